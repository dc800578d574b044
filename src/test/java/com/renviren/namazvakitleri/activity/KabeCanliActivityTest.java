/*
 * Opens the Kaaba stream screen with ContentServer running. The first test copies the link-list
 * address from the Remote Config defaults into preferences, then taps the tile offline and online.
 * The second points the address at a missing file. Both read the cued id back from the player
 * view.
 */
package com.renviren.namazvakitleri.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.pixplicity.easyprefs.library.Prefs;
import com.renviren.contentserver.ContentServer;
import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.fragment.Strings;
import com.renviren.namazvakitleri.fragment.ToolTiles;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The Kaaba live stream from its tile; the player cues the first link of the fetched list. */
@RunWith(RobolectricTestRunner.class)
public class KabeCanliActivityTest {

    @Test
    public void theTileNeedsAConnectionAndTheFirstFetchedLinkIsCued() throws Exception {
        ContentServer.start();
        // the list's address as FirstScreenTwo copies it from Remote Config
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.remote_config_defaults);
        Prefs.putString(Strings.prefApiKabeCanliLink, FirebaseRemoteConfig.getInstance().getString(Strings.prefApiKabeCanliLink));
        MainActivity main = ToolTiles.openToolsTab();
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        android.net.NetworkInfo online = cm.getActiveNetworkInfo();
        // With no active network, the tile opens nothing and shows toast_bengin_3. The saved
        // NetworkInfo is put back afterwards, so the second tap is online.
        shadowOf(cm).setActiveNetworkInfo(null);
        assertNull(ToolTiles.tap(main, R.id.item9));
        assertEquals(main.getString(R.string.toast_bengin_3), ShadowToast.getTextOfLatestToast());

        shadowOf(cm).setActiveNetworkInfo(online);
        ViewGroup player = ToolTiles.open(main, R.id.item9, KabeCanliActivity.class).findViewById(R.id.yp_live);
        // The cued id is read as the text of the first child of yp_live. The test waits for it to
        // match the first entry of the served list.
        ToolTiles.await(() -> ((TextView) player.getChildAt(0)).getText().toString().equals("yerel-ornek-kabe-yayini"));
    }

    @Test
    public void aLinkListThatFailsToLoadCuesTheDefaultStream() throws Exception {
        ContentServer.start();
        Prefs.putString(Strings.prefApiKabeCanliLink, "https://localhost/files/yok.json");
        ViewGroup player = Robolectric.buildActivity(KabeCanliActivity.class).setup().get().findViewById(R.id.yp_live);
        // A list that fails to load must still cue a fixed id, read from the same child view.
        ToolTiles.await(() -> ((TextView) player.getChildAt(0)).getText().toString().equals("dGTEfbdZNv4"));
    }
}
