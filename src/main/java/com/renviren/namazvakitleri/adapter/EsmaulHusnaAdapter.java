/*
 * Renders the names list, with each row showing a name, its meaning and a drawable looked up by
 * name. Tapping a row seeks the shared MediaPlayer to that name's start time and plays. Rows whose
 * entry reports true for getIsTrue are tinted green, and all others are tinted black. The
 * MediaPlayer is owned by the caller; the adapter only seeks and starts it.
 */
package com.renviren.namazvakitleri.adapter;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.entity.json.AllahName;
import com.renviren.namazvakitleri.net.Utility;

import java.util.List;

public class EsmaulHusnaAdapter extends BaseAdapter  {
    private List<AllahName> myList ;
    private LayoutInflater layoutInflater;
    /**
     * Player supplied by the caller and shared by every row, so tapping another row moves the same
     * playback position.
     */
    private MediaPlayer mediaPlayer;
    private Context context;

    public EsmaulHusnaAdapter(Context context, List<AllahName> myList, MediaPlayer mediaPlayer) {
        this.layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.myList = myList;
        this.context = context;
        this.mediaPlayer = mediaPlayer;

    }

    public List<AllahName> getMyList() {
        return myList;
    }

    private void updateResults(List<AllahName> myList) {
        this.myList = myList;
        //Triggers the list update
        notifyDataSetChanged();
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = layoutInflater.inflate(R.layout.esmaul_husna_anasayfa, null);

        LinearLayout llEsmaul  = view.findViewById(R.id.ll_esmaul);
        TextView tvName = view.findViewById(R.id.tv_allah_name);
        TextView mean = view.findViewById(R.id.tv_allah_name_mean);
        ImageView iv = view.findViewById(R.id.iv_allah_name_png);


        AllahName allahName = myList.get(position);

        tvName.setText(allahName.getAllah_name());
        mean.setText(allahName.getMean());
        // Builds an android.resource URI from the package name and the entry's png name, so the
        // name must match a drawable resource in this package.
        iv.setImageURI(Uri.parse("android.resource://com.renviren.namazvakitleri/drawable/" + myList.get(position).getPng()));

        // Jump to this name's position (in seconds) in the recitation and play
        llEsmaul.setOnClickListener(v -> {
            // getTime is a string of seconds, parsed as a double and converted to milliseconds.
            // For example, "12.5" becomes 12500. A non-numeric value throws NumberFormatException
            // here.
            mediaPlayer.seekTo((int)(Double.valueOf(myList.get(position).getTime())*1000));
            mediaPlayer.start();
        });

        // Both branches set all three colors. The color filter recolors the image as well as the
        // text.
        if(allahName.getIsTrue()){
            iv.setColorFilter(Utility.getInstance(context).getColor(R.color.green_last));
            tvName.setTextColor(Utility.getInstance(context).getColor(R.color.green_last));
            mean.setTextColor(Utility.getInstance(context).getColor(R.color.green_last));
        }else {
            iv.setColorFilter(Utility.getInstance(context).getColor(R.color.black));
            tvName.setTextColor(Utility.getInstance(context).getColor(R.color.black));
            mean.setTextColor(Utility.getInstance(context).getColor(R.color.black));
        }
        return view;
    }
}
