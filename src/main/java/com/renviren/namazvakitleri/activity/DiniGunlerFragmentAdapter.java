/*
 * Binds the list of string maps built by the year fragments to rows. Each row shows the hijri
 * date, a Gregorian date joined from three fields and the day's name. The constructor keeps the
 * given list itself and reads every row's values from it by position. Tapping a row opens a dialog
 * with that entry's "aciklama" text, which the row itself does not show.
 */
package com.renviren.namazvakitleri.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renviren.namazvakitleri.R;

import java.util.ArrayList;
import java.util.HashMap;

public class DiniGunlerFragmentAdapter extends RecyclerView.Adapter<DiniGunlerFragmentAdapter.ViewHolder> {
    private ArrayList<HashMap<String, String>> myList;
    /**
     * Static, so every adapter instance shares one inflater, and each constructor call replaces it
     * with one from the latest context.
     */
    private static LayoutInflater inflater;
    public Resources res;

    public DiniGunlerFragmentAdapter(Activity context, ArrayList<HashMap<String, String>> myList) {
        this.myList = myList;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public DiniGunlerFragmentAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.dini_gunler_fragment_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        String hicri_tarih = myList.get(position).get("hicri_tarih");
        String miladi_tarih = myList.get(position).get("miladi_tarih");
        String miladi_yil = myList.get(position).get("miladi_yil");
        String miladi_ay = myList.get(position).get("miladi_ay");
        String miladi_gun = myList.get(position).get("miladi_gun");
        String dini_gun = myList.get(position).get("dini_gun");
        String aciklama = myList.get(position).get("aciklama");

        holder.hicri_tarih.setText(hicri_tarih);
        // The three fields are joined with single spaces, so "a", "b" and "c" become "a b c". A
        // missing key yields null, which string concatenation writes as the text "null".
        holder.miladi_tarih.setText(miladi_tarih + " "+miladi_ay+" "+miladi_yil);
        holder.dini_gun.setText(dini_gun);
    }

    @Override
    public int getItemCount() {
        return myList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView hicri_tarih,miladi_tarih,miladi_ay,miladi_gun,miladi_yil,dini_gun,aciklama;
        Context mContext;

        public ViewHolder(View based) {
            super(based);
            // The whole row view is the click target, with this ViewHolder as its listener.
            based.setOnClickListener(this);
            hicri_tarih = itemView.findViewById(R.id.hicri_tarih);
            miladi_tarih = itemView.findViewById(R.id.miladi_tarih);
            dini_gun = itemView.findViewById(R.id.dini_gun);
            aciklama = itemView.findViewById(R.id.tv_text);

            mContext = based.getContext();
        }

        @Override
        public void onClick(View view) {
            // The row's current layout position indexes myList, so the dialog shows the
            // description of the entry drawn in that row.
            final int position = getLayoutPosition();
            // A plain Dialog with no title and a transparent window background shows the
            // dinigun_detay layout. The detayClose area is the only close handler set here.
            final Dialog bottomSheetDialog = new Dialog(mContext);
            bottomSheetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            bottomSheetDialog.setContentView(R.layout.dinigun_detay);
            bottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            TextView aciklama = bottomSheetDialog.findViewById(R.id.aciklama);
            RelativeLayout detayClose = bottomSheetDialog.findViewById(R.id.detayClose);

            aciklama.setText(myList.get(position).get("aciklama"));

            detayClose.setOnClickListener(v -> {
                bottomSheetDialog.dismiss();
            });
            bottomSheetDialog.show();
        }
    }
}
