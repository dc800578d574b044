/*
 * Lets the user pick one of ten numbered methods and stores the choice in preferences. onCreate
 * binds ten text views and ten clickable rows by matching resource ids. It wires row N to store N,
 * then highlights the row whose number is currently stored. The preference key
 * Strings.prefPrayerMethod is the only shared state: selectMethod writes it and closes the screen,
 * and methodName reads it once during creation.
 */
package com.renviren.namazvakitleri.nvui;

import android.os.Build;
import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;

import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.fragment.Strings;
import com.pixplicity.easyprefs.library.Prefs;

public class MethodListActivity extends AppCompatActivity {
    /**
     * Field N pairs with row N below: itemN is recolored when N is stored, and relativeLayoutN is
     * the tap target that stores N.
     */
    private AppCompatTextView item1,item2,item3,item4,item5,item6,item7,item8,item9,item10;
    private RelativeLayout relativeLayout1,relativeLayout2,relativeLayout3,relativeLayout4,relativeLayout5,relativeLayout6,relativeLayout7,relativeLayout8,relativeLayout9,relativeLayout10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.method_activity);

        // On API 30 and later the window draws behind the system bars and the status bar is
        // transparent; older versions get a white status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
        {
            getWindow().setDecorFitsSystemWindows(false);

        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
        {
            this.getWindow().setStatusBarColor(getColor(R.color.transparent));

        }else
        {
            this.getWindow().setStatusBarColor(getColor(R.color.white));
        }

        item1 = findViewById(R.id.item1);
        item2 = findViewById(R.id.item2);
        item3 = findViewById(R.id.item3);
        item4 = findViewById(R.id.item4);
        item5 = findViewById(R.id.item5);
        item6 = findViewById(R.id.item6);
        item7 = findViewById(R.id.item7);
        item8 = findViewById(R.id.item8);
        item9 = findViewById(R.id.item9);
        item10 = findViewById(R.id.item10);

        relativeLayout1 = findViewById(R.id.relative1);
        relativeLayout2 = findViewById(R.id.relative2);
        relativeLayout3 = findViewById(R.id.relative3);
        relativeLayout4 = findViewById(R.id.relative4);
        relativeLayout5 = findViewById(R.id.relative5);
        relativeLayout6 = findViewById(R.id.relative6);
        relativeLayout7 = findViewById(R.id.relative7);
        relativeLayout8 = findViewById(R.id.relative8);
        relativeLayout9 = findViewById(R.id.relative9);
        relativeLayout10 = findViewById(R.id.relative10);

        // Each row passes its own 1-based number, so tapping the fourth row stores 4; these
        // numbers must match the cases in methodName or the wrong row gets highlighted.
        relativeLayout1.setOnClickListener( view-> selectMethod(1));
        relativeLayout2.setOnClickListener( view-> selectMethod(2));
        relativeLayout3.setOnClickListener( view-> selectMethod(3));
        relativeLayout4.setOnClickListener( view-> selectMethod(4));
        relativeLayout5.setOnClickListener( view-> selectMethod(5));
        relativeLayout6.setOnClickListener( view-> selectMethod(6));
        relativeLayout7.setOnClickListener( view-> selectMethod(7));
        relativeLayout8.setOnClickListener( view-> selectMethod(8));
        relativeLayout9.setOnClickListener( view-> selectMethod(9));
        relativeLayout10.setOnClickListener( view-> selectMethod(10));

        // Must run after the findViewById calls, because it colors itemN fields that are null
        // until then.
        methodName();

    }

    private void selectMethod(int method)
    {
        // The number is stored before finishing, so the next read of the preference sees the new
        // method; this screen's highlight is not refreshed.
        Prefs.putInt(Strings.prefPrayerMethod,method);
        finish();
    }

    // Highlights the currently selected calculation method
    private void methodName()
    {

        // Falls back to 2 when nothing is stored yet, so a fresh install highlights row 2; a
        // stored value outside 1 to 10 matches no case and leaves every row in its layout color.
        switch (Prefs.getInt(Strings.prefPrayerMethod,2)) {
            case 1:
                item1.setTextColor(getColor(R.color.sari));
                break;
            case 2:
                item2.setTextColor(getColor(R.color.sari));
                break;
            case 3:
                item3.setTextColor(getColor(R.color.sari));
               break;
            case 4:
                item4.setTextColor(getColor(R.color.sari));
                break;
            case 5:
                item5.setTextColor(getColor(R.color.sari));
                break;

            case 6:
                item6.setTextColor(getColor(R.color.sari));
                break;
            case 7:
                item7.setTextColor(getColor(R.color.sari));
                break;
            case 8:
                item8.setTextColor(getColor(R.color.sari));
                break;

            case 9:
                item9.setTextColor(getColor(R.color.sari));
                break;
            case 10:
                item10.setTextColor(getColor(R.color.sari));
                break;
        }


    }
}
