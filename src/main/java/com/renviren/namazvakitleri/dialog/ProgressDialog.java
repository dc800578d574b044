/*
 * Builds a dialog with no title and a transparent window background, so only the dialog_progress
 * layout is visible, and the user cannot dismiss it.
 */
package com.renviren.namazvakitleri.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import androidx.annotation.NonNull;

import com.renviren.namazvakitleri.R;

public class ProgressDialog extends Dialog {

    private Context mContext;

    public ProgressDialog(@NonNull Context context) {
        super(context);
        this.mContext = context;
        // The no-title feature has to be requested before setContentView, otherwise the platform
        // throws, so this call must stay first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_progress);
        // getWindow is read after setContentView, so the window exists when its background is
        // replaced.
        this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // This disables dismissal by the back key and by touching outside, so only code can close
        // the dialog.
        setCancelable(false);
    }
}
