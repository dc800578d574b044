/*
 * Shows today's prayer times for the stored location, highlights the current period and counts
 * down to the next one. onCreateView reads settings and wires ads and buttons, then loadUI
 * computes the six times through getcurrentVakit, which fills the rows and calls getHangiVakit to
 * pick the current and next time. getcurrentVakit also starts a background thread that calls
 * sonrakiFarkHesabi on the UI thread every 900 ms to refresh the countdown, colours and progress
 * ring. The thread recomputes the times once the next time is reached. The fields simdikiVakit,
 * birSonrakiVakit and birSonrakiVakitText are shared by all of these steps. A seven-day-each-way
 * calendar lets the user view another day's times, which renviRenHesapla shows without
 * highlighting.
 */
package com.renviren.namazvakitleri.nvui;

import static com.renviren.namazvakitleri.fragment.Strings.prefKonum;
import static com.renviren.namazvakitleri.fragment.Strings.prefLatitude;
import static com.renviren.namazvakitleri.fragment.Strings.prefLongitude;
import static com.renviren.namazvakitleri.fragment.Strings.prefPrayerMethod;
import static com.renviren.namazvakitleri.fragment.Strings.prefSimdikiVakit;
import static com.renviren.namazvakitleri.fragment.Strings.prefSonrakiVakit;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.ads.MaxAdView;
import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.time.DateRegulative;
import com.renviren.namazvakitleri.time.MyDateFormat;
import com.renviren.namazvakitleri.activity.PaywallScreenMulti;
import com.renviren.namazvakitleri.constants.Constants;
import com.renviren.namazvakitleri.data.SettingDB;
import com.renviren.namazvakitleri.fragment.DialogFragments;
import com.renviren.namazvakitleri.listeners.AppLovinAdListener;
import com.renviren.namazvakitleri.timecalculate.CalculationMethod;
import com.renviren.namazvakitleri.timecalculate.CalculationParameters;
import com.renviren.namazvakitleri.timecalculate.Coordinates;
import com.renviren.namazvakitleri.timecalculate.Madhab;
import com.renviren.namazvakitleri.timecalculate.PrayerTimes;
import com.renviren.namazvakitleri.timecalculate.data.DateComponents;
import com.renviren.namazvakitleri.ui.calander.CalendarView;
import com.renviren.namazvakitleri.ui.calander.Tools;
import com.renviren.namazvakitleri.utils.Utils;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.pixplicity.easyprefs.library.Prefs;

import java.text.DateFormat;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.chrono.HijrahChronology;
import java.time.chrono.HijrahDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;
import org.ummalqura.calendar.UmmalquraCalendar;

public class VakitlerNewFragment extends Fragment {

