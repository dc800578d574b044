/*
 * Builds the rows of the imsakiye (fasting timetable). Each row shows the day number, month name
 * and weekday from the entry's short Gregorian date, the Hijri date, and the imsak and evening
 * times. Month and weekday names are formatted in Turkish or English depending on the app_language
 * string resource. The first row, position 0, is drawn in green.
 */
package com.renviren.namazvakitleri.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.entity.Vakit;

import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class ImsakiyeAdapter extends BaseAdapter  {
    private List<Vakit> myList ;
    private LayoutInflater layoutInflater;
    private Activity context;
    /**
     * Formatters for the full month name and full weekday name, built once in the constructor with
     * the chosen locale.
     */
    private SimpleDateFormat onlyMount;
    private SimpleDateFormat onlyDay;

    private String getSTR(int id) {
        return context.getResources().getString(id);
    }
    public ImsakiyeAdapter(Activity context, List<Vakit> myList) {
        this.layoutInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.myList = myList;
        this.context = context;

        // Must run after context is set, since getSTR reads resources through it.
        String language = getLanguageCod(getSTR(R.string.app_language));
        Locale loc = new Locale(language);
        onlyMount = new SimpleDateFormat("MMMM",loc);
        onlyDay  = new SimpleDateFormat("EEEE",loc);

    }
    private  String getLanguageCod(String item) {

        // Only the exact string "Türkçe" selects Turkish. Any other value falls back to English.
        switch (item) {
            case "T\u00fcrk\u00e7e":
                return  "tr";
            default:
                return  ("en");
        }
    }
    public List<Vakit> getMyList() {
        return myList;
    }

    private void updateResults(List<Vakit> myList) {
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
        View view = layoutInflater.inflate(R.layout.imsakiye_anasayfa, null);


        TextView  tvDay = view.findViewById(R.id.tv_gun);
        TextView  tvMonth  = view.findViewById(R.id.tv_ay);
        TextView  tvDayName =  view.findViewById(R.id.tv_gun_text);
        TextView  tvHijri =  view.findViewById(R.id.tv_hicri_text);
        TextView  tvImsak =  view.findViewById(R.id.tv_imsak);
        TextView  tvIftar =  view.findViewById(R.id.tv_iftar);

        Vakit vakit = myList.get(position);

        // Short date is in dd.MM.yyyy form
        Calendar calendar = Calendar.getInstance();
        // Fixed offsets assume dd.MM.yyyy: characters 6-10 are the year, 3-5 the month and 0-2 the
        // day. The month has 1 subtracted because Calendar months start at 0, so "03" becomes 2.
        calendar.set(Calendar.YEAR, Integer.valueOf(vakit.getMiladiTarihKisa().substring(6, 10)));
        calendar.set(Calendar.MONTH, Integer.valueOf(vakit.getMiladiTarihKisa().substring(3, 5))-1);
        calendar.set(Calendar.DATE, Integer.valueOf(vakit.getMiladiTarihKisa().substring(0, 2)));

        tvDay.setText(vakit.getMiladiTarihKisa().substring(0, 2));
        tvMonth.setText(onlyMount.format(calendar.getTime()));
        tvDayName.setText(onlyDay.format(calendar.getTime()));
        String isoString = "";
        try {
            // Re-decode the mis-encoded Hijri date and replace the first broken character with \u00fc
            isoString = new String(vakit.getHicriTarihUzun().getBytes("ISO-8859-1"), "UTF-8");
            // Only the first "?" is replaced. If the conversion throws, isoString stays empty and
            // the Hijri field is blank.
            if (isoString.contains("?")) {
               int indexOf = isoString.indexOf("?");
                isoString = isoString.substring(0, indexOf) + "\u00fc" + isoString.substring(indexOf + 1, isoString.length());
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Html.fromHtml decodes any entities or markup left in the text, and only the plain string
        // is kept.
        tvHijri.setText(Html.fromHtml(isoString).toString());
        tvImsak.setText(vakit.getImsak());
        tvIftar.setText(vakit.getAksam());
        // A freshly inflated row keeps the layout's default colors, so only position 0 ends up
        // green.
        if(position==0){
            tvDay.setTextColor(context.getResources().getColor(R.color.green_last));
            tvMonth.setTextColor(context.getResources().getColor(R.color.green_last));
            tvDayName.setTextColor(context.getResources().getColor(R.color.green_last));
            tvHijri.setTextColor(context.getResources().getColor(R.color.green_last));
            tvImsak.setTextColor(context.getResources().getColor(R.color.green_last));
            tvIftar.setTextColor(context.getResources().getColor(R.color.green_last));
        }
        return  view;
    }

}
