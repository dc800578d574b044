/*
 * Shows DiniHikayeFragment in main_container, with the same window setup as the other screens:
 * drawing behind the system bars and a transparent status bar from API 30, and a white status bar
 * before that.
 */
package com.renviren.namazvakitleri.activity;

import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.fragment.dinihikaye.DiniHikayeFragment;

public class DiniHikayeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dini_hikaye);

        // Uses the same API 30 threshold as the status bar check below, so the two settings always
        // change together.
        if (Build.VERSION.SDK_INT >= 30) {
            getWindow().setDecorFitsSystemWindows(false);
        }

        //UI değişikliği
        if (Build.VERSION.SDK_INT >= 30) {
            getWindow().setStatusBarColor(getColor(R.color.transparent));
        } else {
            getWindow().setStatusBarColor(getColor(R.color.white));
        }


        // On recreation the restored fragment back stack is kept, so the list is only added on the
        // first creation.
        if (savedInstanceState == null) {
            DiniHikayeFragment fhikaye = new DiniHikayeFragment();
            getSupportFragmentManager().beginTransaction().replace(R.id.main_container, fhikaye).commit();
        }
    }

}
