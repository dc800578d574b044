/*
 * Feeds a ViewPager with one KuranPageFragment per item of a list, where the list holds Cuz, Sayfa
 * or Sure items depending on the KuranView mode given at construction. Each constructor stores
 * exactly one of the three lists, together with the pager and the parent KuranMainFragment. Both
 * getCount and getItem switch on the mode and read only the list that matches it. The pager, mode
 * and parent fragment are passed to every page fragment this adapter creates.
 */
package com.renviren.namazvakitleri.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.renviren.namazvakitleri.entity.kuran.Cuz;
import com.renviren.namazvakitleri.entity.kuran.Sayfa;
import com.renviren.namazvakitleri.entity.kuran.Sure;
import com.renviren.namazvakitleri.enums.KuranView;
import com.renviren.namazvakitleri.fragment.kuran.KuranMainFragment;
import com.renviren.namazvakitleri.fragment.kuran.KuranPageFragment;

import java.util.List;

public class ViewPagerFragmentArapter extends FragmentStatePagerAdapter {
    private ViewPager vp_kuran;
    private List<Cuz> cuzList;
    private List<Sayfa> sayfaList;
    private List<Sure> sureList;
    private KuranView kuranView;
    /**
     * Holds the most recently created page; each getItem call replaces it with a new fragment.
     */
    private KuranPageFragment kuranPageFragment;
    private KuranMainFragment kuranMainFragment;

    /**
     * Only cuzList is set here, so the mode passed in must be CUZ for getItem and getCount to find
     * a list.
     */
    public ViewPagerFragmentArapter(ViewPager vp_kuran, KuranView kuranView, List<Cuz> cuzList, FragmentManager fm,KuranMainFragment kuranMainFragment) {
        super(fm);
        this.vp_kuran = vp_kuran;
        this.kuranView = kuranView;
        this.cuzList = cuzList;
        this.kuranMainFragment=kuranMainFragment;
    }

    /**
     * Only sayfaList is set here, so the mode passed in must be SAYFA.
     */
    public ViewPagerFragmentArapter(ViewPager vp_kuran, KuranView kuranView, FragmentManager fm,KuranMainFragment kuranMainFragment,List<Sayfa> sayfaList) {
        super(fm);
        this.vp_kuran = vp_kuran;
        this.kuranView = kuranView;
        this.sayfaList = sayfaList;
        this.kuranMainFragment=kuranMainFragment;
    }

    /**
     * Only sureList is set here, so the mode passed in must be SURE.
     */
    public ViewPagerFragmentArapter(ViewPager vp_kuran, KuranView kuranView, FragmentManager fm, List<Sure> sureList,KuranMainFragment kuranMainFragment) {
        super(fm);
        this.vp_kuran = vp_kuran;
        this.kuranView = kuranView;
        this.sureList = sureList;
        this.kuranMainFragment=kuranMainFragment;
    }

    @Override
    public Fragment getItem(int position) {
        // Each call builds a new page fragment for the item at the given position; nothing is
        // cached between calls.
        switch (kuranView) {
            case CUZ:
                kuranPageFragment = new KuranPageFragment(vp_kuran, kuranView, cuzList.get(position),kuranMainFragment);
                break;
            case SAYFA:

                kuranPageFragment = new KuranPageFragment(vp_kuran, kuranView, sayfaList.get(position),kuranMainFragment);
                break;
            case SURE:

                kuranPageFragment =new KuranPageFragment(vp_kuran, kuranView, sureList.get(position),kuranMainFragment);
                break;
        }
        return kuranPageFragment;
    }

    @Override
    public int getCount() {
        switch (kuranView) {
            case CUZ:
                return cuzList.size();
            case SAYFA:
                return sayfaList.size();

            case SURE:
                return sureList.size();
            // A mode outside the three handled cases gives a pager with no pages.
            default:
                return 0;
        }

    }
}
