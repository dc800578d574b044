/*
 * Shows today's prayer times for the chosen town, with a countdown to the next time, an ad banner
 * and a town picker. The time list comes from the JSON stored under "vakitler" or, if none is
 * stored, from a Volley request, and is kept in Constants.vakitList. setVakitler then starts one
 * background ticker that every 900 ms posts a UI update. That update takes today's entry from
 * getcurrentVakit and lets getHangiVakit fill simdikiVakit, birSonrakiVakit and
 * birSonrakiVakitText. farkHesap and setProgresBar read those fields afterwards, so getHangiVakit
 * must run first on each tick. onCreateView must run before onStart because it sets the
 * formatters, the views and the town code, and onDestroyView stops both the ticker and the ad
 * callback chain.
 */
package com.renviren.namazvakitleri.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.constants.Constants;
import com.renviren.namazvakitleri.entity.Vakit;
import com.renviren.namazvakitleri.fragment.DialogFragments;
import com.renviren.namazvakitleri.fragment.Strings;
import com.renviren.namazvakitleri.reklam.AdsControl;
import com.renviren.namazvakitleri.time.DateRegulative;
import com.renviren.namazvakitleri.time.MyDateFormat;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.pixplicity.easyprefs.library.Prefs;

import es.dmoral.toasty.Toasty;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class VakitlerFragment extends Fragment {
    /**
     * The countdown digits: hours, minutes and seconds left until the next time, coloured by
     * setProgresColor.
     */
    TextView txtdakika, txtsaat, txtsaniye;
    /**
     * Name labels of the six times; the row of the current time has its label set to black in
     * getHangiVakit.
     */
    TextView imsak, gunes_0, ogle, kindi, aksam_0, yatsi_0;
    private ProgressBar circular_progress;
    /**
     * Tick state shared within one UI update: getHangiVakit writes the current and next "HH:mm"
     * times and the label, then setProgresBar reads them, so neither field is read before
     * getHangiVakit has run.
     */
    private String simdikiVakit, birSonrakiVakit, sTextFarkSaat, birSonrakiVakitText;
    private TextView tv_current_saat, hicri_takvim, tv_imsak, tv_gunes, tv_oglen, tv_ikindi,
            tv_aksam, tv_yatsi, tv_kalan_text, loc_name;
    private List<Vakit> vakitList = new ArrayList<>();
    /**
     * Built in onCreateView with the app language's locale; the date format gives the day, the
     * full month name and the year.
     */
    private SimpleDateFormat formatterShowMount, onlyDay;
    /**
     * The single countdown ticker; setVakitler interrupts any earlier one before starting a new
     * thread.
     */
    private Thread mainThread;
    /** Runs the ad's re-posting callback; cleared when the view is destroyed. */
    private final Handler adHandler = new Handler();
    private Context mContext;
    /**
     * Kerahat threshold in minutes: countdowns under this many minutes (with zero hours) turn
     * green. setVakitler reloads it from the "kerahat_time" setting, whose default is also 45.
     */
    private int kerehat_dk = 45;
    /**
     * Today's entry, found again on every tick so the display follows the date once the clock
     * passes midnight.
     */
    private Vakit currentVakit = null;
    private ImageView imsakImage, gunesImage, ogleImage, ikindiImage, aksamImage, yatsiImage;
    private LinearLayout relative_aksam, relative_gunes, relative_imsak, relative_kindi,
            relative_ogle, relative_yatsi;


    @Override
    public void onStart() {
        super.onStart();
        // The stored text is the JSON list that getVakitler saves after a successful download.
        String veri = SettingDB.getInstance(mContext).getSetting("vakitler", null).getValue_str();

        // With nothing stored, a download starts only if no list is held in memory; if a list is
        // already held, this branch does nothing.
        if (veri == null) {
            if (Constants.vakitList == null) {
                // The request URL is the base address saved in prefs followed by the town code
                // that onCreateView read from SettingDB.
                String API_URL = Prefs.getString(Strings.prefApiTown) + Constants.selectedTownCod;
                getVakitler(API_URL);
            }
        } else {

            // The stored text was already decoded before it was saved, so it is parsed as it is.
            Gson gson = new Gson();
            Type listType = new TypeToken<ArrayList<Vakit>>() {
            }.getType();

            vakitList = gson.fromJson(veri, listType);

            // A list of fewer than two entries is ignored, so the ticker starts only when there is
            // real data.
            if (vakitList != null && vakitList.size() > 1) {
                Constants.vakitList = vakitList;
                setVakitler();
            }
        }
    }

    private RelativeLayout tv_selected_il;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_vakitler, container, false);
        mContext = getContext();
        Constants.selectedTown = SettingDB.getInstance(mContext).getSetting("selectedTown", null).getValue_str();
        // The locale comes from the language code that matches the app_language string, so day and
        // month names appear in the app's language.
        Locale turkishLocale = new Locale(Utility.getInstance(mContext).getLanguageCod(Utility.getInstance(mContext).getString(R.string.app_language)));
        onlyDay = new SimpleDateFormat("EEEE", turkishLocale);
        formatterShowMount = new SimpleDateFormat("dd MMMM yyyy", turkishLocale);
        Constants.selectedTownCod = SettingDB.getInstance(mContext).getSetting("selectedTownCod", null).getValue_str();