    /**
     * simdikiVakit and birSonrakiVakit hold the "HH:mm" start of the current and next period, as
     * formatted in getcurrentVakit. birSonrakiVakitText holds a Turkish label that is also the
     * case key in setProgresBar and the test in loadUI, so any change to its wording must be made
     * in all three places.
     */
    private String simdikiVakit, birSonrakiVakit, birSonrakiVakitText;
    private TextView guncel_takvim, hicri_takvim, tv_kalan_text, lokasyon;
    private TextView tv_imsak, tv_gunes, tv_oglen, tv_ikindi, tv_aksam, tv_yatsi;
    private ProgressBar circular_progress;
    /**
     * Countdown digits for hours, minutes and seconds, rewritten on every tick by
     * sonrakiFarkHesabi.
     */
    TextView txtsaniye, txtdakika, txtsaat;
    /**
     * Row captions beside each time; getHangiVakit and renviRenHesapla recolour them together with
     * the time texts and icons.
     */
    TextView imsak, gunes_0, ogle, kindi, aksam_0, yatsi_0;
    private ImageView imsakImage, gunesImage, ogleImage, ikindiImage, aksamImage, yatsiImage;
    private CalendarView calendarView;
    private CalculationMethod calculationMethod;
    private Context mContext;
    /**
     * Threshold in minutes for the green countdown colour; getcurrentVakit replaces the default
     * with the "kerahat_time" setting on every recompute.
     */
    private int kerehat_dk = 45;
    private boolean calendarClick = false;
    /**
     * Countdown thread. getcurrentVakit interrupts any running one before starting its own, so at
     * most one is meant to tick at a time, and onDestroyView interrupts it as well.
     */
    private Thread mainThread;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_test_vakitler, container, false);
        // Cached context used for colours and settings; the ticker also checks that it is non-null
        // before posting work.
        mContext = getContext();

        //Premium Layout
        LinearLayout premLayout = root.findViewById(R.id.premLayout);

        circular_progress = root.findViewById(R.id.circular_progress);
        txtsaniye = root.findViewById(R.id.txtsaniye);
        txtdakika = root.findViewById(R.id.txtdakika);
        txtsaat = root.findViewById(R.id.txtsaat);
        tv_imsak = root.findViewById(R.id.tv_imsak);
        tv_gunes = root.findViewById(R.id.tv_gunes);
        tv_oglen = root.findViewById(R.id.tv_oglen);
        tv_ikindi = root.findViewById(R.id.tv_ikindi);
        tv_aksam = root.findViewById(R.id.tv_aksam);
        tv_yatsi = root.findViewById(R.id.tv_yatsi);
        imsak = root.findViewById(R.id.imsak);
        gunes_0 = root.findViewById(R.id.gunes_0);
        ogle = root.findViewById(R.id.ogle);
        kindi = root.findViewById(R.id.kindi);
        aksam_0 = root.findViewById(R.id.aksam_0);
        yatsi_0 = root.findViewById(R.id.yatsi_0);
        guncel_takvim = root.findViewById(R.id.guncel_takvim);
        hicri_takvim = root.findViewById(R.id.hicri_takvim);
        RelativeLayout changeLocation = root.findViewById(R.id.iv_new_town);
        lokasyon = root.findViewById(R.id.lokasyon);
        tv_kalan_text = root.findViewById(R.id.tv_kalan_text);
        imsakImage = root.findViewById(R.id.imsakImage);
        gunesImage = root.findViewById(R.id.gunesImage);
        ogleImage = root.findViewById(R.id.ogleImage);
        ikindiImage = root.findViewById(R.id.ikindiImage);
        aksamImage = root.findViewById(R.id.aksamImage);
        yatsiImage = root.findViewById(R.id.yatsiIamge);

        // Copies the stored Diyanet settings into static Constants fields on every view creation,
        // using the given defaults when a setting is absent; the two coordinates are stored as
        // text and parsed as doubles, with "0" as the default.
        Constants.DIYANET_API_IS_ENABLED = SettingDB.getInstance(mContext).getSetting(Constants.DB_DIYANET_API_ENABLE, 0).getValue_int();
        Constants.DIYANET_API_USE_LAT_LONG = SettingDB.getInstance(mContext).getSetting(Constants.DB_DIYANET_API_USE_LAT_LONG, 1).getValue_int();
        Constants.DIYANET_CURR_ID = SettingDB.getInstance(mContext).getSetting(Constants.DB_DIYANET_CURR_ID, 0).getValue_int();
        Constants.DIYANET_API_COUNTRY = SettingDB.getInstance(mContext).getSetting(Constants.DB_DIYANET_API_COUNTRY, null).getValue_str();
        Constants.DIYANET_API_CITY = SettingDB.getInstance(mContext).getSetting(Constants.DB_DIYANET_API_CITY, null).getValue_str();
        Constants.DIYANET_API_DISTRICT = SettingDB.getInstance(mContext).getSetting(Constants.DB_DIYANET_API_DISTRICT, null).getValue_str();
        Constants.DIYANET_API_LAT = Double.parseDouble(SettingDB.getInstance(mContext).getSetting(Constants.DB_DIYANET_API_LAT, "0").getValue_str());
        Constants.DIYANET_API_LONG = Double.parseDouble(SettingDB.getInstance(mContext).getSetting(Constants.DB_DIYANET_API_LONG, "0").getValue_str());

        try {
            // A stored value that cannot be parsed as JSON only prints a stack trace and leaves
            // DIYANET_API_TIME_DATA at its previous value.
            Constants.DIYANET_API_TIME_DATA = new JSONObject(SettingDB.getInstance(mContext).getSetting(Constants.DB_DIYANET_API_TIME_DATA, null).getValue_str());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Initialize the Google Mobile Ads SDK
        MobileAds.initialize(mContext, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Only non-premium users load the banner; the premium prompt stays visible until an ad
        // actually loads, and only then is it swapped for the banner.
        if (!Utils.isPremiumUser()) {
            MaxAdView applovinBannerView = root.findViewById(R.id.applovin_banner_view);
            applovinBannerView.setListener(new AppLovinAdListener() {
                @Override
                public void onAdLoaded(MaxAd ad) {
                    premLayout.setVisibility(View.GONE);
                    applovinBannerView.setVisibility(View.VISIBLE);
                }
            });
            applovinBannerView.loadAd();
        }


        premLayout.setOnClickListener(v -> {
            startActivity(new Intent(getContext(), PaywallScreenMulti.class));
        });

        changeLocation.setOnClickListener(v -> {
            // Any dialog already shown under the same tag is removed in the same transaction, so
            // only one copy appears; the back-stack entry lets Back dismiss it.
            FragmentManager fm = getFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            DialogFragments dialogFragments = new DialogFragments();

            // Remove if existing
            Fragment prev = fm.findFragmentByTag("DialogFragments");
            if (prev != null) {
                ft.remove(prev);
            }
            ft.addToBackStack(null);
            dialogFragments.show(ft, "DialogFragments");
        });

        calendarView = root.findViewById(R.id.calander);

        // Must run after every view lookup above, because loadUI and the methods it calls write to
        // those fields at once.
        loadUI();

        return root;
    }

    @Override
    public void onDestroyView() {
        // Without this interrupt the ticker loop keeps running and posting countdown updates for
        // as long as getActivity() still returns an activity.
        if (mainThread != null) {
            mainThread.interrupt();
        }
        super.onDestroyView();
    }

    /**
     * Returns the time from vakit0 to vakit1, both "HH:mm" strings with two-digit fields at
     * positions 0–1 and 3–4. Both calendars get the same date fields, so only the clock time
     * differs between them; vakit1's instant is passed first and vakit0's second to
     * DateRegulative.getDifference, which splits the gap into parts.
     */
    private MyDateFormat farkHesap(String vakit0, String vakit1) {

        String vakit0Saat = vakit0.substring(0, 2);
        String vakit0Dakika = vakit0.substring(3, 5);

        String vakit1Saat = vakit1.substring(0, 2);
        String vakit1Dakika = vakit1.substring(3, 5);

        Calendar calc = Calendar.getInstance();
        // Pinning year, month and day to the same values on both calendars removes the date from
        // the comparison, leaving only hours and minutes.
        calc.set(Calendar.YEAR, 0);
        calc.set(Calendar.MONTH, 0);
        calc.set(Calendar.DAY_OF_MONTH, 0);
        calc.set(Calendar.HOUR_OF_DAY, Integer.parseInt(vakit0Saat));
        calc.set(Calendar.MINUTE, Integer.parseInt(vakit0Dakika));
        calc.set(Calendar.SECOND, 0);

        Calendar calc1 = Calendar.getInstance();
        calc1.set(Calendar.YEAR, 0);
        calc1.set(Calendar.MONTH, 0);
        calc1.set(Calendar.DAY_OF_MONTH, 0);
        calc1.set(Calendar.HOUR_OF_DAY, Integer.parseInt(vakit1Saat));
        calc1.set(Calendar.MINUTE, Integer.parseInt(vakit1Dakika));
        calc1.set(Calendar.SECOND, 0);


        return DateRegulative.getInstance().getDifference(calc1.getTimeInMillis(), calc.getTimeInMillis());

    }

    /**
     * vakit0 is the remaining time to the next period as "HH:mm:ss". The method picks the digit
     * colour for the current period and sets the ring's progress from the hours and minutes left.
     */
    private void setProgresBar(String vakit0) {
        String vakit0Saat = vakit0.substring(0, 2);
        String vakit0Dakika = vakit0.substring(3, 5);

        switch (birSonrakiVakitText) {
            // The next time is Dhuhr, so the current one is sunrise. The first difference is the
            // whole sunrise-to-Dhuhr span, and the second goes from the remaining time to that
            // span, giving the time already elapsed since sunrise. With sunrise 06:40, Dhuhr 13:05
            // and 06:05 left, the span is 06:25 and the elapsed time is 00:20, so the elapsed
            // value is the one that is checked.
            case "Öğle Vaktine":
                //Özel
                MyDateFormat myDateFormat1 = farkHesap(simdikiVakit, birSonrakiVakit);
                String temp = DateRegulative.getInstance().getStringFormat(myDateFormat1);
                //saat dakika karşılaştır
                MyDateFormat myDateFormat2 = farkHesap(vakit0Saat + ":" + vakit0Dakika, temp.substring(0, 2) + ":" + temp.substring(3, 5));
                String temp2 = DateRegulative.getInstance().getStringFormat(myDateFormat2);

                // This pre-check uses a fixed 45 minutes; setProgresColor then compares the
                // elapsed minutes with kerehat_dk.
                if (Integer.parseInt(temp2.substring(0, 2)) == 0 && Integer.parseInt(temp2.substring(3, 5)) < 45) {
                    setProgresColor(temp2.substring(0, 2), temp2.substring(3, 5));
                } else {
                    setProgresColor(vakit0Saat, vakit0Dakika);
                }
                break;
            // The next time is Maghrib, so the period is Asr: the digits turn green once the
            // minutes remaining before Maghrib drop under the threshold.
            case "İkindinin Çıkmasına":
                setProgresColor(vakit0Saat, vakit0Dakika);
                break;
            default:
                txtsaniye.setTextColor(mContext.getResources().getColor(R.color.black));
                txtdakika.setTextColor(mContext.getResources().getColor(R.color.black));
                txtsaat.setTextColor(mContext.getResources().getColor(R.color.black));
        }

        // Seconds are dropped, so the progress moves in whole minutes; for 01:15:30 remaining it
        // is 3600 + 900 = 4500, measured against the full span that getHangiVakit set as the
        // maximum.
        int second = Integer.parseInt(vakit0Saat) * 60 * 60 + Integer.parseInt(vakit0Dakika) * 60;

        circular_progress.setProgress(second);

    }

    /**
     * Green only when the hour part is zero and the minutes are below kerehat_dk; with the default
     * 45, "00","30" is green and "01","10" stays black.
     */
    private void setProgresColor(String vakit0Saat, String vakit0Dakika) {
        if (Integer.parseInt(vakit0Saat) == 0 && Integer.parseInt(vakit0Dakika) < kerehat_dk) {

            txtsaniye.setTextColor(mContext.getResources().getColor(R.color.green_last));
            txtdakika.setTextColor(mContext.getResources().getColor(R.color.green_last));
            txtsaat.setTextColor(mContext.getResources().getColor(R.color.green_last));
        } else {

            txtsaniye.setTextColor(mContext.getResources().getColor(R.color.black));
            txtdakika.setTextColor(mContext.getResources().getColor(R.color.black));
            txtsaat.setTextColor(mContext.getResources().getColor(R.color.black));

        }
    }

    /**
     * Returns the time from now until the clock time vakit0 today. calc keeps the current hour,
     * minute and second, while calc1 takes vakit0's hour and minute with seconds set to zero; both
     * get the same pinned date fields.
     */
    private MyDateFormat farkHesap(String vakit0) {
        String vakit0Saat = vakit0.substring(0, 2);
        String vakit0Dakika = vakit0.substring(3, 5);
        Calendar calc = Calendar.getInstance();
        calc.set(Calendar.YEAR, 0);
        calc.set(Calendar.MONTH, 0);
        calc.set(Calendar.DAY_OF_MONTH, 0);
        Calendar calc1 = Calendar.getInstance();
        calc1.set(Calendar.YEAR, 0);
        calc1.set(Calendar.MONTH, 0);
        calc1.set(Calendar.DAY_OF_MONTH, 0);
        calc1.set(Calendar.HOUR_OF_DAY, Integer.valueOf(vakit0Saat));
        calc1.set(Calendar.MINUTE, Integer.valueOf(vakit0Dakika));
        calc1.set(Calendar.SECOND, 0);
        return DateRegulative.getInstance().getDifference(calc1.getTimeInMillis(), calc.getTimeInMillis());
    }

    /**
     * Computes today's times first, so that the delayed check below can read birSonrakiVakitText,
     * then fills both date labels and the location.
     */
    private void loadUI() {
        @SuppressLint("SimpleDateFormat") DateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        String tarih = simpleDateFormat.format(new Date());
        @SuppressLint("SimpleDateFormat") DateFormat simpleHourFormat = new SimpleDateFormat("HH", Locale.getDefault());
        String saatStr = simpleHourFormat.format(new Date());
        int saatInt = Integer.parseInt(saatStr);

        getcurrentVakit(tarih);
        // The Handler is created on the calling thread and the body runs 900 ms later. A next
        // label of "Yatsının Çıkmasına" between 00:00 and 06:59 means the night's Isha period is
        // still running, so the calendar is set up for the previous day.
        new Handler().postDelayed(() -> {
            boolean alTime;
            if (birSonrakiVakitText != null && !birSonrakiVakitText.isEmpty()) {
                // At 02:30 with Fajr as the next time, saatInt is 2 and alTime is true; at 21:00
                // it is false even with the same label.
                alTime = birSonrakiVakitText.equals("Yatsının Çıkmasına") && (saatInt < 7 && saatInt >= 0);
            } else {
                alTime = false;
            }
            setUpCalendar(alTime);
        }, 900);
        tarihler();
        getLokasyon();
    }

    /**
     * The argument is a "dd-MM-yyyy" date string, parsed by stringToDate.
     */
    private void getcurrentVakit(String simpleDateFormat) {
// get prayer times for a specific date
        Date date = stringToDate(simpleDateFormat);
        DateComponents date2 = DateComponents.from(date);

        // Uses the saved coordinates, the saved method index mapped by calculationMethodFor, and
        // always the Shafi madhab.
        Coordinates coordinates = new Coordinates(Prefs.getDouble(prefLatitude), Prefs.getDouble(prefLongitude));


        calculationMethod = calculationMethodFor(Prefs.getInt(prefPrayerMethod));
        CalculationParameters params = calculationMethod.getParameters();
        params.madhab = Madhab.SHAFI;

        PrayerTimes prayerTimes = new PrayerTimes(coordinates, date2, params);

        @SuppressLint("SimpleDateFormat") DateFormat sdf = new SimpleDateFormat("HH:mm", Locale.getDefault());


        tv_imsak.setText(sdf.format(new Date(prayerTimes.getFajr().getTime())));
        tv_gunes.setText(sdf.format(new Date(prayerTimes.getSunrise().getTime())));
        tv_oglen.setText(sdf.format(new Date(prayerTimes.getDhuhr().getTime())));
        tv_ikindi.setText(sdf.format(new Date(prayerTimes.getAsr().getTime())));
        tv_aksam.setText(sdf.format(new Date(prayerTimes.getMaghrib().getTime())));
        tv_yatsi.setText(sdf.format(new Date(prayerTimes.getIsha().getTime())));
        //burada set edildi normal
        List<String> vakitList = new ArrayList<>();
        vakitList.add(sdf.format(new Date(prayerTimes.getFajr().getTime())));
        vakitList.add(sdf.format(new Date(prayerTimes.getSunrise().getTime())));
        vakitList.add(sdf.format(new Date(prayerTimes.getDhuhr().getTime())));
        vakitList.add(sdf.format(new Date(prayerTimes.getAsr().getTime())));
        vakitList.add(sdf.format(new Date(prayerTimes.getMaghrib().getTime())));
        vakitList.add(sdf.format(new Date(prayerTimes.getIsha().getTime())));


        com.renviren.namazvakitleri.activity.SettingDB settingDB = com.renviren.namazvakitleri.activity.SettingDB.getInstance(mContext);
        // Reads the threshold again on each recompute, so a change in settings takes effect at the
        // next time change or reload.
        kerehat_dk = settingDB.getSetting("kerahat_time", 45).getValue_int();
        // When sonrakiFarkHesabi calls this method, the thread interrupted here is the same ticker
        // that posted the call; it exits at its next sleep and the new thread created below takes
        // over.
        if (mainThread != null && mainThread.isAlive()) {
            mainThread.interrupt();
        }
        getHangiVakit(vakitList);
        // Ticks until interrupted; the catch is the loop's only exit.
        mainThread = new Thread() {
            @Override
            public void run() {
                while (true) {
                    try {
                        // Refresh the countdown every 900 ms
                        Activity activity = getActivity();
                        if (activity != null && mContext != null) {
                            // The views are touched only on the UI thread, and the tick is skipped
                            // while the fragment has no activity.
                            activity.runOnUiThread(() -> sonrakiFarkHesabi());
                        }
                        // An interrupt during sleep ends the thread at once; an interrupt that
                        // arrives while posting leaves the flag set, so this sleep throws
                        // immediately.
                        Thread.sleep(900);
                    } catch (InterruptedException e) {
                        // Replaced by a newer countdown thread
                        return;
                    }
                }

            }
        };

        mainThread.start();

    }

    /**
     * Takes the six "HH:mm" times in getcurrentVakit's order and chooses the next and current
     * ones. It stores their indices as strings under prefSonrakiVakit and prefSimdikiVakit, sets
     * the label, the ring's maximum and the highlighted row.
     */
    private void getHangiVakit(List<String> vakitlerStrList) {
        simdikiVakit = null;
        birSonrakiVakit = null;
        List<MyDateFormat> list = new ArrayList<>();
        for (int i = 0; i < vakitlerStrList.size(); i++) {
            MyDateFormat myDateFormat = farkHesap(vakitlerStrList.get(i));
            list.add(myDateFormat);

            // The first time, in list order, whose difference from now has zero day, month and
            // year parts and a nonzero hour, minute or second part is taken as the next one.
            if (myDateFormat.getsDay() == 0 && myDateFormat.getsMonth() == 0 && myDateFormat.getsYear() == 0 && (myDateFormat.getsHour() != 0 || myDateFormat.getsMinute() != 0 || myDateFormat.getsSecond() != 0)) {
                birSonrakiVakit = vakitlerStrList.get(i);
                Prefs.putString(prefSonrakiVakit, String.valueOf(i));
                // When the next time is Fajr, the current period is the previous night's Isha,
                // index 5.
                if (i == 0) {
                    simdikiVakit = vakitlerStrList.get(5);
                    Prefs.putString(prefSimdikiVakit, String.valueOf(5));
                } else {
                    simdikiVakit = vakitlerStrList.get(i - 1);
                    Prefs.putString(prefSimdikiVakit, String.valueOf(i - 1));
                }
                switch (i) {
                    case 0:
                        birSonrakiVakitText = "Yatsının Çıkmasına";
                        break;
                    case 1:
                        birSonrakiVakitText = "Sabahın Çıkmasına";
                        break;
                    case 2:
                        birSonrakiVakitText = "Öğle Vaktine";
                        break;
                    case 3:
                        birSonrakiVakitText = "Öğlenin Çıkmasına";
                        break;
                    case 4:
                        birSonrakiVakitText = "İkindinin Çıkmasına";
                        break;
                    case 5:
                        birSonrakiVakitText = "Akşamın Çıkmasına";
                        break;
                }
                break;
            }
        }

        // If no time passed the test above, this fallback picks the time with the smallest hour
        // part in its difference from now.
        if (simdikiVakit == null && birSonrakiVakit == null) {
            int min = (list.get(0)).getsHour();
            int b = 0;
            for (int i = 0; i < list.size(); i++) {
                // The comparison is strict, so on a tie the earlier index is kept; with all hour
                // parts equal, index 0 (Fajr) is chosen.
                if (min > (list.get(i)).getsHour()) {
                    min = (list.get(i)).getsHour();
                    b = i;
                }
            }

            birSonrakiVakit = vakitlerStrList.get(b);
            Prefs.putString(prefSonrakiVakit, String.valueOf(b));
            if (b == 0) {
                simdikiVakit = vakitlerStrList.get(5);
                Prefs.putString(prefSimdikiVakit, String.valueOf(5));
            } else {
                simdikiVakit = vakitlerStrList.get(b - 1);
                Prefs.putString(prefSimdikiVakit, String.valueOf(b - 1));
            }

            switch (b) {
                case 0:
                    birSonrakiVakitText = "Yatsının Çıkmasına";
                    break;
                case 1:
                    birSonrakiVakitText = "Sabahın Çıkmasına";
                    break;
                case 2:
                    birSonrakiVakitText = "Öğle Vaktine";
                    break;
                case 3:
                    birSonrakiVakitText = "Öğlenin Çıkmasına";
                    break;
                case 4:
                    birSonrakiVakitText = "İkindinin Çıkmasına";
                    break;
                case 5:
                    birSonrakiVakitText = "Akşamın Çıkmasına";
                    break;
            }
        }

        tv_kalan_text.setText(birSonrakiVakitText);

        // The ring's maximum is the whole current-to-next span in seconds without its seconds
        // part; a span of 3 h 25 min gives 12300.
        MyDateFormat myDateFormat = farkHesap(simdikiVakit, birSonrakiVakit);

        circular_progress.setMax(myDateFormat.getsHour() * 60 * 60 + myDateFormat.getsMinute() * 60);

        // The first list entry equal to simdikiVakit wins. Only the current row is highlighted and
        // the row before it greyed; other rows keep whatever colours the layout or earlier calls
        // gave them.
        if (vakitlerStrList.get(0).equals(simdikiVakit)) {
            imsak.setTextColor(mContext.getColor(R.color.black));
            imsakImage.setColorFilter(ContextCompat.getColor(mContext, R.color.sari));
            tv_imsak.setTextColor(mContext.getColor(R.color.sari));
            //Yatsi
            yatsiImage.setColorFilter(ContextCompat.getColor(mContext, R.color.grey_60));
            yatsi_0.setTextColor(mContext.getColor(R.color.grey_60));
            tv_yatsi.setTextColor(mContext.getColor(R.color.grey_60));
        } else if (vakitlerStrList.get(1).equals(simdikiVakit)) {
            gunesImage.setColorFilter(ContextCompat.getColor(mContext, R.color.sari));
            gunes_0.setTextColor(mContext.getColor(R.color.black));
            tv_gunes.setTextColor(mContext.getColor(R.color.sari));
            //Imsak
            imsak.setTextColor(mContext.getColor(R.color.grey_60));
            imsakImage.setColorFilter(ContextCompat.getColor(mContext, R.color.grey_60));
            tv_imsak.setTextColor(mContext.getColor(R.color.grey_60));
        } else if (vakitlerStrList.get(2).equals(simdikiVakit)) {
            ogleImage.setColorFilter(ContextCompat.getColor(mContext, R.color.sari));
            ogle.setTextColor(mContext.getColor(R.color.black));
            tv_oglen.setTextColor(mContext.getColor(R.color.sari));
            //Gunes
            gunesImage.setColorFilter(ContextCompat.getColor(mContext, R.color.grey_60));
            gunes_0.setTextColor(mContext.getColor(R.color.grey_60));
            tv_gunes.setTextColor(mContext.getColor(R.color.grey_60));
        } else if (vakitlerStrList.get(3).equals(simdikiVakit)) {
            ikindiImage.setColorFilter(ContextCompat.getColor(mContext, R.color.sari));
            kindi.setTextColor(mContext.getColor(R.color.black));
            tv_ikindi.setTextColor(mContext.getColor(R.color.sari));
            //Ogle
            ogleImage.setColorFilter(ContextCompat.getColor(mContext, R.color.grey_60));
            ogle.setTextColor(mContext.getColor(R.color.grey_60));
            tv_oglen.setTextColor(mContext.getColor(R.color.grey_60));
        } else if (vakitlerStrList.get(4).equals(simdikiVakit)) {
            aksamImage.setColorFilter(ContextCompat.getColor(mContext, R.color.sari));
            aksam_0.setTextColor(mContext.getColor(R.color.black));
            tv_aksam.setTextColor(mContext.getColor(R.color.sari));
            //ikindi
            ikindiImage.setColorFilter(ContextCompat.getColor(mContext, R.color.grey_60));
            kindi.setTextColor(mContext.getColor(R.color.grey_60));
            tv_ikindi.setTextColor(mContext.getColor(R.color.grey_60));
        } else if (vakitlerStrList.get(5).equals(simdikiVakit)) {
            yatsiImage.setColorFilter(ContextCompat.getColor(mContext, R.color.sari));
            yatsi_0.setTextColor(mContext.getColor(R.color.black));
            tv_yatsi.setTextColor(mContext.getColor(R.color.sari));
            //Aksam
            aksamImage.setColorFilter(ContextCompat.getColor(mContext, R.color.grey_60));
            aksam_0.setTextColor(mContext.getColor(R.color.grey_60));
            tv_aksam.setTextColor(mContext.getColor(R.color.grey_60));
        }

    }

    /**
     * Runs on the UI thread once per tick and redraws the countdown; during the minute in which
     * the next time is reached, it recomputes the times instead.
     */
    private void sonrakiFarkHesabi() {
        @SuppressLint("SimpleDateFormat") DateFormat sdf = new SimpleDateFormat("HH:mm", Locale.getDefault());
        // While the clock's "HH:mm" matches the next time, each tick recomputes the times and
        // returns without updating the digits.
        if (sdf.format(new Date()).equals(birSonrakiVakit)) {
            // The next time has arrived, so recompute today's times and restart the countdown.
            getcurrentVakit(new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date()));
            return;
        }
        MyDateFormat myDateFormat = farkHesap(birSonrakiVakit);
        String temp = DateRegulative.getInstance().getStringFormat(myDateFormat);
        // getStringFormat's result is split into hours, minutes and seconds on ":", and
        // setProgresBar reads the same text by its fixed positions.
        String[] temp2 = temp.split(":");
        txtsaniye.setText(temp2[2]);
        txtdakika.setText(temp2[1]);
        txtsaat.setText(temp2[0]);
        setProgresBar(temp);
    }

    /**
     * Sets a date range of one week before and after today. If estimate is true, both the selected
     * date and the computed times use yesterday's date.
     */
    private void setUpCalendar(boolean estimate) {
        Calendar minDate = Calendar.getInstance();
        minDate.add(Calendar.WEEK_OF_MONTH, -1);
        Calendar maxDate = Calendar.getInstance();
        maxDate.add(Calendar.WEEK_OF_MONTH, 1);

        ArrayList<String> selectedDate = new ArrayList<>();
        // This list is reused by the click handler, which replaces its single entry with the
        // tapped date before updating the calendar.
        selectedDate.add(Tools.getFormattedDateToday(estimate));

        Calendar datetime = Calendar.getInstance();
        if (estimate) {
            datetime.add(Calendar.DATE, -1);
        }

        @SuppressLint("SimpleDateFormat") DateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());

        String tarihString = estimate ? simpleDateFormat.format(datetime.getTime()) : simpleDateFormat.format(new Date());
        // Recomputing here also restarts the ticker, so the times shown match the chosen base
        // date.
        getcurrentVakit(tarihString);

        calendarView.setUpCalendar(minDate.getTimeInMillis(), maxDate.getTimeInMillis(), selectedDate, date -> {
            Date d = stringToDate(date);
            DateComponents date2 = DateComponents.from(d);
            // Tapping the base date returns to the live countdown view; any other date gets a
            // static view of that day's times.
            if (!date.equals(tarihString)) {
                renviRenHesapla(date2);
            } else {
                getcurrentVakit(tarihString);
            }
            selectedDate.clear();
            selectedDate.add(date);
            calendarView.update(minDate.getTimeInMillis(), maxDate.getTimeInMillis(), selectedDate);
        });
    }

    /**
     * Shows the six times for another day with every row greyed. It does not touch simdikiVakit,
     * birSonrakiVakit or the ticker, so the countdown keeps tracking the base day.
     */
    private void renviRenHesapla(DateComponents date1) {
        Coordinates coordinates = new Coordinates(Prefs.getDouble(prefLatitude), Prefs.getDouble(prefLongitude));
        calculationMethod = calculationMethodFor(Prefs.getInt(prefPrayerMethod));
        CalculationParameters params = calculationMethod.getParameters();
        params.madhab = Madhab.SHAFI;

        PrayerTimes prayerTimes = new PrayerTimes(coordinates, date1, params);

        @SuppressLint("SimpleDateFormat") DateFormat sdf = new SimpleDateFormat("HH:mm", Locale.getDefault());
        tv_imsak.setText(sdf.format(new Date(prayerTimes.getFajr().getTime())));
        tv_gunes.setText(sdf.format(new Date(prayerTimes.getSunrise().getTime())));
        tv_oglen.setText(sdf.format(new Date(prayerTimes.getDhuhr().getTime())));
        tv_ikindi.setText(sdf.format(new Date(prayerTimes.getAsr().getTime())));
        tv_aksam.setText(sdf.format(new Date(prayerTimes.getMaghrib().getTime())));
        tv_yatsi.setText(sdf.format(new Date(prayerTimes.getIsha().getTime())));

        //imsak
        imsak.setTextColor(mContext.getColor(R.color.grey_60));
        imsakImage.setColorFilter(ContextCompat.getColor(mContext, R.color.grey_60));
        tv_imsak.setTextColor(mContext.getColor(R.color.grey_60));
        //Gunes
        gunesImage.setColorFilter(ContextCompat.getColor(mContext, R.color.grey_60));
        gunes_0.setTextColor(mContext.getColor(R.color.grey_60));
        tv_gunes.setTextColor(mContext.getColor(R.color.grey_60));
        //Ogle
        ogleImage.setColorFilter(ContextCompat.getColor(mContext, R.color.grey_60));
        ogle.setTextColor(mContext.getColor(R.color.grey_60));
        tv_oglen.setTextColor(mContext.getColor(R.color.grey_60));
        //Kindi
        ikindiImage.setColorFilter(ContextCompat.getColor(mContext, R.color.grey_60));
        kindi.setTextColor(mContext.getColor(R.color.grey_60));
        tv_ikindi.setTextColor(mContext.getColor(R.color.grey_60));
        //Aksam
        aksamImage.setColorFilter(ContextCompat.getColor(mContext, R.color.grey_60));
        aksam_0.setTextColor(mContext.getColor(R.color.grey_60));
        tv_aksam.setTextColor(mContext.getColor(R.color.grey_60));
        //Yatsi
        yatsiImage.setColorFilter(ContextCompat.getColor(mContext, R.color.grey_60));
        yatsi_0.setTextColor(mContext.getColor(R.color.grey_60));
        tv_yatsi.setTextColor(mContext.getColor(R.color.grey_60));
    }

    private void getLokasyon() {
        // A missing location name, or a latitude or longitude exactly equal to 0, opens
        // LocationActivity to pick a location; the label is filled only in the other branch.
        if (Prefs.getString(prefKonum, null) == null || Prefs.getDouble(prefLongitude) == 0 || Prefs.getDouble(prefLatitude) == 0) {
            Intent intent = new Intent(mContext, LocationActivity.class);
            startActivity(intent);
        } else {
            // Names longer than nine characters get the smaller size; "İstanbul", with eight
            // characters, is shown at 22.
            if (Prefs.getString(prefKonum, null).length() > 9) {
                lokasyon.setTextSize(16);
            } else {
                lokasyon.setTextSize(22);
            }
            lokasyon.setText(Prefs.getString(prefKonum, "Şecilmedi"));
        }
    }

    /**
     * Writes the Hijri date, from HijrahChronology on API 26 and above or UmmalquraCalendar below
     * it, and today's Gregorian date in the default locale.
     */
    private void tarihler() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            HijrahDate hijrahDate = HijrahChronology.INSTANCE.date(
                    LocalDate.of(Calendar.getInstance().get(Calendar.YEAR),
                            Calendar.getInstance().get(Calendar.MONTH) + 1,
                            Calendar.getInstance().get(Calendar.DAY_OF_MONTH))); // convert to hijri from
            // Here day holds the month name and month holds the day number; the text below shows
            // the day, then the month name, then the year.
            String day = DateTimeFormatter.ofPattern("MMMM").format(hijrahDate); // month in text
            String month = DateTimeFormatter.ofPattern("dd").format(hijrahDate); // day in number
            String year = DateTimeFormatter.ofPattern("yyyy").format(hijrahDate); // year in number

            hicri_takvim.setText((month + " " + day + " " + year));
        } else {
            // Logic for lower versions here
            GregorianCalendar cal = new GregorianCalendar(Calendar.getInstance().get(Calendar.YEAR),
                    Calendar.getInstance().get(Calendar.MONTH),
                    Calendar.getInstance().get(Calendar.DAY_OF_MONTH));

            // Initialize
            Calendar ummalquraCalendar = new UmmalquraCalendar();

            // Convert gregorian date to Umm Al-Qura calendar.
            ummalquraCalendar.setTime(cal.getTime());


            // Retrieve the results.
            int _year = ummalquraCalendar.get(Calendar.YEAR);
            int _month = ummalquraCalendar.get(Calendar.MONTH);
            int _date = ummalquraCalendar.get(Calendar.DATE);

            String m = ummalquraCalendar.getDisplayName(Calendar.MONTH, Calendar.SHORT, Locale.ENGLISH);
            String d = ummalquraCalendar.getDisplayName(Calendar.YEAR, Calendar.SHORT, Locale.ENGLISH);
            String y_name = ummalquraCalendar.getDisplayName(Calendar.DAY_OF_MONTH, Calendar.SHORT, Locale.ENGLISH);

            // Turkish devices get the month names from hicriAyTurkish; all others get the English
            // long name.
            if (Locale.getDefault().getLanguage().equals("tr")) {
                // Calendar.MONTH counts from zero while hicriAyTurkish counts from one, hence the
                // +1.
                hicri_takvim.setText((ummalquraCalendar.get(Calendar.DAY_OF_MONTH) + " " + hicriAyTurkish(ummalquraCalendar.get(Calendar.MONTH) + 1) + " " + ummalquraCalendar.get(Calendar.YEAR)));
            } else {
                hicri_takvim.setText((ummalquraCalendar.get(Calendar.DAY_OF_MONTH) + " " + ummalquraCalendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH) + " " + ummalquraCalendar.get(Calendar.YEAR)));
            }

        }

