/*
 * Shows four year pages of religious days (2022 to 2025) in a ViewPager with a TabLayout. A
 * separate row of four text tabs with indicator images mirrors the selection. PAGES and
 * PAGE_TITLES are parallel arrays indexed by page position, and MyPagerAdapter serves both.
 * Tapping a text tab restyles all four tabs, shows only its own indicator image and jumps to the
 * page without animation. Swiping restyles the text tabs through onPageScrolled but leaves the
 * indicator images as they were. onCreate also sets the window and status bar for the API level,
 * loads a banner ad and wires the back icon.
 */
package com.renviren.namazvakitleri.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.reklam.AdsControl;
import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;

public class DiniGunlerActivity extends AppCompatActivity {

    DiniGunlerActivity activity;

    private ViewPager mViewPager;
    /**
     * Index i labels PAGES[i]. getCount uses PAGES.length while getPageTitle indexes this array,
     * so both must keep the same length and order.
     */
    private final String[] PAGE_TITLES = new String[] {
            "2022",
            "2023",
            "2024",
            "2025"
    };

    /**
     * The fragments are built once with the activity, as field initializers. getItem returns these
     * same instances rather than creating new ones per call.
     */
    private final Fragment[] PAGES = new Fragment[] {
            new DiniGunler2022Fragment(),
            new DiniGunler2023Fragment(),
            new DiniGunler2024Fragment(),
            new DiniGunler2025Fragment()
    };