//        banner ---------------------------------------------------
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

        tv_current_saat = root.findViewById(R.id.tv_current_saat);
        hicri_takvim = root.findViewById(R.id.hicri_takvim);
        tv_selected_il = root.findViewById(R.id.iv_new_town);
        loc_name = root.findViewById(R.id.loc_name);

        tv_kalan_text = root.findViewById(R.id.tv_kalan_text);

        relative_aksam = root.findViewById(R.id.relative_aksam);
        relative_gunes = root.findViewById(R.id.relative_gunes);
        relative_imsak = root.findViewById(R.id.relative_imsak);
        relative_kindi = root.findViewById(R.id.relative_kindi);
        relative_ogle = root.findViewById(R.id.relative_ogle);
        relative_yatsi = root.findViewById(R.id.relative_yatsi);

        imsakImage = root.findViewById(R.id.imsakImage);
        gunesImage = root.findViewById(R.id.gunesImage);
        ogleImage = root.findViewById(R.id.ogleImage);
        ikindiImage = root.findViewById(R.id.ikindiImage);
        aksamImage = root.findViewById(R.id.aksamImage);
        yatsiImage = root.findViewById(R.id.yatsiIamge);

        MobileAds.initialize(mContext, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        final AdView mAdView = root.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        // Premium users get no ad request, and the premLayout link to the paywall is hidden.
        if (!new AdsControl(getActivity()).getPremiumStatus()) {
            mAdView.loadAd(adRequest);
        } else {
            premLayout.setVisibility(View.GONE);
        }
        // Tapping the premium area opens the paywall screen.
        premLayout.setOnClickListener(v -> {
            startActivity(new Intent(getContext(), PaywallScreenMulti.class));


        });

        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
                // After the first load the callback re-posts itself every 4000 ms until the view
                // is destroyed; a refreshed ad replaces the earlier chain. Each run hides
                // premLayout and shows the ad.
                final Handler handler = adHandler;
                handler.removeCallbacksAndMessages(null);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        premLayout.setVisibility(View.GONE);
                        mAdView.setVisibility(View.VISIBLE);
                        handler.postDelayed(this, 4000);
                    }
                }, 4000);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // Code to be executed when an ad request fails.

            }

            @Override
            public void onAdOpened() {
                // Code to be executed when an ad opens an overlay that
                // covers the screen.
            }

            @Override
            public void onAdClicked() {
                // Code to be executed when the user clicks on an ad.
            }

            @Override
            public void onAdClosed() {
                // Code to be executed when the user is about to return
                // to the app after tapping on an ad.
            }

            @Override
            public void onAdImpression() {

            }
        });
