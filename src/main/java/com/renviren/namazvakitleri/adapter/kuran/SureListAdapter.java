/*
 * Builds one row per verse for a ListView, stacking the Arabic text, optional extra translations,
 * an optional Turkish translation, an optional transliteration and a surah/verse caption into each
 * row's container. The constructor reads the font, visibility and size preferences from SettingDB
 * once and picks the typefaces, so later setting changes only show up in a new adapter. getView
 * builds every row afresh and appends its TextViews in a fixed order. The verse number is
 * converted by getArapcaSayi, and phrase highlighting comes from onemliArapcaKelimeRenklendirme.
 * setColor, setReadingTextColor and setColorPosition change state that the next getView pass
 * reads; the first two also trigger that pass.
 */
package com.renviren.namazvakitleri.adapter.kuran;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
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

public class SureListAdapter extends BaseAdapter {

    private Activity context;
    private LayoutInflater layoutInflater;
    /**
     * Rows of the adapter, one verse each, kept as the caller's list object rather than a copy.
     */
    private List<KuranAyet> myList;

    /**
     * Shows the Turkish translation stored on each verse; true only when the stored setting is 1.
     */
    private boolean isMael;
    private boolean isOkunus;
    /**
     * Text and tint colour for every view except the verse being read; starts as colorSiyah and is
     * replaced by setColor.
     */
    private int color;
    private int size_arapca;
    private int size_latin;
    /**
     * Row whose Arabic text turns red while isReading is true; the fields start at 0 and false, so
     * nothing is red until setReadingTextColor runs.
     */
    private int soundCounter;
    /**
     * Row that gets the green background, but only while KuranMainFragment.selectedAyet is also
     * true; it defaults to 0.
     */
    private int selectedAyetRow;

    private boolean isReading;

    private Typeface font;
    private Typeface font_latin;
    private Typeface font_bold;
    private Typeface font_imame;

    /**
     * Extra translations: outer index k picks a translation and the inner index is the row
     * position. Entry k of mealIntegerList is the index into kuranMealConfigList that names
     * translation k, so the two lists must stay parallel.
     */
    private List<List<KuranMeal>> mainMealList;
    private List<Integer> mealIntegerList;

    private List<KuranMealConfig> kuranMealConfigList;

    /**
     * Phrases to colour red in the Arabic text; in each verse only the first phrase found is
     * coloured.
     */
    private List<String> onemliArapcaKelimeList = new ArrayList<>();

