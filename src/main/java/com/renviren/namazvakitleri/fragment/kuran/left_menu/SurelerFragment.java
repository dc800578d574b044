/*
 * Shows a two-page ViewPager with two tab labels, tv_liste for page 0 and tv_harita for page 1.
 * Page 0 is a SurelerChildFragment built from the static KuranMainFragment.sureList, and page 1 is
 * a CuzChildFragment built from KuranMainFragment.cuzList. Both pages receive the kuranView and
 * kuranMainFragment this fragment was constructed with. Two paths keep the highlighted label in
 * step with the visible page: label clicks restyle the labels and move the pager, and the
 * page-change listener restyles them after swipes. The back icon hands control to the activity's
 * back handling.
 */
package com.renviren.namazvakitleri.fragment.kuran.left_menu;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.enums.KuranView;
import com.renviren.namazvakitleri.fragment.kuran.KuranMainFragment;
import com.renviren.namazvakitleri.fragment.kuran.left_menu.sureler_child.CuzChildFragment;
import com.renviren.namazvakitleri.fragment.kuran.left_menu.sureler_child.SurelerChildFragment;

public class SurelerFragment extends Fragment {

    private View view;
    private KuranMainFragment kuranMainFragment;
    private KuranView kuranView;
    private TextView tv_liste, tv_harita;

    public SurelerFragment() {
    }

    /**
     * The no-argument constructor leaves kuranView and kuranMainFragment null, and the adapter
     * then passes those nulls on to both child pages.
     */
    public SurelerFragment(KuranView kuranView, KuranMainFragment kuranMainFragment) {
        this.kuranView = kuranView;
        this.kuranMainFragment = kuranMainFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_sureler, container, false);

        //Find Atamaları
        ImageView backButton = view.findViewById(R.id.iv_back_btn);
        ViewPager vp_sureler = view.findViewById(R.id.vp_sureler);
        tv_liste = view.findViewById(R.id.tv_liste);
        tv_harita = view.findViewById(R.id.tv_harita);

        // Arkaplan Ayarları
        tv_liste.setBackground(ContextCompat.getDrawable(this.getContext(), R.drawable.saributton));
        tv_harita.setBackground(ContextCompat.getDrawable(this.getContext(), R.drawable.white_border));

        // The child fragment manager ties the page fragments to this fragment's lifecycle, so they
        // are removed along with it.
        vp_sureler.setAdapter(new SurelerPageAtapter(getChildFragmentManager()));

        //ONCLICK ATAMALARI
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Takes the same path as the system back key, so the activity decides what closing
                // this screen does.
                getActivity().onBackPressed();
            }
        });

        tv_liste.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tv_liste.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.saributton));
                tv_harita.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.white_border));

                tv_liste.setTextColor(getResources().getColor(R.color.arkaplan));
                tv_harita.setTextColor(getResources().getColor(R.color.sari));

                // The style is applied before the pager moves. If page 0 is already shown, no
                // page-selected callback fires, so this click handler alone sets the look.
                vp_sureler.setCurrentItem(0);
            }
        });

        tv_harita.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tv_liste.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.white_border));
                tv_harita.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.saributton));

                tv_liste.setTextColor(getResources().getColor(R.color.sari));
                tv_harita.setTextColor(getResources().getColor(R.color.arkaplan));

                vp_sureler.setCurrentItem(1);
            }
        });

        vp_sureler.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only 0 and 1 can arrive because getCount returns 2. The two cases copy the click
                // handlers' styling, so swiping gives the same look as tapping.
                switch (position){
                    case 0:
                        tv_liste.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.saributton));
                        tv_harita.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.white_border));

                        tv_liste.setTextColor(getResources().getColor(R.color.arkaplan));
                        tv_harita.setTextColor(getResources().getColor(R.color.sari));
                        break;
                    case 1:
                        tv_liste.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.white_border));
                        tv_harita.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.saributton));

                        tv_liste.setTextColor(getResources().getColor(R.color.sari));
                        tv_harita.setTextColor(getResources().getColor(R.color.arkaplan));
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        return view;
    }

    /**
     * A state adapter may drop page fragments and call getItem again. Each call therefore builds a
     * fresh child that reads the static lists as they are at that moment.
     */
    class SurelerPageAtapter extends FragmentStatePagerAdapter {

        public SurelerPageAtapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return new SurelerChildFragment(kuranView, KuranMainFragment.sureList, kuranMainFragment);
                case 1:
                    return new CuzChildFragment(kuranView, KuranMainFragment.cuzList, kuranMainFragment);
                default:
                    // Not reached while getCount stays 2. A third page needs both a case here and
                    // a larger count.
                    return null;
            }
        }

        @Override
        public int getCount() {
            return 2;
        }
    }
}
