/*
 * Paywall screen that looks up the "Premium Subscription" offering, shows its monthly price, and
 * buys that package when the subscribe button is tapped. On an active entitlement it sets the
 * premium preference and finishes. An interstitial ad is shown on create, and the close button
 * only appears after three seconds. Close and back go to MainActivity on the first open, clearing
 * that flag, and otherwise leave this screen. The progress dialog is built in onCreate, shown
 * while a purchase runs and dismissed on completion or error.
 */
package com.renviren.namazvakitleri.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;

import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.fragment.Strings;
import com.renviren.namazvakitleri.utils.AdUtils;
import com.pixplicity.easyprefs.library.Prefs;
import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.Offering;
import com.revenuecat.purchases.Offerings;
import com.revenuecat.purchases.PurchaseParams;
import com.revenuecat.purchases.Purchases;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.interfaces.PurchaseCallback;
import com.revenuecat.purchases.interfaces.ReceiveOfferingsCallback;
import com.revenuecat.purchases.models.StoreTransaction;

import es.dmoral.toasty.Toasty;

public class PaywallScreen extends AppCompatActivity {
    private TextView priceText;
    /**
     * Stays null until getOfferings succeeds, and until then the subscribe button does nothing.
     */
    private Offering offering;
    /**
     * Built by dialogShow in onCreate before any listener can call makePurchase, which shows it
     * without a null check.
     */
    private Dialog load;
    Activity mActivity;

    @RequiresApi(api = Build.VERSION_CODES.R)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.paywall_screnn);
        mActivity = this;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            getWindow().setDecorFitsSystemWindows(false);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            getWindow().setStatusBarColor(getColor(R.color.transparent));
        } else {
            getWindow().setStatusBarColor(getColor(R.color.white));
        }

        ImageView close = findViewById(R.id.close);
        priceText = findViewById(R.id.priceText);
        Button subsnow = findViewById(R.id.btn_subsnow);

        dialogShow();


        // The close button stays hidden for 3000 ms after creation.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            close.setVisibility(View.VISIBLE);
        }, 3000);


        AdUtils.showInterstitialAd(mActivity);

        close.setOnClickListener(view -> {
            // Clearing the first-open flag before starting MainActivity means later closes take
            // the else branch; this branch does not finish the paywall itself.
            if (Prefs.getBoolean(Strings.prefFirstOpen)){
                Prefs.putBoolean(Strings.prefFirstOpen,false);
                startActivity(new Intent(PaywallScreen.this, MainActivity.class));
            }else {
                AdUtils.showInterstitialAd(mActivity);
                finish();
            }
        });

        getAvailableProducts();

        subsnow.setOnClickListener(view -> {
            if (offering != null) {
                makePurchase(offering.getMonthly());
            }
        });
    }

    private void getAvailableProducts() {
        Purchases.getSharedInstance().getOfferings(new ReceiveOfferingsCallback() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onReceived(@NonNull Offerings offerings) {
                // A current offering must exist, but the offering used is then looked up by its
                // identifier rather than taken from getCurrent.
                if (offerings.getCurrent() != null) {
                    offering = offerings.getOffering("Premium Subscription");
                    if (offering != null) {
                        com.revenuecat.purchases.Package myPackage = offering.getMonthly();
                        if (myPackage != null) {
                            priceText.setText(getString(R.string.priceTextOne) + " " + myPackage.getProduct().getPrice());
                        }
                    }
                }
            }

            @Override
            public void onError(@NonNull PurchasesError error) {
                Log.d("###", "Error: " + error);
            }
        });
    }

    private void makePurchase(com.revenuecat.purchases.Package myPackage) {
        if (myPackage == null) return;
        load.show();

        PurchaseParams purchaseParams = new PurchaseParams.Builder(this, myPackage).build();
        Purchases.getSharedInstance().purchase(purchaseParams, new PurchaseCallback() {
            @Override
            public void onCompleted(@NonNull StoreTransaction storeTransaction, @NonNull CustomerInfo customerInfo) {
                if (load != null)
                    load.dismiss();

                // The entitlement is looked up by the same identifier as the offering. Only when
                // it is active is the premium preference set and the screen finished; otherwise
                // the dialog is dismissed and the user stays here.
                if (customerInfo.getEntitlements().get("Premium Subscription").isActive()) {
                    Toasty.success(PaywallScreen.this,  PaywallScreen.this.getResources().getString(R.string.thanks), 0).show();
                    Prefs.putBoolean(Strings.prefPremium,true);
                    finish();

                }
            }

            @Override
            public void onError(@NonNull PurchasesError error, boolean userCancelled) {
                // Every failure, user cancellation included, shows the same warning; a duration of
                // 0 is Toast.LENGTH_SHORT.
                Toasty.warning(PaywallScreen.this, PaywallScreen.this.getResources().getString(R.string.failed_purchase), 0).show();
                if (load != null)
                    load.dismiss();
            }
        });
    }


    @Override
    public void onBackPressed() {
        // The default back handling runs before the first-open check decides whether to start
        // MainActivity or call finish.
        super.onBackPressed();
        if (Prefs.getBoolean(Strings.prefFirstOpen)){
            Prefs.putBoolean(Strings.prefFirstOpen,false);
            startActivity(new Intent(PaywallScreen.this, MainActivity.class));
        }else {
            finish();
        }
    }


    /**
     * Only builds the dialog without showing it; making it non-cancelable stops back or outside
     * taps from hiding it while a purchase is running.
     */
    private void dialogShow() {
        load = new Dialog(PaywallScreen.this);
        load.requestWindowFeature(Window.FEATURE_NO_TITLE);
        load.setContentView(R.layout.dialog_progress);
        load.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        load.setCancelable(false);
    }


}
