/*
 * Builds one list row per ayet by stacking text views, created in code, inside a freshly inflated
 * kuran_sure_sayfasi layout. The constructor reads display settings once from SettingDB: font
 * choice, text sizes, and whether to show the Turkish meal and the transliteration. It also
 * captures the static meal config list from KuranMainFragment. getView then composes, in a fixed
 * order, the Arabic text with its Arabic-Indic ayet number, any extra translations from
 * mainMealList, the optional meal and transliteration, and a centred sure/ayet footer. setColor,
 * setReadingTextColor and setColorPosition change shared state that the next getView pass applies.
 */
package com.renviren.namazvakitleri.adapter.kuran;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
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
import com.renviren.namazvakitleri.data.CustomTypefaceSpan;
import com.renviren.namazvakitleri.data.SettingDB;
import com.renviren.namazvakitleri.entity.json.KuranAyet;
import com.renviren.namazvakitleri.entity.json.KuranMeal;
import com.renviren.namazvakitleri.entity.json.KuranMealConfig;
import com.renviren.namazvakitleri.fragment.kuran.KuranMainFragment;
import com.renviren.namazvakitleri.net.Utility;

import icegroup.textviewjustify.TextViewJustify;

import java.util.ArrayList;
import java.util.List;

public class SayfaListAdapter extends BaseAdapter {
    private LayoutInflater layoutInflater;
    private List<KuranAyet> myList;
    private Activity context;
    private int color;
    /**
     * Position of the ayet being recited. It only turns red once setReadingTextColor has also set
     * isReading, so the default 0 has no effect before that.
     */
    private int soundCounter;
    private Typeface font;
    private Typeface font_latin;
    private Typeface font_bold;
    private Typeface font_imame;
    private boolean isReading;
    private boolean isMael;
    private boolean isOkunus;
    private int size_arapca;
    private List<KuranMealConfig> kuranMealConfigList;
    /**
     * Words searched for in the Arabic text by onemliArapcaKelimeRenklendirme; the list starts
     * empty.
     */
    private List<String> onemliArapcaKelimeList = new ArrayList<>();
    private int size_latin;
    private List<List<KuranMeal>> mainMealList;
    /**
     * Row whose container gets the green background, provided KuranMainFragment.selectedAyet is
     * also true; defaults to 0.
     */
    private int selectedAyetRow;
    /**
     * Runs parallel to mainMealList: entry i is the index into kuranMealConfigList for the
     * translation held in mainMealList.get(i). It therefore needs at least as many entries as
     * mainMealList has lists.
     */
    private List<Integer> mealIntegerList;

    public SayfaListAdapter(Activity context, List<KuranAyet> myList, List<List<KuranMeal>> mainMealList, List<Integer> mealIntegerList) {
        layoutInflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        this.myList = myList;
        this.context = context;

        // The stored setting (default 1) selects one of eight Arabic fonts, 0 giving font1 through
        // 7 giving font8. setFontBismil also loads the Latin, bold and number fonts, so for a
        // value outside 0..7 no case runs and all four typefaces stay null.
        switch (SettingDB.getInstance(context).getSetting("kuran_font", 1).getValue_int()) {
            case 0: {
                setFontBismil(R.font.font1);
                break;
            }
            case 1: {
                setFontBismil(R.font.font2);
                break;
            }
            case 2: {
                setFontBismil(R.font.font3);
                break;
            }
            case 3: {
                setFontBismil(R.font.font4);
                break;
            }
            case 4: {
                setFontBismil(R.font.font5);
                break;
            }
            case 5: {
                setFontBismil(R.font.font6);
                break;
            }
            case 6: {
                setFontBismil(R.font.font7);
                break;
            }
            case 7: {
                setFontBismil(R.font.font8);
                break;
            }
        }

        // Settings store flags as ints. getIntConverterBoolean treats only 1 as true, and both
        // defaults are 1, so the meal and transliteration show unless turned off. Sizes default to
        // 20 and go to setTextSize, which reads them as sp.
        isMael = getIntConverterBoolean(SettingDB.getInstance(context).getSetting("kuran_mael", 1).getValue_int());
        isOkunus = getIntConverterBoolean(SettingDB.getInstance(context).getSetting("kuran_okunusu", 1).getValue_int());
        size_arapca = SettingDB.getInstance(context).getSetting("kuran_size_arapca", 20).getValue_int();
        size_latin = SettingDB.getInstance(context).getSetting("kuran_size_latin", 20).getValue_int();
        color = context.getResources().getColor(R.color.colorSiyah);

        this.mealIntegerList = mealIntegerList;

        // Reads the static field at construction time, so this adapter keeps whatever list
        // KuranMainFragment held then. The translation headings in getView index into it.
        this.kuranMealConfigList = KuranMainFragment.kuranMealConfigList;

        this.mainMealList = mainMealList;

    }

