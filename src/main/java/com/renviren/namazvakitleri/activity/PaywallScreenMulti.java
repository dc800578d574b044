/*
 * Shows a two-plan subscription paywall (monthly and annual), fills in the prices from RevenueCat
 * offerings and runs the purchase. onCreate logs a "shown" event, builds the progress dialog
 * `load`, shows an interstitial ad and starts an asynchronous offerings fetch that fills
 * `offering`. Until that fetch succeeds, `offering` is null and every plan tap or subscribe tap
 * does nothing. makePurchase shows `load`, so dialogShow has to run before any purchase can start.
 * An active "Premiums" entitlement sets the local premium flag and closes the screen. On first
 * open, the close button and back both clear the first-open flag and start MainActivity.
 */
package com.renviren.namazvakitleri.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.renviren.namazvakitleri.EventsConst;
import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.fragment.Strings;
import com.renviren.namazvakitleri.reklam.AdsControl;
import com.renviren.namazvakitleri.utils.AdUtils;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.pixplicity.easyprefs.library.Prefs;
import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.EntitlementInfo;
import com.revenuecat.purchases.Offering;
import com.revenuecat.purchases.Offerings;
import com.revenuecat.purchases.Package;
import com.revenuecat.purchases.PurchaseParams;
import com.revenuecat.purchases.Purchases;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.interfaces.PurchaseCallback;
import com.revenuecat.purchases.interfaces.ReceiveOfferingsCallback;
import com.revenuecat.purchases.models.StoreTransaction;

import es.dmoral.toasty.Toasty;

public class PaywallScreenMulti extends AppCompatActivity {
    private AdsControl adsControl;
    private ImageView onetimeimage,aylikimage;
    private TextView aylik_fiyat,onetimefiyat;
    private LinearLayout onetime,aylik;
    /**
     * Progress dialog built by dialogShow. It is shown while a purchase runs and dismissed by both
     * purchase callbacks.
     */
    private android.app.Dialog load;
    private FirebaseAnalytics firebaseAnalytics;

    /**
     * Stays null until the offerings callback assigns it. It also stays null when the chosen
     * offering id is not found.
     */
    private Offering offering;
    private Activity mActivity;

