/*
 * Builds a four-tab pager screen. It loads a banner ad, parses the raw hikmetname JSON resource
 * into a Hikmetname with Gson, and hands it to a HikmetViewFragStatePagerAdapter on the child
 * fragment manager. Each of the four LinearLayout items moves the pager to page 0 to 3 when
 * tapped. A marker image under each item shows which page is current. Taps and swipes both leave
 * exactly one marker visible for pages 0 to 3.
 */
package com.renviren.namazvakitleri.fragment.hikmetname;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.adapter.HikmetViewFragStatePagerAdapter;
import com.renviren.namazvakitleri.entity.hikmetname.Hikmetname;
import com.renviren.namazvakitleri.net.Utility;
import com.renviren.namazvakitleri.reklam.AdsControl;
import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;

public class HikmetNameFragment extends Fragment {

    private Context mContext;
    /**
     * These are the marker images, one per item. Only the image of the current page is VISIBLE;
     * the other three are GONE.
     */
    private ImageView item4img;
    private LinearLayout item1;
    private LinearLayout item2;
    private LinearLayout item3;
    private LinearLayout item4;
    private ImageView item1img;
    private ImageView item2img;
    private ImageView item3img;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hikmet_name, container, false);
        mContext = view.getContext();
        ImageView ivBackBtn = view.findViewById(R.id.iv_back_btn);
        ViewPager vpHikmetName = view.findViewById(R.id.vp_hikmetname);
        AdView mAdView = view.findViewById(R.id.adView);
        // AdsControl is given the hosting activity, which is non-null here because onCreateView
        // runs while the fragment is attached.
        new AdsControl(getActivity()).loadBanner(mAdView);

        item1 = view.findViewById(R.id.item1);
        item2 = view.findViewById(R.id.item2);
        item3 = view.findViewById(R.id.item3);
        item4 = view.findViewById(R.id.item4);
        item1img = view.findViewById(R.id.item1img);
        item2img = view.findViewById(R.id.item2img);
        item3img = view.findViewById(R.id.item3img);
        item4img = view.findViewById(R.id.item4img);


        // Each tap handler jumps the pager to its fixed index and hides the other three markers.
        // When the page actually changes, setCurrentItem also fires onPageSelected below, which
        // sets the same visibility again.
        item1.setOnClickListener(v -> {
            item1img.setVisibility(View.VISIBLE);
            vpHikmetName.setCurrentItem(0);
            item2img.setVisibility(View.GONE);
            item3img.setVisibility(View.GONE);
            item4img.setVisibility(View.GONE);


        });
        item2.setOnClickListener(v -> {
            item2img.setVisibility(View.VISIBLE);
            vpHikmetName.setCurrentItem(1);
            item1img.setVisibility(View.GONE);
            item3img.setVisibility(View.GONE);
            item4img.setVisibility(View.GONE);
        });

        item3.setOnClickListener(v -> {
            item3img.setVisibility(View.VISIBLE);
            vpHikmetName.setCurrentItem(2);
            item2img.setVisibility(View.GONE);
            item1img.setVisibility(View.GONE);
            item4img.setVisibility(View.GONE);
        });

        item4.setOnClickListener(v -> {
            item4img.setVisibility(View.VISIBLE);
            vpHikmetName.setCurrentItem(3);
            item2img.setVisibility(View.GONE);
            item3img.setVisibility(View.GONE);
            item1img.setVisibility(View.GONE);
        });

        // This keeps the markers in step when the user swipes instead of tapping. Position 2, for
        // example, shows item3img and hides the rest. A position above 3 would hide all four.
        vpHikmetName.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                item1img.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
                item2img.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
                item3img.setVisibility(position == 2 ? View.VISIBLE : View.GONE);
                item4img.setVisibility(position == 3 ? View.VISIBLE : View.GONE);
            }
        });

        // The back icon hands navigation to the activity's back handling rather than removing this
        // fragment itself.
        ivBackBtn.setOnClickListener(v -> getActivity().onBackPressed());
        // Utility reads the JSON text from the raw resource, and Gson maps it onto Hikmetname's
        // fields. This happens on the main thread each time the view is created.
        Hikmetname hikmetname = new Gson().fromJson(Utility.getInstance(view.getContext()).convertJsonData(getResources().openRawResource(R.raw.hikmetname)), Hikmetname.class);

        // The child fragment manager is used because the pages are nested inside this fragment, so
        // their lifecycle follows this fragment's.
        vpHikmetName.setAdapter(new HikmetViewFragStatePagerAdapter(getChildFragmentManager(), hikmetname));
        return view;
    }


}
