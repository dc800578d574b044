/*
 * Hosts MultiMediaFragment in R.id.main_container, with an edge-to-edge window on API 30 and
 * later.
 */
package com.renviren.namazvakitleri.activity;

import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.fragment.multimedia.MultiMediaFragment;

public class MultiMediaActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_multi_media);

        // On API 30 and later, content is laid out behind the system bars instead of being inset
        // below them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            getWindow().setDecorFitsSystemWindows(false);
        }
        // A transparent status bar lets that content show through; older versions keep a white
        // bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            getWindow().setStatusBarColor(getColor(R.color.transparent));
        } else {
            getWindow().setStatusBarColor(getColor(R.color.white));
        }

        // On recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            MultiMediaFragment multimedia = new MultiMediaFragment();
            getSupportFragmentManager().beginTransaction().replace(R.id.main_container, multimedia).commit();
        }
    }
}
