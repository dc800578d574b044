/*
 * Supplies four fixed pages for one Hikmetname item, Turkish verse, Turkish hadith, English verse
 * and English hadith, each as a child fragment that receives the item and its page index. Titles
 * come from a fixed list in the same order.
 */
package com.renviren.namazvakitleri.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.renviren.namazvakitleri.entity.hikmetname.Hikmetname;
import com.renviren.namazvakitleri.fragment.hikmetname.HikmetNameViewPagerChildFragment;

import java.util.ArrayList;
import java.util.List;

public class HikmetViewFragStatePagerAdapter  extends FragmentStatePagerAdapter {

    private final Hikmetname hikmetname;
    private final List<String> titleList;

    public HikmetViewFragStatePagerAdapter(@NonNull FragmentManager fm, Hikmetname h) {
        // With this behavior, only the visible page's fragment is moved to resumed; the neighbours
        // stay started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        hikmetname=h;
        titleList=new ArrayList<>();
        titleList.add("Tr Ayet");
        titleList.add("Tr Hadis");
        titleList.add("En Ayet");
        titleList.add("En Hadis");
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // The position (0 to 3) is passed straight to the child, which must interpret it in the
        // same order as titleList.
        return new HikmetNameViewPagerChildFragment(hikmetname,position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titleList.get(position);
    }

    @Override
    public int getCount() {
        return 4;
    }
}
