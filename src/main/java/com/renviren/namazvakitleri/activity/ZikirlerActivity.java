package com.renviren.namazvakitleri.activity;

import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.fragment.zikirler.ZikirlerFragment;

/**
 * Hosts ZikirlerFragment in main_container, with the same status-bar handling as the other
 * screens.
 */
public class ZikirlerActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zikirler);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            getWindow().setDecorFitsSystemWindows(false);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            getWindow().setStatusBarColor(getColor(R.color.transparent));
        } else {
            getWindow().setStatusBarColor(getColor(R.color.white));
        }

        // The fragment keeps this activity for its sign-in and sub-screen calls.
        ZikirlerFragment zikirlerFragment = new ZikirlerFragment(this);
        getSupportFragmentManager().beginTransaction().replace(R.id.main_container, zikirlerFragment).commit();
    }
}
