/*
 * Builds a daily reading screen. It reads the stored prayer-time list, finds today's entry and
 * works out which of its six times is current. It then fills a verse, a hadith, an ilmihal topic
 * and a boy/girl name pair from bundled JSON lists. Today's entry drives all of that content:
 * without it, or without a next time, the block is skipped and only the layout, banner ad and
 * share buttons remain. Random picks are saved in SettingDB with today's date, so the same items
 * show all day. Unless a preference records an earlier answer, a rate prompt then follows that can
 * lead into the Play in-app review flow.
 */
package com.renviren.namazvakitleri.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.entity.json.Ayet;
import com.renviren.namazvakitleri.constants.Constants;
import com.renviren.namazvakitleri.time.DateRegulative;
import com.renviren.namazvakitleri.entity.json.Hadis;
import com.renviren.namazvakitleri.entity.json.Ilmihal;
import com.renviren.namazvakitleri.entity.json.KizErkekIsim;
import com.renviren.namazvakitleri.time.MyDateFormat;
import com.renviren.namazvakitleri.activity.SettingDB;
import com.renviren.namazvakitleri.activity.Utility;
import com.renviren.namazvakitleri.entity.Vakit;
import com.renviren.namazvakitleri.reklam.AdsControl;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pixplicity.easyprefs.library.Prefs;
import com.skyhope.showmoretextview.ShowMoreTextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class VakitKosesiFragment extends Fragment {



    /**
     * Bound in onCreateView; the share buttons read their current text back, so whatever was set
     * last is what gets shared.
     */
    private TextView tv_vh_hadis,tv_vh_hadis_kim,tv_va_ayet,tv_va_ayet_kim,tv_ilmihal_baslik;
    /**
     * Collapsible ilmihal body; it is limited to seven lines with more/less labels only after
     * content is set.
     */
    private ShowMoreTextView tv_ilmihal_konu;
    private TextView tv_erkek_ismi,tv_erkek_anlami,tv_kiz_ismi,tv_kiz_anlami;
    private FrameLayout adView_container;
    /**
     * Set from getContext() after the share listeners are attached, which is harmless since those
     * only run later on click; SettingDB, Utility and both dialogs use it.
     */
    Context mContext;

    /**
     * Filled from the successful requestReviewFlow task in goReview, just before the flow is
     * launched.
     */
    private ReviewInfo reviewInfo;
    private ReviewManager manager;
    /**
     * Progress dialog built by dialogShows and shown or dismissed only by dialogShow's yes
     * handler, so dialogShows has to run first.
     */
    Dialog load;

    @SuppressLint("SetTextI18n")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment manager attaches the returned view
        // itself.
        View view = inflater.inflate(R.layout.fragment_vakitkosesi, container, false);
        tv_vh_hadis = view.findViewById(R.id.tv_vh_hadis);
        tv_vh_hadis_kim = view.findViewById(R.id.tv_vh_hadis_kim);

        tv_va_ayet = view.findViewById(R.id.tv_va_ayet);
        tv_va_ayet_kim = view.findViewById(R.id.tv_va_ayet_kim);

        tv_ilmihal_baslik = view.findViewById(R.id.tv_ilmihal_baslik);
        tv_ilmihal_konu = view.findViewById(R.id.tv_ilmihal_konu);

        tv_erkek_ismi = view.findViewById(R.id.tv_erkek_ismi);
        tv_erkek_anlami = view.findViewById(R.id.tv_erkek_anlami);

        tv_kiz_ismi = view.findViewById(R.id.tv_kiz_ismi);
        tv_kiz_anlami = view.findViewById(R.id.tv_kiz_anlami);

        ImageView iv_btn_send_1 = view.findViewById(R.id.iv_btn_send_1);
        ImageView iv_btn_send_2 = view.findViewById(R.id.iv_btn_send_2);
        ImageView iv_btn_send_3 = view.findViewById(R.id.iv_btn_send_3);

        adView_container = view.findViewById(R.id.adView_container);

        SimpleDateFormat sdf = new SimpleDateFormat("dd MMMM yyyy");

        // Loads a large banner into adView_container through AdsControl.
        AdsControl adsControl=new AdsControl(getActivity());
        adsControl.largeBanner(adView_container);



        // Each share button joins its two views with a newline and hands the result to
        // paylasMesaj.
        iv_btn_send_1.setOnClickListener(view1 -> {
            String mesaj = tv_vh_hadis.getText() + "\n" + tv_vh_hadis_kim.getText();
            paylasMesaj(mesaj);
        });

        iv_btn_send_2.setOnClickListener(view13 -> {
            String mesaj = tv_va_ayet.getText() + "\n" + tv_va_ayet_kim.getText();
            paylasMesaj(mesaj);
        });

        iv_btn_send_3.setOnClickListener(view12 -> {
            String mesaj = tv_ilmihal_baslik.getText() + "\n" + tv_ilmihal_konu.getText();
            paylasMesaj(mesaj);
        });


        mContext = getContext();

        Gson gson = new Gson();

        //  read sesler.json
        Utility.getInstance(mContext).convertJsonData(getResources().openRawResource(R.raw.sesler));


        // The stored value holds the whole prayer-time list as JSON text; when it is null or
        // empty, both lookups below stay null.
        String response = SettingDB.getInstance(mContext).getSetting("vakitler", null).getValue_str();
        List<Vakit> vakitler = null;
        Vakit bugunVakit = null;

        // Starts empty, so the two get calls below return null when there is no data or no entry
        // for today.
        Map<String, Object> map = new HashMap<>();

        if (response != null && !response.equals("")) {

            // The stored text was already decoded before it was saved, so it is parsed as it is.
            vakitler = gson.fromJson(response,new TypeToken<ArrayList<Vakit>>() {}.getType());

            // A list with a single entry is ignored just like an empty one.
            if (vakitler != null && vakitler.size()>1) {

                // Replaces whatever list the static Constants field held before.
                Constants.vakitList = vakitler;

                bugunVakit = getcurrentVakit(vakitler);
                if (bugunVakit != null){
                    map = getHangiVakit(bugunVakit);

                }

            }
        }

        // getHangiVakit assigns both keys together, so once today's entry is found both are looked
        // up from the same result; with the map still empty both are null and the content block is
        // skipped.
        String birSonrakiVakit = (String) map.get("birSonrakiVakit");
        String simdikiVakit = (String) map.get("simdikiVakit");


        if (bugunVakit != null && birSonrakiVakit != null){
            // All four lists are re-read from raw resources on each view creation and replace the
            // earlier contents of their Constants fields.
            String jsonayet = Utility.getInstance(mContext).convertJsonData(getResources().openRawResource(R.raw.ayetler_json));
            Constants.ayetList = gson.fromJson(jsonayet,new TypeToken<ArrayList<Ayet>>() {}.getType());

            String jsonhadis = Utility.getInstance(mContext).convertJsonData(getResources().openRawResource(R.raw.hadisler_json));
            Constants.hadisList = gson.fromJson(jsonhadis,new TypeToken<ArrayList<Hadis>>() {}.getType());

            String jsonilmihal = Utility.getInstance(mContext).convertJsonData(getResources().openRawResource(R.raw.ilmihaller_json));
            Constants.ilmihalList = gson.fromJson(jsonilmihal,new TypeToken<ArrayList<Ilmihal>>() {}.getType());

            String jsonkizerkek = Utility.getInstance(mContext).convertJsonData(getResources().openRawResource(R.raw.kiz_erkek_json));
            Constants.kizErkekIsimList = gson.fromJson(jsonkizerkek,new TypeToken<ArrayList<KizErkekIsim>>() {}.getType());

            String vakitMiladiText = SettingDB.getInstance(mContext).getSetting("vakitMiladiText","").getValue_str();

            // New picks are made only when the saved date text differs from today's: the first
            // open on a new day stores that day's short date and four fresh indices, and later
            // opens that day find a match and keep them.
            if (!bugunVakit.getMiladiTarihKisa().equals(vakitMiladiText)){
                SettingDB.getInstance(mContext).duzenle("vakitMiladiText",bugunVakit.getMiladiTarihKisa());
                Random random = new Random();
                // nextInt(size) yields 0 to size-1, so each index fits its list; each list must be
                // non-empty because nextInt needs a positive bound.
                SettingDB.getInstance(mContext).duzenle("ayet",random.nextInt(Constants.ayetList.size()));
                SettingDB.getInstance(mContext).duzenle("hadis",random.nextInt(Constants.hadisList.size()));
                SettingDB.getInstance(mContext).duzenle("ilmihal",random.nextInt(Constants.ilmihalList.size()));
                SettingDB.getInstance(mContext).duzenle("kizErkekIsim",random.nextInt(Constants.kizErkekIsimList.size()));
            }

            // Indices are read back from SettingDB, so a fresh pick and a repeat open take the
            // same path; the default 0 selects the first item.
            int ayet = SettingDB.getInstance(mContext).getSetting("ayet",0).getValue_int();
            int hadis = SettingDB.getInstance(mContext).getSetting("hadis",0).getValue_int();
            int ilmihal = SettingDB.getInstance(mContext).getSetting("ilmihal",0).getValue_int();
            int kizErkekIsim = SettingDB.getInstance(mContext).getSetting("kizErkekIsim",0).getValue_int();

            // Boy and girl names come from the same list entry, each prefixed with its localized
            // label and a space.
            tv_erkek_ismi.setText(com.renviren.namazvakitleri.net.Utility.getInstance(mContext).getString(R.string.boy_name) + " " + com.renviren.namazvakitleri.constants.Constants.kizErkekIsimList.get(kizErkekIsim).getErkek_ismi());
            tv_erkek_anlami.setText(com.renviren.namazvakitleri.constants.Constants.kizErkekIsimList.get(kizErkekIsim).getErkek_ismi_manasi());

            tv_kiz_ismi.setText(com.renviren.namazvakitleri.net.Utility.getInstance(mContext).getString(R.string.girl_name) + " " + com.renviren.namazvakitleri.constants.Constants.kizErkekIsimList.get(kizErkekIsim).getKiz_ismi());
            tv_kiz_anlami.setText(com.renviren.namazvakitleri.constants.Constants.kizErkekIsimList.get(kizErkekIsim).getKiz_ismi_manasi());


            // Compares the current time string with each of today's six times to choose the verse
            // and hadith fields for that part of the day. If none match, these four views keep
            // their layout text. If two times held the same text, the earlier branch wins.
            if (simdikiVakit.equals(bugunVakit.getImsak())) {

                tv_va_ayet.setText(Constants.ayetList.get(ayet).getSabah());
                tv_va_ayet_kim.setText(Constants.ayetList.get(ayet).getSabah_h_ayet() + " ");
                tv_vh_hadis.setText(Constants.hadisList.get(hadis).getImsak_hadisi());
                tv_vh_hadis_kim.setText(Constants.hadisList.get(hadis).getImsak_muctehidi() + " ");

            } else if (simdikiVakit.equals(bugunVakit.getGunes())) {

                // In the sunrise slot the verse uses its gunes fields while the hadith uses its
                // sabah fields.
                tv_va_ayet.setText(Constants.ayetList.get(ayet).getGunes());
                tv_va_ayet_kim.setText(Constants.ayetList.get(ayet).getGunes_h_ayet() + " ");
                tv_vh_hadis.setText(Constants.hadisList.get(hadis).getSabah_hadisi());
                tv_vh_hadis_kim.setText(Constants.hadisList.get(hadis).getSabah_muctehidi() + " ");

            } else if (simdikiVakit.equals(bugunVakit.getOgle())) {

                tv_va_ayet.setText(Constants.ayetList.get(ayet).getOgle());
                tv_va_ayet_kim.setText(Constants.ayetList.get(ayet).getOgle_h_ayet() + " ");
                tv_vh_hadis.setText(Constants.hadisList.get(hadis).getOglen_hadisi());
                tv_vh_hadis_kim.setText(Constants.hadisList.get(hadis).getOglen_muctehidi() + " ");

            } else if (simdikiVakit.equals(bugunVakit.getIkindi())) {

                tv_va_ayet.setText(Constants.ayetList.get(ayet).getIkindi());
                tv_va_ayet_kim.setText(Constants.ayetList.get(ayet).getIkindi_h_ayet() + " ");
                tv_vh_hadis.setText(Constants.hadisList.get(hadis).getIkindi_hadisi());
                tv_vh_hadis_kim.setText(Constants.hadisList.get(hadis).getIkindi_muctehidi() + " ");

            } else if (simdikiVakit.equals(bugunVakit.getAksam())) {

                tv_va_ayet.setText(Constants.ayetList.get(ayet).getAksam());
                tv_va_ayet_kim.setText(Constants.ayetList.get(ayet).getAksam_h_ayet() + " ");
                tv_vh_hadis.setText(Constants.hadisList.get(hadis).getAksam_hadisi());
                tv_vh_hadis_kim.setText(Constants.hadisList.get(hadis).getAksam_muctehidi() + " ");

            } else if (simdikiVakit.equals(bugunVakit.getYatsi())) {

                tv_va_ayet.setText(Constants.ayetList.get(ayet).getYatsi());
                tv_va_ayet_kim.setText(Constants.ayetList.get(ayet).getYatsi_h_ayet() + " ");
                tv_vh_hadis.setText(Constants.hadisList.get(hadis).getYatsi_hadisi());
                tv_vh_hadis_kim.setText(Constants.hadisList.get(hadis).getYatsi_muctehidi() + " ");

            }



            tv_ilmihal_baslik.setText(Constants.ilmihalList.get(ilmihal).getBaslik());
            tv_ilmihal_konu.setText(Constants.ilmihalList.get(ilmihal).getKonu());

            // Once the text is set, the view collapses to seven lines, with localized more/less
            // labels in colorGreen.
            tv_ilmihal_konu.setShowingLine(7);
            tv_ilmihal_konu.addShowMoreText(getString(R.string.more));
            tv_ilmihal_konu.addShowLessText(getString(R.string.less));
            tv_ilmihal_konu.setShowMoreColor(getResources().getColor(R.color.colorGreen)); // or other color
            tv_ilmihal_konu.setShowLessTextColor(getResources().getColor(R.color.colorGreen)); // or other color


        }




        // Until this preference is true, the rate prompt appears on every view creation; both
        // buttons set it. dialogShows runs first because it builds the progress dialog that
        // dialogShow's yes button uses.
        if (!Prefs.getBoolean(Strings.prefRate,false)) {
            dialogShows();
            dialogShow();
        }

        return view;
    }


    /**
     * Asks Play Core for a ReviewInfo and launches the review flow on the host activity only if
     * that task succeeds. A failed request is ignored, and the flow's completion listener is
     * empty, so the outcome never reaches this fragment.
     */
    private void goReview() {
        manager = ReviewManagerFactory.create(mContext);
        Task request = manager.requestReviewFlow();
        request.addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                // We got the ReviewInfo object
                reviewInfo = (ReviewInfo) task.getResult();
                Task flow = manager.launchReviewFlow(getActivity(), reviewInfo);
                flow.addOnCompleteListener(task1 -> {

                });
            }
        });
    }


    /**
     * Builds, without showing, the titleless, non-cancelable progress dialog with a transparent
     * background that is kept in load.
     */
    private void dialogShows() {

        load = new Dialog(mContext);
        load.requestWindowFeature(Window.FEATURE_NO_TITLE);
        load.setContentView(R.layout.dialog_progress);
        load.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        load.setCancelable(false);

    }

    /**
     * Shows a non-cancelable, full-width rate dialog. No sets the preference at once. Yes shows
     * load for 2000 ms, then dismisses it, starts goReview and sets the preference.
     */
    private void dialogShow() {
        final Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.rate_dialog);
        dialog.setCancelable(false);

        TextView yesButton = dialog.findViewById(R.id.yes);
        TextView noButton = dialog.findViewById(R.id.no);

        yesButton.setOnClickListener(arg0 -> {
            load.show();
            // A Handler built with no looper binds to the current thread's looper; click listeners
            // run on the main thread, so the delayed runnable runs there as well.
            final Handler handler = new Handler();
            final int delay = 2000; //milliseconds

            handler.postDelayed(new Runnable(){
                public void run(){
                    load.dismiss();

                    goReview();

                    // Written inside the delayed runnable, so the preference is saved about two
                    // seconds after the tap rather than at once.
                    Prefs.putBoolean(Strings.prefRate, true);
                }
            }, delay);


            // The rate dialog closes right away, leaving only the progress dialog visible during
            // the delay.
            dialog.dismiss();
        });


        noButton.setOnClickListener(arg0 -> {

            Prefs.putBoolean(Strings.prefRate, true);
            dialog.dismiss();
        });

        dialog.show();

    }


    /**
     * Sends plain text through ACTION_SEND wrapped in a chooser titled with the app name, so any
     * app that accepts text can receive it.
     */
    private void paylasMesaj(CharSequence mesaj) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, mesaj);
        sendIntent.setType("text/plain");
        startActivity(Intent.createChooser(sendIntent, getResources().getString(R.string.app_name)));
    }

    /**
     * Linear search for the entry whose getMiladiTarihKisa text equals today's date formatted as
     * dd.MM.yyyy. The first match wins, and null means no entry matched, which makes onCreateView
     * skip the content.
     */
    private Vakit getcurrentVakit(List<Vakit> vakits) {
        Vakit vakit = null;
        SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy");
        String currentTime = sdf.format(new Date(System.currentTimeMillis()));
        for (int i = 0; i < vakits.size(); i++) {
            if (currentTime.equals(vakits.get(i).getMiladiTarihKisa())) {
                vakit = vakits.get(i);
                break;
            }
        }
        return vakit;
    }

    /**
     * Returns a map with the current and next time strings, found by checking the six times of the
     * given entry in day order through farkHesap. The previous index is taken as current, wrapping
     * from index 0 to index 5.
     */
    private Map<String, Object> getHangiVakit(Vakit vakit) {

        Map<String, Object> varmap = new HashMap<>();

        List<String> vakitler = new ArrayList<>();
        vakitler.add(vakit.getImsak());   // 0
        vakitler.add(vakit.getGunes());  // 1
        vakitler.add(vakit.getOgle());    // 2
        vakitler.add(vakit.getIkindi());  // 3
        vakitler.add(vakit.getAksam());   // 4
        vakitler.add(vakit.getYatsi());   // 5


        // Each difference is kept so the fallback below can compare hour parts.
        List<MyDateFormat> myDate = new ArrayList<>();

        String simdikiVakit = null;
        String birSonrakiVakit = null;

        // The first entry whose difference has zero day, month and year parts, but is not zero
        // throughout, becomes the next time and the one before it the current time.
        for (int i = 0; i < vakitler.size(); i++) {
            MyDateFormat mydate = farkHesap(vakitler.get(i));
            myDate.add(mydate);

            if (mydate.getsDay() == 0 && mydate.getsMonth() == 0 && mydate.getsYear() == 0) {
                if (mydate.getsHour() == 0 && mydate.getsMinute() == 0 && mydate.getsSecond() == 0) {
                    // An all-zero difference is skipped, so that time is never chosen as the next
                    // one.
                    continue;
                }
                birSonrakiVakit = vakitler.get(i);
                // If the first match is getImsak at index 0, current becomes getYatsi at index 5;
                // a match on getOgle at index 2 makes getGunes at index 1 current.
                if (i == 0) {
                    simdikiVakit = vakitler.get(5);
                } else {
                    simdikiVakit = vakitler.get(i - 1);
                }
                break;
            }
        }

        // Drops the getYatsi difference, so the fallback compares only indices 0 to 4.
        myDate.remove(myDate.size() - 1);

        // When the loop found nothing, the entry with the smallest hour part becomes next. The
        // strict comparison keeps the earliest index on ties: hours 3, 2, 2, 5, 7 give index 1, so
        // next is getGunes and current is getImsak.
        if (simdikiVakit == null && birSonrakiVakit == null) {
            int min = myDate.get(0).getsHour();
            int index = 0;
            for (int i = 0; i < myDate.size(); i++) {
                if (min > myDate.get(i).getsHour()) {
                    min = myDate.get(i).getsHour();
                    index = i;
                }
            }
            birSonrakiVakit = vakitler.get(index);
            if (index == 0) {
                simdikiVakit = vakitler.get(5);
            } else {
                simdikiVakit = vakitler.get(index - 1);
            }
        }

        // get simdiki vakit and bir sonraki vakit;
        varmap.put("simdikiVakit", simdikiVakit);
        varmap.put("birSonrakiVakit", birSonrakiVakit);
        // Logged at error level under the tag "Vakinde" on every call.
        Log.e("Vakinde", "simdikiVakit : " + simdikiVakit + " - birSonrakiVakit : " + birSonrakiVakit);

        return varmap;
    }

    /**
     * Parses "HH:mm" by fixed positions: "05:42" gives hour 5 and minute 42, and null or empty
     * text counts as 00:00. Both calendars get the same year, month and date, so the difference
     * passed to DateRegulative depends only on time of day. timeVakit carries the prayer time with
     * seconds zeroed, while timeZero keeps the current clock time.
     */
    private MyDateFormat farkHesap(String vakit) {

        String s_saat = "0", s_dakika = "0";
        if (vakit != null && !vakit.equals("")) {
            s_saat = vakit.substring(0, 2);
            s_dakika = vakit.substring(3, 5);
        }

        Calendar timeZero = Calendar.getInstance();
        // Date 0 is accepted by the default lenient Calendar and rolls back to the last day of the
        // previous month; both calendars roll the same way.
        timeZero.set(Calendar.YEAR, 0);
        timeZero.set(Calendar.MONTH, 0);
        timeZero.set(Calendar.DATE, 0);

        Calendar timeVakit = Calendar.getInstance();
        timeVakit.set(Calendar.YEAR, 0);
        timeVakit.set(Calendar.MONTH, 0);
        timeVakit.set(Calendar.DATE, 0);

        timeVakit.set(Calendar.HOUR_OF_DAY, Integer.valueOf(s_saat));
        timeVakit.set(Calendar.MINUTE, Integer.valueOf(s_dakika));
        timeVakit.set(Calendar.SECOND, 0);

        return DateRegulative.getInstance().getDifference(timeVakit.getTimeInMillis(), timeZero.getTimeInMillis());
    }
}
