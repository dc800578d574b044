/*
 * Builds the list rows for a run of Quran verses. Each row shows the Arabic text with its verse
 * number in Arabic-Indic digits, then the optional Turkish meaning and transliteration, then a
 * sura-and-verse reference line. The font, the visible blocks and the text sizes are read from
 * SettingDB once in the constructor. getView rebuilds each row from myList by position. Header
 * rows put the Arabic text and the red verse number side by side in two views; other rows put both
 * into one spanned view. setColor and setReadingTextColor change shared state and redraw the list.
 */
package com.renviren.namazvakitleri.adapter.kuran;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.data.SettingDB;
import com.renviren.namazvakitleri.entity.json.KuranAyet;
import com.renviren.namazvakitleri.net.Utility;

import java.util.List;

public class KuranSureSayfasiAdapter extends BaseAdapter {
    private List<KuranAyet> myList;
    private Activity context;
    private LayoutInflater layoutInflater;

    private Typeface font;
    private Typeface font_latin;
    private Typeface font_bold;

    private boolean isMael;
    private boolean isOkunus;
    private int size_arapca;
    private int size_latin;
    /**
     * Base text color for the row. It starts as colorSiyah and is replaced by setColor.
     */
    private int color;
    /**
     * Row whose Arabic text turns colorRed while isReading is true.
     */
    private int soundCounter;
    private boolean isReading;





