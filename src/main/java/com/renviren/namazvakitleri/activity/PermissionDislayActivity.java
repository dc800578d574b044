/*
 * Plain Activity that shows the dialog_permission layout with the same status-bar handling as the
 * other screens. Its close icon only finishes it, returning to whatever lies below, such as a
 * settings page opened just before it.
 */
package com.renviren.namazvakitleri.activity;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.widget.ImageView;

import com.renviren.namazvakitleri.R;

public class PermissionDislayActivity extends Activity {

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

        ImageView close = findViewById(R.id.close);

        close.setOnClickListener(view->finish());
    }

}
