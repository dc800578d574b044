/*
 * Fills a screen with a daily verse, hadith, catechism topic and boy/girl name pair, each picked
 * by index from JSON lists bundled as raw resources. onCreateView parses the four lists into
 * static fields on Constants. When the stored date string differs from today's, it stores new
 * random indices in SettingDB. It then reads the indices back and, for verse and hadith, chooses
 * the fields matching the current prayer time kept in Prefs. Share buttons send card text through
 * a chooser; a rating prompt appears until answered, and non-premium users get a MREC ad.
 */
package com.renviren.namazvakitleri.nvui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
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
import androidx.fragment.app.FragmentActivity;

import com.applovin.mediation.ads.MaxAdView;
import com.renviren.namazvakitleri.EventsConst;
import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.entity.json.Ayet;
import com.renviren.namazvakitleri.constants.Constants;
import com.renviren.namazvakitleri.entity.json.Hadis;
import com.renviren.namazvakitleri.entity.json.Ilmihal;
import com.renviren.namazvakitleri.entity.json.KizErkekIsim;
import com.renviren.namazvakitleri.activity.SettingDB;
import com.renviren.namazvakitleri.activity.Utility;
import com.renviren.namazvakitleri.fragment.Strings;
import com.renviren.namazvakitleri.listeners.AppLovinAdListener;
import com.renviren.namazvakitleri.reklam.BannerControl;
import com.renviren.namazvakitleri.utils.Utils;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pixplicity.easyprefs.library.Prefs;
import com.skyhope.showmoretextview.ShowMoreTextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

public class VakitKosesiNewFragment extends Fragment {

    private TextView tv_ilmihal_baslik, tv_erkek_ismi, tv_erkek_anlami, tv_kiz_ismi, tv_kiz_anlami;

    private TextView tv_va_ayet, tv_va_ayet_kim, tv_vh_hadis, tv_vh_hadis_kim;
    private ShowMoreTextView tv_ilmihal_konu;

    /**
     * Progress dialog built by dialogShows; the rate dialog's yes button shows it and the delayed
     * runnable dismisses it.
     */
    Dialog load;

    /**
     * Kept so onDestroyView can dismiss the rate dialog if it is still showing when the view goes
     * away, instead of leaving its window attached.
     */
    private Dialog rateDialog;

    private ReviewManager manager;

    private ReviewInfo reviewInfo;

    /**
     * Set in onAttach by a cast, so the host must be a FragmentActivity; goReview passes it to
     * launchReviewFlow.
     */
    private FragmentActivity fragmentActivity;

    private FirebaseAnalytics firebaseAnalytics;

    private String fragmentIdentifier;

