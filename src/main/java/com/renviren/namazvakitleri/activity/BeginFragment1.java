/*
 * Onboarding screen that requires the privacy agreement to be accepted and then tries to find the
 * user's country and city from the device location. A button click checks the checkbox, the
 * location permission and connectivity before calling buildAlertMessageNoGps. That method either
 * offers to open the location settings or reads a cached fix through getLocation and
 * reverse-geocodes it in hereLocation. Either way, the result goes into static fields of Constants
 * and the fragment is replaced by BeginFragment2. When no usable location is found, fixed default
 * country and city values are written instead. The location updates registered with this fragment
 * as listener are removed in onPause and onDestroy.
 */
package com.renviren.namazvakitleri.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.constants.Constants;

import es.dmoral.toasty.Toasty;

import java.util.List;
import java.util.Locale;

public class BeginFragment1 extends Fragment implements LocationListener {
    /**
     * Opens the system location-source settings screen; it is started from the "yes" button of the
     * providers-off dialog.
     */
    Intent intentLoc = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
    private static final long MIN_DISTANCE_CHANGE_FOR_UPDATES = 10; // 10 meters
    /**
     * 1000 * 60 * 1 = 60000 ms, passed with the 10 m distance to requestLocationUpdates.
     */
    private static final long MIN_TIME_BW_UPDATES = 1000 * 60 * 1; // 1 minute
    LocationManager locationManager;
    private LinearLayout ll_info;
    private TextView tv_kayan;
    View view;
    private Activity activity;

    /**
     * Both flags are set by buildAlertMessageNoGps and then read by getLocation, so getLocation
     * only sees correct values when it runs after that check.
     */
    boolean isGPSEnabled = false;
    boolean isNetworkEnabled = false;

    /**
     * Returns true only when an active network exists and is both available and connected.
     * getActivity() must be non-null, so this works only while the fragment is attached.
     */
    private boolean internetErisimi() {

        ConnectivityManager cm = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);

