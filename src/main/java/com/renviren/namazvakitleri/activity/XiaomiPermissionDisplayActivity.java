package com.renviren.namazvakitleri.activity;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.widget.TextView;

import com.renviren.namazvakitleri.R;

/**
 * Helper screen opened over MIUI's permission editor. It says which permissions to turn on there;
 * the close control finishes it.
 */
public class XiaomiPermissionDisplayActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_permission);
        if (Build.VERSION.SDK_INT >= 30)
            getWindow().setDecorFitsSystemWindows(false);
        if (Build.VERSION.SDK_INT >= 30) {
            getWindow().setStatusBarColor(getColor(R.color.transparent));
        } else {
            getWindow().setStatusBarColor(getColor(R.color.white));
        }

        TextView descPerm = findViewById(R.id.descPerm);
        descPerm.setText("Açılan ekranda \"Kilit ekranında göster\" ve \"Arka planda çalışırken açılır pencereleri göster\" izinlerini açın; vakit ekranları ancak böyle açılabilir.");

        findViewById(R.id.close).setOnClickListener(view -> finish());
    }

}