    /**
     * Assigned in onCreateView, so the dialogs, SettingDB calls and goReview that use it must run
     * after that point.
     */
    Context mContext;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragmentIdentifier = getFragmentIdentifier();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_vakitkosesi, container, false);

        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext());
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
        ImageView ivBtnSend1 = view.findViewById(R.id.iv_btn_send_1);
        ImageView ivBtnSend2 = view.findViewById(R.id.iv_btn_send_2);
        ImageView ivBtnSend3 = view.findViewById(R.id.iv_btn_send_3);
        fragmentIdentifier = getFragmentIdentifier();

        // Each listener reads the TextViews at click time, so it shares whatever body and source
        // text the card currently shows, joined by a newline.
        ivBtnSend1.setOnClickListener(v -> paylasMesaj(tv_vh_hadis.getText() + "\n" + tv_vh_hadis_kim.getText()));
        ivBtnSend2.setOnClickListener(v -> paylasMesaj(tv_va_ayet.getText() + "\n" + tv_va_ayet_kim.getText()));
        ivBtnSend3.setOnClickListener(v -> paylasMesaj(tv_ilmihal_baslik.getText() + "\n" + tv_ilmihal_konu.getText()));
        mContext = getContext();

        Gson gson = new Gson();

        Utility.getInstance(mContext).convertJsonData(getResources().openRawResource(R.raw.sesler));

        // Day-granularity string in the device locale; equality of these strings is what decides
        // "new day", so a locale change also counts as one.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMMM yyyy", Locale.getDefault());
        String dateGetNow = dateFormat.format(new Date());
        // "null" acts as the not-yet-stored marker; on first run today's date is saved, so
        // datePlus equals today and no random pick happens that run.
        if (Prefs.getString(Strings.prefGuncelTarih, "null").equals("null")) {
            Prefs.putString(Strings.prefGuncelTarih, dateGetNow);
        }
        // Captures the previous date before the next step overwrites it; this order is what lets
        // the later comparison detect a day change.
        String datePlus = Prefs.getString(Strings.prefGuncelTarih);
        // Stores today so the reroll below happens at most once per calendar day string.
        if (!dateGetNow.equals(Prefs.getString(Strings.prefGuncelTarih, "null"))) {
            Prefs.putString(Strings.prefGuncelTarih, dateGetNow);
        }

        String sonrakiVakit = Prefs.getString(Strings.prefSonrakiVakit);
        String simdikiVakit = Prefs.getString(Strings.prefSimdikiVakit);
        Log.e("testtest", dateGetNow + " " + sonrakiVakit + " " + simdikiVakit);
        // If either prayer-time value is missing, the whole content block is skipped and the cards
        // keep their layout defaults.
        if (simdikiVakit != null && sonrakiVakit != null) {
            // The lists are parsed again on every view creation and stored in static Constants
            // fields shared beyond this fragment.
            Constants.ayetList = gson.fromJson(
                    Utility.getInstance(mContext).convertJsonData(getResources().openRawResource(R.raw.ayetler_json)), new TypeToken<ArrayList<Ayet>>() {
                    }.getType());

            Constants.hadisList = gson.fromJson(
                    Utility.getInstance(mContext).convertJsonData(getResources().openRawResource(R.raw.hadisler_json)), new TypeToken<ArrayList<Hadis>>() {
                    }.getType());

            Constants.ilmihalList = gson.fromJson(
                    Utility.getInstance(mContext).convertJsonData(getResources().openRawResource(R.raw.ilmihaller_json)), new TypeToken<ArrayList<Ilmihal>>() {
                    }.getType());
            Constants.kizErkekIsimList = gson.fromJson(
                    Utility.getInstance(mContext).convertJsonData(getResources().openRawResource(R.raw.kiz_erkek_json)), new TypeToken<ArrayList<KizErkekIsim>>() {
                    }.getType());

            Log.e("testtest", dateGetNow + " " + datePlus);
            // On a new day, pick new random entries
            if (!dateGetNow.equals(datePlus)) {
                Log.e("testtest", "1");
                Random rand = new Random();
                // nextInt(size) returns 0..size-1, e.g. 0..29 for 30 entries, so each new index
                // fits the list as parsed now; an empty list makes nextInt throw
                // IllegalArgumentException.
                SettingDB.getInstance(mContext).duzenle("ayet", rand.nextInt(Constants.ayetList.size()));
                SettingDB.getInstance(mContext).duzenle("hadis", rand.nextInt(Constants.hadisList.size()));
                SettingDB.getInstance(mContext).duzenle("ilmihal", rand.nextInt(Constants.ilmihalList.size()));
                SettingDB.getInstance(mContext).duzenle("kizErkekIsim", rand.nextInt(Constants.kizErkekIsimList.size()));
            }

            // Indices are read back from SettingDB on every run; each must stay below its current
            // list size or the get calls below throw IndexOutOfBoundsException.
            int ayet = SettingDB.getInstance(mContext).getSetting("ayet", 0).getValue_int();
            int hadis = SettingDB.getInstance(mContext).getSetting("hadis", 0).getValue_int();
            int ilmihal = SettingDB.getInstance(mContext).getSetting("ilmihal", 0).getValue_int();
            int kizErkekIsim = SettingDB.getInstance(mContext).getSetting("kizErkekIsim", 0).getValue_int();

            // The class from the net package is used here, not the activity Utility imported
            // above; it supplies the localized label put before the name.
            tv_erkek_ismi.setText(com.renviren.namazvakitleri.net.Utility.getInstance(mContext).getString(R.string.boy_name) + " " + Constants.kizErkekIsimList.get(kizErkekIsim).getErkek_ismi());
            tv_erkek_anlami.setText(Constants.kizErkekIsimList.get(kizErkekIsim).getErkek_ismi_manasi());

            tv_kiz_ismi.setText(com.renviren.namazvakitleri.net.Utility.getInstance(mContext).getString(R.string.girl_name) + " " + Constants.kizErkekIsimList.get(kizErkekIsim).getKiz_ismi());
            tv_kiz_anlami.setText(Constants.kizErkekIsimList.get(kizErkekIsim).getKiz_ismi_manasi());

            // The current prayer-time value selects which pair of verse and hadith fields to show;
            // a value outside "0" to "5" matches no case and leaves those four views unchanged.
            switch (simdikiVakit) {
                case "0":
                    tv_va_ayet.setText(Constants.ayetList.get(ayet).getSabah());
                    tv_va_ayet_kim.setText(Constants.ayetList.get(ayet).getSabah_h_ayet() + " ");
                    tv_vh_hadis.setText(Constants.hadisList.get(hadis).getImsak_hadisi());
                    tv_vh_hadis_kim.setText(Constants.hadisList.get(hadis).getImsak_muctehidi() + " ");
                    break;
                case "1":
                    tv_va_ayet.setText(Constants.ayetList.get(ayet).getGunes());
                    tv_va_ayet_kim.setText(Constants.ayetList.get(ayet).getGunes_h_ayet() + " ");
                    tv_vh_hadis.setText(Constants.hadisList.get(hadis).getSabah_hadisi());
                    tv_vh_hadis_kim.setText(Constants.hadisList.get(hadis).getSabah_muctehidi() + " ");
                    break;
                case "2":
                    tv_va_ayet.setText(Constants.ayetList.get(ayet).getOgle());
                    tv_va_ayet_kim.setText(Constants.ayetList.get(ayet).getOgle_h_ayet() + " ");
                    tv_vh_hadis.setText(Constants.hadisList.get(hadis).getOglen_hadisi());
                    tv_vh_hadis_kim.setText(Constants.hadisList.get(hadis).getOglen_muctehidi() + " ");
                    break;
                case "3":
                    tv_va_ayet.setText(Constants.ayetList.get(ayet).getIkindi());
                    tv_va_ayet_kim.setText(Constants.ayetList.get(ayet).getIkindi_h_ayet() + " ");
                    tv_vh_hadis.setText(Constants.hadisList.get(hadis).getIkindi_hadisi());
                    tv_vh_hadis_kim.setText(Constants.hadisList.get(hadis).getIkindi_muctehidi() + " ");
                    break;
                case "4":
                    tv_va_ayet.setText(Constants.ayetList.get(ayet).getAksam());
                    tv_va_ayet_kim.setText(Constants.ayetList.get(ayet).getAksam_h_ayet() + " ");
                    tv_vh_hadis.setText(Constants.hadisList.get(hadis).getAksam_hadisi());
                    tv_vh_hadis_kim.setText(Constants.hadisList.get(hadis).getAksam_muctehidi() + " ");
                    break;
                case "5":
                    tv_va_ayet.setText(Constants.ayetList.get(ayet).getYatsi());
                    tv_va_ayet_kim.setText(Constants.ayetList.get(ayet).getYatsi_h_ayet() + " ");
                    tv_vh_hadis.setText(Constants.hadisList.get(hadis).getYatsi_hadisi());
                    tv_vh_hadis_kim.setText(Constants.hadisList.get(hadis).getYatsi_muctehidi() + " ");
                    break;
            }
            // The catechism topic and the names depend only on the daily index, not on the prayer
            // time.
            tv_ilmihal_baslik.setText(Constants.ilmihalList.get(ilmihal).getBaslik());
            tv_ilmihal_konu.setText(Constants.ilmihalList.get(ilmihal).getKonu());
            // Set show more text
            tv_ilmihal_konu.setShowingLine(7);
            tv_ilmihal_konu.addShowMoreText(getString(R.string.more));
            // Set show less text
            tv_ilmihal_konu.addShowLessText(getString(R.string.less));
            // Set Text show more and show less with color
            tv_ilmihal_konu.setShowMoreColor(getActivity().getColor(R.color.colorGreen));
            tv_ilmihal_konu.setShowLessTextColor(getActivity().getColor(R.color.colorGreen));
        }
        // The prompt is rebuilt on each view creation until prefRate is true; dialogShows must run
        // first because the yes handler calls load.show().
        if (!Prefs.getBoolean(Strings.prefRate, false)) {
            dialogShows();
            dialogShow();
        }
        // Resets the ad-limit flag each time this view is created.
        Prefs.putBoolean(Strings.prefAdLimited, false);
        loadMREC(view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // Dismissed before super.onDestroyView so the dialog does not outlive the view it was
        // created for.
        if (rateDialog != null && rateDialog.isShowing()) {
            rateDialog.dismiss();
        }
        rateDialog = null;
        super.onDestroyView();
    }

    /**
     * Removes the banner's view from the container when both are present; adsView itself must be
     * non-null because it is dereferenced in the check.
     */
    private void removeAd(FrameLayout adsContainer, BannerControl adsView) {
        if (adsContainer != null && adsView.getAdView() != null) {
            adsContainer.removeView(adsView.getAdView());
        }
    }

    /**
     * The size returned is fixed at 300 by 250 dp whatever the display metrics read above.
     */
    private AdSize getAdSize(Activity activity) {
        DisplayMetrics outMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        return AdSize.getInlineAdaptiveBannerAdSize(300, 250);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host is not a FragmentActivity.
        fragmentActivity = (FragmentActivity) context;
    }

    /**
     * Two asynchronous steps: requestReviewFlow fetches a ReviewInfo, then launchReviewFlow shows
     * the review over the host activity; if the first step fails, nothing further happens.
     */
    private void goReview() {
        manager = ReviewManagerFactory.create(mContext);
        Task<ReviewInfo> request = manager.requestReviewFlow();
        request.addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                // We can get the ReviewInfo object
                reviewInfo = task.getResult();
                Task<Void> flow = manager.launchReviewFlow(fragmentActivity, reviewInfo);
                flow.addOnCompleteListener(task1 -> {
                    // The flow has finished. The API does not indicate whether the user
                    // reviewed or not, or even whether the review dialog was shown. Thus, no
                    // matter the result, we continue our app flow.
                });
            }
        });
    }

    /**
     * Builds a non-cancelable, transparent, title-less progress dialog with requireContext; it is
     * not shown here.
     */
    private void loadingShow() {
        loading = new Dialog(requireContext());
        loading.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loading.setContentView(R.layout.dialog_progress);
        loading.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        loading.setCancelable(false);
    }

    private Dialog loading;

    /**
     * Same fixed 300 by 250 size as the overload above, but requireActivity throws if the fragment
     * is not attached.
     */
    private AdSize getAdSize() {
        WindowManager windowManager = this.requireActivity().getWindowManager();
        DisplayMetrics outMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(outMetrics);

        return AdSize.getInlineAdaptiveBannerAdSize(300, 250);
    }

    /**
     * Reads the premium flag from Prefs, defaulting to false when unset.
     */
    private boolean getPremiumStatus() {
        return Prefs.getBoolean(Strings.prefPremium, false);
    }

    /**
     * Built without showing; setCancelable(false) means back or outside taps cannot close it, so
     * only code can dismiss it.
     */
    private void dialogShows() {
        load = new Dialog(mContext);
        load.requestWindowFeature(Window.FEATURE_NO_TITLE);
        load.setContentView(R.layout.dialog_progress);
        load.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        load.setCancelable(false);
    }

    /**
     * Builds the full-width rate prompt and stores it in rateDialog for cleanup; being
     * non-cancelable, it closes only through yes or no.
     */
    private void dialogShow() {
        final Dialog dialog = new Dialog(mContext);
        rateDialog = dialog;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.rate_dialog);
        dialog.setCancelable(false);

        TextView yesView = dialog.findViewById(R.id.yes);
        TextView noView = dialog.findViewById(R.id.no);

        // Logs the event, shows the progress dialog and closes the prompt at once; after 2000 ms
        // the runnable dismisses the progress, starts the review and sets prefRate, so recreating
        // the view within that delay shows the prompt again.
        yesView.setOnClickListener(v -> {
            firebaseAnalytics.logEvent(EventsConst.RATE_BEGENDIM, null);
            load.show();
            // The no-argument Handler binds to the calling thread's looper, here the main thread
            // running the click.
            Handler handler = new Handler();
            // Show the progress dialog briefly, then start the in-app review
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (load != null) {
                        load.dismiss();
                    }

                    goReview();
                    Prefs.putBoolean(Strings.prefRate, true);
                }
            }, 2000);

            dialog.dismiss();
        });
        // Logs the event and sets prefRate immediately, so the prompt does not return.
        noView.setOnClickListener(v -> {
            firebaseAnalytics.logEvent(EventsConst.RATE_BEGENMEDIM, null);
            Prefs.putBoolean(Strings.prefRate, true);
            dialog.dismiss();
        });

        dialog.show();
    }

    /**
     * Premium users skip the ad entirely; for others, the view is made visible only from the
     * listener callback once an ad has loaded.
     */
    private void loadMREC(View view) {
        if (!Utils.isPremiumUser()) {
            MaxAdView adView = view.findViewById(R.id.applovin_mrec_view);

            // The cast lets a lambda act as the listener, so its single callback is the only one
            // supplied, and it just reveals the ad view.
            adView.setListener((AppLovinAdListener) ad -> adView.setVisibility(View.VISIBLE));

            adView.loadAd();
        }
    }

    /**
     * Sends plain text through a system chooser titled with the app name, so the user picks the
     * target app.
     */
    private void paylasMesaj(CharSequence mesaj) {
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, mesaj);
        startActivity(Intent.createChooser(sharingIntent, getResources().getString(R.string.app_name)));
    }


    /**
     * Returns a constant, so fragmentIdentifier is always "Fragment_1".
     */
    private String getFragmentIdentifier() {
        return "Fragment_1";
    }
}
