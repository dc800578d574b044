package com.renviren.namazvakitleri.activity;

import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.renviren.namazvakitleri.R;

/**
 * The old onboarding: hosts BeginFragment1 in main_container, which then swaps in BeginFragment2
 * and BeginFragment3 there.
 */
public class OnboardActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_baslangic);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            getWindow().setDecorFitsSystemWindows(false);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            getWindow().setStatusBarColor(getColor(R.color.transparent));
        } else {
            getWindow().setStatusBarColor(getColor(R.color.white));
        }

        // BeginFragment1 asks for the location permission through this activity.
        if (savedInstanceState == null) {
            BeginFragment1 beginFragment1 = new BeginFragment1(this);
            getSupportFragmentManager().beginTransaction().replace(R.id.main_container, beginFragment1).commit();
        }
    }
}
