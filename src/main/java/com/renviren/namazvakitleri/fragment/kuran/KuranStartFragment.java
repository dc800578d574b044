/*
 * Lets the user choose the Kuran display settings on an opening screen and previews them before
 * anything is saved. onCreateView reads each value from SettingDB, with a default of 0, or 20 for
 * the two text sizes. It applies the values to the button groups, seek bars, check boxes and the
 * two preview text views, then attaches listeners that only update fields and the preview. The
 * confirm button writes every value, sets "kuran_first_open" and "kuran_view" to 1, and replaces
 * the main container with KuranMainFragment. A MediaPlayer field plays a raw sample for each hafiz
 * choice and is released when the view is destroyed.
 */
package com.renviren.namazvakitleri.fragment.kuran;

import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.data.SettingDB;
import com.llollox.androidprojects.compoundbuttongroup.CompoundButtonGroup;

import icegroup.textviewjustify.TextViewJustify;

public class KuranStartFragment extends Fragment {
    /**
     * Inflated root view; setFontBismil and the confirm handler take their Context from it, so
     * they only work after onCreateView has assigned it.
     */
    private View view;
    /**
     * Mirrors the yazi group's position; it holds the stored value until the listener fires, and
     * it is what the confirm button saves, as do the font and hafiz fields.
     */
    private int cbg_yazi_value;
    private int cbg_font_value;
    private TextViewJustify tvjBismil;
    private TextView tvBismil;
    /**
     * The current sample player, or null before any hafiz pick, after a failed create, or after
     * the view is destroyed.
     */
    private MediaPlayer mediaPlayer;
    private int cbg_hafiz_value;
    private ViewPager vpGorunum;

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releasing here stops playback and frees the player once the view is gone; setting the
        // field to null stops the hafiz listener from releasing the same player a second time.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_kuran_start, container, false);
        Button btnMealFazla = view.findViewById(R.id.btn_meal_fazla);
        TextView tvViewTopic = view.findViewById(R.id.tv_view_topic);
        CompoundButtonGroup cbgYazi = view.findViewById(R.id.cbg_yazis);
        CompoundButtonGroup cbgFont = view.findViewById(R.id.cbg_fonts);
        CompoundButtonGroup cbgHafiz = view.findViewById(R.id.cbg_hafiz);
        SeekBar sbFontSizeArapca = view.findViewById(R.id.sb_font_size_arapca);
        SeekBar sbFontSizeLatin = view.findViewById(R.id.sb_font_size_latin);
        tvjBismil = view.findViewById(R.id.tvj_bismil);
        tvBismil = view.findViewById(R.id.tv_bismil);
        CheckBox cb1 = view.findViewById(R.id.cb_1);
        CheckBox cb2 = view.findViewById(R.id.cb_2);
        Button btnOnayla = view.findViewById(R.id.btn_onayla);

        // The second argument is the default that getSetting falls back to, so a first run starts
        // every group at position 0.
        cbg_yazi_value = SettingDB.getInstance(view.getContext()).getSetting("kuran_yazi", 0).getValue_int();
        cbg_font_value = SettingDB.getInstance(view.getContext()).getSetting("kuran_font", 0).getValue_int();
        cbg_hafiz_value = SettingDB.getInstance(view.getContext()).getSetting("kuran_hafiz", 0).getValue_int();
        cbgYazi.setCheckedPosition(cbg_yazi_value);
        cbgFont.setCheckedPosition(cbg_font_value);
        cbgHafiz.setCheckedPosition(cbg_hafiz_value);
        // The listeners are attached only after these setCheckedPosition calls, so the stored font
        // has to be applied to the preview by hand here.
        setFont(cbg_font_value);
        sbFontSizeArapca.setProgress(SettingDB.getInstance(view.getContext()).getSetting("kuran_size_arapca", 20).getValue_int());
        sbFontSizeLatin.setProgress(SettingDB.getInstance(view.getContext()).getSetting("kuran_size_latin", 20).getValue_int());
        // Sizes are read back from the seek bars instead of the stored values, so a stored size
        // outside the bar's range is applied clamped; setTextSize treats the number as sp.
        tvjBismil.setTextSize(sbFontSizeArapca.getProgress());
        tvBismil.setTextSize(sbFontSizeLatin.getProgress());
        // Flags are stored as ints, and only 1 checks the box; 0 or any other number leaves it
        // unchecked.
        cb1.setChecked(getIntConvertBoolean(SettingDB.getInstance(view.getContext()).getSetting("kuran_mael", 0).getValue_int()));
        cb2.setChecked(getIntConvertBoolean(SettingDB.getInstance(view.getContext()).getSetting("kuran_okunusu"
                , 0).getValue_int()));

