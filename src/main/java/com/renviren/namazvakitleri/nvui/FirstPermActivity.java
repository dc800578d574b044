/*
 * First-run screen where the user either lets the app find their location or picks it from a list.
 * On the automatic path a tap shows the progress dialog and asks for fine-location permission
 * through the result launcher, then buildAlertMessageNoGps checks which providers are on. If none
 * are on, it offers the system location settings. Otherwise it reads a last known fix,
 * reverse-geocodes it on a worker thread and opens LocationActivity. The provider flags and
 * locationManager are written by buildAlertMessageNoGps and read by getLocation, so getLocation
 * only works after that call. Both buttons also store the "sozlesme" flag.
 */
package com.renviren.namazvakitleri.nvui;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.renviren.namazvakitleri.BaseApp;
import com.renviren.namazvakitleri.EventsConst;
import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.activity.NotificationRegulative;
import com.renviren.namazvakitleri.activity.Sozlesme;
import com.renviren.namazvakitleri.activity.Utility;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loqbase.analyticsdk.LocationEvent;

import es.dmoral.toasty.Toasty;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Implements LocationListener only so it can be passed to requestLocationUpdates; all four
 * callbacks are empty, so the location used comes from getLastKnownLocation alone.
 */
public class FirstPermActivity extends AppCompatActivity implements LocationListener {


    private FirebaseAnalytics firebaseAnalytics;

