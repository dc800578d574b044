/*
 * Hosts a TebrikKartlariFragment in R.id.main_container, after setting the window up for
 * edge-to-edge drawing on API 30 and later.
 */
package com.renviren.namazvakitleri.activity;

import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.fragment.tebrik_kart.TebrikKartlariFragment;

public class TebrikKartlariActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tebrik_kartlari);

        // From API 30 the content draws behind the system bars, and a transparent status bar lets
        // it show through; older versions keep a white bar.
        if (Build.VERSION.SDK_INT >= 30) {
            getWindow().setDecorFitsSystemWindows(false);
        }

        if (Build.VERSION.SDK_INT >= 30) {
            getWindow().setStatusBarColor(getColor(R.color.transparent));
        } else {
            getWindow().setStatusBarColor(getColor(R.color.white));
        }

        // Runs only on first creation; after recreation the FragmentManager restores the fragment
        // it already holds, and adding again would stack a second copy.
        if (savedInstanceState == null) {
            TebrikKartlariFragment tebrikKartlariFragment = new TebrikKartlariFragment(this);
            getSupportFragmentManager().beginTransaction().replace(R.id.main_container, tebrikKartlariFragment).commit();
        }
    }
}
