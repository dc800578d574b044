/*
 * Pages through the AltAltBaslik items of one AltBaslik with a ViewPager, one page per item
 * showing its topic, an n/total counter and justified text, under the entry's heading and a banner
 * ad. The share and font buttons belong to the fragment layout, not the pages; ViewPagerAtapter
 * rebinds their listeners each time it builds a page. Sharing reads the pager's current item, and
 * the font buttons change the adapter's shared size and call notifyDataSetChanged. Because
 * getItemPosition returns POSITION_NONE, that call makes the pager destroy and rebuild its pages,
 * each applying the new size.
 */
package com.renviren.namazvakitleri.fragment.dinirehber;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.entity.dinirehber.AltAltBaslik;
import com.renviren.namazvakitleri.entity.dinirehber.AltBaslik;
import com.renviren.namazvakitleri.net.Utility;
import com.renviren.namazvakitleri.reklam.AdsControl;
import com.google.android.gms.ads.AdView;

import icegroup.textviewjustify.TextViewJustify;

public class DiniRehberEnAltBaslik extends Fragment {

    private Context mContext;

    /**
     * A field so the share listener can ask which page is on screen.
     */
    private ViewPager vp_page;
    private AltBaslik altBaslik;

    /**
     * Fields rather than locals because the inner adapter sets their listeners while building
     * pages.
     */
    private ImageView iv_paylas;
    private TextView iv_font_up;
    private TextView iv_font_down;

    public DiniRehberEnAltBaslik() {
    }

    public DiniRehberEnAltBaslik(AltBaslik altBaslik) {
        this.altBaslik = altBaslik;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.dini_rehber_en_alt_baslik, container, false);

        mContext = view.getContext();

        ImageView iv_back_btn = view.findViewById(R.id.iv_back_btn);
        vp_page = view.findViewById(R.id.vp_page);
        TextView yazi = view.findViewById(R.id.yazi);
        AdView adView = view.findViewById(R.id.adView);
        AdsControl adsControl = new AdsControl(getActivity());
        adsControl.loadBanner(adView);

        iv_paylas = view.findViewById(R.id.iv_paylas);
        iv_font_up = view.findViewById(R.id.iv_font_up);
        iv_font_down = view.findViewById(R.id.iv_font_down);

        // A fragment re-created through the no-argument constructor has no entry to page through.
        if (altBaslik == null) {
            iv_back_btn.setOnClickListener(v -> getActivity().onBackPressed());
            return view;
        }

        // The heading is set only when non-null and non-empty; otherwise yazi keeps whatever text
        // the layout gives it.
        if (altBaslik.getAltBaslik() != null && !altBaslik.getAltBaslik().equals("")) {
            yazi.setText(altBaslik.getAltBaslik());
        }
        ViewPagerAtapter viewPagerAtapter = new ViewPagerAtapter(mContext, altBaslik);
        vp_page.setAdapter(viewPagerAtapter);

        iv_back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().onBackPressed();
            }
        });

        return view;
    }


    /**
     * An inner, non-static class, so it can use the enclosing fragment's buttons, vp_page and
     * startActivity.
     */
    class ViewPagerAtapter extends PagerAdapter {

        private Context mContext;

        private AltBaslik altBaslik;

        /**
         * Text size in sp shared by every page, starting at 18 for each new adapter and kept
         * within 18 to 70.
         */
        private float size = 18;

        ViewPagerAtapter(Context context, AltBaslik altBaslik) {
            mContext = context;
            this.altBaslik = altBaslik;
        }

        @Override
        public int getCount() {
            // AltBaslikViewFragment opens this screen only for entries whose AltAltBaslik list is
            // non-null, so the size call has a list to read.
            return altBaslik.getAltAltBaslik().size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup collection, final int position) {
            LayoutInflater inflater = LayoutInflater.from(mContext);
            ViewGroup layout = (ViewGroup) inflater.inflate(R.layout.view_pager_alt_alt_baslik, collection, false);
            TextView tv_alt_alt_topic = layout.findViewById(R.id.tv_alt_alt_topic);
            TextView tv_page_view = layout.findViewById(R.id.tv_page_view);
            TextViewJustify tvFirst = layout.findViewById(R.id.tv_text);


            tv_alt_alt_topic.setText(altBaslik.getAltAltBaslik().get(position).getTopic());
            // The counter is 1-based: position 0 of a five-item list reads "1/5".
            tv_page_view.setText((position + 1) + "/" + altBaslik.getAltAltBaslik().size());
            tvFirst.setText(altBaslik.getAltAltBaslik().get(position).getText());

            // Each built page overwrites this listener, and the pager also builds neighbouring
            // pages, so it reads vp_page.getCurrentItem() instead of the captured position to
            // share the page actually on screen.
            iv_paylas.setOnClickListener(view -> {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, Utility.getInstance(mContext).getString(R.string.app_name));
                String sAux = altBaslik.getAltAltBaslik().get(vp_page.getCurrentItem()).getTopic() + "\n\n";
                sAux = sAux + altBaslik.getAltAltBaslik().get(vp_page.getCurrentItem()).getText();
                sendIntent.putExtra(Intent.EXTRA_TEXT, sAux);
                startActivity(Intent.createChooser(sendIntent, "choose one"));
            });

            // Size is applied only when a page is built, so an existing page sees a new size only
            // after the rebuild the font buttons trigger.
            tvFirst.setTextSize(size);

            iv_font_up.setOnClickListener(v -> {
                if (size < 70) {
                    size++;
                }
                // For example at 18 a tap makes 19, and this call makes every live page be
                // destroyed and rebuilt at 19.
                notifyDataSetChanged();
            });

            iv_font_down.setOnClickListener(v -> {
                // Shrinks only while above the starting size of 18.
                if (size > 18) {
                    size--;
                }
                notifyDataSetChanged();
            });


            // The pager needs the page attached to the container itself; the returned layout also
            // serves as the key object for this position.
            collection.addView(layout);

            return layout;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object view) {
            // The key object is the page view returned by instantiateItem, so it can be removed
            // directly.
            container.removeView((View) view);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // An identity check is enough because instantiateItem returns the page view itself as
            // the key.
            return view == object;
        }

        // Makes the pager rebuild its pages so a changed text size is applied
        @Override
        public int getItemPosition(@NonNull Object object) {
            return PagerAdapter.POSITION_NONE;
        }
    }
}
