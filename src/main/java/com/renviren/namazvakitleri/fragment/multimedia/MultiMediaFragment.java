/*
 * Builds a two-tab screen of wallpapers in a grid and ringtones in a list, both parsed with Gson
 * from the bundled raw multimedia JSON. The ViewPager creates no pages. WizardPagerAdapter hands
 * back the two page layouts already inside the inflated view, which it reaches through the view
 * field. Tabs and pager are kept in step both ways: a tab click moves the pager, and pager
 * scrolling restyles the tabs and their indicator images.
 */
package com.renviren.namazvakitleri.fragment.multimedia;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.adapter.MultiMediaDuvarKagitlariAdapter;
import com.renviren.namazvakitleri.adapter.MultiMediaZilSesleriAdapter;
import com.renviren.namazvakitleri.decoration.SpacesItemDecoration;
import com.renviren.namazvakitleri.entity.multimedia.Multimedia;
import com.renviren.namazvakitleri.entity.multimedia.MultimediaSound;
import com.renviren.namazvakitleri.entity.multimedia.MultimediaSoundModel;
import com.renviren.namazvakitleri.net.Utility;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class MultiMediaFragment extends Fragment {

    private Context mContext;
    private Multimedia multimediaList;
    /**
     * The pager adapter looks up its pages through this field, so it is set before the adapter is
     * attached.
     */
    private View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_multi_media, container, false);
        mContext = view.getContext();
        this.view = view;
         ImageView  iv_back_btn = view.findViewById(R.id.iv_back_btn);

        final ViewPager vp_multi_media = view.findViewById(R.id.vp_multi_media);
        final RecyclerView rv_image = view.findViewById(R.id.rv_image);
        final RecyclerView rv_sound = view.findViewById(R.id.rv_sound);


        final TextView tv_tab_1 = view.findViewById(R.id.tv_tab_1);
        final TextView tv_tab_2 = view.findViewById(R.id.tv_tab_2);
        final ImageView  iv_tab_1 = view.findViewById(R.id.iv_tab_1);
        final ImageView  iv_tab_2 = view.findViewById(R.id.iv_tab_2);

        // The first tab starts out highlighted, matching the pager's initial page 0.
        tv_tab_1.setBackground(ContextCompat.getDrawable(mContext, R.drawable.saributton));
        tv_tab_2.setBackground(ContextCompat.getDrawable(mContext, R.drawable.white_border));
        // Set the text color of TextView
        tv_tab_1.setTextColor(Utility.getInstance(mContext).getColor(R.color.colorWight));

        iv_back_btn.setOnClickListener(v -> getActivity().onBackPressed());


        // The raw resource is read into a string and parsed again each time the view is created.
        String jsonString = Utility.getInstance(view.getContext()).convertJsonData(getResources().openRawResource(R.raw.multimedia));
        multimediaList = new Gson().fromJson(jsonString, Multimedia.class);



        // Wallpapers are laid out two per row.
        rv_image. setLayoutManager(
                new GridLayoutManager(getContext(), 2));

        rv_image.addItemDecoration(new SpacesItemDecoration());

        rv_sound. setLayoutManager(
                new LinearLayoutManager(getContext()));

        vp_multi_media.setAdapter(new WizardPagerAdapter());

        // Wallpapers are passed to their adapter as parsed, while each sound is first copied into
        // a model holding only its name and link, in the same order.
        rv_image.setAdapter(new MultiMediaDuvarKagitlariAdapter(mContext ,multimediaList.getMultimediaImageList()));
        List<MultimediaSoundModel> multimediaSoundModelList = new ArrayList<>();
         for (  MultimediaSound multiMediaZilSesleri : this.multimediaList.getMultimediaSoundList()) {
             multimediaSoundModelList.add(new MultimediaSoundModel(multiMediaZilSesleri.getName(), multiMediaZilSesleri.getLink()));
        }
        rv_sound.setAdapter(new MultiMediaZilSesleriAdapter(getActivity(),multimediaSoundModelList ));


        // Highlights tab 1, shows its indicator image, and moves the pager to page 0; both tab
        // texts end up black.
        tv_tab_1.setOnClickListener(v -> {
            tv_tab_1.setBackground(ContextCompat.getDrawable(mContext, R.drawable.saributton));
            tv_tab_2.setBackground(ContextCompat.getDrawable(mContext, R.drawable.white_border));
            // Set the text color of TextView
            tv_tab_1.setTextColor(Utility.getInstance(mContext).getColor(R.color.black));
            tv_tab_2.setTextColor(Utility.getInstance(mContext).getColor(R.color.black));
            iv_tab_1.setVisibility(View.VISIBLE);
            iv_tab_2.setVisibility(View.GONE);
            vp_multi_media.setCurrentItem(0);
        });

        // The mirror of the tab 1 handler, for page 1.
        tv_tab_2.setOnClickListener(v -> {
            tv_tab_2.setBackground(ContextCompat.getDrawable(mContext, R.drawable.saributton));
            tv_tab_1.setBackground(ContextCompat.getDrawable(mContext, R.drawable.white_border));
            // Set the text color of TextView
            tv_tab_2.setTextColor(Utility.getInstance(mContext).getColor(R.color.black));
            tv_tab_1.setTextColor(Utility.getInstance(mContext).getColor(R.color.black));
            iv_tab_1.setVisibility(View.GONE);
            iv_tab_2.setVisibility(View.VISIBLE);
            vp_multi_media.setCurrentItem(1);
        });

        vp_multi_media.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // position is the leftmost visible page. Halfway through a swipe from page 0 to
                // page 1 it is still 0, so tab 1 stays highlighted until page 1 settles. A swipe
                // back shows position 0 at once.
                switch (position) {
                    case 0:
                        tv_tab_1.setBackground(ContextCompat.getDrawable(mContext, R.drawable.saributton));
                        tv_tab_2.setBackground(ContextCompat.getDrawable(mContext, R.drawable.white_border));
                        // Set the text color of TextView
                        tv_tab_1.setTextColor(Utility.getInstance(mContext).getColor(R.color.black));
                        tv_tab_2.setTextColor(Utility.getInstance(mContext).getColor(R.color.black));
                        iv_tab_1.setVisibility(View.VISIBLE);
                        iv_tab_2.setVisibility(View.GONE);
                        break;
                    case 1:
                        tv_tab_2.setBackground(ContextCompat.getDrawable(mContext, R.drawable.saributton));
                        tv_tab_1.setBackground(ContextCompat.getDrawable(mContext, R.drawable.white_border));
                        // Set the text color of TextView
                        tv_tab_2.setTextColor(Utility.getInstance(mContext).getColor(R.color.black));
                        tv_tab_1.setTextColor(Utility.getInstance(mContext).getColor(R.color.black));
                        iv_tab_1.setVisibility(View.GONE);
                        iv_tab_2.setVisibility(View.VISIBLE);
                        break;
                }
            }

            @Override
            public void onPageSelected(int position) {}

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        return view;
    }

    /**
     * Serves pages that already exist in the fragment layout instead of inflating or adding them
     * to the container.
     */
    class WizardPagerAdapter extends PagerAdapter {

        @Override
        public Object instantiateItem(View collection, int position) {

            // Positions other than 0 and 1 would look up id 0, but getCount limits positions to
            // these two.
            int resId = 0;
            switch (position) {
                case 0:
                    resId = R.id.ll_page_one;
                    break;
                case 1:
                    resId = R.id.ll_page_two;
                    break;
            }
            // The ViewGroup overload of instantiateItem forwards to this View overload, so this
            // version is the one the pager reaches.
            return view.findViewById(resId);
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // The object returned by instantiateItem is the page view itself, so identity
            // comparison matches each page to its view.
            return arg0 == arg1;
        }

    }

}