//        baner sonu ---------------------------------------------
        tv_selected_il.setOnClickListener(v -> {
            // Any DialogFragments already shown is removed in the same transaction, so only one
            // picker is open at a time. Adding to the back stack lets the back key close it.
            FragmentManager fm = getFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            DialogFragments mFragment = new DialogFragments();
            Fragment dialog = fm.findFragmentByTag("DialogFragments");
            if (dialog != null) {
                ft.remove(dialog);
            }
            ft.addToBackStack(null);
            // show() adds the dialog under the tag that the lookup above searches for and commits
            // the transaction.
            mFragment.show(ft, "DialogFragments");
        });
        return root;
    }

    @Override
    public void onDestroyView() {
        // Stops the 4000 ms ad chain so it no longer touches premLayout and the AdView of the
        // destroyed layout.
        adHandler.removeCallbacksAndMessages(null);
        // The ticker updates this view; onStart starts a new one for the next view.
        if (mainThread != null) {
            // Interrupting makes the ticker's sleep throw. It then returns and stops posting
            // updates to views that no longer exist.
            mainThread.interrupt();
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        int mSwitch_kadin = com.renviren.namazvakitleri.data.SettingDB.getInstance(mContext)
                .getSetting("kadin_ozel", 0).getValue_int();
        getIntConvertBoolean(mSwitch_kadin);// boolean (0,1) -> (false , true)
    }

    private void getVakitler(String urls) {
        // A new queue is made on every call and stopped in both callbacks, so each queue serves
        // only this one request.
        RequestQueue queue = Volley.newRequestQueue(mContext);
        StringRequest stringRequest = new StringRequest(Request.Method.GET, urls,
                response -> {
                    queue.stop();
                    // An empty body leaves the screen and the stored data unchanged.
                    if (!response.equals("")) {
                        // Turns each character back into one byte and decodes those bytes as
                        // UTF-8. A UTF-8 letter read as ISO-8859-1 had become two characters; for
                        // example, the two bytes of "ğ" return to the one letter.
                        byte[] bytes = response.getBytes(StandardCharsets.ISO_8859_1);
                        String json = new String(bytes, StandardCharsets.UTF_8);

                        Gson gson = new Gson();
                        Type listType = new TypeToken<ArrayList<Vakit>>() {
                        }.getType();

                        try {
                            // Malformed JSON leaves vakitList null, so nothing is stored and no
                            // ticker starts.
                            vakitList = gson.fromJson(json, listType);
                        } catch (JsonSyntaxException e) {
                            vakitList = null;
                        }

                        if (vakitList != null && vakitList.size() > 1) {
                            Constants.vakitList = vakitList;
                            //---güncelleme tarihi--------------------
                            SimpleDateFormat dates = new SimpleDateFormat("dd.MM.yyyy");
                            String gunleme_tarih = dates.format(new Date(System.currentTimeMillis()));
                            SettingDB.getInstance(mContext).duzenle("guncelleme_tarihi", gunleme_tarih);
                            //------------------------------
                            SettingDB.getInstance(mContext).duzenle("vakitler", json);
                            setVakitler();
                        }
                    }
                },
                error -> {
                    queue.stop();
                }
        );
        queue.add(stringRequest);
    }

    private void setVakitler() {
        // Taken once per setVakitler call, so the date text on every tick shows the moment the
        // ticker was started.
        Date currTime = new Date(System.currentTimeMillis());
        kerehat_dk = SettingDB.getInstance(mContext).getSetting("kerahat_time", 45).getValue_int();
        // An interrupted thread leaves sleep through InterruptedException and returns. If it is
        // not sleeping, the interrupt flag makes its next sleep throw at once.
        if (mainThread != null && mainThread.isAlive()) mainThread.interrupt();
        if (Constants.vakitList != null) {
            mainThread = new Thread() {
                @Override
                public void run() {
                    while (true) {
                        try {
                            Activity activity = getActivity();
                            // With no activity or context attached, the loop starts over at once
                            // without sleeping or posting.
                            if (activity == null || mContext == null)
                                continue;
                            // All view writes and all changes to the shared tick fields happen on
                            // the UI thread; the background thread only waits and posts.
                            activity.runOnUiThread(() -> {
                                if (Constants.vakitList != null) {
                                    currentVakit = getcurrentVakit(Constants.vakitList);
                                    // If no entry has today's date, the tick leaves the views
                                    // unchanged.
                                    if (currentVakit != null) {
                                        tv_imsak.setText(currentVakit.getImsak());
                                        tv_gunes.setText(currentVakit.getGunes());
                                        tv_oglen.setText(currentVakit.getOgle());
                                        tv_ikindi.setText(currentVakit.getIkindi());
                                        tv_aksam.setText(currentVakit.getAksam());
                                        tv_yatsi.setText(currentVakit.getYatsi());

                                        tv_current_saat.setText(formatterShowMount.format(currTime));

                                        hicri_takvim.setText(currentVakit.getHicriTarihUzun());
                                        if (Constants.selectedTown != null) {
                                            // setTextSize takes sp: a name of up to 9 characters
                                            // shows at 22, one of 10 or more at 12.
                                            if (Constants.selectedTown.length() > 9) {
                                                loc_name.setTextSize(12);
                                            } else {
                                                loc_name.setTextSize(22);
                                            }
                                            loc_name.setText(Constants.selectedTown);
                                        }
                                        getHangiVakit(currentVakit);

                                        MyDateFormat farkSaat = farkHesap(birSonrakiVakit);

                                        // getStringFormat is expected to give hours, minutes and
                                        // seconds separated by colons; the split puts them in
                                        // slots 0, 1 and 2.
                                        sTextFarkSaat = DateRegulative.getInstance().getStringFormat(farkSaat);

                                        String[] dizi = sTextFarkSaat.split(":");
                                        txtsaniye.setText(dizi[2]);
                                        txtdakika.setText(dizi[1]);
                                        txtsaat.setText(dizi[0]);

                                        setProgresBar(sTextFarkSaat);

                                    }
                                }
                            });
                            // The ticker waits 900 ms between updates, a bit less than one second.
                            Thread.sleep(900);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                            // interrupted by a newer setVakitler call, stop this thread
                            return;
                        }
                    }
                }
            };

            mainThread.start();
        } else {
            // No list in memory: the ticker is not started and a warning toast is shown.
            Toasty.warning(mContext, Utility.getInstance(mContext).getString(R.string.toast_main_0), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Gives the gap between two "HH:mm" times by reading two-digit hours at positions 0–2 and
     * minutes at 3–5. For example, "12:30" and "15:45" give calendars 3 h 15 min apart.
     */
    private MyDateFormat farkHesap(String simdikiVakit, String birSonrakiVakit) {

        String suankiSaat = simdikiVakit.substring(0, 2);
        String suankiDakika = simdikiVakit.substring(3, 5);

        String birsonrakiSaat = birSonrakiVakit.substring(0, 2);
        String birsonrakiDakika = birSonrakiVakit.substring(3, 5);

        Calendar suankiZaman = Calendar.getInstance();
        // Both calendars get the same date fields, so only the hour and minute set below make them
        // differ. A next time that is earlier in the day than the current one gives a negative gap
        // to getDifference.
        suankiZaman.set(Calendar.YEAR, 0);
        suankiZaman.set(Calendar.MONTH, 0);
        suankiZaman.set(Calendar.DAY_OF_MONTH, 0);
        suankiZaman.set(Calendar.HOUR_OF_DAY, Integer.parseInt(suankiSaat));
        suankiZaman.set(Calendar.MINUTE, Integer.parseInt(suankiDakika));
        suankiZaman.set(Calendar.SECOND, 0);


        Calendar birsonrakiZaman = Calendar.getInstance();
        birsonrakiZaman.set(Calendar.YEAR, 0);
        birsonrakiZaman.set(Calendar.MONTH, 0);
        birsonrakiZaman.set(Calendar.DAY_OF_MONTH, 0);
        birsonrakiZaman.set(Calendar.HOUR_OF_DAY, Integer.parseInt(birsonrakiSaat));
        birsonrakiZaman.set(Calendar.MINUTE, Integer.parseInt(birsonrakiDakika));
        birsonrakiZaman.set(Calendar.SECOND, 0);


        // The next time comes first and the current time second, the same order the one-argument
        // overload uses.
        return DateRegulative.getInstance().getDifference(birsonrakiZaman.getTimeInMillis(),
                suankiZaman.getTimeInMillis());
    }

    /**
     * Fills the ring with the remaining hours and minutes and picks the digit colour. The label
     * chosen by getHangiVakit decides whether a kerahat check applies.
     */
    private void setProgresBar(String farkSaat) {
        String sSaat = farkSaat.substring(0, 2);
        String sDakika = farkSaat.substring(3, 5);

        String sSaatStr = sSaat + ":" + sDakika;

        switch (birSonrakiVakitText) {
            // Next time is aksam: the digits turn green when less than kerehat_dk minutes remain.
            case "İkindini Çıkmasına":
                setProgresColor(sSaat, sDakika);
                break;
            // Next time is ogle and the current one is gunes. openTime is the whole gunes-to-ogle
            // span, and closeTime is that span minus the time remaining, which is the time since
            // gunes. For example, gunes 06:30, ogle 12:45 and now 07:00 give a span of 06:15 and a
            // remaining 05:45. closeTime is 00:30, so the colour follows 30 minutes.
            case "Öğle Vaktine":
                int kerahatDuration = 45;
                MyDateFormat openTime = farkHesap(simdikiVakit, birSonrakiVakit);
                String openTimeString = DateRegulative.getInstance().getStringFormat(openTime);
                String sOpenTimeString = openTimeString.substring(0, 2) + ":" + openTimeString.substring(3, 5);
                MyDateFormat closeTime = farkHesap(sSaatStr, sOpenTimeString);
                String closeTimeString = DateRegulative.getInstance().getStringFormat(closeTime);

                // Uses the fixed 45 here; setProgresColor then checks the same value against
                // kerehat_dk.
                if (Integer.parseInt(closeTimeString.substring(0, 2)) == 0 && Integer.parseInt(closeTimeString.substring(3, 5)) < kerahatDuration) {
                    setProgresColor(closeTimeString.substring(0, 2), closeTimeString.substring(3, 5));
                } else
                    setProgresColor(sSaat, sDakika);
                break;
            default:
                txtsaniye.setTextColor(mContext.getResources().getColor(R.color.black));
                txtdakika.setTextColor(mContext.getResources().getColor(R.color.black));
                txtsaat.setTextColor(mContext.getResources().getColor(R.color.black));

                break;
        }
        // Seconds are left out, so the ring changes once per minute. For example, 05:45 remaining
        // gives 5*3600 + 45*60 = 20700 on a scale whose maximum getHangiVakit set.
        int time = Integer.parseInt(sSaat) * 60 * 60 + Integer.parseInt(sDakika) * 60;
        circular_progress.setProgress(time);
    }

    /**
     * Green only when the hour part is zero and the minutes are under kerehat_dk. With 45,
     * "00","30" is green, while "00","45" and "01","10" stay black.
     */
    private void setProgresColor(String kerahatsSaat, String kerahatsDakika) {
        if (Integer.parseInt(kerahatsSaat) == 0 && Integer.parseInt(kerahatsDakika) < kerehat_dk) {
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
     * Gap from the current clock time to the given "HH:mm" time on the same date. The current
     * calendar keeps its hour, minute and second, so at 14:20:10 a target of "15:45" is 1 h 24 min
     * 50 s ahead.
     */
    private MyDateFormat farkHesap(String istenenVakit) {

        String sSaat = istenenVakit.substring(0, 2);
        String sDakika = istenenVakit.substring(3, 5);

        Calendar suankiZaman = Calendar.getInstance();
        suankiZaman.set(Calendar.YEAR, 0);
        suankiZaman.set(Calendar.MONTH, 0);
        suankiZaman.set(Calendar.DAY_OF_MONTH, 0);


        Calendar istenenZaman = Calendar.getInstance();
        istenenZaman.set(Calendar.YEAR, 0);
        istenenZaman.set(Calendar.MONTH, 0);
        istenenZaman.set(Calendar.DAY_OF_MONTH, 0);
        istenenZaman.set(Calendar.HOUR_OF_DAY, Integer.valueOf(sSaat));
        istenenZaman.set(Calendar.MINUTE, Integer.valueOf(sDakika));
        istenenZaman.set(Calendar.SECOND, 0);

        return DateRegulative.getInstance().getDifference(istenenZaman.getTimeInMillis(),
                suankiZaman.getTimeInMillis());
    }


    private Vakit getcurrentVakit(final List<Vakit> vakitList) {
        String simdiki_saat;
        // Same pattern as the saved update date; entries are matched on getMiladiTarihKisa as
        // exact strings.
        SimpleDateFormat ds = new SimpleDateFormat("dd.MM.yyyy");
        simdiki_saat = ds.format(new Date(System.currentTimeMillis()));
        // Linear search that returns the first entry with today's date, or null if there is none.
        for (int i = 0; i < vakitList.size(); i++) {
            if (simdiki_saat.equals(vakitList.get(i).getMiladiTarihKisa())) {
                return vakitList.get(i);
            }
        }
        return null;
    }


    /**
     * Finds the last time that has passed and the next one among today's six times, sets the
     * countdown label and ring maximum, and highlights the current row.
     */
    private void getHangiVakit(Vakit currentVakit) {
        simdikiVakit = null;
        birSonrakiVakit = null;
        // Vakitler
        List<String> vakit_list = new ArrayList<>();
        //0
        vakit_list.add(currentVakit.getImsak());
        //1
        vakit_list.add(currentVakit.getGunes());
        //2
        vakit_list.add(currentVakit.getOgle());
        //3
        vakit_list.add(currentVakit.getIkindi());
        //4
        vakit_list.add(currentVakit.getAksam());
        //5
        vakit_list.add(currentVakit.getYatsi());


        List<MyDateFormat> difTime_list = new ArrayList<>();
        for (int i = 0; i < vakit_list.size(); i++) {

            MyDateFormat fark_saat = farkHesap(vakit_list.get(i));
            difTime_list.add(fark_saat);
            // The first time in day order whose difference has zero day, month and year parts and
            // a nonzero clock part becomes the next time. The time before it becomes the current
            // one, and yatsi is used when the next time is imsak.
            if (fark_saat.getsDay() == 0 && fark_saat.getsMonth() == 0 && fark_saat.getsYear() == 0) {
                if (fark_saat.getsHour() != 0 || fark_saat.getsMinute() != 0 || fark_saat.getsSecond() != 0) {
                    birSonrakiVakit = vakit_list.get(i);
                    if (i == 0) {
                        simdikiVakit = vakit_list.get(5);
                    } else {
                        simdikiVakit = vakit_list.get(i - 1);
                    }
                    // Each index maps to one label, and setProgresBar switches on two of these
                    // strings, so they must stay identical here, in the fallback below and in
                    // setProgresBar.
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
                            birSonrakiVakitText = "İkindini Çıkmasına";
                            break;
                        case 5:
                            birSonrakiVakitText = "Akşamın Çıkmasına";
                            break;
                    }

                    break;
                }
            }
        }
        // no upcoming time left today: take the one with the smallest hour difference
        if (simdikiVakit == null && birSonrakiVakit == null) {
            // The strict comparison keeps the first index on ties, and the index before imsak
            // wraps to yatsi as above.
            int enKucukSaat = difTime_list.get(0).getsHour();
            int enKucukIndex = 0;

            for (int i = 0; i < difTime_list.size(); i++) {
                if (enKucukSaat > difTime_list.get(i).getsHour()) {
                    enKucukSaat = difTime_list.get(i).getsHour();
                    enKucukIndex = i;
                }
            }

            birSonrakiVakit = vakit_list.get(enKucukIndex);
            if (enKucukIndex == 0) {
                simdikiVakit = vakit_list.get(5);
            } else {
                simdikiVakit = vakit_list.get(enKucukIndex - 1);
            }
            switch (enKucukIndex) {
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
                    birSonrakiVakitText = "İkindini Çıkmasına";
                    break;
                case 5:
                    birSonrakiVakitText = "Akşamın Çıkmasına";
                    break;
            }

        }
        tv_kalan_text.setText(birSonrakiVakitText);
        MyDateFormat farkSaat = farkHesap(simdikiVakit, birSonrakiVakit);
        // Ring maximum in seconds for the whole current-to-next span. For example, 12:30 to 15:45
        // gives 3*3600 + 15*60 = 11700, the same scale setProgresBar uses for progress.
        int value = farkSaat.getsHour() * 60 * 60 + farkSaat.getsMinute() * 60;
        circular_progress.setMax(value);
        // The first time string equal to the current time wins; its icon and time turn sari and
        // its label turns black.
        if (currentVakit.getImsak().equals(simdikiVakit)) {
            imsak.setTextColor(mContext.getResources().getColor(R.color.black));
            imsakImage.setColorFilter(ContextCompat.getColor(mContext, R.color.sari));
            tv_imsak.setTextColor(mContext.getResources().getColor(R.color.sari));
        } else if (currentVakit.getGunes().equals(simdikiVakit)) {
            gunesImage.setColorFilter(ContextCompat.getColor(mContext, R.color.sari));
            gunes_0.setTextColor(mContext.getResources().getColor(R.color.black));
            tv_gunes.setTextColor(mContext.getResources().getColor(R.color.sari));

        } else if (currentVakit.getOgle().equals(simdikiVakit)) {
            ogleImage.setColorFilter(ContextCompat.getColor(mContext, R.color.sari));
            ogle.setTextColor(mContext.getResources().getColor(R.color.black));
            tv_oglen.setTextColor(mContext.getResources().getColor(R.color.sari));

        } else if (currentVakit.getIkindi().equals(simdikiVakit)) {
            ikindiImage.setColorFilter(ContextCompat.getColor(mContext, R.color.sari));
            kindi.setTextColor(mContext.getResources().getColor(R.color.black));
            tv_ikindi.setTextColor(mContext.getResources().getColor(R.color.sari));

        } else if (currentVakit.getAksam().equals(simdikiVakit)) {
            aksamImage.setColorFilter(ContextCompat.getColor(mContext, R.color.sari));
            aksam_0.setTextColor(mContext.getResources().getColor(R.color.black));
            tv_aksam.setTextColor(mContext.getResources().getColor(R.color.sari));

        } else if (currentVakit.getYatsi().equals(simdikiVakit)) {
            yatsiImage.setColorFilter(ContextCompat.getColor(mContext, R.color.sari));
            yatsi_0.setTextColor(mContext.getResources().getColor(R.color.black));
            tv_yatsi.setTextColor(mContext.getResources().getColor(R.color.sari));
        }
    }

    /** Switch widgetine göre Boolean tipine donduren Method.*/
    private boolean getIntConvertBoolean(int is_led) {
        // Only 1 gives true; 0 and every other value give false.
        return is_led == 1;
    }
}