    /**
     * load is the modal progress dialog built once by dialogLoad and shared by every path of the
     * location search; policy is rebuilt on each tap of the policy text.
     */
    private Dialog policy,load;
    /**
     * Opens the system location settings; used by the positive button of the no-provider dialog.
     */
    private Intent intentLoc = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
    private LocationManager locationManager;
    /**
     * Written by buildAlertMessageNoGps and read by getLocation; if the provider lookup throws,
     * they keep their previous values, which start as false.
     */
    private boolean isGPSEnabled = false,isNetworkEnabled = false;
    /**
     * Created once by initSDK; the background thread in buildAlertMessageNoGps hands the current
     * location to it.
     */
    private LocationEvent locationEvent = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.firstperm_activity);
        // On API 30 and later, content is drawn behind the system bars with a transparent status
        // bar; older versions get a white status bar instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            getWindow().setDecorFitsSystemWindows(false);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            getWindow().setStatusBarColor(getColor(R.color.transparent));
        } else {
            getWindow().setStatusBarColor(getColor(R.color.white));
        }

        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        firebaseAnalytics.logEvent(EventsConst.FIRST_OPEN, null);

        Button locationButton = findViewById(R.id.locationButton);
        Button selectFromListButton = findViewById(R.id.selectFromListButton);
        // Must run before the click listeners can fire, because both handlers use load.
        dialogLoad();
        locationButton.setOnClickListener(v -> {

            firebaseAnalytics.logEvent(EventsConst.KONUM_BUL_CLICK, null);
            // Shown before the permission check; each branch below either dismisses it or passes
            // to code that dismisses it when the search ends.
            load.show();
            // Without permission, the launcher asks for it and its callback continues the flow;
            // that path skips the internet check done in the else branch.
            if (checkSelfPermission(android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                requestPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION);
            } else {
                if (checkInternet()) {
                    buildAlertMessageNoGps(this);
                } else {
                    load.dismiss();
                    Toasty.warning(this, Utility.getInstance(this).getString(R.string.toast_bengin_3), Toast.LENGTH_LONG).show();
                }
            }
            // Stored on every tap whatever the outcome of the search; commit writes synchronously.
            NotificationRegulative.getInstance(this).SET.putBoolean("sozlesme", true);
            NotificationRegulative.getInstance(this).SET.commit();
        });

        selectFromListButton.setOnClickListener(view -> {
            firebaseAnalytics.logEvent(EventsConst.KONUM_MANUEL_CLICK, null);
            Intent intent = new Intent(this, ManuelLocationActivity.class);
            startActivity(intent);
            load.dismiss();
            NotificationRegulative.getInstance(this).SET.putBoolean("sozlesme", true);
            NotificationRegulative.getInstance(this).SET.commit();
        });

        androidx.appcompat.widget.AppCompatTextView privacy = findViewById(R.id.policy_text);
        privacy.setOnClickListener(view -> {

            // Built fresh on each tap. The raw resource is parsed as a JSON array of Sozlesme and
            // only the first element's text is shown, rendered as HTML, so the resource must hold
            // at least one element.
            policy = new Dialog(this);
            policy.requestWindowFeature(Window.FEATURE_NO_TITLE);
            policy.setContentView(R.layout.privacy_policy);
            policy.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            policy.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            policy.setCancelable(true);
            policy.show();
            TextView privacy_policy = policy.findViewById(R.id.policy_text);
            Gson gson = new Gson();
            String jsonOutput = Utility.getInstance(this).convertJsonData(getResources().openRawResource(R.raw.sozlesme));
            // The anonymous TypeToken subclass keeps the generic type ArrayList<Sozlesme>, so Gson
            // can build typed elements instead of maps.
            Type listType = new TypeToken<ArrayList<Sozlesme>>() {
            }.getType();
            List<Sozlesme> s = gson.fromJson(jsonOutput, listType);
            String sozlesme = s.get(0).getText();
            privacy_policy.setText(Html.fromHtml(sozlesme));
            RelativeLayout closePrivacy = policy.findViewById(R.id.privacyClose);
            closePrivacy.setOnClickListener(v -> policy.dismiss());
        });
        initSDK();
    }

    /**
     * The null check makes repeated calls reuse the same instance; keys come from the application
     * object.
     */
    private void initSDK() {
        if (locationEvent == null) {
            locationEvent = new LocationEvent(this);
            locationEvent.initialize(BaseApp.instance.getDevKey(), BaseApp.instance.getApiKey());
        }

    }
    /**
     * Registered in a field initializer so registration happens before the activity starts, which
     * the Activity Result API requires.
     */
    private final ActivityResultLauncher<String> requestPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
                if (isGranted) {
                    // Granted goes straight to the provider check; denied only hides the progress
                    // dialog.
                    buildAlertMessageNoGps(FirstPermActivity.this.getApplicationContext());
                } else {
                    load.dismiss();
                }
            });
    /**
     * True only when an active network exists and is both available and connected; no active
     * network gives false.
     */
    private boolean checkInternet() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        return connectivityManager.getActiveNetworkInfo() != null
                && connectivityManager.getActiveNetworkInfo().isAvailable()
                && connectivityManager.getActiveNetworkInfo().isConnected();
    }

    /**
     * Picks one of three outcomes from the provider state: a dialog offering location settings, a
     * geocoding thread, or LocationActivity when there is no last known fix. For example, GPS off
     * with network on still reaches getLocation, because only both off shows the dialog.
     */
    private void buildAlertMessageNoGps(Context context) {
        try {
            locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (Exception ex) {
            // The failure is only logged; the checks below run on whatever flag values were set
            // before.
            Log.e("101", ex.toString());
        }
        if (!isGPSEnabled && !isNetworkEnabled) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
            builder.setTitle(getResources().getString(R.string.app_name));
            builder.setIcon(R.mipmap.ic_launcher_round);

            builder.setMessage(getResources().getString(R.string.app_dialog_message_location_open))
                    .setCancelable(false)

                    .setPositiveButton(getResources().getString(R.string.yes), (dialog, id) -> {
                        // Nothing here restarts the search when the user returns from settings;
                        // they have to tap the button again.
                        startActivity(intentLoc);
                        dialog.cancel();
                    })
                    .setNegativeButton(getResources().getString(R.string.no), (dialog, id) -> dialog.cancel());

            final AlertDialog alert = builder.create();
            alert.show();
            // The progress dialog is hidden once the alert is up, so the two do not stack.
            load.dismiss();
        } else {
            Location location = getLocation();
            if (location != null) {
                // The geocoder may go to the network, so it runs off the main thread.
                new Thread(() -> hereLocation(location.getLatitude(), location.getLongitude())).start();
            } else {
                // No cached fix on either provider: go to LocationActivity directly, without
                // geocoding or a warning toast.
                Intent intent = new Intent(this, LocationActivity.class);
                startActivity(intent);
                load.dismiss();
            }
            // Hand the current location to the analytics SDK off the main thread
            Thread thread = new Thread() {
                @Override
                public void run() {
                    locationEvent.getCurrentLocation(FirstPermActivity.this);
                }
            };
            thread.start();
        }
    }

    /**
     * Tries the network provider first and falls back to GPS only if network gave no fix. Each
     * enabled provider also registers this listener for updates at most every minute or 10 meters,
     * and stopUsingGPS removes them. Returns null when neither provider has a last known fix or
     * when a call throws.
     */
    private Location getLocation() {
        Location location = null;

        try {
            if (isNetworkEnabled) {
                locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, MIN_TIME_BW_UPDATES, MIN_DISTANCE_CHANGE_FOR_UPDATES, this);
                if (locationManager != null) {
                    location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                }
            }
            if (isGPSEnabled && location == null) {
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, MIN_TIME_BW_UPDATES, MIN_DISTANCE_CHANGE_FOR_UPDATES, this);
                if (locationManager != null) {
                    location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return location;
    }

    /**
     * Addresses are requested in Turkish. All four fields must be present. Geocoder failure, no
     * address and incomplete data all end in LocationActivity, with a warning toast.
     */
    private void hereLocation(double lattitude, double longitude) {

        // Asks for at most one address; only the first result is checked.
        Locale locale = new Locale("tr", "TR");
        Geocoder gcd = new Geocoder(this, locale);
        List<Address> addresses;
        try {
            addresses = gcd.getFromLocation(lattitude, longitude, 1);
            if (addresses != null && addresses.size() > 0) {

                // Logs the four fields joined by slashes; a missing field prints as "null".
                Log.e("my_location", addresses.get(0).getCountryCode() + "/" + addresses.get(0).getCountryName() + "/" +
                        addresses.get(0).getAdminArea() + "/" + addresses.get(0).getSubAdminArea());
                if (addresses.get(0).getCountryCode() == null || addresses.get(0).getCountryName() == null ||
                        addresses.get(0).getAdminArea() == null || addresses.get(0).getSubAdminArea() == null) {
                    // Throwing here sends incomplete data to the same catch block as a missing
                    // address.
                    throw new RuntimeException("Yeterli konum verisi bulunamadı.");
                }
                Intent intent = new Intent(this, LocationActivity.class);
                // This method runs on a worker thread, so dismissing the dialog and starting the
                // activity are posted to the UI thread.
                runOnUiThread(() -> {
                    load.dismiss();
                    startActivity(intent);
                });
            } else {
                throw new RuntimeException("Yeterli konum verisi bulunamadı.");
            }
        } catch (Exception e) {
            e.printStackTrace();
            Intent intent = new Intent(this, LocationActivity.class);
            runOnUiThread(() -> {
                load.dismiss();
                Toasty.warning(this, Utility.getInstance(this).getString(R.string.toast_begin_1),
                        Toast.LENGTH_SHORT).show();
                startActivity(intent);
            });
        }
    }


    /**
     * Not cancelable, so only code can close it; back presses do not.
     */
    private void dialogLoad() {
        load = new Dialog(this);
        load.requestWindowFeature(Window.FEATURE_NO_TITLE);
        load.setContentView(R.layout.dialog_progress);
        load.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        load.setCancelable(false);

    }

    /**
     * 1000 * 60 = 60,000 ms, one minute between updates; the distance below is 10 meters.
     */
    private static final long MIN_TIME_BW_UPDATES = 1000 * 60;
    private static final long MIN_DISTANCE_CHANGE_FOR_UPDATES = 10;

    /**
     * Removing updates on pause and again on destroy keeps the listener from staying registered
     * after the screen is left.
     */
    @Override
    public void onPause() {
        super.onPause();
        stopUsingGPS();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopUsingGPS();
    }

    private void stopUsingGPS() {
        // Still null if buildAlertMessageNoGps never ran, in which case there is nothing to
        // remove.
        if (locationManager != null) {
            locationManager.removeUpdates(FirstPermActivity.this);
        }
    }

    /**
     * Left empty: fixes delivered after registration are not used.
     */
    @Override
    public void onLocationChanged(@NonNull Location location) {

    }

    @Override
    public void onProviderDisabled(@NonNull String provider) {

    }

    @Override
    public void onProviderEnabled(@NonNull String provider) {

    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

}
