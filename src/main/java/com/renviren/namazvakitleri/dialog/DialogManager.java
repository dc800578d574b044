/*
 * Wraps one Dialog with a flag, so that repeated show or dismiss calls reach the dialog only when
 * the state actually changes. The flag reflects only the calls made through this manager, not
 * dismissals done on the dialog directly.
 */
package com.renviren.namazvakitleri.dialog;

import android.app.Dialog;
import android.content.Context;

public class DialogManager {

    private Context mContext;
    private Dialog mDialog;
    private boolean isShowing;

    public DialogManager(Context mContext, Dialog mDialog) {
        this.mContext = mContext;
        this.mDialog = mDialog;
        isShowing = false;
    }

    public void show() {
        if (!isShowing) {
            mDialog.show();
            isShowing = true;
        }
    }

    public void dismiss() {
        if (isShowing) {
            mDialog.dismiss();
            isShowing = false;
        }
    }

    public boolean isShowing() {
        return isShowing;
    }
}
