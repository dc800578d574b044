package com.renviren.namazvakitleri.activity;

import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.fragment.ayarlar.AyarlarFragment;

/**
 * Hosts the settings (AyarlarFragment) in main_container as a screen of its own.
 */
public class AyarlarActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ayarlar);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            getWindow().setDecorFitsSystemWindows(false);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            getWindow().setStatusBarColor(getColor(R.color.transparent));
        } else {
            getWindow().setStatusBarColor(getColor(R.color.white));
        }

        // The fragment reads this activity for its premium click and the silent-mode switch.
        if (savedInstanceState == null) {
            AyarlarFragment ayarlarFragment = new AyarlarFragment(this);
            getSupportFragmentManager().beginTransaction().replace(R.id.main_container, ayarlarFragment).commit();
        }
    }
}