    public KuranSureSayfasiAdapter(Activity context, List<KuranAyet> myList) {
        this.layoutInflater =
                (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        this.myList = myList;
        this.context = context;
        // With no stored setting the default 1 selects font2. A value outside 0 to 7 leaves all
        // three typeface fields null, because setFontBismil never runs.
        int kuranFont = SettingDB.getInstance(context).getSetting("kuran_font", 1).getValue_int();

        switch (kuranFont) {
            case 0:
                setFontBismil(R.font.font1);
                break;
            case 1:
                setFontBismil(R.font.font2);
                break;
            case 2:
                setFontBismil(R.font.font3);
                break;
            case 3:
                setFontBismil(R.font.font4);
                break;
            case 4:
                setFontBismil(R.font.font5);
                break;
            case 5:
                setFontBismil(R.font.font6);
                break;
            case 6:
                setFontBismil(R.font.font7);
                break;
            case 7:
                setFontBismil(R.font.font8);
                break;
        }

        isMael = getIntConverterBoolean(SettingDB.getInstance(context).getSetting("kuran_mael", 1).getValue_int());
        isOkunus = getIntConverterBoolean(SettingDB.getInstance(context).getSetting("kuran_okunusu", 1).getValue_int());
        size_arapca = SettingDB.getInstance(context).getSetting("kuran_size_arapca", 20).getValue_int();
        size_latin = SettingDB.getInstance(context).getSetting("kuran_size_latin", 20).getValue_int();
        color = context.getResources().getColor(R.color.colorSiyah);

    }


    /**
     * Loads the chosen verse typeface plus the fixed transliteration and label typefaces. This
     * adapter has no separate typeface for the verse number.
     */
    private void setFontBismil(int font) {
        this.font = ResourcesCompat.getFont(context, font);
        this.font_latin = ResourcesCompat.getFont(context, R.font.flexo_thin);
        this.font_bold = ResourcesCompat.getFont(context, R.font.flexo_bold);

    }

    public List<KuranAyet> getMyList() {
        return myList;
    }

    /**
     * Replaces the whole verse list and asks the attached list view to redraw.
     */
    private void updateResults(List<KuranAyet> ayetler) {

        this.myList = ayetler;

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
    public View getView(final int position, View view, ViewGroup parent) {
        view = layoutInflater.inflate(R.layout.kuran_sure_sayfasi, null);

        LinearLayout ll_baslik = view.findViewById(R.id.ll_baslik);
        TextView tv_sure_name = view.findViewById(R.id.tv_sure_name);

        ImageView iv_sure_name = view.findViewById(R.id.iv_sure_name);
        LinearLayout ll_container = view.findViewById(R.id.ll_container);

        // Only the exact string "1" shows the sura header and uses the two-view layout; any other
        // value takes the single-view branch.
        if (myList.get(position).getSure_start_end().equals("1")) {
            ll_baslik.setVisibility(View.VISIBLE);


            tv_sure_name.setText(myList.get(position).getSure_adi_arapca());

            String str = myList.get(position).getAyetno();
            String ayetNo = getArapcaSayi(str);
            String ayetStr = "";

            ayetStr = Utility.getInstance(context).getString(R.string.kuran_parantez_r) + ayetNo + Utility.getInstance(context).getString(R.string.kuran_parantez_l);
            Spannable word = new SpannableString(ayetStr);
            // The bracketed number stands alone here, so the red span covers the whole string,
            // from 0 to its length.
            word.setSpan(new ForegroundColorSpan(Color.RED), 0, word.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // A horizontal row that holds the Arabic text view followed by the number view.
            LinearLayout linearLayout = new LinearLayout(context);
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);

            TextView textViewMetinArapca = new TextView(context);
            textViewMetinArapca.setPadding(0,0,5,0);
            // The two leading spaces add a gap at the start of the Arabic text.
            textViewMetinArapca.setText("  " + myList.get(position).getArapca());
            textViewMetinArapca.setTypeface(font);
            textViewMetinArapca.setTextSize(size_arapca);
            textViewMetinArapca.setTextColor(color);
            linearLayout.addView(textViewMetinArapca);

            TextView textViewAyetNo = new TextView(context);
            textViewAyetNo.setPadding(0,0,5,0);
            // No setTextColor is called on this view, so the number shows in the span's red. The
            // trailing space keeps the view's default color, and the fixed size 16 does not follow
            // the size_arapca setting.
            textViewAyetNo.setText(TextUtils.concat(word, " "), TextView.BufferType.SPANNABLE);
            textViewAyetNo.setTypeface(font_latin);
            textViewAyetNo.setTextSize(16);
            linearLayout.addView(textViewAyetNo);

            ll_container.addView(linearLayout);

            iv_sure_name.setColorFilter(color);
            tv_sure_name.setTextColor(color);

            // Only the Arabic text view is recolored, so the number keeps its red. This runs after
            // setTextColor(color) so that it wins.
            if (soundCounter == position && isReading) {
                textViewMetinArapca.setTextColor(context.getResources().getColor(R.color.colorRed));
            }


            if (isMael) {
                TextView mail_tr = new TextView(context);
                // Unlike the other adapter, the label has no language suffix.
                mail_tr.setText("Meali");
                mail_tr.setTypeface(font_bold);
                mail_tr.setTextSize(14);
                mail_tr.setTextColor(color);
                ll_container.addView(mail_tr);

                TextView mealText = new TextView(context);
                mealText.setText(myList.get(position).getMeali_tr());
                mealText.setTypeface(font_latin);
                mealText.setTextSize(size_latin);
                mealText.setTextColor(color);
                ll_container.addView(mealText);

            }


            if (isOkunus) {

                TextView okunus_tr = new TextView(context);
                okunus_tr.setText(Utility.getInstance(context).getString(R.string.kuran_text_1));
                okunus_tr.setTypeface(font_bold);
                okunus_tr.setTextSize(14);
                okunus_tr.setTextColor(color);
                ll_container.addView(okunus_tr);

                TextView okunusText = new TextView(context);
                okunusText.setText(myList.get(position).getOkunusu_tr());
                okunusText.setTypeface(font_latin);
                okunusText.setTextSize(size_latin);
                okunusText.setTextColor(color);
                ll_container.addView(okunusText);
            }


            TextView ayet = new TextView(context);
            ayet.setText(myList.get(position).getSure_adi() + " " + myList.get(position).getAyetno());
            ayet.setTypeface(font_bold);
            ayet.setTextSize(14);
            ayet.setTextColor(color);
            ayet.setGravity(Gravity.CENTER);
            ll_container.addView(ayet);


        } else {
            // Non-header rows join the Arabic text, a space and the bracketed number into one
            // view; the header is hidden, but its title is still filled.
            ll_baslik.setVisibility(View.GONE);
            tv_sure_name.setText(myList.get(position).getSure_adi_arapca());

            String str = myList.get(position).getAyetno();
            String ayetNo = getArapcaSayi(str);
            String ayetStr = "";

            ayetStr = Utility.getInstance(context).getString(R.string.kuran_parantez_r) + ayetNo + Utility.getInstance(context).getString(R.string.kuran_parantez_l);

            String arapcaWithAyetNo = myList.get(position).getArapca() + " " + ayetStr;
            Spannable word = new SpannableString(arapcaWithAyetNo);

            // The span skips the Arabic text and the space. For example, 15 Arabic characters and
            // a 4-character number give a 20-character word with red on indices 16 to 20.
            word.setSpan(new ForegroundColorSpan(Color.RED), (myList.get(position).getArapca().length() + 1), word.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


            TextView textViewMetinArapca = new TextView(context);
            textViewMetinArapca.setPadding(0,0,5,0);
            textViewMetinArapca.setText(word, TextView.BufferType.SPANNABLE);
            textViewMetinArapca.setTypeface(font);
            textViewMetinArapca.setTextSize(size_arapca);
            textViewMetinArapca.setTextColor(color);
            ll_container.addView(textViewMetinArapca);

            // setTextColor changes only the base color, so the reading highlight turns the Arabic
            // part red while the number span stays red as well.
            if (soundCounter == position && isReading) {
                textViewMetinArapca.setTextColor(context.getResources().getColor(R.color.colorRed));
            }



            // The meaning block and the transliteration block follow the same order as in the
            // header branch.
            if (isMael) {
                TextView mail_tr = new TextView(context);
                mail_tr.setText("Meali");
                mail_tr.setTypeface(font_bold);
                mail_tr.setTextSize(14);
                mail_tr.setTextColor(color);
                ll_container.addView(mail_tr);

                TextView mealText = new TextView(context);
                mealText.setText(myList.get(position).getMeali_tr());
                mealText.setTypeface(font_latin);
                mealText.setTextSize(size_latin);
                mealText.setTextColor(color);
                ll_container.addView(mealText);

            }


            if (isOkunus) {

                TextView okunus_tr = new TextView(context);
                okunus_tr.setText(Utility.getInstance(context).getString(R.string.kuran_text_1));
                okunus_tr.setTypeface(font_bold);
                okunus_tr.setTextSize(14);
                okunus_tr.setTextColor(color);
                ll_container.addView(okunus_tr);

                TextView okunusText = new TextView(context);
                okunusText.setText(myList.get(position).getOkunusu_tr());
                okunusText.setTypeface(font_latin);
                okunusText.setTextSize(size_latin);
                okunusText.setTextColor(color);
                ll_container.addView(okunusText);
            }


            TextView ayet = new TextView(context);
            ayet.setText(myList.get(position).getSure_adi() + " " + myList.get(position).getAyetno());
            ayet.setTypeface(font_bold);
            ayet.setTextSize(14);
            ayet.setTextColor(color);
            ayet.setGravity(Gravity.CENTER);
            ll_container.addView(ayet);
        }



        return view;
    }

    // Converts the digits of the given number to Arabic-Indic digits
    private String getArapcaSayi(String number) {

        // The table is indexed by digit value, 0 to 9.
        char mSymbols[] = {'٠', '١', '٢', '٣', '٤', '٥', '٦', '٧', '٨', '٩'};

        StringBuilder output = new StringBuilder();

        for (int i = 0; i < number.length(); i++) {
            if (Character.isDigit(number.charAt(i))) {
                char token = number.charAt(i);
                // Subtracting '0' gives the table index. For example, "7" becomes the Arabic-Indic
                // seven, and a non-digit character is copied unchanged.
                output.append(mSymbols[token - '0']);
            } else {
                output.append(number.charAt(i));
            }

        }
        // Both forms of the number are written to standard output on every call, and so once for
        // each row built.
        System.out.println("Number in English : " + number);
        System.out.println("Number In Arabic : " + output.toString());

        return (output.toString());
    }



    public void setColor(int color) {
        // The new color reaches every row on the redraw that notifyDataSetChanged triggers.
        this.color = color;
        notifyDataSetChanged();
    }

    public void setReadingTextColor(int position) {
        // Turns reading mode on and moves the red highlight to the given row, then redraws.
        this.soundCounter = position;
        isReading = true;
        notifyDataSetChanged();
    }




    private boolean getIntConverterBoolean(int deger) {
        // Only 1 counts as true; every other stored value gives false.
        if (deger == 1)
            return true;
        else
            return false;
    }


}
