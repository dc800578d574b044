/*
 * Hosts a TesbihatFragment in R.id.main_container, drawing edge-to-edge with a transparent status
 * bar on API 30 and later and using a white status bar on older versions.
 */
package com.renviren.namazvakitleri.activity;

import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.fragment.tesbihat.TesbihatFragment;

public class TesbihatActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tesbihat);

        if (Build.VERSION.SDK_INT >= 30) {
            getWindow().setDecorFitsSystemWindows(false);
        }

        if (Build.VERSION.SDK_INT >= 30) {
            getWindow().setStatusBarColor(getColor(R.color.transparent));
        } else {
            getWindow().setStatusBarColor(getColor(R.color.white));
        }

        // Skipped when state is restored, because the FragmentManager brings back the fragment it
        // already holds.
        if (savedInstanceState == null) {
            TesbihatFragment tesbihatFragment = new TesbihatFragment();
            getSupportFragmentManager().beginTransaction().replace(R.id.main_container, tesbihatFragment).commit();
        }
    }
}