    /**
     * Besides the chosen Arabic font, loads the fixed fonts used for translation text
     * (flexo_thin), headings (flexo_bold) and the bracketed ayet number (font4).
     */
    private void setFontBismil(int pathBismil) {
        font = ResourcesCompat.getFont(context, pathBismil);
        font_latin = ResourcesCompat.getFont(context, R.font.flexo_thin);
        font_bold = ResourcesCompat.getFont(context, R.font.flexo_bold);
        font_imame = ResourcesCompat.getFont(context, R.font.font4);
    }

    public List<KuranAyet> getMyList() {
        return myList;
    }

    private void updateResults(List<KuranAyet> ayetler) {
        myList = ayetler;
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

        // A new layout is inflated on every call, so all text views below are added to an empty
        // container and nothing from a previous row survives.
        convertView = layoutInflater.inflate(R.layout.kuran_sure_sayfasi, null);

        LinearLayout ll_baslik = convertView.findViewById(R.id.ll_baslik);
        TextView tv_sure_name = convertView.findViewById(R.id.tv_sure_name);
        ImageView iv_sure_name = convertView.findViewById(R.id.iv_sure_name);
        LinearLayout parentLayout = convertView.findViewById(R.id.ll_container);

        // The green highlight needs both conditions: this row must be the one given to
        // setColorPosition, and the fragment's selectedAyet flag must be set.
        if (selectedAyetRow == position) {
            if (KuranMainFragment.selectedAyet) {
                parentLayout.setBackgroundColor(context.getResources().getColor(R.color.colorGreen2));
            }
        }

        // "1" marks an ayet that opens a sure, so the header with the Arabic sure name is shown
        // and tinted with the current color. Any other value hides the header, and the else branch
        // builds the same body.
        if (myList.get(position).getSure_start_end().equals("1")) {

            ll_baslik.setVisibility(View.VISIBLE);
            tv_sure_name.setText(myList.get(position).getSure_adi_arapca());
            tv_sure_name.setTextColor(color);
            iv_sure_name.setColorFilter(color);

            // Example: ayet number "7" becomes the Arabic-Indic seven, which is then wrapped
            // between the two bracket strings from resources.
            String arapcaAyetNo = getArapcaSayi(myList.get(position).getAyetno());
            String parantez = Utility.getInstance(context).getString(R.string.kuran_parantez_r) + arapcaAyetNo + Utility.getInstance(context).getString(R.string.kuran_parantez_l);

            Spannable spannable = new SpannableString(
                    myList.get(position).getArapca() + " " +
                            parantez
            );
            // The red span starts one past the Arabic text, skipping the joining space, and runs
            // to the end, so only the bracketed number is coloured. With Arabic text of length 10
            // it covers index 11 to the end.
            spannable.setSpan(new ForegroundColorSpan(Color.RED),
                    myList.get(position).getArapca().length() + 1,
                    spannable.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            SpannableStringBuilder str = new SpannableStringBuilder(spannable);
            // The same range gets the font4 typeface through CustomTypefaceSpan, so the number is
            // drawn in that font while the rest uses the chosen Arabic font. EXCLUSIVE_INCLUSIVE
            // lets text appended at the end inherit it.
            str.setSpan(new CustomTypefaceSpan("", font_imame), myList.get(position).getArapca().length() + 1,
                    spannable.length(),
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            TextViewJustify txtarapca = new TextViewJustify(context);
            txtarapca.setIncludeFontPadding(true);
            // When a listed word matches, a copy with that word highlighted replaces str. Null
            // means no match, so the unmodified builder is shown.
            Spannable spanRenk = onemliArapcaKelimeRenklendirme(str);
            if (spanRenk != null) {
                txtarapca.setText(spanRenk, TextView.BufferType.SPANNABLE);
            } else {
                txtarapca.setText(str, TextView.BufferType.SPANNABLE);
            }
            txtarapca.setTypeface(font);
            txtarapca.setTextSize(size_arapca);
            txtarapca.setTextColor(color);
            parentLayout.addView(txtarapca);

            // Applied after the base color, so the recitation red overrides it, for the Arabic
            // text only.
            if (soundCounter == position) {
                if (isReading) {
                    txtarapca.setTextColor(context.getResources().getColor(R.color.colorRed));
                }
            }

            // For each selected translation i, the inner loop reaches index position only when
            // that list has more than position entries. Each translation therefore adds at most
            // one heading (name and language from the config) plus its text. Lists shorter than
            // the row count add nothing for later rows.
            if (mainMealList != null) {
                for (int i = 0; i < mainMealList.size(); i++) {
                    for (int j = 0; j < mainMealList.get(i).size(); j++) {
                        if (j == position) {

                            TextView txt_baslik = new TextView(context);
                            txt_baslik.setText(kuranMealConfigList.get(mealIntegerList.get(i)).getMeal_adi() + " (" + kuranMealConfigList.get(mealIntegerList.get(i)).getDil() + ")");
                            txt_baslik.setTypeface(font_bold);
                            txt_baslik.setTextSize(14);
                            txt_baslik.setTextColor(color);
                            parentLayout.addView(txt_baslik);
                            TextView txtkelime_kelimekarsi = new TextView(context);
                            txtkelime_kelimekarsi.setText(mainMealList.get(i).get(j).getMeal());
                            txtkelime_kelimekarsi.setTypeface(font_latin);
                            txtkelime_kelimekarsi.setTextSize(size_latin);
                            txtkelime_kelimekarsi.setTextColor(color);
                            parentLayout.addView(txtkelime_kelimekarsi);
                        }
                    }
                }
            }

            // The built-in Turkish meal comes from the ayet itself under a fixed heading and
            // follows any extra translations.
            if (isMael) {
                TextView txt_baslik = new TextView(context);
                txt_baslik.setText("Meali (Türkçe)");
                txt_baslik.setTypeface(font_bold);
                txt_baslik.setTextSize(14);
                txt_baslik.setTextColor(color);
                parentLayout.addView(txt_baslik);
                TextView txtmael = new TextView(context);
                txtmael.setText(myList.get(position).getMeali_tr());
                txtmael.setTypeface(font_latin);
                txtmael.setTextSize(size_latin);
                txtmael.setTextColor(color);
                parentLayout.addView(txtmael);
            }

            // Transliteration follows, headed by the kuran_text_1 resource string.
            if (isOkunus) {
                TextView txt_baslik = new TextView(context);
                txt_baslik.setText(Utility.getInstance(context).getString(R.string.kuran_text_1));
                txt_baslik.setTypeface(font_bold);
                txt_baslik.setTextSize(14);
                txt_baslik.setTextColor(color);
                parentLayout.addView(txt_baslik);
                TextView txtokunusu = new TextView(context);
                txtokunusu.setText(myList.get(position).getOkunusu_tr());
                txtokunusu.setTypeface(font_latin);
                txtokunusu.setTextSize(size_latin);
                txtokunusu.setTextColor(color);
                parentLayout.addView(txtokunusu);
            }

            // Footer showing the Latin sure name and the plain ayet number, centred.
            TextView txtayet = new TextView(context);
            txtayet.setText(myList.get(position).getSure_adi() + " " + myList.get(position).getAyetno());
            txtayet.setTypeface(font_bold);
            txtayet.setTextSize(14);
            txtayet.setTextColor(color);
            txtayet.setGravity(Gravity.CENTER);
            parentLayout.addView(txtayet);


        } else {

            // Same body as above. The name is still set on the hidden header, but the header tint
            // and the font padding setting are not applied here.
            ll_baslik.setVisibility(View.GONE);
            tv_sure_name.setText(myList.get(position).getSure_adi_arapca());

            String arapcaAyetNo = getArapcaSayi(myList.get(position).getAyetno());
            String parantez = Utility.getInstance(context).getString(R.string.kuran_parantez_r) + arapcaAyetNo + Utility.getInstance(context).getString(R.string.kuran_parantez_l);

            Spannable spannable = new SpannableString(
                    myList.get(position).getArapca() + " " +
                            parantez
            );
            spannable.setSpan(new ForegroundColorSpan(Color.RED),
                    myList.get(position).getArapca().length() + 1,
                    spannable.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            SpannableStringBuilder str = new SpannableStringBuilder(spannable);
            str.setSpan(new CustomTypefaceSpan("", font_imame), myList.get(position).getArapca().length() + 1,
                    spannable.length(),
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            TextViewJustify txtarapca = new TextViewJustify(context);
            Spannable spanRenk = onemliArapcaKelimeRenklendirme(str);
            if (spanRenk != null) {
                txtarapca.setText(spanRenk, TextView.BufferType.SPANNABLE);
            } else {
                txtarapca.setText(str, TextView.BufferType.SPANNABLE);
            }

            txtarapca.setTypeface(font);
            txtarapca.setTextSize(size_arapca);
            txtarapca.setTextColor(color);
            parentLayout.addView(txtarapca);

            if (soundCounter == position) {
                if (isReading) {
                    txtarapca.setTextColor(context.getResources().getColor(R.color.colorRed));
                }
            }

            if (mainMealList != null) {
                for (int i = 0; i < mainMealList.size(); i++) {
                    for (int j = 0; j < mainMealList.get(i).size(); j++) {
                        if (j == position) {

                            TextView txt_baslik = new TextView(context);
                            txt_baslik.setText(kuranMealConfigList.get(mealIntegerList.get(i)).getMeal_adi() + " (" + kuranMealConfigList.get(mealIntegerList.get(i)).getDil() + ")");
                            txt_baslik.setTypeface(font_bold);
                            txt_baslik.setTextSize(14);
                            txt_baslik.setTextColor(color);
                            parentLayout.addView(txt_baslik);
                            TextView txtkelime_kelimekarsi = new TextView(context);
                            txtkelime_kelimekarsi.setText(mainMealList.get(i).get(j).getMeal());
                            txtkelime_kelimekarsi.setTypeface(font_latin);
                            txtkelime_kelimekarsi.setTextSize(size_latin);
                            txtkelime_kelimekarsi.setTextColor(color);
                            parentLayout.addView(txtkelime_kelimekarsi);
                        }
                    }
                }
            }

            if (isMael) {
                TextView txt_baslik = new TextView(context);
                txt_baslik.setText("Meali (Türkçe)");
                txt_baslik.setTypeface(font_bold);
                txt_baslik.setTextSize(14);
                txt_baslik.setTextColor(color);
                parentLayout.addView(txt_baslik);
                TextView txtmael = new TextView(context);
                txtmael.setText(myList.get(position).getMeali_tr());
                txtmael.setTypeface(font_latin);
                txtmael.setTextSize(size_latin);
                txtmael.setTextColor(color);
                parentLayout.addView(txtmael);
            }

            if (isOkunus) {
                TextView txt_baslik = new TextView(context);
                txt_baslik.setText(Utility.getInstance(context).getString(R.string.kuran_text_1));
                txt_baslik.setTypeface(font_bold);
                txt_baslik.setTextSize(14);
                txt_baslik.setTextColor(color);
                parentLayout.addView(txt_baslik);
                TextView txtokunusu = new TextView(context);
                txtokunusu.setText(myList.get(position).getOkunusu_tr());
                txtokunusu.setTypeface(font_latin);
                txtokunusu.setTextSize(size_latin);
                txtokunusu.setTextColor(color);
                parentLayout.addView(txtokunusu);
            }

            TextView txtayet = new TextView(context);
            txtayet.setText(myList.get(position).getSure_adi() + " " + myList.get(position).getAyetno());
            txtayet.setTypeface(font_bold);
            txtayet.setTextSize(14);
            txtayet.setTextColor(color);
            txtayet.setGravity(Gravity.CENTER);
            parentLayout.addView(txtayet);
        }

        return convertView;
    }

    /**
     * Scans the word list in order and stops at the first word contained in the text. It returns a
     * new SpannableString copy in which only that word's first occurrence is red; spans already in
     * str are carried into the copy. Returns null when no word matches or the list is empty.
     */
    private Spannable onemliArapcaKelimeRenklendirme(SpannableStringBuilder str) {

        for (int i = 0; i < onemliArapcaKelimeList.size(); i++) {

            String gelenArapcaKelime = onemliArapcaKelimeList.get(i);
            if (str.toString().contains(gelenArapcaKelime)) {
                int startIndex = str.toString().indexOf(gelenArapcaKelime);
                String kelimeOncesi = str.toString().substring(0, startIndex);
                String kelime = str.toString().substring(startIndex, startIndex + gelenArapcaKelime.length());
                String kelimeSonrasi = str.toString().substring(startIndex + gelenArapcaKelime.length(), str.length());
                // indexOf gives the first occurrence. For example, a 3-character word at index 5
                // is coloured from 5 to 8, end exclusive.
                Spannable spannable = new SpannableString(str);
                spannable.setSpan(new ForegroundColorSpan(Color.RED),
                        startIndex,
                        startIndex + gelenArapcaKelime.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                return spannable;
            }
        }
        return null;
    }

    // Converts ASCII digits to Arabic-Indic digits
    private String getArapcaSayi(String ayetno) {
        // The table index is the digit value, so ayetno "27" takes entries 2 and 7. Non-digit
        // characters such as '-' are copied unchanged.
        char[] numbers = {'٠', '١', '٢', '٣', '٤', '٥', '٦', '٧', '٨', '٩'};
        StringBuilder newNumber = new StringBuilder();
        for (int i = 0; i < ayetno.length(); i++) {
            if (Character.isDigit(ayetno.charAt(i))) {
                newNumber.append(numbers[ayetno.charAt(i) - '0']);
            } else {
                newNumber.append((ayetno.charAt(i)));
            }
        }
        return newNumber.toString();
    }

    /**
     * Replaces the color used for all text and the header tint, then redraws every row.
     */
    public void setColor(int color) {
        this.color = color;
        notifyDataSetChanged();
    }

    /**
     * Marks the ayet being recited and turns on reading mode. isReading is only ever set to true,
     * so the red follows whatever position is passed next.
     */
    public void setReadingTextColor(int soundCounter) {
        this.soundCounter = soundCounter;
        isReading = true;
        notifyDataSetChanged();
    }

    /**
     * Unlike the other setters, this does not call notifyDataSetChanged, so the highlight appears
     * only when the list next redraws.
     */
    public void setColorPosition(int selectedAyetRow) {
        this.selectedAyetRow = selectedAyetRow;
    }

    /**
     * Only 1 maps to true; 0 or any other value gives false.
     */
    private boolean getIntConverterBoolean(int value) {
        if (value == 1) {
            return true;
        } else {
            return false;
        }
    }
}