    /**
     * Selects the plan the subscribe button buys. It starts false, so annual is the default until
     * the monthly row is tapped.
     */
    private boolean aylikmi = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_paywall_screnn);
        mActivity = this;
        // On API 30 and above, content is drawn behind the system bars and the status bar is
        // transparent. Older versions get a white status bar instead.
        if (Build.VERSION.SDK_INT >= 30)
            getWindow().setDecorFitsSystemWindows(false);
        if (Build.VERSION.SDK_INT >= 30) {
            getWindow().setStatusBarColor(getColor(R.color.transparent));
        } else {
            getWindow().setStatusBarColor(getColor(R.color.white));
        }
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // The first-open flag decides which "shown" event is logged, so first-launch views are
        // counted separately.
        if (Prefs.getBoolean(Strings.prefFirstOpen)){
            firebaseAnalytics.logEvent(EventsConst.PAYWALL_ILK_GOSTERILDI, null);
        }else {
            firebaseAnalytics.logEvent(EventsConst.PAYWALL_GOSTERILDI, null);
        }

        ImageView close = findViewById(R.id.close);
        aylik_fiyat =   findViewById(R.id.aylik_fiyat);
        onetimefiyat =   findViewById(R.id.onetimefiyat);
        onetime =   findViewById(R.id.onetime);
        aylik =   findViewById(R.id.aylik);
        aylikimage =   findViewById(R.id.aylikimage);
        onetimeimage =   findViewById(R.id.onetimeimage);
        Button btnSubsNow =   findViewById(R.id.btn_subsnow);


        // Builds the dialog without showing it. This must happen before makePurchase, which calls
        // load.show() with no null check.
        dialogShow();

        AdUtils.showInterstitialAd(mActivity);

        close.setOnClickListener(view -> {
            // On first open, the flag is cleared and MainActivity is started. In this branch the
            // ad is not shown and finish() is not called. Later opens show an interstitial ad and
            // close.
            if (Prefs.getBoolean(Strings.prefFirstOpen)){
                Prefs.putBoolean(Strings.prefFirstOpen,false);
                Intent intent = new Intent(this, MainActivity.class);
                startActivity(intent);
            }else {
                AdUtils.showInterstitialAd(mActivity);
                finish();
            }
        });


        getAvailableProducts();

        // A row tap swaps the check icons, records the choice and starts the purchase of that plan
        // right away.
        aylik.setOnClickListener(view -> {
            onetimeimage.setImageResource(R.drawable.circle);
            aylikimage.setImageResource(R.drawable.ccheck);
            aylikmi = true;
            if (offering != null){
                // getMonthly returns null when the offering has no monthly package. makePurchase
                // then returns without showing the dialog.
                Package pack = offering.getMonthly();
                makePurchase(pack);
            }
        });

        onetime.setOnClickListener(view -> {
            onetimeimage.setImageResource(R.drawable.ccheck);
            aylikimage.setImageResource(R.drawable.circle);
            aylikmi = false;
            if (offering != null){
                Package pack = offering.getAnnual();
                makePurchase(pack);
            }
        });


        // Buys the plan chosen last, which is the annual plan unless the monthly row was tapped.
        btnSubsNow.setOnClickListener(view -> {
            if (aylikmi){
                if (offering != null){
                    Package pack = offering.getMonthly();
                    makePurchase(pack);
                }
            }else {
                if (offering != null){
                    Package pack = offering.getAnnual();
                    makePurchase(pack);
                }
            }
        });
    }



    /**
     * Fetches offerings asynchronously. Only the callback writes `offering` and the two price
     * labels.
     */
    private void getAvailableProducts() {
        Purchases.getSharedInstance().getOfferings(new ReceiveOfferingsCallback() {
            @Override
            public void onReceived(@NonNull Offerings offerings) {
                // Requires a current offering but then looks one up by id. With the test pref set
                // it uses "TestOffering", otherwise "Premiums". An unknown id gives null, and the
                // price labels keep their layout text.
                if (offerings.getCurrent() != null) {
                    if (Prefs.getBoolean(Strings.prefTestOffer)){
                        offering = offerings.getOffering("TestOffering");
                        firebaseAnalytics.logEvent(EventsConst.PAYWALL_TEST_OFFER, null);
                    }else {
                        offering = offerings.getOffering("Premiums");
                    }
                    if (offering != null) {
                        Package monthlyPackage = offering.getMonthly();
                        Package annualPackage = offering.getAnnual();

                        if (monthlyPackage != null) {
                            // Sets the label to the first component of the product's Price data
                            // class, its formatted price string.
                            aylik_fiyat.setText(monthlyPackage.getProduct().getPrice().component1());
                        }
                        if (annualPackage != null) {
                            onetimefiyat.setText(annualPackage.getProduct().getPrice().component1());
                        }
                    }
                }
            }

            @Override
            public void onError(@NonNull PurchasesError purchasesError) {
                // The error is only logged. `offering` stays null, so every purchase tap is
                // ignored for the life of this screen.
                Log.d("###", "Error: " + purchasesError);
            }
        });
    }

    /**
     * Starts the store purchase flow for the given package, launched from this activity. A null
     * package is ignored before the dialog appears.
     */
    private void makePurchase(Package pack) {
        if (pack == null) return;
        load.show();
        Purchases.getSharedInstance().purchase(
                new PurchaseParams.Builder(this, pack).build(),
                new PurchaseCallback() {
                    @Override
                    public void onCompleted(@NonNull StoreTransaction storeTransaction, @NonNull CustomerInfo customerInfo) {
                        // Success is judged by the "Premiums" entitlement being active, not by the
                        // transaction alone. A completed transaction without it only dismisses the
                        // dialog and keeps the screen open.
                        EntitlementInfo entitlement = customerInfo.getEntitlements().get("Premiums");
                        if (load!=null)
                            load.dismiss();
                        if (entitlement != null && entitlement.isActive()) {
                            // Başarılı abonelik satın alındı
                            firebaseAnalytics.logEvent(EventsConst.PAYWALL_OFFER_SUCC, null);
                            if (Prefs.getBoolean(Strings.prefFirstOpen)){
                                firebaseAnalytics.logEvent(EventsConst.ILK_PAYWALL_SATIN_ALMA, null);
                            }else {
                                firebaseAnalytics.logEvent(EventsConst.PAYWALL_SATIN_ALMA, null);
                            }
                            Toasty.success(PaywallScreenMulti.this,getResources().getString(R.string.thanks), Toast.LENGTH_SHORT).show();
                            // Stores premium status locally in Prefs.
                            Prefs.putBoolean(Strings.prefPremium,true);
                            finish();
                        }
                    }

                    @Override
                    public void onError(@NonNull PurchasesError error, boolean userCancelled) {
                        // Any error, including a user cancel, shows the same warning toast,
                        // because userCancelled is not checked.
                        Toasty.warning(PaywallScreenMulti.this,getResources().getString(R.string.failed_purchase), Toast.LENGTH_SHORT).show();
                        if (load!=null)
                            load.dismiss();
                    }
                });
    }

    /**
     * Configures the dialog but does not show it. setCancelable(false) stops back and outside taps
     * from dismissing it during a purchase. The transparent window background leaves only the
     * layout's own drawing visible.
     */
    private void dialogShow() {
        Window window;
        load = new android.app.Dialog(this);
        load.requestWindowFeature(Window.FEATURE_NO_TITLE);
        load.setContentView(R.layout.dialog_progress);
        window = load.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        load.setCancelable(false);
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first. On first open, the flag is then cleared,
        // MainActivity is started and an ad is shown.
        super.onBackPressed();
        if (Prefs.getBoolean(Strings.prefFirstOpen)){
            Prefs.putBoolean(Strings.prefFirstOpen,false);
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            AdUtils.showInterstitialAd(mActivity);
        }else {
            finish();
        }
    }
}
