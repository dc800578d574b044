/*
 * Hosts the Kuran screens in this activity's layout. On API 30 and later the window draws behind
 * the system bars with a transparent status bar; older versions get a white status bar. After
 * reading the kuran_first_open setting, the activity places a KuranStartFragment in
 * main_container.
 */
package com.renviren.namazvakitleri.activity;

import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.data.SettingDB;
import com.renviren.namazvakitleri.fragment.kuran.KuranStartFragment;

public class KuranActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kuran);

        // Both API 30 checks must agree, because a transparent status bar only makes sense once
        // the decor no longer fits the system windows.
        if (Build.VERSION.SDK_INT >= 30) {
            getWindow().setDecorFitsSystemWindows(false);
        }

        if (Build.VERSION.SDK_INT >= 30) {
            getWindow().setStatusBarColor(getColor(R.color.transparent));
        } else {
            getWindow().setStatusBarColor(getColor(R.color.white));
        }

        SettingDB.getInstance(this).getSetting("kuran_first_open", 0).getValue_int();

        // The fragment is built on every creation, but it is only committed when there is no saved
        // state.
        Fragment fragment = new KuranStartFragment();

        // On recreation the restored fragment back stack is kept, so the start fragment is only
        // added on the first creation.
        if (savedInstanceState != null) {
            return;
        }
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.main_container, fragment);
        ft.commit();

    }
}