        // The yazi choice has no preview, so the listener only records the position for the
        // confirm button.
        cbgYazi.setOnButtonSelectedListener((position, label, checked) -> {
            cbg_yazi_value = position;
        });

        // The preview font changes at once, but the choice is stored only when the user confirms.
        cbgFont.setOnButtonSelectedListener((position, label, checked) -> {
            setFont(position);
            cbg_font_value = position;

        });

        // Plays a sample recitation of the selected reciter
        cbgHafiz.setOnButtonSelectedListener((position, label, checked) -> {
            cbg_hafiz_value = position;

            // Releases the previous sample first, so quick picks in a row neither overlap nor
            // leave extra players open.
            if (mediaPlayer != null)
                mediaPlayer.release();

            // Group positions start at 0 and the raw files are numbered from 1, so position 2
            // plays kuran_ses_3.
            Uri myUri = Uri.parse("android.resource://com.renviren.namazvakitleri/raw/kuran_ses_" + (position + 1));

            // MediaPlayer.create returns null when the resource cannot be prepared, which is why
            // start is guarded; the field then stays null.
            mediaPlayer = MediaPlayer.create(view.getContext(), myUri);
            if (mediaPlayer != null)
                mediaPlayer.start();

        });

        // The Arabic preview follows the bar while it moves; the value is saved only on confirm.
        sbFontSizeArapca.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                tvjBismil.setTextSize(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });


        // Same live preview for the Latin text view, driven by the second bar.
        sbFontSizeLatin.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                tvBismil.setTextSize(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // The lambda parameter shadows the view field, so the fragment's root is reached through
        // KuranStartFragment.this.view.
        btnOnayla.setOnClickListener(view -> {
            SettingDB.getInstance(KuranStartFragment.this.view.getContext()).duzenle("kuran_first_open", 1);
            SettingDB.getInstance(KuranStartFragment.this.view.getContext()).duzenle("kuran_yazi", cbg_yazi_value);
            SettingDB.getInstance(KuranStartFragment.this.view.getContext()).duzenle("kuran_font", cbg_font_value);
            SettingDB.getInstance(KuranStartFragment.this.view.getContext()).duzenle("kuran_hafiz", cbg_hafiz_value);
            SettingDB.getInstance(KuranStartFragment.this.view.getContext()).duzenle("kuran_size_arapca", sbFontSizeArapca.getProgress());
            SettingDB.getInstance(KuranStartFragment.this.view.getContext()).duzenle("kuran_size_latin", sbFontSizeLatin.getProgress());
            SettingDB.getInstance(KuranStartFragment.this.view.getContext()).duzenle("kuran_mael", getBooleanConvertInt(cb1.isChecked()));
            SettingDB.getInstance(KuranStartFragment.this.view.getContext()).duzenle("kuran_okunusu", getBooleanConvertInt(cb2.isChecked()));
            SettingDB.getInstance(KuranStartFragment.this.view.getContext()).duzenle("kuran_view", 1);
            // replace removes this fragment, so its view is destroyed and onDestroyView releases
            // any playing sample.
            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
            KuranMainFragment kuranMainFragment = new KuranMainFragment();
            ft.replace(R.id.main_container, kuranMainFragment);
            ft.commit();
        });

        // The dialog is opened through a transaction that first removes any fragment already
        // tagged "MeallerDialogFragment", so only one copy shows, and that goes on the back stack
        // so Back closes it.
        btnMealFazla.setOnClickListener(view -> {
            FragmentManager fm = getFragmentManager();
            FragmentTransaction ftMeal = fm.beginTransaction();
            Fragment prevMeal = fm.findFragmentByTag("MeallerDialogFragment");
            MeallerDialogFragment meallerDialogFragment = new MeallerDialogFragment();

            if (prevMeal != null) {
                ftMeal.remove(prevMeal);
            }
            ftMeal.addToBackStack(null);
            meallerDialogFragment.show(ftMeal, "MeallerDialogFragment");
        });

        return view;
    }

    /**
     * Maps positions 0 to 7 to font1 to font8, so position 3 loads font4; any other position
     * leaves the current typeface unchanged.
     */
    private void setFont(int position) {
        switch (position) {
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
    }

    private void setFontBismil(int font) {
        // Only the Arabic preview gets the typeface; ResourcesCompat.getFont loads the font
        // resource synchronously.
        Typeface myTypeface = ResourcesCompat.getFont(view.getContext(), font);
        tvjBismil.setTypeface(myTypeface);
    }

    /**
     * Maps true to 1 and false to 0, the inverse of getIntConvertBoolean, so a saved flag reads
     * back as the same check state.
     */
    private int getBooleanConvertInt(boolean value) {
        int val = 0;
        if (value)
            val = 1;
        return val;
    }

    private boolean getIntConvertBoolean(int value) {
        boolean val = false;
        if (value == 1)
            val = true;
        return val;
    }
}
