package com.renviren.namazvakitleri.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.fragment.Strings;
import com.renviren.namazvakitleri.kible.GPSTracker;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.Locale;

/**
 * Nearby mosques. No maps or places service is served in this build, so the list has no source:
 * the screen shows the place it would search around (the stored one, or the device's position
 * from the location button) and says that no mosques can be listed.
 */
public class YakindakiCamilerActivity extends AppCompatActivity {

    private TextView tv_bos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yakindaki_camiler);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            getWindow().setDecorFitsSystemWindows(false);
            getWindow().setStatusBarColor(getColor(R.color.transparent));
        } else {
            getWindow().setStatusBarColor(getColor(R.color.white));
        }

        findViewById(R.id.iv_back_btn).setOnClickListener(view -> finish());
        findViewById(R.id.ll_page_one).setVisibility(View.VISIBLE);
        findViewById(R.id.ll_page_two).setVisibility(View.GONE);

        // The list has no adapter, so its empty view, added beside it, is what shows.
        ListView lv_camiler_list = findViewById(R.id.lv_camiler_list);
        tv_bos = new TextView(this);
        tv_bos.setPadding(48, 48, 48, 48);
        ((ViewGroup) lv_camiler_list.getParent()).addView(tv_bos);
        lv_camiler_list.setEmptyView(tv_bos);

        yeriGoster(Prefs.getString(Strings.prefKonum), Prefs.getDouble(Strings.prefLatitude), Prefs.getDouble(Strings.prefLongitude));

        findViewById(R.id.fbtn_get_loc).setOnClickListener(view -> {
            GPSTracker gpsTracker = new GPSTracker(this);
            yeriGoster("", gpsTracker.getLatitude(), gpsTracker.getLongitude());
        });
    }

    private void yeriGoster(String yer, double latitude, double longitude) {
        String konum = String.format(Locale.US, "%.4f, %.4f", latitude, longitude);
        if (yer != null && !yer.equals("")) {
            konum = yer + " (" + konum + ")";
        }
        tv_bos.setText("Konum: " + konum + "\n\nYakındaki camiler listelenemiyor: bu sürümde harita ve yer servisi yok.");
    }
}