// build a formatter with a pattern
        @SuppressLint("SimpleDateFormat") DateFormat dateFormat = new SimpleDateFormat("dd MMMM yyyy", Locale.getDefault());
        // Gregorian date as "dd MMMM yyyy", with the month name in the default locale.
        String dateString1 = dateFormat.format(new Date());

        guncel_takvim.setText(dateString1);

    }

    /**
     * Parses "dd-MM-yyyy"; returns null for null input and, through the ParsePosition overload,
     * null when the text does not parse.
     */
    private Date stringToDate(String stringDate) {
        if (stringDate == null) {
            return null;
        }
        ParsePosition pos = new ParsePosition(0);
        SimpleDateFormat simpledateformat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        return simpledateformat.parse(stringDate, pos);
    }

    /**
     * Maps a one-based Hijri month to its Turkish name; any value outside 1–12 is returned as its
     * number in text.
     */
    private String hicriAyTurkish(int i) {
        switch (i) {
            case 1:
                return "Muharrem";
            case 2:
                return "Safer";
            case 3:
                return "Rebiulevvel";
            case 4:
                return "Rebiülahir";
            case 5:
                return "Cemaziyelevvel";
            case 6:
                return "Cemaziyelahir";
            case 7:
                return "Recep";
            case 8:
                return "Şaban";
            case 9:
                return "Ramazan";
            case 10:
                return "Şevval";
            case 11:
                return "Zilkade";
            case 12:
                return "Zilhicce";
            default:
                return String.valueOf(i);
        }
    }


    /**
     * Maps the saved method index 1–10 to a calculation method.
     */
    private CalculationMethod calculationMethodFor(int methodIndex) {

        switch (methodIndex) {
            case 1:
                return CalculationMethod.DIYANET;
            case 2:
                return CalculationMethod.MUSLIM_WORLD_LEAGUE;
            case 3:
                return CalculationMethod.EGYPTIAN;
            case 4:
                return CalculationMethod.KARACHI;
            case 5:
                return CalculationMethod.UMM_AL_QURA;
            case 6:
                return CalculationMethod.DUBAI;
            case 7:
                return CalculationMethod.MOON_SIGHTING_COMMITTEE;
            case 8:
                return CalculationMethod.KUWAIT;
            case 9:
                return CalculationMethod.QATAR;
            case 10:
                return CalculationMethod.SINGAPORE;

        }

        // Any other index, including values outside 1–10, falls back to Muslim World League, the
        // same method as index 2.
        return CalculationMethod.MUSLIM_WORLD_LEAGUE;
    }

}
