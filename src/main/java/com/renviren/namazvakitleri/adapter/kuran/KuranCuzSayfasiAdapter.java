/*
 * Builds the list rows for a run of Quran verses. Each row shows the Arabic text with its verse
 * number in Arabic-Indic digits, then any extra translations, the Turkish meaning, the
 * transliteration and a sura-and-verse reference line. The constructor reads the font, the visible
 * blocks and the text sizes from SettingDB once, and takes the translation config list from a
 * static field of KuranMainFragment, so a setting changed later only shows up in a new adapter.
 * getView rebuilds every row from myList, and the extra translations from mainMealList, by row
 * position. setColor, setReadingTextColor and setColorPosition change shared state that the next
 * getView pass reads; only the first two start that pass themselves.
 */
package com.renviren.namazvakitleri.adapter.kuran;

import android.app.Activity;
import android.content.Context;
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

public class KuranCuzSayfasiAdapter extends BaseAdapter {
    private List<KuranAyet> myList;
    private List<KuranMealConfig> kuranMealConfigList;
    /**
     * Words to paint red inside the Arabic verse text. The list starts empty and is only read by
     * onemliArapcaKelimeRenklendirme.
     */
    private List<String> onemliArapcaKelimeList = new ArrayList<String>();
    private Activity context;
    private LayoutInflater layoutInflater;

    /**
     * The Arabic verse typeface, chosen by the kuran_font setting. The other three typefaces are
     * fixed: font_latin for translation bodies, font_bold for labels and font_imame for the
     * verse-number span. setFontBismil assigns all four together.
     */
    private Typeface font;
    private Typeface font_latin;
    private Typeface font_bold;
    private Typeface font_imame;

    /**
     * These flags show the Turkish meaning block and the transliteration block. Each is true only
     * when its stored setting is exactly 1.
     */
    private boolean isMael;
    private boolean isOkunus;
    private int size_arapca;
    private int size_latin;
    /**
     * Base text color for every row element. It starts as colorSiyah and is replaced by setColor.
     */
    private int color;
    /**
     * Position of the verse being read aloud. While isReading is set, that row's Arabic text is
     * drawn in colorRed.
     */
    private int soundCounter;
    /**
     * Row painted with colorGreen2 while KuranMainFragment.selectedAyet is true. It is 0 until
     * setColorPosition is called.
     */
    private int selectedAyetRow;
    private boolean isReading;


    /**
     * Entry j is the index into kuranMealConfigList that gives the name and language of
     * translation list j in mainMealList. It needs at least as many entries as mainMealList.
     */
    private List<Integer> mealIntegerList;
    /**
     * One list per extra translation. Entry k of each list is shown under the verse at row k, so
     * the lists must follow the same order as myList.
     */
    private List<List<KuranMeal>> mainMealList;


