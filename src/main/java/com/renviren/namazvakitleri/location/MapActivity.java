package com.renviren.namazvakitleri.location;

import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.mancj.materialsearchbar.MaterialSearchBar;
import com.pixplicity.easyprefs.library.Prefs;
import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.fragment.Strings;
import com.renviren.namazvakitleri.kible.GPSTracker;
import com.renviren.namazvakitleri.location.utils.CustomButton;
import com.renviren.namazvakitleri.location.utils.CustomTextView;

import java.util.List;
import java.util.Locale;

/**
 * Place picker for LocationActivity (request 22). There is no map here: it starts at the stored
 * position (or the device's last known one), a place name typed in the search bar moves it, and
 * submit returns the address and coordinates. Addresses come from the Geocoder and may be empty.
 */
public class MapActivity extends AppCompatActivity {

    private CustomTextView tv_display_marker_location;
    private ProgressBar progress_bar;
    private double latitude;
    private double longitude;
    private String address = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map);

        tv_display_marker_location = findViewById(R.id.tv_display_marker_location);
        progress_bar = findViewById(R.id.progress_bar);
        MaterialSearchBar searchBar = findViewById(R.id.searchBar);
        CustomButton submit_location_button = findViewById(R.id.submit_location_button);

        latitude = Prefs.getDouble(Strings.prefLatitude);
        longitude = Prefs.getDouble(Strings.prefLongitude);
        if (latitude == 0 && longitude == 0) {
            GPSTracker gpsTracker = new GPSTracker(this);
            latitude = gpsTracker.getLatitude();
            longitude = gpsTracker.getLongitude();
        }
        findAddress(null);

        searchBar.setOnSearchActionListener(new MaterialSearchBar.OnSearchActionListener() {
            @Override
            public void onSearchStateChanged(boolean enabled) {
            }

            @Override
            public void onSearchConfirmed(CharSequence text) {
                if (text.toString().trim().length() > 0) {
                    findAddress(text.toString().trim());
                }
            }

            @Override
            public void onButtonClicked(int buttonCode) {
            }
        });

        // The keys are the ones LocationActivity.getData reads.
        submit_location_button.setOnClickListener(view -> {
            Intent data = new Intent();
            data.putExtra("com.renviren.namazvakitleri.SELECTED_ADDRESS", address);
            data.putExtra("com.renviren.namazvakitleri.LOCATION_lAT_EXTRA", latitude);
            data.putExtra("com.renviren.namazvakitleri.LOCATION_LNG_EXTRA", longitude);
            setResult(RESULT_OK, data);
            finish();
        });
    }

    /**
     * Looks up the place off the main thread: the address of the current position when name is
     * null, else the first place with that name, which becomes the position.
     */
    private void findAddress(String name) {
        progress_bar.setVisibility(View.VISIBLE);
        double lat = latitude;
        double lng = longitude;
        new Thread(() -> {
            List<Address> list = null;
            try {
                Geocoder geocoder = new Geocoder(this, Locale.getDefault());
                list = name == null ? geocoder.getFromLocation(lat, lng, 1) : geocoder.getFromLocationName(name, 1);
            } catch (Exception e) {
                // No geocoder service or no network: the position stays and the line stays empty.
            }
            Address found = list != null && !list.isEmpty() ? list.get(0) : null;
            runOnUiThread(() -> {
                progress_bar.setVisibility(View.GONE);
                if (found == null) {
                    return;
                }
                if (name != null) {
                    latitude = found.getLatitude();
                    longitude = found.getLongitude();
                }
                address = found.getAddressLine(0) != null ? found.getAddressLine(0) : "";
                tv_display_marker_location.setText(address);
            });
        }).start();
    }
}