    public SureListAdapter(Activity activity, List<KuranAyet> kuranAyetList, List<List<KuranMeal>> kuranMeals,
                           List<Integer> kuranMealList) {

        layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.myList = kuranAyetList;
        this.context = activity;
        // The stored font choice (default 1) selects one of eight Arabic typefaces. Any value
        // outside 0 to 7 matches no case, so setFontBismil never runs and all four Typeface fields
        // stay null.
        int fontStyle = SettingDB.getInstance(activity).getSetting("kuran_font", 1).getValue_int();
        switch (fontStyle) {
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
        // Both flags default to shown (1) when no setting is stored; the sizes default to 20 and
        // are applied through setTextSize, which uses sp.
        isMael = getIntConverterBoolean(SettingDB.getInstance(activity).getSetting("kuran_mael", 1)
                .getValue_int());
        isOkunus = getIntConverterBoolean(SettingDB.getInstance(activity).getSetting("kuran_okunusu", 1)
                .getValue_int());
        size_arapca = SettingDB.getInstance(activity).getSetting("kuran_size_arapca", 20)
                .getValue_int();
        size_latin = SettingDB.getInstance(activity).getSetting("kuran_size_latin", 20)
                .getValue_int();
        color = activity.getResources().getColor(R.color.colorSiyah);

        this.mealIntegerList = kuranMealList;

        // Takes the list that KuranMainFragment's static field holds at this moment; reassigning
        // that field later does not reach this adapter.
        kuranMealConfigList = KuranMainFragment.kuranMealConfigList;

        this.mainMealList = kuranMeals;

    }

    /**
     * Loads the chosen Arabic typeface plus the three fixed ones used for translations, captions
     * and the verse number. It needs context to be set first, which the constructor does before
     * its switch.
     */
    private void setFontBismil(int bismil) {
        font = ResourcesCompat.getFont(context, bismil);
        font_latin = ResourcesCompat.getFont(context, R.font.flexo_thin);
        font_bold = ResourcesCompat.getFont(context, R.font.flexo_bold);
        font_imame = ResourcesCompat.getFont(context, R.font.font4);
    }

    public List<KuranAyet> getMyList() {
        return myList;
    }

    /**
     * Swaps the row list and asks the ListView to rebuild its rows.
     */
    private void updateResults(List<KuranAyet> results) {
        myList = results;
        //Triggers the list update
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return myList.size();
    }

    /**
     * Returns the position itself rather than the verse; the verse is available as
     * getMyList().get(position).
     */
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
        // Inflates a fresh row on every call instead of reusing view, so the TextViews appended to
        // ll_container below never pile up from an earlier row.
        final View v = layoutInflater.inflate(R.layout.kuran_sure_sayfasi, null);

        LinearLayout llBaslik = v.findViewById(R.id.ll_baslik);
        TextView tvSureName = v.findViewById(R.id.tv_sure_name);
        ImageView ivSureName = v.findViewById(R.id.iv_sure_name);
        LinearLayout llContainer = v.findViewById(R.id.ll_container);

        // The row match and the fragment's static selectedAyet flag are both required for the
        // green background.
        if (selectedAyetRow == position) {
            if (KuranMainFragment.selectedAyet) {
                llContainer.setBackgroundColor(context.getResources().getColor(R.color.colorGreen2));
            }
        }

        // When getSure_start_end() is "1", the row shows the header with the Arabic surah name and
        // an icon tinted in color; every other value hides the header.
        if (myList.get(position).getSure_start_end().equals("1")) {

            llBaslik.setVisibility(View.VISIBLE);
            tvSureName.setText(myList.get(position).getSure_adi_arapca());
            tvSureName.setTextColor(color);
            ivSureName.setColorFilter(color);

            //Arapça Text
            Spannable wordtoSpan;

            //Ayetno Arapça
            String arapcaSayiString = getArapcaSayi(myList.get(position).getAyetno());
            // Wraps the verse number, already converted by getArapcaSayi, between the two bracket
            // string resources.
            String arapcaAyetNoWithParantez = Utility.getInstance(context).getString(R.string
                    .kuran_parantez_r) + arapcaSayiString + Utility.getInstance(context).getString(R.string
                    .kuran_parantez_l);

            // The string is the Arabic text, one space, then the bracketed number. The spans start
            // at the Arabic length plus one to skip that space: a 10-character verse with a
            // 4-character bracketed number gives 15 characters, and the red colour covers 11 to
            // 15, which is the number only.
            wordtoSpan = new SpannableString(myList.get(position).getArapca() + " " + arapcaAyetNoWithParantez);
            wordtoSpan.setSpan(new ForegroundColorSpan(Color.RED), myList.get(position).getArapca().length() + 1, wordtoSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            SpannableStringBuilder builder = new SpannableStringBuilder(wordtoSpan);

            CustomTypefaceSpan customTypefaceSpan = new CustomTypefaceSpan("", font_imame);
            // The verse-number typeface uses the same range; EXCLUSIVE_INCLUSIVE lets text
            // appended at the end take that typeface too.
            builder.setSpan(customTypefaceSpan, myList.get(position).getArapca().length() + 1, wordtoSpan.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            //Arapça ayet
            TextViewJustify tvArabic = new TextViewJustify(context);
            tvArabic.setIncludeFontPadding(true);

            // A null result means no listed phrase occurs, so the builder without phrase colouring
            // is shown instead.
            Spannable newText = onemliArapcaKelimeRenklendirme(builder);

            if (newText != null) {
                tvArabic.setText(newText, TextView.BufferType.SPANNABLE);
            } else {
                tvArabic.setText(builder, TextView.BufferType.SPANNABLE);
            }

            tvArabic.setTypeface(font);
            tvArabic.setTextSize(size_arapca);
            tvArabic.setTextColor(color);
            llContainer.addView(tvArabic);
            // This comes after setTextColor(color), so the reading colour overrides the default
            // for this row only.
            if (soundCounter == position) {
                if (isReading) {
                    tvArabic.setTextColor(context.getResources().getColor(R.color.colorRed));
                }
            }

            //Meal
            if (mainMealList != null) {
                // For each extra translation k, the inner loop acts only when i equals position.
                // Translation k therefore adds its title and text only when it has an entry for
                // this row; a shorter list adds nothing.
                for (int k = 0; k < mainMealList.size(); k++) {
                    for (int i = 0; i < mainMealList.get(k).size(); i++) {
                        if (i == position) {
                            TextView tv_meal_Title = new TextView(context);
                            // The title is the translation name and language, taken from the
                            // config entry that mealIntegerList maps k to.
                            tv_meal_Title.setText(kuranMealConfigList.get(mealIntegerList.get(k)).getMeal_adi() + " (" + kuranMealConfigList.get(mealIntegerList.get(k)).getDil() + ")");
                            tv_meal_Title.setTypeface(font_bold);
                            tv_meal_Title.setTextSize(14);
                            tv_meal_Title.setTextColor(color);
                            llContainer.addView(tv_meal_Title);

                            TextView tv_meal = new TextView(context);
                            tv_meal.setText(mainMealList.get(k).get(i).getMeal());
                            tv_meal.setTypeface(font_latin);
                            tv_meal.setTextSize(size_latin);
                            tv_meal.setTextColor(color);
                            llContainer.addView(tv_meal);
                        }
                    }
                }
            }

            // The Turkish translation stored on the verse itself, added after the extra
            // translations.
            if (isMael) {
                //MealTr
                TextView tv_mealTr_Title = new TextView(context);
                tv_mealTr_Title.setText("Meali (Türkçe)");
                tv_mealTr_Title.setTypeface(font_bold);
                tv_mealTr_Title.setTextSize(14);
                tv_mealTr_Title.setTextColor(color);
                llContainer.addView(tv_mealTr_Title);

                TextView tv_mealTr = new TextView(context);
                tv_mealTr.setText(myList.get(position).getMeali_tr());
                tv_mealTr.setTypeface(font_latin);
                tv_mealTr.setTextSize(size_latin);
                tv_mealTr.setTextColor(color);
                llContainer.addView(tv_mealTr);
            }

            // The transliteration, added last before the caption when isOkunus is set.
            if (isOkunus) {
                //OkunusTr
                TextView tv_OkunusTR_Title = new TextView(context);
                tv_OkunusTR_Title.setText(Utility.getInstance(context).getString(R.string.kuran_text_1));
                tv_OkunusTR_Title.setTypeface(font_bold);
                tv_OkunusTR_Title.setTextSize(14);
                tv_OkunusTR_Title.setTextColor(color);
                llContainer.addView(tv_OkunusTR_Title);

                TextView tv_OkunusTR = new TextView(context);
                tv_OkunusTR.setText(myList.get(position).getOkunusu_tr());
                tv_OkunusTR.setTypeface(font_latin);
                tv_OkunusTR.setTextSize(size_latin);
                tv_OkunusTR.setTextColor(color);
                llContainer.addView(tv_OkunusTR);
            }

            // The caption always closes the row: the Latin surah name, a space, and the verse
            // number as stored.
            TextView tvSureNameInfo = new TextView(context);
            tvSureNameInfo.setText(myList.get(position).getSure_adi() + " " + myList.get(position).getAyetno());
            tvSureNameInfo.setTypeface(font_bold);
            tvSureNameInfo.setTextSize(14);
            tvSureNameInfo.setTextColor(color);
            tvSureNameInfo.setGravity(Gravity.CENTER);
            llContainer.addView(tvSureNameInfo);

        } else {

            // This branch builds the same content as the one above, except that the header is
            // hidden and the Arabic view skips setIncludeFontPadding; the surah name is still set
            // on the hidden header view.
            llBaslik.setVisibility(View.GONE);
            tvSureName.setText(myList.get(position).getSure_adi_arapca());

            //Arapça Text
            Spannable wordtoSpan;

            //Ayetno Arapça
            String arapcaSayiString = getArapcaSayi(myList.get(position).getAyetno());
            String arapcaAyetNoWithParantez = Utility.getInstance(context).getString(R.string
                    .kuran_parantez_r) + arapcaSayiString + Utility.getInstance(context).getString(R.string
                    .kuran_parantez_l);

            wordtoSpan = new SpannableString(myList.get(position).getArapca() + " " + arapcaAyetNoWithParantez);
            wordtoSpan.setSpan(new ForegroundColorSpan(Color.RED), myList.get(position).getArapca().length() + 1, wordtoSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            SpannableStringBuilder builder = new SpannableStringBuilder(wordtoSpan);

            CustomTypefaceSpan customTypefaceSpan = new CustomTypefaceSpan("", font_imame);
            builder.setSpan(customTypefaceSpan, myList.get(position).getArapca().length() + 1, wordtoSpan.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            //Arapça ayet
            TextViewJustify tvArabic = new TextViewJustify(context);

            Spannable newText = onemliArapcaKelimeRenklendirme(builder);

            if (newText != null) {
                tvArabic.setText(newText, TextView.BufferType.SPANNABLE);
            } else {
                tvArabic.setText(builder, TextView.BufferType.SPANNABLE);
            }

            tvArabic.setTypeface(font);
            tvArabic.setTextSize(size_arapca);
            tvArabic.setTextColor(color);
            llContainer.addView(tvArabic);
            if (soundCounter == position) {
                if (isReading) {
                    tvArabic.setTextColor(context.getResources().getColor(R.color.colorRed));
                }
            }

            //Meal
            if (mainMealList != null) {
                for (int k = 0; k < mainMealList.size(); k++) {
                    for (int i = 0; i < mainMealList.get(k).size(); i++) {
                        if (i == position) {
                            TextView tv_meal_Title = new TextView(context);
                            tv_meal_Title.setText(kuranMealConfigList.get(mealIntegerList.get(k)).getMeal_adi() + " (" + kuranMealConfigList.get(mealIntegerList.get(k)).getDil() + ")");
                            tv_meal_Title.setTypeface(font_bold);
                            tv_meal_Title.setTextSize(14);
                            tv_meal_Title.setTextColor(color);
                            llContainer.addView(tv_meal_Title);

                            TextView tv_meal = new TextView(context);
                            tv_meal.setText(mainMealList.get(k).get(i).getMeal());
                            tv_meal.setTypeface(font_latin);
                            tv_meal.setTextSize(size_latin);
                            tv_meal.setTextColor(color);
                            llContainer.addView(tv_meal);
                        }
                    }
                }
            }

            if (isMael) {
                //MealTr
                TextView tv_mealTr_Title = new TextView(context);
                tv_mealTr_Title.setText("Meali (Türkçe)");
                tv_mealTr_Title.setTypeface(font_bold);
                tv_mealTr_Title.setTextSize(14);
                tv_mealTr_Title.setTextColor(color);
                llContainer.addView(tv_mealTr_Title);

                TextView tv_mealTr = new TextView(context);
                tv_mealTr.setText(myList.get(position).getMeali_tr());
                tv_mealTr.setTypeface(font_latin);
                tv_mealTr.setTextSize(size_latin);
                tv_mealTr.setTextColor(color);
                llContainer.addView(tv_mealTr);
            }

            if (isOkunus) {
                //OkunusTr
                TextView tv_OkunusTR_Title = new TextView(context);
                tv_OkunusTR_Title.setText(Utility.getInstance(context).getString(R.string.kuran_text_1));
                tv_OkunusTR_Title.setTypeface(font_bold);
                tv_OkunusTR_Title.setTextSize(14);
                tv_OkunusTR_Title.setTextColor(color);
                llContainer.addView(tv_OkunusTR_Title);

                TextView tv_OkunusTR = new TextView(context);
                tv_OkunusTR.setText(myList.get(position).getOkunusu_tr());
                tv_OkunusTR.setTypeface(font_latin);
                tv_OkunusTR.setTextSize(size_latin);
                tv_OkunusTR.setTextColor(color);
                llContainer.addView(tv_OkunusTR);
            }

            TextView tvSureNameInfo = new TextView(context);
            tvSureNameInfo.setText(myList.get(position).getSure_adi() + " " + myList.get(position).getAyetno());
            tvSureNameInfo.setTypeface(font_bold);
            tvSureNameInfo.setTextSize(14);
            tvSureNameInfo.setTextColor(color);
            tvSureNameInfo.setGravity(Gravity.CENTER);
            llContainer.addView(tvSureNameInfo);

        }
        return v;
    }

    /**
     * Walks the phrase list in order and stops at the first phrase found anywhere in the text. It
     * copies the builder, keeping its spans, and colours the first occurrence of that phrase red.
     * It returns null when the list is empty or nothing matches, and the caller then uses the
     * builder as is.
     */
    private Spannable onemliArapcaKelimeRenklendirme(SpannableStringBuilder builder) {
        for (int j = 0; j < onemliArapcaKelimeList.size(); j++) {
            String s = onemliArapcaKelimeList.get(j);
            if (builder.toString().contains(s)) {
                int start = builder.toString().indexOf(s);
                String s1 = builder.toString().substring(0, start);
                String s2 = builder.toString().substring(start, start + s.length());
                String s3 = builder.toString().substring(start + s.length(), builder.length());

                Spannable newText = new SpannableString(builder);
                newText.setSpan(new ForegroundColorSpan(Color.RED), start, start + s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                return newText;
            }
        }
        return null;
    }

    /**
     * Replaces each digit character with the entry of numbers at its offset from '0' and copies
     * any other character unchanged; for "12" the result is numbers[1] followed by numbers[2].
     */
    private String getArapcaSayi(String s) {
        char[] numbers = new char[]{'٠', '١', '٢', '٣', '٤', '٥', '٦', '٧', '٨', '٩'};
        StringBuilder arabicNumber = new StringBuilder();
        for (int i = 0; i < s.length(); ++i) {
            if (Character.isDigit(s.charAt(i))) {
                arabicNumber.append(numbers[s.charAt(i) - '0']);
            } else {
                arabicNumber.append(s.charAt(i));
            }
        }
        return arabicNumber.toString();
    }

    /**
     * Recolours every row: each getView reads this field, and notifyDataSetChanged makes the list
     * rebuild the rows.
     */
    public void setColor(int color) {
        this.color = color;
        notifyDataSetChanged();
    }

    /**
     * Marks position as the verse being read and redraws. No method here sets isReading back to
     * false, so each call moves the red text to a new row rather than turning it off.
     */
    public void setReadingTextColor(int position) {
        this.soundCounter = position;
        this.isReading = true;
        notifyDataSetChanged();
    }

    /**
     * Only stores the row, with no notifyDataSetChanged; the green background appears on the next
     * redraw, such as the one that setColor or setReadingTextColor triggers.
     */
    public void setColorPosition(int position) {
        this.selectedAyetRow = position;

    }

    /**
     * 1 gives true; 0 and every other value give false.
     */
    private boolean getIntConverterBoolean(int isCheck) {
        boolean b = false;
        switch (isCheck) {
            case 0:
                b = false;
                break;
            case 1:
                b = true;
                break;
        }
        return b;
    }
}