    /**
     * Declared as an inner class so it can read the activity's PAGES and PAGE_TITLES arrays
     * directly.
     */
    public class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return PAGES[position];
        }

        @Override
        public int getCount() {
            return PAGES.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return PAGE_TITLES[position];
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dini_gunler);

        // Both checks use the same API 30 threshold, so drawing behind the system bars and the
        // transparent status bar always come together. Older versions keep a white status bar.
        if (Build.VERSION.SDK_INT >= 30) {
            getWindow().setDecorFitsSystemWindows(false);
        }

        //UI değişikliği
        if (Build.VERSION.SDK_INT >= 30) {
            getWindow().setStatusBarColor(getColor(R.color.transparent));
        } else {
            getWindow().setStatusBarColor(getColor(R.color.white));
        }

        //Ads Banner
        AdView adView = findViewById(R.id.adView);
        // The banner is loaded into the layout's AdView through AdsControl, built with this
        // activity.
        AdsControl adsControl = new AdsControl(this);
        adsControl.loadBanner(adView);

        activity = this;

        ImageView iv_back_btn = findViewById(R.id.iv_back_btn);
        TextView tv_tab_1 = findViewById(R.id.tv_tab_1);
        TextView tv_tab_2 = findViewById(R.id.tv_tab_2);
        TextView tv_tab_3 = findViewById(R.id.tv_tab_3);
        TextView tv_tab_4 = findViewById(R.id.tv_tab_4);
        ImageView iv_tab_1 = findViewById(R.id.iv_tab_1);
        ImageView iv_tab_2 = findViewById(R.id.iv_tab_2);
        ImageView iv_tab_3 = findViewById(R.id.iv_tab_3);
        ImageView iv_tab_4 = findViewById(R.id.iv_tab_4);

        mViewPager = findViewById(R.id.viewpager);
        // The adapter is set before setupWithViewPager, because the TabLayout builds its tabs from
        // the adapter's count and getPageTitle values.
        mViewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        TabLayout tabLayout = findViewById(R.id.tab_layout);
        tabLayout.setupWithViewPager(mViewPager);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            // ViewPager calls this over and over during a swipe, with position being the leftmost
            // visible page. The if/else first highlights tab 1 for position 0 or tab 2 for
            // anything else, and the later blocks overwrite that for positions 2 and 3. Trace for
            // 3: the else branch highlights tab 2, tabs 3 and 4 get black text, then the position
            // 3 block resets tab 2 and highlights tab 4. Those later blocks must stay after the
            // if/else.
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                if (position == 0) {
                    tv_tab_1.setBackground(ContextCompat.getDrawable(DiniGunlerActivity.this, R.drawable.saributton));
                    tv_tab_2.setBackground(ContextCompat.getDrawable(DiniGunlerActivity.this, R.drawable.white_border));
                    tv_tab_3.setBackground(ContextCompat.getDrawable(DiniGunlerActivity.this, R.drawable.white_border));
                    tv_tab_4.setBackground(ContextCompat.getDrawable(DiniGunlerActivity.this, R.drawable.white_border));
                    tv_tab_1.setTextColor(getColor(R.color.white));
                    tv_tab_2.setTextColor(getColor(R.color.black));
                } else {
                    tv_tab_1.setBackground(ContextCompat.getDrawable(DiniGunlerActivity.this, R.drawable.white_border));
                    tv_tab_2.setBackground(ContextCompat.getDrawable(DiniGunlerActivity.this, R.drawable.saributton));
                    tv_tab_3.setBackground(ContextCompat.getDrawable(DiniGunlerActivity.this, R.drawable.white_border));
                    tv_tab_4.setBackground(ContextCompat.getDrawable(DiniGunlerActivity.this, R.drawable.white_border));
                    tv_tab_1.setTextColor(getColor(R.color.black));
                    tv_tab_2.setTextColor(getResources().getColor(R.color.white));
                }
                // Tabs 3 and 4 are reset to black text for every position, so only the position 2
                // and 3 blocks below turn them white.
                tv_tab_3.setTextColor(getColor(R.color.black));
                tv_tab_4.setTextColor(getColor(R.color.black));

                if (position == 2) {
                    tv_tab_1.setBackground(ContextCompat.getDrawable(DiniGunlerActivity.this, R.drawable.white_border));
                    tv_tab_2.setBackground(ContextCompat.getDrawable(DiniGunlerActivity.this, R.drawable.white_border));
                    tv_tab_3.setBackground(ContextCompat.getDrawable(DiniGunlerActivity.this, R.drawable.saributton));
                    tv_tab_4.setBackground(ContextCompat.getDrawable(DiniGunlerActivity.this, R.drawable.white_border));
                    tv_tab_1.setTextColor(getColor(R.color.black));
                    tv_tab_2.setTextColor(getColor(R.color.black));
                    tv_tab_3.setTextColor(getColor(R.color.white));
                    tv_tab_4.setTextColor(getColor(R.color.black));
                }

                if (position == 3) {
                    tv_tab_1.setBackground(ContextCompat.getDrawable(DiniGunlerActivity.this, R.drawable.white_border));
                    tv_tab_2.setBackground(ContextCompat.getDrawable(DiniGunlerActivity.this, R.drawable.white_border));
                    tv_tab_3.setBackground(ContextCompat.getDrawable(DiniGunlerActivity.this, R.drawable.white_border));
                    tv_tab_4.setBackground(ContextCompat.getDrawable(DiniGunlerActivity.this, R.drawable.saributton));
                    tv_tab_1.setTextColor(getColor(R.color.black));
                    tv_tab_2.setTextColor(getColor(R.color.black));
                    tv_tab_3.setTextColor(getColor(R.color.black));
                    tv_tab_4.setTextColor(getColor(R.color.white));
                }
            }
        });

        // The initial styling marks tab 1 as selected, matching page 0 where the ViewPager starts.
        // Indicator image visibility is not set here, so it starts as the layout defines it.
        tv_tab_1.setBackground(ContextCompat.getDrawable(DiniGunlerActivity.this, R.drawable.saributton));
        tv_tab_2.setBackground(ContextCompat.getDrawable(DiniGunlerActivity.this, R.drawable.white_border));
        tv_tab_3.setBackground(ContextCompat.getDrawable(DiniGunlerActivity.this, R.drawable.white_border));
        tv_tab_4.setBackground(ContextCompat.getDrawable(DiniGunlerActivity.this, R.drawable.white_border));
        tv_tab_1.setTextColor(getColor(R.color.white));
        tv_tab_2.setTextColor(getColor(R.color.black));
        tv_tab_3.setTextColor(getColor(R.color.black));
        tv_tab_4.setTextColor(getColor(R.color.black));

        // Each click handler applies the full style for all four tabs, not just the changed ones,
        // so the result does not depend on the previous state. smoothScroll false jumps straight
        // to page 0.
        tv_tab_1.setOnClickListener(v -> {
            tv_tab_1.setBackground(ContextCompat.getDrawable(DiniGunlerActivity.this, R.drawable.saributton));
            tv_tab_2.setBackground(ContextCompat.getDrawable(DiniGunlerActivity.this, R.drawable.white_border));
            tv_tab_3.setBackground(ContextCompat.getDrawable(DiniGunlerActivity.this, R.drawable.white_border));
            tv_tab_4.setBackground(ContextCompat.getDrawable(DiniGunlerActivity.this, R.drawable.white_border));
            tv_tab_1.setTextColor(getColor(R.color.white));
            tv_tab_2.setTextColor(getColor(R.color.black));
            tv_tab_3.setTextColor(getColor(R.color.black));
            tv_tab_4.setTextColor(getColor(R.color.black));

            iv_tab_1.setVisibility(View.VISIBLE);
            iv_tab_2.setVisibility(View.GONE);
            iv_tab_3.setVisibility(View.GONE);
            iv_tab_4.setVisibility(View.GONE);
            mViewPager.setCurrentItem(0, false);
        });

        // Tab 2 maps to page index 1, the second entry in PAGES.
        tv_tab_2.setOnClickListener(v -> {
            tv_tab_1.setBackground(ContextCompat.getDrawable(DiniGunlerActivity.this, R.drawable.white_border));
            tv_tab_2.setBackground(ContextCompat.getDrawable(DiniGunlerActivity.this, R.drawable.saributton));
            tv_tab_3.setBackground(ContextCompat.getDrawable(DiniGunlerActivity.this, R.drawable.white_border));
            tv_tab_4.setBackground(ContextCompat.getDrawable(DiniGunlerActivity.this, R.drawable.white_border));
            tv_tab_1.setTextColor(getColor(R.color.black));
            tv_tab_2.setTextColor(getColor(R.color.white));
            tv_tab_3.setTextColor(getColor(R.color.black));
            tv_tab_4.setTextColor(getColor(R.color.black));

            iv_tab_1.setVisibility(View.GONE);
            iv_tab_2.setVisibility(View.VISIBLE);
            iv_tab_3.setVisibility(View.GONE);
            iv_tab_4.setVisibility(View.GONE);
            mViewPager.setCurrentItem(1, false);
        });

        // Tab 3 maps to page index 2. It shows only iv_tab_3 and hides the other indicators.
        tv_tab_3.setOnClickListener(v -> {
            tv_tab_1.setBackground(ContextCompat.getDrawable(DiniGunlerActivity.this, R.drawable.white_border));
            tv_tab_2.setBackground(ContextCompat.getDrawable(DiniGunlerActivity.this, R.drawable.white_border));
            tv_tab_3.setBackground(ContextCompat.getDrawable(DiniGunlerActivity.this, R.drawable.saributton));
            tv_tab_4.setBackground(ContextCompat.getDrawable(DiniGunlerActivity.this, R.drawable.white_border));
            tv_tab_1.setTextColor(getColor(R.color.black));
            tv_tab_2.setTextColor(getColor(R.color.black));
            tv_tab_3.setTextColor(getColor(R.color.white));
            tv_tab_4.setTextColor(getColor(R.color.black));

            iv_tab_1.setVisibility(View.GONE);
            iv_tab_2.setVisibility(View.GONE);
            iv_tab_3.setVisibility(View.VISIBLE);
            iv_tab_4.setVisibility(View.GONE);
            mViewPager.setCurrentItem(2, false);
        });

        // Tab 4 maps to page index 3, the last entry in PAGES.
        tv_tab_4.setOnClickListener(v -> {
            tv_tab_1.setBackground(ContextCompat.getDrawable(DiniGunlerActivity.this, R.drawable.white_border));
            tv_tab_2.setBackground(ContextCompat.getDrawable(DiniGunlerActivity.this, R.drawable.white_border));
            tv_tab_3.setBackground(ContextCompat.getDrawable(DiniGunlerActivity.this, R.drawable.white_border));
            tv_tab_4.setBackground(ContextCompat.getDrawable(DiniGunlerActivity.this, R.drawable.saributton));
            tv_tab_1.setTextColor(getColor(R.color.black));
            tv_tab_2.setTextColor(getColor(R.color.black));
            tv_tab_3.setTextColor(getColor(R.color.black));
            tv_tab_4.setTextColor(getColor(R.color.white));

            iv_tab_1.setVisibility(View.GONE);
            iv_tab_2.setVisibility(View.GONE);
            iv_tab_3.setVisibility(View.GONE);
            iv_tab_4.setVisibility(View.VISIBLE);
            mViewPager.setCurrentItem(3, false);
        });

        // The back icon delegates to onBackPressed, so it behaves like the system back action.
        iv_back_btn.setOnClickListener(v -> {
            onBackPressed();
        });

    }
}
