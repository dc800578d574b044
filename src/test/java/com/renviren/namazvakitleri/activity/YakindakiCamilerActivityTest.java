/*
 * Drives the nearby-mosques screen from its tool tile while the local content server answers place
 * lookups, and checks the listed rows, the location button, the switch between list and map tabs,
 * an empty result and the offline path. Each test opens MainActivity's tools tab and then the
 * screen from tile item2. Rows are read through ToolSteps.rowsText, which joins every visible
 * TextView of a row with '|' and ends each row with a newline. Answers arrive asynchronously, so
 * the tests poll with ToolTiles.await before they read the list.
 */
package com.renviren.namazvakitleri.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.pixplicity.easyprefs.library.Prefs;
import com.renviren.contentserver.ContentServer;
import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.fragment.Strings;
import com.renviren.namazvakitleri.fragment.ToolSteps;
import com.renviren.namazvakitleri.fragment.ToolTiles;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Nearby mosques from its tile, as the places service (the local content server) finds them. */
@RunWith(RobolectricTestRunner.class)
public class YakindakiCamilerActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void startServer() {
        // Started before each test so every request the screen makes during that test gets an
        // answer.
        ContentServer.start();
    }

    @Test
    public void theStoredPlaceAndTheDevicePositionListTheirMosquesNearestFirstAndTheTabsSwitchPages() throws Exception {
        // stored place Fatih, İstanbul: Mihrimah Sultan in Üsküdar is outside the radius
        YakindakiCamilerActivity screen = ToolTiles.open(ToolTiles.openToolsTab(), R.id.item2, YakindakiCamilerActivity.class);
        ListView list = screen.findViewById(R.id.lv_camiler_list);
        // The adapter stays null until the answer is in, which is why the wait tests for it rather
        // than reading rows at once.
        ToolTiles.await(() -> list.getAdapter() != null);
        assertEquals("Fatih Camii|Ali Kuşçu, Fatih, İstanbul|0.10 km|\n"
                + "Süleymaniye Camii|Süleymaniye, Fatih, İstanbul|1.23 km|\n"
                + "Sultanahmet Camii|Sultanahmet, Fatih, İstanbul|2.71 km|\n", ToolSteps.rowsText(list));

        // the location button: no fix yet, then the device in Çankaya, Ankara
        screen.findViewById(R.id.fbtn_get_loc).performClick();
        // This first click comes before fine location is granted, so the begin_1 toast is the one
        // expected.
        assertEquals(app.getString(R.string.toast_begin_1), ShadowToast.getTextOfLatestToast());
        // Granted only now, so the next click can read the last known fix set below.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(39.91787);
        fix.setLongitude(32.86271);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        screen.findViewById(R.id.fbtn_get_loc).performClick();
        // The adapter for the stored place is already set, so the wait keys on the first row
        // changing to the Ankara result instead of on the adapter.
        ToolTiles.await(() -> ToolSteps.rowsText(list).startsWith("Kocatepe"));
        assertEquals("Kocatepe Camii|Kocatepe, Çankaya, Ankara|0.27 km|\n"
                + "Maltepe Camii|Maltepe, Çankaya, Ankara|1.85 km|\n"
                + "Hacı Bayram Veli Camii|Hacı Bayram, Altındağ, Ankara|3.16 km|\n", ToolSteps.rowsText(list));

        // the map tab pages through the same mosques, the list tab goes back
        screen.findViewById(R.id.tv_harita).performClick();
        // The tab click's layout and pager updates run once the main looper is idled.
        ToolTiles.idle();
        assertEquals(View.GONE, screen.findViewById(R.id.ll_page_one).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_page_two).getVisibility());
        ViewPager pager = screen.findViewById(R.id.vp_yakin_camiler);
        // The pager holds one page per mosque, three here, matching the list rows.
        assertEquals(3, pager.getAdapter().getCount());
        // The first page shows the nearest mosque with the same fields as the first list row,
        // without the newline that rowsText adds.
        assertEquals("Kocatepe Camii|Kocatepe, Çankaya, Ankara|0.27 km|", ToolSteps.texts(pager.getChildAt(0), new StringBuilder()));
        screen.findViewById(R.id.tv_liste).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_page_one).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.ll_page_two).getVisibility());
    }

    @Test
    public void aPlaceFarFromEveryMosqueShowsTheEmptyMessage() throws Exception {
        MainActivity main = ToolTiles.openToolsTab();
        // The place is stored before the screen opens so the screen reads this point, which no
        // mosque known to the server is near.
        Prefs.putDouble(Strings.prefLatitude, 38.4189);
        Prefs.putDouble(Strings.prefLongitude, 27.1287);
        ListView list = ToolTiles.open(main, R.id.item2, YakindakiCamilerActivity.class).findViewById(R.id.lv_camiler_list);
        ToolTiles.await(() -> list.getAdapter() != null);
        // The adapter is set but holds zero rows, unlike the offline case, where none is set at
        // all.
        assertEquals(0, list.getAdapter().getCount());
        assertEquals(View.VISIBLE, list.getEmptyView().getVisibility());
        assertEquals("Yakınınızda cami bulunamadı.", ((TextView) list.getEmptyView()).getText().toString());
    }

    @Test
    public void withoutAConnectionTheToolsWarningShowsAndNothingIsListed() {
        MainActivity main = ToolTiles.openToolsTab();
        // A null active network makes the device look offline to the screen.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        ListView list = ToolTiles.open(main, R.id.item2, YakindakiCamilerActivity.class).findViewById(R.id.lv_camiler_list);
        assertEquals(app.getString(R.string.toast_bengin_3), ShadowToast.getTextOfLatestToast());
        // No adapter was ever set, so nothing is listed.
        assertNull(list.getAdapter());
    }
}