        if (cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isAvailable()
                && cm.getActiveNetworkInfo().isConnected()) {
            return true;
        } else {
            return false;
        }

    }
    /**
     * Used when the system recreates the fragment; activity is then taken from getActivity() in
     * onCreateView.
     */
    public BeginFragment1() {
        // Required empty public constructor
    }
    /**
     * Stores the host activity directly. When the system recreates the fragment through the empty
     * constructor, onCreateView falls back to getActivity().
     */
    public BeginFragment1(Activity act) {
        this.activity = act;
    }
    /**
     * Registered during field initialization, before the fragment reaches CREATED, as
     * registerForActivityResult requires. When permission is granted, it goes straight to the
     * provider check without the connectivity test used on the click path; when permission is
     * denied, nothing happens.
     */
    private final ActivityResultLauncher<String> requestPermissionLauncher1 =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
                if (isGranted) {
                    buildAlertMessageNoGps(view.getContext());

                }
            });

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (activity == null) {
            activity = getActivity();
        }
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_begin_fragment1, container, false);

        Button btn_mylocation = view.findViewById(R.id.btn_mylocation);
        ll_info = view.findViewById(R.id.ll_info);
        tv_kayan = view.findViewById(R.id.tv_kayan);

        CheckBox cb_sozlesme = view.findViewById(R.id.cb_sozlesme);
        TextView tv_gizlilik_soz = view.findViewById(R.id.tv_gizlilik_soz);

        // Any earlier agreement dialog with the same tag is removed in the same transaction before
        // the new one is shown. Adding the transaction to the back stack lets Back dismiss the
        // dialog.
        tv_gizlilik_soz.setOnClickListener(v -> {
            FragmentManager fragmentManager = getFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

            GizlilikSozFragment sozFragment = new GizlilikSozFragment();
            Fragment prev = fragmentManager.findFragmentByTag("GizlilikSozFragment");
            if (prev != null) {
                fragmentTransaction.remove(prev);
            }

            fragmentTransaction.addToBackStack(null);

            sozFragment.show(fragmentTransaction, "GizlilikSozFragment");
        });

        btn_mylocation.setOnClickListener(view1 -> {

            // Without the checkbox ticked, nothing is requested and only a warning toast appears.
            if (cb_sozlesme.isChecked()) {
                if (activity.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissionLauncher1.launch(
                            Manifest.permission.ACCESS_FINE_LOCATION);
                } else {
                    if (internetErisimi()) {

                        buildAlertMessageNoGps(view.getContext());

                    } else {
                        Toasty.warning(activity, Utility.getInstance(view.getContext()).getString(R.string.toast_bengin_3), Toast.LENGTH_LONG).show();

                    }

                }
                // The "sozlesme" flag is stored and committed whenever the checkbox is ticked.
                // This happens even if the permission request is still pending or there is no
                // internet.
                NotificationRegulative.getInstance(view.getContext()).SET.putBoolean("sozlesme",true);
                NotificationRegulative.getInstance(view.getContext()).SET.commit();
            } else {
                Toasty.warning(activity, Utility.getInstance(view.getContext()).getString(R.string.toast_bengin_0),
                        Toast.LENGTH_SHORT).show();
            }

        });

        return view;
    }

    /**
     * Exceptions while reading provider status are swallowed, leaving the flags at their earlier
     * values. Those start as false, which then leads to the settings dialog.
     */
    protected void buildAlertMessageNoGps(Context ctx) {
        try {
            locationManager = (LocationManager) ctx.getSystemService(Context.LOCATION_SERVICE);
            // getting GPS status
            isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            // getting network status
            isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (Exception ex){}

        // With both providers off, a non-cancelable dialog is shown and the fragment stays, so the
        // user can tap the button again after enabling location.
        if (!isGPSEnabled && !isNetworkEnabled) {

            AlertDialog.Builder dialog = new AlertDialog.Builder(ctx,R.style.AlertDialogTheme);
            dialog.setTitle(getResources().getString(R.string.app_name));
            dialog.setIcon(getResources().getDrawable(R.mipmap.ic_launcher_round));
            dialog.setMessage(getResources().getString(R.string.app_dialog_message_location_open))
                    .setCancelable(false)
                    .setPositiveButton(getResources().getString(R.string.yes), (d, id) -> {
                        startActivity(intentLoc);
                        d.cancel();
                    })
                    .setNegativeButton(getResources().getString(R.string.no), (d, id) -> d.cancel());
            AlertDialog alert = dialog.create();
            alert.show();
        }
        else {
            tv_kayan.setSelected(true);
            tv_kayan.setText(Utility.getInstance(view.getContext()).getString(R.string.tv_kayan));
            ll_info.setVisibility(View.VISIBLE);
            // A null result means no cached fix from either provider. The fallback clears
            // Constants.address, writes country "2"/"TURKIYE" and city "500"/"ADANA", then moves
            // to BeginFragment2 with a warning.
            Location loc = getLocation();
            if (loc != null) {
                hereLocation(loc.getLatitude(), loc.getLongitude());
            } else {
                Constants.address = null;
                Constants.selectedCountryCod = "2";
                Constants.selectedCountry = "TURKIYE";
                Constants.selectedCityCod = "500";
                Constants.selectedCity = "ADANA";
                BeginFragment2 beginFragment2 = new BeginFragment2(activity);
                getFragmentManager().beginTransaction()
                        .replace(R.id.main_container, beginFragment2)
                        .commit();
                Toasty.warning(activity, Utility.getInstance(view.getContext()).getString(R.string.toast_begin_1),Toast.LENGTH_LONG).show();
                ll_info.setVisibility(View.GONE);
            }
        }
    }

    @SuppressLint("MissingPermission")
    private Location getLocation() {
        Location location = null;
        try {
            if (isNetworkEnabled) {
                locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, MIN_TIME_BW_UPDATES, MIN_DISTANCE_CHANGE_FOR_UPDATES, this);
                if (locationManager != null) {
                    location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                }
            }
            if (isGPSEnabled) {
                if (location == null) {
                    locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, MIN_TIME_BW_UPDATES, MIN_DISTANCE_CHANGE_FOR_UPDATES, this);
                    if (locationManager != null) {
                        location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        return location;
    }

    /**
     * Geocodes in the Turkish locale and asks for a single result. The address is accepted only
     * when country code, country name, admin area and sub-admin area are all non-null; otherwise
     * the thrown RuntimeException falls into the same default path as a geocoder failure. A null
     * or empty result list takes neither branch, so the screen stays with the info bar showing.
     */
    private void hereLocation(double lat,double lon) {
        Locale locale = new Locale("tr", "TR");
        Geocoder geocoder = new Geocoder(view.getContext(), locale);
        List<Address> addressList;
        try {
            addressList = geocoder.getFromLocation(lat,lon,1);
            if (addressList != null && addressList.size()>0) {
                Log.e("my_location", addressList.get(0).getCountryCode() + "/" + addressList.get(0).getCountryName() + "/" + addressList.get(0).getAdminArea() + "/" + addressList.get(0).getSubAdminArea());

                if (addressList.get(0).getCountryCode() != null && addressList.get(0).getCountryName() != null && addressList.get(0).getAdminArea() != null && addressList.get(0).getSubAdminArea() != null) {

                    Constants.address = addressList.get(0);

                    BeginFragment2 beginFragment2 = new BeginFragment2(activity);
                    getFragmentManager().beginTransaction()
                            .replace(R.id.main_container, beginFragment2)
                            .commit();
                    Toasty.success(activity, Utility.getInstance(view.getContext()).getString(R.string.location_found),Toast.LENGTH_SHORT).show();
                    ll_info.setVisibility(View.GONE);

                } else {
                    throw new RuntimeException( "Yeterli konum verisi bulunamadı.");
                }
            }

        } catch (Exception e) {
            e.printStackTrace();

            Log.e("Here Location", e.getMessage());
            // These are the same defaults that buildAlertMessageNoGps writes when no location is
            // available.
            Constants.address = null;
            Constants.selectedCountryCod = "2";
            Constants.selectedCountry = "TURKIYE";
            Constants.selectedCityCod = "500";
            Constants.selectedCity = "ADANA";
            BeginFragment2 beginFragment2 = new BeginFragment2(activity);
            getFragmentManager().beginTransaction()
                    .replace(R.id.main_container, beginFragment2)
                    .commit();
            Toasty.warning(activity, Utility.getInstance(view.getContext()).getString(R.string.toast_begin_1),Toast.LENGTH_LONG).show();
            ll_info.setVisibility(View.GONE);
        }
    }

    /**
     * All four listener callbacks are empty, so fixes delivered after registration are ignored and
     * only the last known location is used.
     */
    @Override
    public void onLocationChanged(Location location) {

    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onProviderDisabled(String provider) {

    }

    /**
     * Unregisters in onPause as well as in onDestroy, so registrations don't continue while the
     * screen is not visible.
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

    /**
     * Does nothing when buildAlertMessageNoGps never ran, because locationManager is still null
     * then.
     */
    private void stopUsingGPS(){
        if(locationManager != null){
            locationManager.removeUpdates(BeginFragment1.this);
        }
    }
}
