package com.renviren.namazvakitleri.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;

import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.fragment.ToolTiles;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** J22: the Kaaba live stream from its tile; the YouTube player stand-in reports failure. */
@RunWith(RobolectricTestRunner.class)
public class KabeCanliActivityTest {

    @Test
    public void theTileNeedsAConnectionAndThePlayerFailureIsReported() {
        MainActivity main = ToolTiles.openToolsTab();
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        android.net.NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        assertNull(ToolTiles.tap(main, R.id.item9));
        assertEquals(main.getString(R.string.toast_bengin_3), ShadowToast.getTextOfLatestToast());

        shadowOf(cm).setActiveNetworkInfo(online);
        ToolTiles.open(main, R.id.item9, KabeCanliActivity.class);
        assertEquals("Failed to initialize.", ShadowToast.getTextOfLatestToast());
    }
}
