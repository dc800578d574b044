/*
 * Shows an update prompt that sends the user to the store listing for the package name saved in
 * Prefs. When the saved force-update flag is set, the close icon is hidden. Otherwise tapping it
 * shows an interstitial ad and moves on to MainActivity. An interstitial is also requested as soon
 * as the screen opens, and onCreate builds a non-cancelable progress dialog.
 */
package com.renviren.namazvakitleri.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.fragment.Strings;
import com.renviren.namazvakitleri.utils.AdUtils;
import com.pixplicity.easyprefs.library.Prefs;

public class UpdateScreen extends AppCompatActivity {

    /**
     * Kept so the lambdas and ad calls receive the activity instance itself.
     */
    private Activity mActivity;
    private Dialog load;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.update_screnn);

        mActivity = this;

        if (Build.VERSION.SDK_INT >= 30) {
            getWindow().setDecorFitsSystemWindows(false);
        }

        if (Build.VERSION.SDK_INT >= 30) {
            getWindow().setStatusBarColor(getColor(R.color.transparent));
        } else {
            getWindow().setStatusBarColor(getColor(R.color.white));
        }

        ImageView iv_close = findViewById(R.id.close);
        Button btn_abonelik = findViewById(R.id.btn_subsnow);

        /* Yükleme dialogu hazırlanıyor. */
        dialogShow();

        // INVISIBLE hides the icon and stops it taking taps, while its space in the layout is
        // kept.
        if (Prefs.getBoolean(Strings.prefForceUpdate)) {
            iv_close.setVisibility(View.INVISIBLE);
        } else {
            iv_close.setVisibility(View.VISIBLE);
        }

        AdUtils.showInterstitialAd(mActivity);

        iv_close.setOnClickListener(view -> {
            AdUtils.showInterstitialAd(mActivity);
            // Calling finish() after starting MainActivity takes this screen off the back stack.
            startActivity(new Intent(this, MainActivity.class));
            finish();
        });

        btn_abonelik.setOnClickListener(view -> {
            final String appPackageName = Prefs.getString(Strings.prefPackageName);
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
            }
        });
    }

    /* Başlıksız, şeffaf arka planlı ve iptal edilemez yükleme dialogu oluşturulur. */
    private void dialogShow() {
        // Builds a dialog with no title and a transparent window background, filled with
        // R.layout.dialog_progress; setCancelable(false) stops the back key from dismissing it.
        load = new Dialog(this);
        load.requestWindowFeature(Window.FEATURE_NO_TITLE);
        load.setContentView(R.layout.dialog_progress);
        load.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        load.setCancelable(false);
    }

    /**
     * Delegates to the default back handling; the force-update flag does not change it.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
