/*
 * Hosts BildirimAyarlariFragment in main_container, drawing edge-to-edge with a transparent status
 * bar on API 30 and above and using a white status bar below that.
 */
package com.renviren.namazvakitleri.activity;

import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.fragment.ayarlar.BildirimAyarlariFragment;

public class BildirimAyarlari extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ayarlar);
        if (Build.VERSION.SDK_INT >= 30) {
            getWindow().setDecorFitsSystemWindows(false);
        }
        if (Build.VERSION.SDK_INT >= 30)// Android 11 yüksek sürümlerde
            getWindow().setStatusBarColor(getColor(R.color.transparent));
        else
            getWindow().setStatusBarColor(getColor(R.color.white));

        // Only on first creation, because after recreation the fragment manager restores the
        // existing fragment, which another replace would discard.
        if (savedInstanceState == null) {
            BildirimAyarlariFragment bildirimAyarlariFragment = new BildirimAyarlariFragment();
            getSupportFragmentManager().beginTransaction().replace(R.id.main_container, bildirimAyarlariFragment).commit();
        }
    }
}
