/*
 * Onboarding screen that gathers four permission flags: notifications, exemption from battery
 * optimization, drawing over other apps, and a vendor-specific permission. Each flag is kept both
 * as a Prefs boolean and as the checked state of a Switch. Flags that do not apply to the device
 * are set true in onCreate and their rows are hidden, so the all-four check can still pass.
 * onResume reads the real system state for notifications, battery and overlay, so returning from a
 * Settings page refreshes the switches. The OK button checks the flags on a worker thread, logs
 * analytics and moves to MainActivity only when all four are true. The vendor flag is set true on
 * tap, without reading any system state.
 */
package com.renviren.namazvakitleri.activity;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.renviren.namazvakitleri.EventsConst;
import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.dialog.DialogManager;
import com.renviren.namazvakitleri.dialog.ProgressDialog;
import com.renviren.namazvakitleri.fragment.Strings;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.pixplicity.easyprefs.library.Prefs;

import es.dmoral.toasty.Toasty;

public class PermScreen extends AppCompatActivity {

    private FirebaseAnalytics firebaseAnalytics;
    /**
     * Each switch's checked state mirrors its Prefs flag. Methods below always update both
     * together.
     */
    private Switch sw_bildirim,sw_power,sw_ontap,sw_xiaomi;
    /**
     * Shown when OK is tapped, dismissed by the worker thread, and dismissed again in onDestroy.
     */
    private DialogManager progressDialogManager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.perm_screnn);
        if (Build.VERSION.SDK_INT >= 30)
            getWindow().setDecorFitsSystemWindows(false);
        if (Build.VERSION.SDK_INT >= 30) {
            getWindow().setStatusBarColor(getColor(R.color.transparent));
        } else {
            getWindow().setStatusBarColor(getColor(R.color.white));
        }
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        firebaseAnalytics.logEvent(EventsConst.IZINLER_EKRANI_GOSTERILDI, null);
        RelativeLayout bildirimFrame = findViewById(R.id.notifFrame);
        RelativeLayout powerFrame = findViewById(R.id.powerFrame);
        RelativeLayout onTapFrame = findViewById(R.id.ontapFrame);
        RelativeLayout xiaomiFrame = findViewById(R.id.xiaomiFrame);

        sw_bildirim = findViewById(R.id.sw_bildirim);
        sw_power = findViewById(R.id.sw_power);
        sw_ontap = findViewById(R.id.sw_ontap);
        sw_xiaomi = findViewById(R.id.sw_xiaomi);
        Button btn_okey = findViewById(R.id.btn_okey);

        progressDialogManager = new DialogManager(this, new com.renviren.namazvakitleri.dialog.ProgressDialog(this));


        // Below API 33 notifications need no runtime grant. The flag is preset true and the row
        // and its divider are hidden.
        if (Build.VERSION.SDK_INT < 33){
            Prefs.putBoolean(Strings.prefNotifPerm,true);
            bildirimFrame.setVisibility(View.GONE);
            findViewById(R.id.notifBottomLine).setVisibility(View.GONE);
        }

        // On devices that do not match the vendor check, the vendor flag is preset true and its
        // row is hidden.
        if (!isXiaomiUser()){
            Prefs.putBoolean(Strings.prefXiaomiPerm,true);
            xiaomiFrame.setVisibility(View.GONE);
            findViewById(R.id.powerSaveBottomLine).setVisibility(View.GONE);
        }

        // The return value is discarded here.
        getStatus();

        // The row and its switch both trigger the same request, so either tap works.
        bildirimFrame.setOnClickListener(view -> askNotificationPermission());
        powerFrame.setOnClickListener(view -> powerPerms());
        sw_bildirim.setOnClickListener(view -> askNotificationPermission());
        sw_power.setOnClickListener(view -> powerPerms());
        sw_xiaomi.setOnClickListener(view -> xiaomiPerms());

        onTapFrame.setOnClickListener(view -> askOnTapPermission());
        sw_ontap.setOnClickListener(view -> askOnTapPermission());

        checkOnTap();

        btn_okey.setOnClickListener(view -> {
            progressDialogManager.show();
            // The Prefs reads and analytics calls run off the main thread. The toast is therefore
            // posted with runOnUiThread.
            new Thread(() -> {
                boolean permStatus = getStatus();

                // Read at tap time. The per-permission events below report these values.
                boolean notifPerm = Prefs.getBoolean(Strings.prefNotifPerm,false);
                boolean powerPerm = Prefs.getBoolean(Strings.prefPowerPerm,false);
                boolean onPerm = Prefs.getBoolean(Strings.prefOnTap,false);
                boolean xiaomiPerm = Prefs.getBoolean(Strings.prefXiaomiPerm,false);

                if (permStatus) {
                    firebaseAnalytics.logEvent(EventsConst.IZINLER_VERILDI, null);
                    if (notifPerm)
                        firebaseAnalytics.logEvent(EventsConst.BILDIRIM_IZNI, null);
                    if (powerPerm)
                        firebaseAnalytics.logEvent(EventsConst.GUC_TASARRUFU_IZNI, null);
                    if (onPerm)
                        firebaseAnalytics.logEvent(EventsConst.USTTE_GOSTER_IZNI, null);
                    // The vendor event also requires a matching device, because other devices have
                    // the flag preset true.
                    if (isXiaomiUser() && xiaomiPerm)
                        firebaseAnalytics.logEvent(EventsConst.XIAOMI_OZEL_IZIN, null);

                    Intent intent = new Intent(this, MainActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    firebaseAnalytics.logEvent(EventsConst.IZINLER_VERILMEDI, null);
                    runOnUiThread(() -> {
                        Toasty.warning(this, "Gerekli izinleri vermelisiniz.").show();
                    });
                }
                // Runs after either branch, so the progress dialog closes whether or not
                // MainActivity was opened.
                progressDialogManager.dismiss();
            }).start();
        });

    }

    /**
     * Syncs the overlay switch and flag with Settings.canDrawOverlays. It runs in onCreate and
     * again in every onResume.
     */
    private void checkOnTap(){
        if(!Settings.canDrawOverlays(this)) {
            sw_ontap.setChecked(false);
            Prefs.putBoolean(Strings.prefOnTap,false);
        } else {
            sw_ontap.setChecked(true);
            Prefs.putBoolean(Strings.prefOnTap,true);
        }
    }

    /**
     * Case-insensitive substring match of Build.MANUFACTURER against two brand names. For example,
     * "Redmi" becomes "redmi" and matches.
     */
    private boolean isXiaomiUser() {
        String manufacturer = Build.MANUFACTURER.toLowerCase();
        return manufacturer.contains("xiaomi") || manufacturer.contains("redmi");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 101 is the request code used by askOnTapPermission for the overlay settings page. The
        // result code is ignored, and the real permission is re-checked instead.
        if (requestCode == 101) {
            if (Settings.canDrawOverlays(this)) {
                sw_ontap.setChecked(true);
                Prefs.putBoolean(Strings.prefOnTap,true);
            } else {
                sw_ontap.setChecked(false);
                Prefs.putBoolean(Strings.prefOnTap,false);
            }
        }
    }


    private void askOnTapPermission() {
        if(!Settings.canDrawOverlays(this)) {
            Prefs.putBoolean(Strings.prefOnTap,false);
            // Clears the flag and opens the system overlay-permission page for this package. 750
            // ms later PermissionDislayActivity is started, so it opens after the settings page.
            startActivityForResult(
                    new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                            Uri.parse("package:" + getPackageName())),
                    101);

            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                Intent intent = new Intent(this, PermissionDislayActivity.class);
                startActivity(intent);
            },750);
        } else {
            sw_ontap.setChecked(true);
            Prefs.putBoolean(Strings.prefOnTap,true);
        }
    }



    /**
     * Returns true when POST_NOTIFICATIONS is granted to the calling process or to this app.
     */
    private boolean checkWriteExternalPermission() {
        String permission = "android.permission.POST_NOTIFICATIONS";
        int res = checkCallingOrSelfPermission(permission);
        return (res == PackageManager.PERMISSION_GRANTED);
    }

    @Override
    protected void onResume() {
        super.onResume();
        checkOptimization();
        checkOnTap();
        // The notification flag follows the system state here. Below API 33 it was
        // preset in onCreate.
        if (Build.VERSION.SDK_INT >= 33) {
            if (checkWriteExternalPermission()) {
                sw_bildirim.setChecked(true);
                Prefs.putBoolean(Strings.prefNotifPerm,true);
            } else {
                sw_bildirim.setChecked(false);
                Prefs.putBoolean(Strings.prefNotifPerm,false);
            }
        }
    }

    /**
     * After 110 ms on the main thread, opens MainActivity and finishes only when all four flags
     * are true.
     */
    private void goMainActivity() {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (getAllPermStatus()) {
                Intent intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                finish();
            }

        }, 110);
    }

    /**
     * True only when all four flags are true. A flag that was never written reads as false.
     */
    private boolean getStatus() {
        boolean permStatus = false;

        boolean notifPerm = Prefs.getBoolean(Strings.prefNotifPerm,false);
        boolean powerPerm = Prefs.getBoolean(Strings.prefPowerPerm,false);
        boolean onPerm = Prefs.getBoolean(Strings.prefOnTap,false);
        boolean xiaomiPerm = Prefs.getBoolean(Strings.prefXiaomiPerm,false);

        if (notifPerm&&powerPerm&&onPerm&&xiaomiPerm){
            permStatus = true;
        }

        return permStatus;
    }

    private boolean getAllPermStatus() {
        boolean permStatus = false;

        boolean notifPerm = Prefs.getBoolean(Strings.prefNotifPerm,false);
        boolean powerPerm = Prefs.getBoolean(Strings.prefPowerPerm,false);
        boolean onPerm = Prefs.getBoolean(Strings.prefOnTap,false);
        boolean xiaomiPerm = Prefs.getBoolean(Strings.prefXiaomiPerm,false);

        if (notifPerm&&powerPerm&&onPerm&&xiaomiPerm){
            permStatus = true;
        }

        return permStatus;
    }
    /**
     * Opens the system prompt that asks to exempt this package from battery optimization. The
     * answer is not captured here. checkOptimization picks it up in onResume.
     */
    private void powerPerms() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
        intent.setData(Uri.parse("package:" + getApplicationContext().getPackageName()));
        startActivity(intent);
    }

    /**
     * Mirrors PowerManager.isIgnoringBatteryOptimizations into the flag and switch. If the service
     * is null, both are left as they were.
     */
    private void checkOptimization() {
        try {
            String packageName = getPackageName();
            PowerManager pm = (PowerManager) getSystemService(POWER_SERVICE);
            if (pm != null) {
                if (!pm.isIgnoringBatteryOptimizations(packageName)) {
                    Prefs.putBoolean(Strings.prefPowerPerm,false);
                    sw_power.setChecked(false);
                } else {
                    Prefs.putBoolean(Strings.prefPowerPerm,true);
                    sw_power.setChecked(true);
                }
            }
        } catch (ActivityNotFoundException e) {
            Log.e("HATA", e.getLocalizedMessage());
        }
    }

    /**
     * Marks the vendor flag and switch true at once, then opens the vendor permission editor for
     * this package. 750 ms later the companion display activity is started.
     */
    private void xiaomiPerms() {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            Intent intent = new Intent(this, XiaomiPermissionDisplayActivity.class);
            startActivity(intent);
        },750);
        sw_xiaomi.setChecked(true);
        Prefs.putBoolean(Strings.prefXiaomiPerm,true);

        final Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
        intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
        intent.putExtra("extra_pkgname", getPackageName());
        startActivity(intent);
    }



    /**
     * On API 33 and above there are three cases. If the permission is already granted, nothing
     * changes and onResume keeps the switch in sync. If a rationale should be shown, app
     * notification settings open. Otherwise the runtime request is launched. Below API 33 the flag
     * is simply set true.
     */
    private void askNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS)
                    == PackageManager.PERMISSION_GRANTED) {
                // FCM SDK (and your app) can post notifications.
                Log.e("notifig", "1");
            } else if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                goNotifSettings();
            } else {
                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
            }
        } else {
            Prefs.putBoolean(Strings.prefNotifPerm,true);
            sw_bildirim.setChecked(true);
        }
    }

    /**
     * Registered as a field initializer, which is before the activity starts, as
     * registerForActivityResult requires. The grant result is written to both the flag and the
     * switch.
     */
    private final ActivityResultLauncher<String> requestPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
                if (isGranted) {
                    Prefs.putBoolean(Strings.prefNotifPerm,true);
                    sw_bildirim.setChecked(true);
                } else {
                    Prefs.putBoolean(Strings.prefNotifPerm,false);
                    sw_bildirim.setChecked(false);
                }
            });

    /**
     * Opens this app's notification settings with the package and channel id "1" extras, in a new
     * task.
     */
    private void goNotifSettings() {
        startActivity(new Intent("android.settings.APP_NOTIFICATION_SETTINGS").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra("android.provider.extra.APP_PACKAGE", getPackageName())
                    .putExtra("android.provider.extra.CHANNEL_ID","1"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses the progress dialog in case the worker thread has not done so yet.
        progressDialogManager.dismiss();
    }
}
