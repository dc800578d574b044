/*
 * Builds the tools grid: each tile in the inflated layout opens a feature activity, some behind a
 * premium check that falls back to the paywall, some behind a connectivity check that shows a
 * warning toast instead, and several right after an interstitial ad call. Premium users get the
 * premium tiles hidden and no MREC ad loaded. The qibla tile runs a chain: permission dialog,
 * permission launcher, connectivity check, then a location-provider check that either asks the
 * user to open location settings or computes the qibla bearing from stored coordinates and opens
 * the compass. A stored preference flag toggles the "yakinda" labels and decides which of three
 * tiles respond to taps.
 */
package com.renviren.namazvakitleri.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.applovin.mediation.ads.MaxAdView;
import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.activity.DiniGunlerActivity;
import com.renviren.namazvakitleri.activity.DiniHikayeActivity;
import com.renviren.namazvakitleri.activity.DiniRadioActivity;
import com.renviren.namazvakitleri.activity.DiniRehberActivity;
import com.renviren.namazvakitleri.activity.DuaKardesligiActivity;
import com.renviren.namazvakitleri.activity.DualarActivity;
import com.renviren.namazvakitleri.activity.EsmaulHusna;
import com.renviren.namazvakitleri.activity.HikmetNameActivity;
import com.renviren.namazvakitleri.activity.ImsakiyeActivity;
import com.renviren.namazvakitleri.activity.KabeCanliActivity;
import com.renviren.namazvakitleri.activity.KazalarActivity;
import com.renviren.namazvakitleri.activity.KiblePusulaActivity;
import com.renviren.namazvakitleri.activity.KuranActivity;
import com.renviren.namazvakitleri.activity.MultiMediaActivity;
import com.renviren.namazvakitleri.activity.PaywallScreenMulti;
import com.renviren.namazvakitleri.activity.TebrikKartlariActivity;
import com.renviren.namazvakitleri.activity.TesbihatActivity;
import com.renviren.namazvakitleri.activity.YakindakiCamilerActivity;
import com.renviren.namazvakitleri.activity.ZikirlerActivity;
import com.renviren.namazvakitleri.listeners.AppLovinAdListener;
import com.renviren.namazvakitleri.net.Utility;
import com.renviren.namazvakitleri.utils.AdUtils;
import com.renviren.namazvakitleri.utils.Utils;
import com.batoulapps.adhan.Coordinates;
import com.batoulapps.adhan.Qibla;
import com.google.android.gms.ads.AdSize;
import com.pixplicity.easyprefs.library.Prefs;

import es.dmoral.toasty.Toasty;

public class ToolFragment extends Fragment{
    private LinearLayout premium_item_one,premium_item_two,premium_item_three,premium_item_four;
    private TextView yakindaLabel1,yakindaLabel2,yakindaLabel3;
    /**
     * Captured in onCreate and passed to every interstitial ad call; it stays null if the fragment
     * is created before it is attached to an activity.
     */
    private Activity mActivity;
    private Dialog loading;
    /**
     * Built once and reused by the positive button of the location dialog to open the system
     * location settings screen.
     */
    private Intent intentLoc = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
    private LocationManager locationManager;
    /**
     * These two flags are fields, not locals, so if the provider lookup throws they keep the
     * values from the last successful check (false on the first call), and that drives which
     * branch buildAlertMessageNoGps takes.
     */
    private boolean isGPSEnabled = false;
    private boolean isNetworkEnabled = false;
    private String fragmentIdentifier;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragmentIdentifier = getFragmentIdentifier();
        mActivity = getActivity();
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false; the fragment returns the view and the fragment manager adds it to
        // the container.
        View view = inflater.inflate(R.layout.new_tool_layout,container,false);
        LinearLayout item1,item2,item3,item4,item5,item6,item7,item8,item9,item10,item11,item12,item13,item14,item15,item16,item17,item18,itemGame;
        item1 = view.findViewById(R.id.item1);
        item2 = view.findViewById(R.id.item2);
        item3 = view.findViewById(R.id.item3);
        item4 = view.findViewById(R.id.item4);
        item5 = view.findViewById(R.id.item5);
        item6 = view.findViewById(R.id.item6);
        item7 = view.findViewById(R.id.item7);
        item8 = view.findViewById(R.id.item8);
        item9 = view.findViewById(R.id.item9);
        item10 = view.findViewById(R.id.item10);
        item11 = view.findViewById(R.id.item11);
        item12 = view.findViewById(R.id.item12);
        item13 = view.findViewById(R.id.item13);
        item14 = view.findViewById(R.id.item14);
        item15 = view.findViewById(R.id.item15);
        item16 = view.findViewById(R.id.item16);
        item17 = view.findViewById(R.id.item17);
        item18 = view.findViewById(R.id.item18);
        itemGame = view.findViewById(R.id.itemGame);

