/*
 * Hosts the DestekFragment in R.id.main_container and styles the status bar by API level: on
 * Android 11 (API 30) and later the window draws edge to edge with a transparent status bar, while
 * older versions keep a white one.
 */
package com.renviren.namazvakitleri.activity;

import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.fragment.destek.DestekFragment;

public class DestekActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_destek);

        // Turning off system-window fitting lets the content extend under the status bar, which is
        // what makes the transparent color set just below visible on the same API levels.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            getWindow().setDecorFitsSystemWindows(false);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            getWindow().setStatusBarColor(getColor(R.color.transparent));
        } else {
            getWindow().setStatusBarColor(getColor(R.color.white));
        }

        // On recreation the restored fragment back stack is kept, so the menu is only added on the
        // first creation.
        if (savedInstanceState == null) {
            DestekFragment destekFragment = new DestekFragment();
            getSupportFragmentManager().beginTransaction().replace(R.id.main_container, destekFragment).commit();
        }
    }
}