    public KuranCuzSayfasiAdapter(Activity context, List<KuranAyet> myList, List<List<KuranMeal>> mainMealList, List<Integer> mealIntegerList) {
        this.layoutInflater =
                (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        this.myList = myList;
        this.context = context;
        // With no stored setting the default 1 selects font2. A value outside 0 to 7 matches no
        // case, so setFontBismil never runs and all four typeface fields stay null.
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

        this.mealIntegerList = mealIntegerList;
        // The reference is taken once here. If the fragment later puts a different list into the
        // static field, this adapter keeps the old one.
        kuranMealConfigList = KuranMainFragment.kuranMealConfigList;
        this.mainMealList = mainMealList;

    }


    /**
     * Only the verse typeface depends on the argument; the other three are reloaded with fixed
     * resources on each call.
     */
    private void setFontBismil(int font) {
        this.font = ResourcesCompat.getFont(context, font);
        this.font_latin = ResourcesCompat.getFont(context, R.font.flexo_thin);
        this.font_bold = ResourcesCompat.getFont(context, R.font.flexo_bold);
        this.font_imame = ResourcesCompat.getFont(context, R.font.font4);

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

        // The selection highlight needs both the stored row and the static fragment flag. Clearing
        // either flag removes the green background on the next redraw.
        if (selectedAyetRow == position && KuranMainFragment.selectedAyet) {
            ll_container.setBackgroundColor(context.getResources().getColor(R.color.colorGreen2));

        }

        // Only the exact string "1" makes the sura header visible; any other value takes the else
        // branch, which hides it.
        if (myList.get(position).getSure_start_end().equals("1")) {
            ll_baslik.setVisibility(View.VISIBLE);


            tv_sure_name.setText(myList.get(position).getSure_adi_arapca());

            tv_sure_name.setTextColor(color);
            iv_sure_name.setColorFilter(color);


            String str = myList.get(position).getAyetno();
            String ayetNo = getArapcaSayi(str);
            String ayetStr = "";

            // Wraps the Arabic-Indic verse number in the two bracket string resources:
            // kuran_parantez_r before it, kuran_parantez_l after it.
            ayetStr = Utility.getInstance(context).getString(R.string.kuran_parantez_r) + ayetNo + Utility.getInstance(context).getString(R.string.kuran_parantez_l);

            String arapcaWithAyetNo = myList.get(position).getArapca() + " " + ayetStr;
            Spannable word = new SpannableString(arapcaWithAyetNo);

            // The span starts one character past the Arabic text, which skips the joining space.
            // For example, 20 Arabic characters and a 4-character ayetStr give a 25-character
            // word; the red span covers indices 21 to 25, which is only the bracketed number.
            word.setSpan(new ForegroundColorSpan(Color.RED), (myList.get(position).getArapca().length() + 1), word.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            SpannableStringBuilder builder = new SpannableStringBuilder(word);
            // The same range gets the font_imame typeface. SPAN_EXCLUSIVE_INCLUSIVE means text
            // appended at the end would also take that typeface.
            builder.setSpan(new CustomTypefaceSpan("", font_imame), myList.get(position).getArapca().length() + 1, word.length(),
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE);


            TextViewJustify textViewJustify = new TextViewJustify(context);
            // Font padding is switched on only in the header branch; the else branch keeps the
            // view's default.
            textViewJustify.setIncludeFontPadding(true);
            // Returns null when none of the listed words is found. In that case the builder, with
            // only the number spans, is shown.
            Spannable spannableText = this.onemliArapcaKelimeRenklendirme(builder);
            if (spannableText != null) {
                textViewJustify.setText(spannableText, TextView.BufferType.SPANNABLE);
            } else {
                textViewJustify.setText(builder, TextView.BufferType.SPANNABLE);
            }

            textViewJustify.setTypeface(font);
            textViewJustify.setTextSize(size_arapca);
            textViewJustify.setTextColor(color);
            ll_container.addView(textViewJustify);

            // This runs after setTextColor(color), so the reading color overrides the base color.
            // The spans still keep the verse number red.
            if (soundCounter == position && isReading) {
                textViewJustify.setTextColor(context.getResources().getColor(R.color.colorRed));
            }

            if (mainMealList != null) {
                // For each translation list j, the inner loop looks for the entry whose index
                // equals this row's position. A list shorter than position + 1 adds nothing to the
                // row.
                for (int j = 0; j < mainMealList.size(); j++) {
                    for (int k = 0; k < mainMealList.get(j).size(); k++) {
                        if (k == position) {
                            TextView mail_tr = new TextView(context);
                            // Label in the form "name (language)", taken from the config that
                            // mealIntegerList maps translation j to.
                            mail_tr.setText(kuranMealConfigList.get(mealIntegerList.get(j)).getMeal_adi() + " (" + kuranMealConfigList.get(mealIntegerList.get(j)).getDil() + ")");
                            mail_tr.setTypeface(font_bold);
                            mail_tr.setTextSize(14);
                            mail_tr.setTextColor(color);
                            ll_container.addView(mail_tr);

                            TextView mealText = new TextView(context);
                            mealText.setText(mainMealList.get(j).get(k).getMeal());
                            mealText.setTypeface(font_latin);
                            mealText.setTextSize(size_latin);
                            mealText.setTextColor(color);
                            ll_container.addView(mealText);
                        }
                    }
                }

            }

            // The built-in Turkish meaning comes from the verse itself and is added after any
            // extra translations.
            if (isMael) {
                TextView mail_tr = new TextView(context);
                mail_tr.setText("Meali (Türkçe)");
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
                // The label text comes from the kuran_text_1 string resource.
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
            // The reference uses the verse number as stored, in Western digits, unlike the
            // Arabic-Indic number in the text above.
            ayet.setText(myList.get(position).getSure_adi() + " " + myList.get(position).getAyetno());
            ayet.setTypeface(font_bold);
            ayet.setTextSize(14);
            ayet.setTextColor(color);
            ayet.setGravity(Gravity.CENTER);
            ll_container.addView(ayet);


        } else {
            // Builds the same content as the header branch except for the font padding.
            // tv_sure_name is still filled even though its header is hidden.
            ll_baslik.setVisibility(View.GONE);
            tv_sure_name.setText(myList.get(position).getSure_adi_arapca());

            String str = myList.get(position).getAyetno();
            String ayetNo = getArapcaSayi(str);
            String ayetStr = "";

            ayetStr = Utility.getInstance(context).getString(R.string.kuran_parantez_r) + ayetNo + Utility.getInstance(context).getString(R.string.kuran_parantez_l);

            String arapcaWithAyetNo = myList.get(position).getArapca() + " " + ayetStr;
            Spannable word = new SpannableString(arapcaWithAyetNo);

            word.setSpan(new ForegroundColorSpan(Color.RED), (myList.get(position).getArapca().length() + 1), word.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            SpannableStringBuilder builder = new SpannableStringBuilder(word);
            builder.setSpan(new CustomTypefaceSpan("", font_imame), myList.get(position).getArapca().length() + 1, word.length(),
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

            TextViewJustify textViewJustify = new TextViewJustify(context);
            Spannable spannableText = this.onemliArapcaKelimeRenklendirme(builder);
            if (spannableText != null) {
                textViewJustify.setText(spannableText, TextView.BufferType.SPANNABLE);
            } else {
                textViewJustify.setText(builder, TextView.BufferType.SPANNABLE);
            }

            textViewJustify.setTypeface(font);
            textViewJustify.setTextSize(size_arapca);
            textViewJustify.setTextColor(color);

            ll_container.addView(textViewJustify);

            // The same reading-color override as in the header branch; it must stay after the
            // setTextColor(color) call above.
            if (soundCounter == position && isReading) {
                textViewJustify.setTextColor(context.getResources().getColor(R.color.colorRed));
            }


            if (mainMealList != null) {
                for (int j = 0; j < mainMealList.size(); j++) {
                    for (int k = 0; k < mainMealList.get(j).size(); k++) {
                        if (k == position) {
                            TextView mail_tr = new TextView(context);
                            mail_tr.setText(kuranMealConfigList.get(mealIntegerList.get(j)).getMeal_adi() + " (" + kuranMealConfigList.get(mealIntegerList.get(j)).getDil() + ")");
                            mail_tr.setTypeface(font_bold);
                            mail_tr.setTextSize(14);
                            mail_tr.setTextColor(color);
                            ll_container.addView(mail_tr);

                            TextView mealText = new TextView(context);
                            mealText.setText(mainMealList.get(j).get(k).getMeal());
                            mealText.setTypeface(font_latin);
                            mealText.setTextSize(size_latin);
                            mealText.setTextColor(color);
                            ll_container.addView(mealText);
                        }
                    }
                }

            }


            if (isMael) {
                TextView mail_tr = new TextView(context);
                mail_tr.setText("Meali (Türkçe)");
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

    /**
     * Scans the listed words in order and stops at the first one found in the text. It returns a
     * copy with only that word's first occurrence painted red, and returns null when no word
     * matches.
     */
    private Spannable onemliArapcaKelimeRenklendirme(SpannableStringBuilder ss) {
        for (int i = 0; i < onemliArapcaKelimeList.size(); i++) {
            String onemliKelime = onemliArapcaKelimeList.get(i);
            if (ss.toString().contains(onemliKelime)) {
                int startindex = ss.toString().indexOf(onemliKelime);
                String kirmizisiz = ss.toString().substring(0, startindex);
                String onemliKelimeStrList = ss.toString().substring(startindex, startindex + onemliKelime.length());
                String kirmizisiz2 = ss.toString().substring((startindex + onemliKelime.length()), ss.length());

                // The SpannableString copy keeps the red number span and the typeface span already
                // set on the builder.
                Spannable word = new SpannableString(ss);
                word.setSpan(new ForegroundColorSpan(Color.RED), startindex, startindex + onemliKelime.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                return word;
            }
        }
        return null;
    }

    // Converts the digits of the given number to Arabic-Indic digits
    private String getArapcaSayi(String number) {

        // The table is indexed by digit value, 0 to 9.
        char mSymbols[] = {'٠', '١', '٢', '٣', '٤', '٥', '٦', '٧', '٨', '٩'};

        StringBuilder output = new StringBuilder();

        for (int i = 0; i < number.length(); i++) {
            if (Character.isDigit(number.charAt(i))) {
                char token = number.charAt(i);
                // Subtracting '0' turns an ASCII digit into its table index. For example, "112"
                // becomes the Arabic-Indic digits one, one, two; a non-digit such as '-' is copied
                // unchanged.
                output.append(mSymbols[token - '0']);
            } else {
                output.append(number.charAt(i));
            }

        }

        return (output.toString());
    }


    public void setColor(int color) {
        // Every row picks up the new color on the redraw that notifyDataSetChanged triggers.
        this.color = color;
        notifyDataSetChanged();
    }

    public void setReadingTextColor(int soundCounter) {
        // Sets isReading and the row to highlight in red, then redraws. Each later call moves the
        // highlight to the new row.
        this.soundCounter = soundCounter;
        isReading = true;
        notifyDataSetChanged();
    }

    public void setColorPosition(int position) {
        // Only stores the row and does not redraw. The green highlight appears after the caller or
        // some other change triggers notifyDataSetChanged.
        this.selectedAyetRow = position;
    }


    private boolean getIntConverterBoolean(int deger) {
        // Only 1 counts as true; 0, 2 and every other value give false.
        if (deger == 1)
            return true;
        else
            return false;
    }


}