        LinearLayout goAnket;
        goAnket = view.findViewById(R.id.goAnket);
        // Opens the link stored in a string resource with ACTION_VIEW, so whichever app handles
        // that URI shows it.
        goAnket.setOnClickListener(v-> {
            // anket bağlantısını aç
            startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse(getString(R.string.anket_link))));
        });

        premium_item_one = view.findViewById(R.id.premium_item_one);
        premium_item_two = view.findViewById(R.id.premium_item_two);
        premium_item_three = view.findViewById(R.id.premium_item_three);
        premium_item_four = view.findViewById(R.id.premium_item_four);

        fragmentIdentifier = getFragmentIdentifier();

        // Premium users never see the premium tiles; for others they keep the visibility set in
        // the layout.
        if (Utils.isPremiumUser()){
            premium_item_one.setVisibility(View.GONE);
            premium_item_two.setVisibility(View.GONE);
            premium_item_three.setVisibility(View.GONE);
            premium_item_four.setVisibility(View.GONE);
        }

        yakindaLabel1 = view.findViewById(R.id.yakinda1);
        yakindaLabel2 = view.findViewById(R.id.yakinda2);
        yakindaLabel3 = view.findViewById(R.id.yakinda3);

        // Both branches set the visibility explicitly, so the labels always match the stored flag,
        // whatever the layout default. A missing key reads as false, so the labels show.
        if (!Prefs.getBoolean(Strings.prefYakinda)){
            yakindaLabel1.setVisibility(View.VISIBLE);
            yakindaLabel2.setVisibility(View.VISIBLE);
            yakindaLabel3.setVisibility(View.VISIBLE);
        }else {
            yakindaLabel1.setVisibility(View.GONE);
            yakindaLabel2.setVisibility(View.GONE);
            yakindaLabel3.setVisibility(View.GONE);
        }

        // Asked for on every view creation, so returning to this tab after the view is destroyed
        // triggers another request.
        AdUtils.showInterstitialAd(mActivity);

        // Without the fine location permission, a custom dialog explains the need before the
        // system prompt. With it, the tap continues only when a network is connected. The provider
        // check and the compass launch happen in buildAlertMessageNoGps, which the permission
        // callback also reaches after a grant.
        item1.setOnClickListener(view1 -> {
            //konum iznini ve servisini kontrol edip kıble sayfasına yonlendir

            if (requireActivity().checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) !=
                    PackageManager.PERMISSION_GRANTED) {
                dialogShow();
            } else {
                if (checkInternet()){
                    buildAlertMessageNoGps(requireContext());
                }else {
                    Toasty.warning(requireContext(),requireActivity().getString(R.string.toast_bengin_3), Toasty.LENGTH_LONG).show();
                }
            }
        });

        // The reverse of item14 and item17: this tile does something only while the flag is false;
        // otherwise the tap is ignored.
        item2.setOnClickListener(view1 -> {
            //yakindaki camiler sayfasına yonlendir

            if (!Prefs.getBoolean(Strings.prefYakinda)){
                startActivity(new Intent(getContext(), YakindakiCamilerActivity.class));
            }
        });

        // The ad call comes first and the activity starts straight after; whether the ad covers
        // the new screen depends on AdUtils.
        item3.setOnClickListener(view1 -> {
            AdUtils.showInterstitialAd(mActivity);
            startActivity(new Intent(getContext(),DiniGunlerActivity.class));
        });

        item4.setOnClickListener(view1 -> {
            //esmaul husna sayfasına yonlendir
            AdUtils.showInterstitialAd(mActivity);
            startActivity(new Intent(getContext(), EsmaulHusna.class));
        });

        item5.setOnClickListener(view1 -> {
            // native kur'an activity sayfasına gönder
            startActivity(new Intent(getContext(), KuranActivity.class));
        });

        item6.setOnClickListener(view1 -> {
           //dualar sayfasına sonder
            AdUtils.showInterstitialAd(mActivity);
            startActivity(new Intent(getContext(), DualarActivity.class));
        });

        // Non-premium users are sent to the paywall instead of the stories screen; no ad is shown
        // on either path.
        item7.setOnClickListener(view1 -> {
            //dini hikayler sayfasına gönder
            if (Utils.isPremiumUser()){
                startActivity(new Intent(getContext(), DiniHikayeActivity.class));
            }else {
                startActivity(new Intent(getContext(), PaywallScreenMulti.class));
            }
        });

        item8.setOnClickListener(view1 -> {
            //dini rehber sayfasına gönder
            AdUtils.showInterstitialAd(mActivity);
            startActivity(new Intent(getContext(),DiniRehberActivity.class));
        });

        // The interstitial call runs before the connectivity check, so it is made even when the
        // live stream screen is then refused with a toast.
        item9.setOnClickListener(view1 -> {
            //kabe canli sayfasına yonlendir
            AdUtils.showInterstitialAd(mActivity);
            if (Utility.getInstance(getContext()).internetErisimi()){
                startActivity(new Intent(getContext(), KabeCanliActivity.class));

            }else {
                Toasty.warning(requireContext(),Utility.getInstance(getContext()).getString(R.string.toast_bengin_3), Toasty.LENGTH_LONG).show();
            }
        });

        // Two gates in order: premium first (else the paywall), then internet access (else a
        // warning toast), so a non-premium user offline still sees the paywall.
        item10.setOnClickListener(view1 -> {
            //radyo sayfasına yonlendir

            if (Utils.isPremiumUser()){
                if (Utility.getInstance(getContext()).internetErisimi()){
                    startActivity(new Intent(getContext(), DiniRadioActivity.class));
                }else {
                    Toasty.warning(requireContext(),Utility.getInstance(getContext()).getString(R.string.toast_bengin_3), Toasty.LENGTH_LONG).show();
                }
            }else {
                startActivity(new Intent(getContext(), PaywallScreenMulti.class));
            }
        });

        item11.setOnClickListener(view1 -> {
            //zikirler sayfasına gönder
            AdUtils.showInterstitialAd(mActivity);
            startActivity(new Intent(getContext(), ZikirlerActivity.class));
        });

        item12.setOnClickListener(view1 -> {
            //tesbihat sayfasına gönder
            AdUtils.showInterstitialAd(mActivity);
            startActivity(new Intent(getContext(), TesbihatActivity.class));
        });

        // Same premium-then-internet order as the radio tile, ending at the greeting cards screen.
        item13.setOnClickListener(view1 -> {
            //tebrik kartları sayfasina yonlendir
            if (Utils.isPremiumUser()){
                if (Utility.getInstance(getContext()).internetErisimi()){
                    startActivity(new Intent(getContext(), TebrikKartlariActivity.class));
                }else {
                    Toasty.warning(requireContext(),Utility.getInstance(getContext()).getString(R.string.toast_bengin_3), Toasty.LENGTH_LONG).show();
                }
            }else {
                startActivity(new Intent(getContext(), PaywallScreenMulti.class));
            }
        });

        // Responds only while the flag is true, then needs internet access; with the flag false
        // the tap does nothing.
        item14.setOnClickListener(view1 -> {
            //dua kardeşi sayfasına yonlendir
            if (Prefs.getBoolean(Strings.prefYakinda)) {
                if (Utility.getInstance(getContext()).internetErisimi()){
                    startActivity(new Intent(getContext(), DuaKardesligiActivity.class));
                }else {
                    Toasty.warning(requireContext(),Utility.getInstance(getContext()).getString(R.string.toast_bengin_3), Toasty.LENGTH_LONG).show();
                }

            }
        });

        item15.setOnClickListener(view1 -> {
            // hikmetname sayfasına yonlendir
            AdUtils.showInterstitialAd(mActivity);
            startActivity(new Intent(getContext(), HikmetNameActivity.class));
        });

        // Premium-only with no connectivity check here; non-premium users go to the paywall.
        item16.setOnClickListener(view1 -> {
            //multi media
            if(Utils.isPremiumUser()){
                startActivity(new Intent(getContext(),MultiMediaActivity.class));
            }else{
                startActivity(new Intent(getContext(), PaywallScreenMulti.class));
            }
        });

        // Same flag-true and internet gating as the dua tile, ending at the imsakiye screen.
        item17.setOnClickListener(view1 -> {
            //imsak ve iftar saatleri sayfasına yonlendir

            if (Prefs.getBoolean(Strings.prefYakinda)) {


                if (Utility.getInstance(getContext()).internetErisimi()){
                    startActivity(new Intent(getContext(), ImsakiyeActivity.class));
                }else {
                    Toasty.warning(requireContext(),Utility.getInstance(getContext()).getString(R.string.toast_bengin_3), Toasty.LENGTH_LONG).show();
                }

            }
        });


        item18.setOnClickListener(view1 -> {
            //kaza namazları sayfasına yonlendir
            AdUtils.showInterstitialAd(mActivity);
            startActivity(new Intent(getContext(), KazalarActivity.class));
        });

        // ACTION_VIEW on a market URI throws ActivityNotFoundException when no store app handles
        // it; the catch retries with the web store page so the tap still opens something in a
        // browser.
        itemGame.setOnClickListener(view1 -> {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.quran.wordgame.wordstacks.ayah.puzzle.game")));
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.quran.wordgame.wordstacks.ayah.puzzle.game")));
            }

        });

        // Called last so every tile listener is already set even if the ad load fails.
        loadMREC(view);

        return view;
    }

    /**
     * Registered as a field initializer because AndroidX requires result launchers to exist before
     * the fragment is created. A grant continues straight to the provider check without the
     * connectivity check item1 makes. A denial only shows a toast.
     */
    private final ActivityResultLauncher<String> requestPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
        if (isGranted) {
            buildAlertMessageNoGps(requireContext());
        }else {
            Toasty.warning(requireContext(),getResources().getString(R.string.app_dialog_message_location_open), Toasty.LENGTH_SHORT).show();
        }
    });

    /**
     * Shown before the system permission prompt; the prompt is launched only from the yes button.
     * Any other way of closing the dialog ends the flow with no request.
     */
    private void dialogShow() {
        Dialog dialog = new Dialog(requireContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The window is sized to full width and made transparent so the layout's own background
        // and margins define the visible card.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.gps_dialog);
        TextView yes;

        yes = dialog.findViewById(R.id.yes);

        yes.setOnClickListener(view -> {
            // The request is launched before dismiss; the result comes back to
            // requestPermissionLauncher, not to this dialog.
            requestPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION);
            dialog.dismiss();
        });

        dialog.show();
    }

    /**
     * Returns false when there is no active network. Otherwise it returns true only when that
     * network is both available and connected. The active network is looked up anew for each
     * check.
     */
    private boolean checkInternet() {
        ConnectivityManager cm = (ConnectivityManager) requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo() != null &&
                cm.getActiveNetworkInfo().isAvailable() &&
                cm.getActiveNetworkInfo().isConnected();
    }


    /**
     * Either provider being enabled is enough to go on to the compass. With both off, the user is
     * asked to open location settings instead. After returning from settings nothing reruns this
     * check, so the user has to tap the qibla tile again.
     */
    private void buildAlertMessageNoGps(Context context) {
        try
        {
            // Failures in the lookup are only logged, so the decision below uses whatever flag
            // values are already set.
            locationManager = (LocationManager) context.getSystemService( Context.LOCATION_SERVICE );
            isGPSEnabled = locationManager.isProviderEnabled( LocationManager.GPS_PROVIDER );
            isNetworkEnabled = locationManager.isProviderEnabled( LocationManager.NETWORK_PROVIDER );
        }
        catch (Exception ex)
        {
            Log.e( "101", ex.toString() );
        }

        if(!isGPSEnabled && !isNetworkEnabled)
        {
            AlertDialog.Builder builder = new AlertDialog.Builder(requireContext(),R.style.AlertDialogTheme);
            builder.setTitle(getResources().getString(R.string.app_name));
            builder.setIcon( R.mipmap.ic_launcher_round);
            // Not cancelable, so back or an outside tap cannot dismiss it; the user must choose
            // yes (open settings) or no.
            builder.setMessage(getResources().getString(R.string.app_dialog_message_location_open))
                    .setCancelable(false)
                    .setPositiveButton(getResources().getString(R.string.yes), (dialog, id) -> {
                        startActivity(intentLoc);
                        dialog.cancel();
                    })
                    .setNegativeButton(getResources().getString(R.string.no), (dialog, id) -> dialog.cancel());
            final AlertDialog alert = builder.create();
            alert.show();
        }
        else
        {
            // The compass takes the town's qibla angle in whole degrees, as text.
            Qibla qibla = new Qibla(new Coordinates(Prefs.getDouble(Strings.prefLatitude), Prefs.getDouble(Strings.prefLongitude)));
            Intent intent = new Intent(requireContext(), KiblePusulaActivity.class);
            // Math.round gives a long and % 360 wraps a full turn: a bearing of 359.6 rounds to
            // 360 and becomes 0, while 152.4 becomes "152". With no coordinates saved, the bearing
            // is computed from whatever Prefs returns as its default.
            intent.putExtra("myTownKibleAcisi", String.valueOf(Math.round(qibla.direction) % 360));
            startActivity(intent);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Premium users skip the load, so the ad view stays at its layout visibility. For others the
     * view turns visible only when the listener callback fires, so a failed load leaves no empty
     * ad space unless the layout shows it.
     */
    private void loadMREC(View view) {
        if (!Utils.isPremiumUser()){
            MaxAdView mrecAdView = view.findViewById(R.id.applovin_mrec_view);
            // The listener is set before loadAd so the callback cannot be missed.
            mrecAdView.setListener((AppLovinAdListener) maxAd -> mrecAdView.setVisibility(View.VISIBLE));
            mrecAdView.loadAd();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    private void loadingShow() {
        loading = new Dialog(requireContext());
        loading.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loading.setContentView(R.layout.dialog_progress);
        loading.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        loading.setCancelable(false);
    }

    private AdSize getAdSize() {
        Display display = requireActivity().getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        return AdSize.getInlineAdaptiveBannerAdSize(300,250);
    }

    private String getFragmentIdentifier() {
       return "Fragment_2";
    }
}
