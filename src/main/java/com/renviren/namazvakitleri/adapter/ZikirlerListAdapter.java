/*
 * Lists zikir counters in a ListView and opens a counter screen for the tapped one. Each row shows
 * the title, date, round, a "current/target" count and a circular progress indicator, all read
 * from the Zikir element. Rows flagged as ads hide the clickable block and fill none of these
 * views. A tap on a normal row replaces the content of main_container with a
 * ZikirmatikChildFragment built from that element, through the FragmentManager given to the
 * constructor.
 */
package com.renviren.namazvakitleri.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.entity.json.Zikir;
import com.renviren.namazvakitleri.fragment.zikirler.ZikirmatikChildFragment;

import java.util.List;

public class ZikirlerListAdapter extends BaseAdapter {
    private Activity context;
    private LayoutInflater layoutInflater;
    private FragmentManager fragmentManager;
    private List<Zikir> myList;

    public ZikirlerListAdapter(Activity context, List<Zikir> myList, FragmentManager fragmentManager) {
        layoutInflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        this.myList = myList;
        this.context = context;
        this.fragmentManager = fragmentManager;

    }

    private void updateResults(List<Zikir> zikirler) {
        this.myList = zikirler;
        notifyDataSetChanged();
    }

    public List<Zikir> getMyList() {
        return myList;
    }

    @Override
    public int getCount() {
        return myList.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        view = layoutInflater.inflate(R.layout.list_view_item_zikirler, null);

        TextView tv_baslik;
        TextView tv_tarih;
        TextView tv_tur;
        TextView tv_sayac;
        CircularProgressIndicator cpb_sayac;
        LinearLayout ll_open_fragment;

        tv_baslik = view.findViewById(R.id.tv_baslik);
        tv_tarih = view.findViewById(R.id.tv_tarih);
        tv_tur = view.findViewById(R.id.tv_tur);
        tv_sayac = view.findViewById(R.id.tv_sayac);
        cpb_sayac = view.findViewById(R.id.cpb_sayac);
        ll_open_fragment = view.findViewById(R.id.ll_open_fragment);

        // For ad rows the whole block is hidden, so no text is filled and no click listener is
        // attached.
        if (myList.get(position).isAds()) {
                ll_open_fragment.setVisibility(View.GONE);

        } else {
            ll_open_fragment.setVisibility(View.VISIBLE);
            // Example: tur 2, current 12 and target 33 give "2. Tur" and "12/33", with the
            // indicator at 12 out of a maximum of 33.
            tv_tur.setText(myList.get(position).getTur() + ". Tur");
            tv_sayac.setText((myList.get(position).getCurrent_sayi() + "/" + myList.get(position).getZikir_sayisi()));
            tv_baslik.setText(myList.get(position).getZikir_adi());
            tv_tarih.setText(myList.get(position).getDate());
            // The target count sets the indicator's maximum and the current count its progress, so
            // the ring fills as current approaches the target.
            cpb_sayac.setMaxProgress(Integer.valueOf(myList.get(position).getZikir_sayisi()));
            cpb_sayac.setCurrentProgress(myList.get(position).getCurrent_sayi());

            ll_open_fragment.setOnClickListener(view1 -> {
                // The element is read again from the list at tap time, so the ad flag is checked
                // against whatever the list holds then.
                if (!myList.get(position).isAds()) {
                    FragmentTransaction ft = fragmentManager.beginTransaction();
                    ft.replace(R.id.main_container, new ZikirmatikChildFragment(myList.get(position)), "ZikirmatikChildFragment");
                    // Adding the transaction to the back stack lets Back return to this list.
                    ft.addToBackStack(null);
                    ft.commit();


                }

            });

        }

        return view;
    }


}
