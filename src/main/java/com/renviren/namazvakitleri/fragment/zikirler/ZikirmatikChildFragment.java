/*
 * Drives a tap counter screen for one Zikir record: each tap raises its current count, and
 * reaching the record's target count adds one round, zeroes the count and stamps the time.
 * onCreateView sets up everything: it reads the sound and vibration switches from
 * NotificationRegulative and wires every listener. After each change it puts the record's values
 * back into the progress ring and text views. Counts and resets are saved through
 * ZikirlerDB.guncelle, and the clear icon's popup menu can also delete the record through sil. A
 * three-page ViewPager shows the record's texts, with three tab labels whose highlight follows
 * both tab clicks and swipes.
 */
package com.renviren.namazvakitleri.fragment.zikirler;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.data.NotificationRegulative;
import com.renviren.namazvakitleri.data.ZikirlerDB;
import com.renviren.namazvakitleri.entity.json.Zikir;
import com.renviren.namazvakitleri.net.Utility;

import es.dmoral.toasty.Toasty;

import icegroup.textviewjustify.TextViewJustify;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ZikirmatikChildFragment extends Fragment {

    /**
     * Inflated root, kept so setPopup and its dialog callbacks can get a Context from it after
     * onCreateView has returned.
     */
    private View view;
    private ZikirTextPageAtapter zikirTextPageAtapter;

    /**
     * Tab labels: the selected one gets the saributton background and the other two white_border,
     * a rule repeated in each tab click handler and again in onPageSelected.
     */
    private TextView tv_tab_1,tv_tab_2,tv_tab_3;
    /**
     * Show the record's name, current count, target count and round number; every handler that
     * changes the record rewrites all four.
     */
    private TextView tv_zikir,tv_current_zikir,tv_max_zikir,tv_tur;
    private ViewPager vp_page;
    private CircularProgressIndicator cpb_sayac;

    /**
     * The record being counted; it stays null when the no-argument constructor was used.
     */
    private Zikir zikir;
    /**
     * Holds the same player the tap handlers capture as a local, so onDestroyView can release it.
     */
    private MediaPlayer zikirPlayer;
    /**
     * Stamp written to the record when a round completes or on reset: 24-hour time, a slash, then
     * day.month.year.
     */
    private SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss / dd.MM.yyyy");
    /**
     * Cached copies of the "zikir_ses" and "zikir_titresim" switches; the tap handlers read these
     * fields rather than the stored values.
     */
    private boolean zikir_ses,zikir_titresim;

    public ZikirmatikChildFragment() {

    }

    /**
     * This constructor holds the record to count. Every handler below reads and mutates this same
     * object; without it onCreateView shows only the back button.
     */
    public ZikirmatikChildFragment(Zikir zikir) {
        this.zikir=zikir;
    }

    /**
     * Order matters: icons and ring range are set first, then, only when a record is present, its
     * values, every click listener and the pager adapter.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_zikirmatik_child, container, false);

        // One player per created view, built from the bundled zikir_sesi sound; the tap handlers
        // call start on it for every tap while sound is on.
        final MediaPlayer mediaPlayer = MediaPlayer.create(view.getContext(), R.raw.zikir_sesi);
        zikirPlayer = mediaPlayer;

        // vibrate(long) takes milliseconds: 100 on every tap, plus a second pulse when a round
        // completes.
        final Vibrator titresim = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);

        ImageView iv_back_btn = view.findViewById(R.id.iv_back_btn);
        final ImageView iv_clear = view.findViewById(R.id.iv_clear);
        final ImageView iv_ses = view.findViewById(R.id.iv_ses);
        final ImageView iv_titresim = view.findViewById(R.id.iv_titresim);

        FrameLayout fl_add = view.findViewById(R.id.fl_add);

        tv_tab_1 = view.findViewById(R.id.tv_tab_1);
        tv_zikir = view.findViewById(R.id.tv_zikir);
        tv_current_zikir = view.findViewById(R.id.tv_current_zikir);
        tv_max_zikir = view.findViewById(R.id.tv_max_zikir);
        tv_tur = view.findViewById(R.id.tv_tur);
        tv_tab_2 = view.findViewById(R.id.tv_tab_2);
        tv_tab_3 = view.findViewById(R.id.tv_tab_3);
        Button btn_okudum = view.findViewById(R.id.btn_okudum);

        vp_page = view.findViewById(R.id.vp_page);

        cpb_sayac = view.findViewById(R.id.cpb_sayac);

        // Both switches default to true when never stored, so on first use sound and vibration are
        // on.
        zikir_ses = NotificationRegulative.getInstance(view.getContext()).GET.getBoolean("zikir_ses", true);
        zikir_titresim = NotificationRegulative.getInstance(view.getContext()).GET.getBoolean("zikir_titresim", true);

        if (zikir_ses){
            iv_ses.setImageDrawable(getResources().getDrawable(R.drawable.ic_volume_on));
        }else {
            iv_ses.setImageDrawable(getResources().getDrawable(R.drawable.ic_volume_off));
        }
        if (zikir_titresim){
            iv_titresim.setImageDrawable(getResources().getDrawable(R.drawable.ic_vibration_on));
        }else {
            iv_titresim.setImageDrawable(getResources().getDrawable(R.drawable.ic_vibration_off));
        }

        // Ring maximum: the target parsed as an int when the record has one (it must then be a
        // decimal string, or parseInt throws); otherwise the current count plus 10, so a record at
        // 4 with no target shows 4 of 14; with no record at all, 10.
        if (zikir!=null&&zikir.getZikir_sayisi()!=null){
            cpb_sayac.setMaxProgress(Integer.parseInt(zikir.getZikir_sayisi()));
        }else {
            if (zikir!=null){
                cpb_sayac.setMaxProgress(zikir.getCurrent_sayi() +10);
            }else {
                cpb_sayac.setMaxProgress(10);
            }
        }

        // Without a record nothing else can be bound, so only back navigation is wired before
        // returning.
        if (zikir == null) {
            iv_back_btn.setOnClickListener(v -> getActivity().onBackPressed());
            return view;
        }

        // Ring and texts start from the record's own count and round, so counting resumes from its
        // stored values.
        cpb_sayac.setCurrentProgress(zikir.getCurrent_sayi());

        tv_zikir.setText(zikir.getZikir_adi());

        tv_current_zikir.setText(""+zikir.getCurrent_sayi());

        tv_max_zikir.setText(zikir.getZikir_sayisi());

        // Round shown with at least two digits through getTurConvert.
        tv_tur.setText(getTurConvert(zikir.getTur()));

        //ImageView
        iv_clear.setOnClickListener(v -> setPopup(iv_clear));

        //TextView
        tv_tab_1.setOnClickListener(v -> {

            tv_tab_1.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.saributton));
            tv_tab_2.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.white_border));
            tv_tab_3.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.white_border));

            vp_page.setCurrentItem(0);

        });

        tv_tab_2.setOnClickListener(v -> {

            tv_tab_1.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.white_border));
            tv_tab_2.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.saributton));
            tv_tab_3.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.white_border));

            vp_page.setCurrentItem(1);

        });

        tv_tab_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                tv_tab_1.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.white_border));
                tv_tab_2.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.white_border));
                tv_tab_3.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.saributton));

                vp_page.setCurrentItem(2);

            }
        });

        //ImageView
        iv_back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });

        //ImageView
        iv_ses.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Re-reads the stored value before flipping it, so the toggle acts on what is
                // saved rather than on the cached field; the field, the stored value and the icon
                // are then all set to the new state.
                zikir_ses = NotificationRegulative.getInstance(v.getContext()).GET.getBoolean("zikir_ses", true);

                if (zikir_ses){//true
                    zikir_ses = false;

                    NotificationRegulative.getInstance(v.getContext()).SET.putBoolean("zikir_ses", false);
                    NotificationRegulative.getInstance(v.getContext()).SET.commit();

                    iv_ses.setImageDrawable(getResources().getDrawable(R.drawable.ic_volume_off));
                }else{
                    zikir_ses = true;

                    NotificationRegulative.getInstance(v.getContext()).SET.putBoolean("zikir_ses", true);
                    NotificationRegulative.getInstance(v.getContext()).SET.commit();

                    iv_ses.setImageDrawable(getResources().getDrawable(R.drawable.ic_volume_on));
                }

            }
        });

        //ImageView
        iv_titresim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same flip as the sound toggle, applied to the vibration key and its icons.
                zikir_titresim = NotificationRegulative.getInstance(v.getContext()).GET.getBoolean("zikir_titresim", true);

                if (zikir_titresim){//true
                    zikir_titresim = false;

                    NotificationRegulative.getInstance(v.getContext()).SET.putBoolean("zikir_titresim", false);
                    NotificationRegulative.getInstance(v.getContext()).SET.commit();

                    iv_titresim.setImageDrawable(getResources().getDrawable(R.drawable.ic_vibration_off));
                }else{
                    zikir_titresim = true;

                    NotificationRegulative.getInstance(v.getContext()).SET.putBoolean("zikir_titresim", true);
                    NotificationRegulative.getInstance(v.getContext()).SET.commit();

                    iv_titresim.setImageDrawable(getResources().getDrawable(R.drawable.ic_vibration_on));
                }

            }
        });

        //Button
        btn_okudum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The count is raised first, so the target check below sees the new value; fl_add
                // repeats these steps and differs only in the round-complete pulse, 500 ms there
                // against 100 ms here.
                zikir.setCurrent_sayi(zikir.getCurrent_sayi()+1);

                if (zikir_ses){
                    mediaPlayer.start();
                }

                if (zikir_titresim){
                    titresim.vibrate(100);
                }

                // A round completes when the raised count equals the target: with target "33" and
                // count 32, this tap makes 33, so the round goes up by one, the count returns to 0
                // and the date is stamped. With no target the count just keeps growing.
                if (zikir.getZikir_sayisi()!=null&&zikir.getCurrent_sayi()==Integer.valueOf(zikir.getZikir_sayisi())){

                    if (zikir_titresim){
                        titresim.vibrate(100);
                    }

                    zikir.setTur(zikir.getTur()+1);
                    zikir.setCurrent_sayi(0);
                    zikir.setDate(formatter.format(new Date(System.currentTimeMillis())));
                }

                // The maximum is set again on every tap, from zikir_sayisi when there is one and
                // otherwise from the current+10 fallback used in onCreateView.
                cpb_sayac.setMaxProgress(zikir.getZikir_sayisi()!=null ? Integer.valueOf(zikir.getZikir_sayisi()) : zikir.getCurrent_sayi()+10);
                cpb_sayac.setCurrentProgress(zikir.getCurrent_sayi());

                tv_zikir.setText(zikir.getZikir_adi());

                tv_current_zikir.setText(""+zikir.getCurrent_sayi());

                tv_max_zikir.setText(zikir.getZikir_sayisi());

                tv_tur.setText(getTurConvert(zikir.getTur()));

                // Saves the record after every tap, whether or not a round completed.
                ZikirlerDB.getInstance(v.getContext()).guncelle(zikir);
            }
        });

        fl_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                zikir.setCurrent_sayi(zikir.getCurrent_sayi()+1);

                if (zikir_ses){
                    mediaPlayer.start();
                }

                if (zikir_titresim){
                    titresim.vibrate(100);
                }

                if (zikir.getZikir_sayisi()!=null&&zikir.getCurrent_sayi()==Integer.valueOf(zikir.getZikir_sayisi())){

                    if (zikir_titresim){
                        // The longer 500 ms pulse marks the end of a round on this control, on top
                        // of the 100 ms tap pulse above.
                        titresim.vibrate(500);
                    }

                    zikir.setTur(zikir.getTur()+1);
                    zikir.setCurrent_sayi(0);
                    zikir.setDate(formatter.format(new Date(System.currentTimeMillis())));
                }

                cpb_sayac.setMaxProgress(zikir.getZikir_sayisi()!=null ? Integer.valueOf(zikir.getZikir_sayisi()) : zikir.getCurrent_sayi()+10);
                cpb_sayac.setCurrentProgress(zikir.getCurrent_sayi());

                tv_zikir.setText(zikir.getZikir_adi());

                tv_current_zikir.setText(""+zikir.getCurrent_sayi());

                tv_max_zikir.setText(zikir.getZikir_sayisi());

                tv_tur.setText(getTurConvert(zikir.getTur()));

                ZikirlerDB.getInstance(v.getContext()).guncelle(zikir);
            }
        });

        // The adapter reads zikir when each page is built, so it is attached only after the null
        // check above.
        zikirTextPageAtapter = new ZikirTextPageAtapter(view.getContext());

        vp_page.setAdapter(zikirTextPageAtapter);

        vp_page.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // Keeps the tab highlight in step when the user swipes instead of clicking a tab.
                switch (position){

                    case 0:
                        tv_tab_1.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.saributton));
                        tv_tab_2.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.white_border));
                        tv_tab_3.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.white_border));

                        vp_page.setCurrentItem(0);

                        break;

                    case 1:
                        tv_tab_1.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.white_border));
                        tv_tab_2.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.saributton));
                        tv_tab_3.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.white_border));

                        vp_page.setCurrentItem(1);
                        break;

                    case 2:
                        tv_tab_1.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.white_border));
                        tv_tab_2.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.white_border));
                        tv_tab_3.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.saributton));

                        vp_page.setCurrentItem(2);
                        break;
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releasing frees the player's native resources; the null check skips release when no
        // player is held or it was already released.
        if (zikirPlayer != null) {
            zikirPlayer.release();
            zikirPlayer = null;
        }
    }

    private String getTurConvert(int tur){
        // Pads single-digit rounds with a leading zero: 7 becomes "07", while 12 stays "12".
        if (String.valueOf(tur).length()==1){
            return "0"+tur;
        }else {
            return ""+tur;
        }
    }

    /**
     * Shows the clear icon's menu: item_1 asks to delete the record, item_2 asks to reset it; each
     * acts only on the positive button, and the negative button just closes the dialog.
     */
    private void setPopup(final View v) {

        PopupMenu popupMenu = new PopupMenu(view.getContext(), v);

        popupMenu.getMenuInflater().inflate(R.menu.popup_zikirler, popupMenu.getMenu());

        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {

                switch (item.getItemId()) {

                    case R.id.item_1:
                        AlertDialog.Builder dialog3 = new AlertDialog.Builder(view.getContext(), R.style.AlertDialogTheme);
                        dialog3.setTitle(Utility.getInstance(view.getContext()).getString(R.string.app_name));
                        dialog3.setMessage(Utility.getInstance(view.getContext()).getString(R.string.dialog_7));
                        dialog3.setIcon(R.drawable.logo);
                        dialog3.setPositiveButton(Utility.getInstance(view.getContext()).getString(R.string.yes), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                // Deletes by id, shows a confirmation toast, then leaves the
                                // screen so the removed record is no longer shown.
                                ZikirlerDB.getInstance(view.getContext()).sil(zikir.getId());

                                Toasty.success(view.getContext(),  Utility.getInstance(view.getContext()).getString(R.string.zikir_delete), Toast.LENGTH_SHORT).show();

                                getActivity().onBackPressed();
                            }
                        });

                        dialog3.setNegativeButton(Utility.getInstance(view.getContext()).getString(R.string.no), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });
                        dialog3.show();

                        break;

                    case R.id.item_2:

                        AlertDialog.Builder dialog2 = new AlertDialog.Builder(view.getContext(), R.style.AlertDialogTheme);
                        dialog2.setTitle(Utility.getInstance(view.getContext()).getString(R.string.app_name));
                        dialog2.setMessage(Utility.getInstance(view.getContext()).getString(R.string.dialog_8));
                        dialog2.setIcon(R.drawable.logo);
                        dialog2.setPositiveButton(Utility.getInstance(view.getContext()).getString(R.string.yes), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                // Reset starts rounds again at 1, not 0, zeroes the count and
                                // stamps the date, then redraws the same views a tap does and
                                // saves.
                                zikir.setTur(1);
                                zikir.setCurrent_sayi(0);
                                zikir.setDate(formatter.format(new Date(System.currentTimeMillis())));

                                cpb_sayac.setMaxProgress(Integer.valueOf(zikir.getZikir_sayisi()));
                                cpb_sayac.setCurrentProgress(zikir.getCurrent_sayi());

                                tv_zikir.setText(zikir.getZikir_adi());

                                tv_current_zikir.setText(""+zikir.getCurrent_sayi());

                                tv_max_zikir.setText(zikir.getZikir_sayisi());

                                tv_tur.setText(getTurConvert(zikir.getTur()));

                                ZikirlerDB.getInstance(view.getContext()).guncelle(zikir);

                                Toasty.success(view.getContext(), Utility.getInstance(view.getContext()).getString(R.string.toast_zikirler_6), Toast.LENGTH_SHORT).show();
                            }
                        });

                        dialog2.setNegativeButton(Utility.getInstance(view.getContext()).getString(R.string.no), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });
                        dialog2.show();
                        break;
                }

                // Returns true for every item, marking the click as handled.
                return true;
            }
        });

        popupMenu.show();

    }

    /**
     * Inner, non-static adapter so instantiateItem can read the enclosing fragment's zikir.
     */
    class ZikirTextPageAtapter extends PagerAdapter {
        private Context mContext;

        public ZikirTextPageAtapter(Context context) {
            mContext = context;
        }

        @Override
        public Object instantiateItem(ViewGroup collection, int position) {

            ViewGroup layout = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.view_pager_zikir_layout, collection, false);

            TextViewJustify tv_text = layout.findViewById(R.id.tv_text);

            // Page 0 shows getTurkce_okunusu, page 1 getTurkce_meali and page 2 getArapcasi;
            // getCount fixes the total at three.
            switch (position){
                case 0:
                    tv_text.setText(zikir.getTurkce_okunusu());

                    break;
                case 1:
                    tv_text.setText(zikir.getTurkce_meali());

                    break;
                case 2:
                    tv_text.setText(zikir.getArapcasi());

                    break;
            }

            // The page was inflated without attaching, so it must be added here; the returned
            // layout is the key that destroyItem later removes.
            collection.addView(layout);

            return layout;
        }

        @Override
        public void destroyItem(ViewGroup collection, int position, Object view) {
            collection.removeView((View) view);
        }

        @Override
        public int getCount() {
            return 3;
        }

        /**
         * Identity comparison works because instantiateItem returns the page view itself as its
         * key.
         */
        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

}
