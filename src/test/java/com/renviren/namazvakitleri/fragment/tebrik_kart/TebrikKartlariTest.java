/*
 * Tests for the premium greeting-card screen, opened from tools item13 with ContentServer started
 * and the premium pref set. The topics list only gets an adapter once its data arrives, so each
 * test polls for it before clicking. Clicking the second topic opens a cards fragment tagged
 * "TebrikKartiChildFragment", whose list reuses the lv_dualar id. The tests cover sharing a card,
 * recreation while the cards are shown, and an unreadable cached card.
 */
package com.renviren.namazvakitleri.fragment.tebrik_kart;

import static com.renviren.namazvakitleri.fragment.ToolSteps.idle;
import static com.renviren.namazvakitleri.fragment.ToolSteps.rowsText;
import static com.renviren.namazvakitleri.fragment.ToolSteps.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.pixplicity.easyprefs.library.Prefs;
import com.renviren.contentserver.ContentServer;
import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.activity.TebrikKartlariActivity;
import com.renviren.namazvakitleri.fragment.Strings;
import com.renviren.namazvakitleri.fragment.ToolSteps;
import com.renviren.namazvakitleri.net.Utility;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/** Greeting cards (premium): topics from tebrikkarti.json, a topic's cards, a card shared. */
@RunWith(RobolectricTestRunner.class)
public class TebrikKartlariTest {

    @Test
    public void theServersTopicsOpenTheirCardsAndACardIsSharedAsAnImage() throws Exception {
        ContentServer.start();
        Prefs.putBoolean(Strings.prefPremium, true);
        TebrikKartlariActivity screen = ToolSteps.open(ToolSteps.openTools(false), R.id.item13, TebrikKartlariActivity.class);
        ListView topics = screen.findViewById(R.id.lv_dualar);
        // The adapter is set only when the topics have loaded, so the test polls until it is
        // non-null.
        waitUntil(() -> topics.getAdapter() != null);
        assertEquals("Bayram Tebrikleri|\nKandil Tebrikleri|\n", rowsText(topics));

        // Position 1 with id 1 opens the second topic's cards.
        topics.performItemClick(null, 1, 1);
        idle();
        // The cards list shares its id with the topics list, so it is found through the fragment's
        // own view instead of the activity.
        ListView cards = screen.getSupportFragmentManager().findFragmentByTag("TebrikKartiChildFragment").getView().findViewById(R.id.lv_dualar);
        assertEquals(2, cards.getAdapter().getCount());
        // Sharing uses the same pattern as the other screens: one click, ToolSteps.allow, then a
        // second click before the test waits for the intent.
        View share = cards.getAdapter().getView(1, null, cards).findViewById(R.id.cv_paylas);
        share.performClick();
        ToolSteps.allow(screen);
        share.performClick();
        waitUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
        // The second card is expected to be cached under the second topic's folder before it is
        // shared.
        ToolSteps.assertSharedWithMark(screen, new File(screen.getExternalCacheDir(), "TebrikKarti/kandil/kandil2.jpg"));
    }

    @Test
    public void aTopicsCardsScreenSurvivesTheScreenBeingRecreated() {
        ContentServer.start();
        Prefs.putBoolean(Strings.prefPremium, true);
        ActivityController<TebrikKartlariActivity> screen = ToolSteps.start(ToolSteps.openTools(false), R.id.item13, TebrikKartlariActivity.class);
        ListView topics = screen.get().findViewById(R.id.lv_dualar);
        waitUntil(() -> topics.getAdapter() != null);
        topics.performItemClick(null, 1, 1);
        idle();
        // a rotation: the system re-creates the shown cards fragment through its no-arg constructor
        screen.recreate();
        idle();
        // back leads to the restored topics, listed once
        screen.get().onBackPressed();
        ListView again = screen.get().findViewById(R.id.lv_dualar);
        waitUntil(() -> again.getAdapter() != null);
        // One child in the container shows the topics fragment was restored once and not added on
        // top of another copy.
        assertEquals(1, ((ViewGroup) screen.get().findViewById(R.id.main_container)).getChildCount());
    }

    @Test
    public void aCardCachedUnreadableIsNotSharedButDroppedWithAWarning() throws Exception {
        ContentServer.start();
        Prefs.putBoolean(Strings.prefPremium, true);
        TebrikKartlariActivity screen = ToolSteps.open(ToolSteps.openTools(false), R.id.item13, TebrikKartlariActivity.class);
        ListView topics = screen.findViewById(R.id.lv_dualar);
        waitUntil(() -> topics.getAdapter() != null);
        topics.performItemClick(null, 1, 1);
        idle();
        // what a download cut short by an earlier run leaves in the cache
        File cached = new File(screen.getExternalCacheDir(), "TebrikKarti/kandil/kandil2.jpg");
        cached.getParentFile().mkdirs();
        // An empty file at the path where the share would cache the card.
        Files.write(cached.toPath(), new byte[0]);
        // as on a device, an unreadable file decodes to null
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        ListView cards = screen.getSupportFragmentManager().findFragmentByTag("TebrikKartiChildFragment").getView().findViewById(R.id.lv_dualar);
        View share = cards.getAdapter().getView(1, null, cards).findViewById(R.id.cv_paylas);
        share.performClick();
        ToolSteps.allow(screen);
        share.performClick();
        // The file must be removed, nothing may be started, and the message must be the
        // tebrik_toast_1 string.
        waitUntil(() -> !cached.exists());
        assertNull(shadowOf(screen).peekNextStartedActivity());
        assertEquals(Utility.getInstance(screen).getString(R.string.tebrik_toast_1), ShadowToast.getTextOfLatestToast());
    }
}
