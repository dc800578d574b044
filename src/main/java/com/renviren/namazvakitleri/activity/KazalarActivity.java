/*
 * Shows the KazalarFragment in main_container. On Android 11 and later the content is drawn under
 * the system bars with a transparent status bar; older versions get a white status bar.
 */
package com.renviren.namazvakitleri.activity;

import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.fragment.kazalar.KazalarFragment;

public class KazalarActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kazalar);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            getWindow().setDecorFitsSystemWindows(false);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            getWindow().setStatusBarColor(getColor(R.color.transparent));
        }else {
            getWindow().setStatusBarColor(getColor(R.color.white));
        }
        // replace removes any fragment already in the container, including one restored after
        // recreation, so only this new instance is shown.
        KazalarFragment fragment = new KazalarFragment();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.main_container, fragment)
                .commit();

    }


}
