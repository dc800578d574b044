package com.renviren.namazvakitleri.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.renviren.namazvakitleri.R;

/**
 * Helper screen opened over MIUI's permission editor. It says which permissions to turn on there;
 * the close control finishes it.
 */
public class XiaomiPermissionDisplayActivity extends PermissionDislayActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView descPerm = findViewById(R.id.descPerm);
        descPerm.setText("Açılan ekranda \"Kilit ekranında göster\" ve \"Arka planda çalışırken açılır pencereleri göster\" izinlerini açın; vakit ekranları ancak böyle açılabilir.");
    }

}
