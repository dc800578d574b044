package com.renviren.namazvakitleri.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.widget.ListView;
import android.widget.TextView;

import com.pixplicity.easyprefs.library.Prefs;
import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.fragment.Strings;
import com.renviren.namazvakitleri.fragment.ToolTiles;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J15: nearby mosques from its tile. */
@RunWith(RobolectricTestRunner.class)
public class YakindakiCamilerActivityTest {

    @Test
    public void tileOpensTheScreenForTheStoredPlaceAndTheLocationButtonUsesTheDevicePosition() {
        Application app = RuntimeEnvironment.getApplication();
        Prefs.putBoolean(Strings.prefYakinda, false);
        MainActivity main = ToolTiles.openToolsTab();
        YakindakiCamilerActivity screen = ToolTiles.open(main, R.id.item2, YakindakiCamilerActivity.class);
        TextView empty = (TextView) ((ListView) screen.findViewById(R.id.lv_camiler_list)).getEmptyView();
        assertTrue(empty.getText().toString().startsWith("Konum: Fatih, İstanbul (41.0186, 28.9497)"));

        // without a fix the button has no position to show
        screen.findViewById(R.id.fbtn_get_loc).performClick();
        assertTrue(empty.getText().toString().startsWith("Konum: 0.0000, 0.0000"));

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(39.91787);
        fix.setLongitude(32.86271);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        screen.findViewById(R.id.fbtn_get_loc).performClick();
        assertTrue(empty.getText().toString().startsWith("Konum: 39.9179, 32.8627\n"));
    }
}
