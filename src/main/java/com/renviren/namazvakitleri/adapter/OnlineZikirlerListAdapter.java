/*
 * Binds each online zikr entry to a row showing its title, participant count, progress as
 * count/max, a circular bar and a percentage, plus a join toggle and an enter icon. Rows flagged
 * as ads keep the zikr block hidden. Tapping the toggle flips the entry's joined flag and
 * participant counter in the shared list, restyles the row at once and writes the user's
 * membership to the Zikirs/<id>/Users/<uid> document. The enter icon, shown only while joined,
 * replaces the main container with a detail fragment for that entry.
 */
package com.renviren.namazvakitleri.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.data.Dao;
import com.renviren.namazvakitleri.entity.ZikirOnline;
import com.renviren.namazvakitleri.fragment.zikirler.OnlineZikirlerChildFragment;
import com.renviren.namazvakitleri.net.Utility;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OnlineZikirlerListAdapter extends BaseAdapter {
    private LayoutInflater layoutInflater;
    /**
     * Rows read entries from this list by position, and the click handlers change those same
     * entries in place, so a later redraw of the row shows the toggled state.
     */
    private List<ZikirOnline> myList;
    private Activity context;
    /**
     * Used only to open the detail fragment when the enter icon is tapped.
     */
    private FragmentManager fragmentManager;

    public OnlineZikirlerListAdapter(Activity context, List<ZikirOnline> list, FragmentManager fragmentManager) {
        this.layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.myList = list;
        this.context = context;
        this.fragmentManager = fragmentManager;
    }

    public List<ZikirOnline> getMyList() {
        return this.myList;
    }

    /**
     * Swapping the reference and calling notifyDataSetChanged makes the list view ask for every
     * row again through getView.
     */
    private void updateResults(List<ZikirOnline> list) {
        this.myList = list;
        notifyDataSetChanged();
    }

    public int getCount() {
        return this.myList.size();
    }

    /**
     * Returns the position itself, not the entry; the entry is reached through
     * getMyList().get(position).
     */
    public Object getItem(int position) {
        return position;
    }

    public long getItemId(int position) {
        return position;
    }

    /**
     * A new row is inflated on every call and the recycled view v is not reused, so each row gets
     * fresh views and listeners bound to this position.
     */
    public View getView(final int position, View v, ViewGroup parent) {
        View view = this.layoutInflater.inflate(R.layout.online_zikirler_anasayfa, null);
        final ImageView iv_enter = view.findViewById(R.id.iv_enter);
        TextView tv_baslik = view.findViewById(R.id.tv_baslik);
        TextView tv_yuzde = view.findViewById(R.id.tv_yuzde);
        final TextView tv_katilimci_sayisi = view.findViewById(R.id.tv_katilimci_sayisi);
        TextView tv_guncel_zikir = view.findViewById(R.id.tv_guncel_zikir);
        TextView tv_tur = view.findViewById(R.id.tv_tur);
        final Button btn_katil = view.findViewById(R.id.btn_katil);
        CircularProgressIndicator cpb_sayac = view.findViewById(R.id.cpb_sayac);
        LinearLayout ll_list_zikir = view.findViewById(R.id.ll_list_zikir);
        final ZikirOnline zikirOnline = this.myList.get(position);
        // Ad entries leave the zikr block GONE and skip all binding and listeners.
        if (zikirOnline.isAds()) {
            ll_list_zikir.setVisibility(View.GONE);
        } else {
            ll_list_zikir.setVisibility(View.VISIBLE);

            tv_baslik.setText(zikirOnline.getZikir_adi());
            tv_katilimci_sayisi.setText("" + zikirOnline.getUserCounter());
            tv_guncel_zikir.setText(zikirOnline.getGuncel_zikir() + "/" + zikirOnline.getZikir_adet_max());
            tv_tur.setText(zikirOnline.getGuncel_tur());
            int yuzde = 0;
            // Both strings are parsed as integers and the percent uses integer division, e.g.
            // current 250 of max 1000 gives 250*100/1000 = 25 and shows "% 25", while 333 of 1000
            // shows "% 33"; if either is null the bar keeps its defaults and "% 0" is shown.
            if (!(zikirOnline.getZikir_adet_max() == null || zikirOnline.getGuncel_zikir() == null)) {
                cpb_sayac.setMaxProgress(Integer.valueOf(zikirOnline.getZikir_adet_max()).intValue());
                cpb_sayac.setCurrentProgress(Integer.valueOf(zikirOnline.getGuncel_zikir()).intValue());
                yuzde = (Integer.valueOf(zikirOnline.getGuncel_zikir()).intValue() * 100) / Integer.valueOf(zikirOnline.getZikir_adet_max()).intValue();
            }
            tv_yuzde.setText("% " + yuzde);
            // Joined entries show the enter icon with the join label in the filled style; others
            // hide the icon and use the un_join label with the bordered style.
            if (zikirOnline.isIs_katildin_mi()) {
                iv_enter.setVisibility(View.VISIBLE);
                btn_katil.setText(Utility.getInstance(this.context).getString(R.string.join));
                btn_katil.setTextColor(this.context.getResources().getColor(R.color.arkaplan));
                btn_katil.setBackground(ContextCompat.getDrawable(this.context, R.drawable.saributton));
            } else {
                iv_enter.setVisibility(View.GONE);
                btn_katil.setText(Utility.getInstance(this.context).getString(R.string.un_join));
                btn_katil.setTextColor(this.context.getResources().getColor(R.color.colorWight));
                btn_katil.setBackground(ContextCompat.getDrawable(this.context, R.drawable.white_border));
            }
            // The handler updates the views directly rather than through notifyDataSetChanged, and
            // mirrors every change into the list entry so the state survives a redraw.
            btn_katil.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    Map<String, Object> myMap = new HashMap<>();
                    // zikirOnline is the object taken from myList at bind time, so this check sees
                    // the flag set by the previous click and repeated taps alternate.
                    if (zikirOnline.isIs_katildin_mi()) {
                        btn_katil.setText(Utility.getInstance(OnlineZikirlerListAdapter.this.context).getString(R.string.un_join));
                        OnlineZikirlerListAdapter.this.myList.get(position).setIs_katildin_mi(false);
                        iv_enter.setVisibility(View.GONE);
                        btn_katil.setTextColor(OnlineZikirlerListAdapter.this.context.getResources().getColor(R.color.colorWight));
                        btn_katil.setBackground(ContextCompat.getDrawable(OnlineZikirlerListAdapter.this.context, R.drawable.white_border));
                        // The new count is derived from the displayed text, e.g. "12" becomes
                        // "11", while the entry's own counter is decremented separately on the
                        // next line.
                        tv_katilimci_sayisi.setText("" + (Integer.valueOf(tv_katilimci_sayisi.getText().toString()).intValue() - 1));
                        OnlineZikirlerListAdapter.this.myList.get(position).setUserCounter(OnlineZikirlerListAdapter.this.myList.get(position).getUserCounter()-1);
                        myMap.put("is_katil", false);
                        // The document is written with set and only the is_katil field, which
                        // replaces the user's document; the result is not awaited, so the row has
                        // already changed whatever the write's outcome.
                        Dao.getInstance().getmFirestore().collection("Zikirs").document(zikirOnline.getZikirId()).collection("Users").document(Dao.getInstance().getmAuth().getCurrentUser().getUid()).set(myMap);
                    } else {
                        btn_katil.setTextColor(OnlineZikirlerListAdapter.this.context.getResources().getColor(R.color.arkaplan));
                        btn_katil.setBackground(ContextCompat.getDrawable(OnlineZikirlerListAdapter.this.context, R.drawable.saributton));
                        btn_katil.setText(Utility.getInstance(OnlineZikirlerListAdapter.this.context).getString(R.string.join));
                        OnlineZikirlerListAdapter.this.myList.get(position).setIs_katildin_mi(true);
                        iv_enter.setVisibility(View.VISIBLE);
                        // Mirrors the leave branch: the displayed count and the entry counter each
                        // go up by one, e.g. "12" becomes "13".
                        tv_katilimci_sayisi.setText("" + (Integer.valueOf(tv_katilimci_sayisi.getText().toString()).intValue() + 1));
                        OnlineZikirlerListAdapter.this.myList.get(position).setUserCounter(OnlineZikirlerListAdapter.this.myList.get(position).getUserCounter() + 1);
                        myMap.put("is_katil", true);
                        Dao.getInstance().getmFirestore().collection("Zikirs").document(zikirOnline.getZikirId()).collection("Users").document(Dao.getInstance().getmAuth().getCurrentUser().getUid()).set(myMap);
                    }
                }
            });
            // The icon is only visible while joined, so this opens the detail fragment only for
            // joined entries.
            iv_enter.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    FragmentTransaction transaction = OnlineZikirlerListAdapter.this.fragmentManager.beginTransaction();
                    transaction.replace(R.id.main_container, new OnlineZikirlerChildFragment(OnlineZikirlerListAdapter.this.myList.get(position)), "OnlineZikirlerChildFragment");
                    // Adding to the back stack lets the back button return to this list.
                    transaction.addToBackStack(null);
                    transaction.commit();
                }
            });
        }
        return view;
    }
}
