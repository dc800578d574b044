package com.renviren.namazvakitleri.fragment.tebrik_kart;

import static com.renviren.namazvakitleri.fragment.ToolSteps.idle;
import static com.renviren.namazvakitleri.fragment.ToolSteps.rowsText;
import static com.renviren.namazvakitleri.fragment.ToolSteps.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ListView;

import com.pixplicity.easyprefs.library.Prefs;
import com.renviren.contentserver.ContentServer;
import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.activity.TebrikKartlariActivity;
import com.renviren.namazvakitleri.fragment.Strings;
import com.renviren.namazvakitleri.fragment.ToolSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/** J26 greeting cards (premium): topics from tebrikkarti.json, a topic's cards, a card shared. */
@RunWith(RobolectricTestRunner.class)
public class TebrikKartlariTest {

    @Test
    public void theServersTopicsOpenTheirCardsAndACardIsSharedAsAnImage() throws Exception {
        ContentServer.start();
        Prefs.putBoolean(Strings.prefPremium, true);
        TebrikKartlariActivity screen = ToolSteps.open(ToolSteps.openTools(false), R.id.item13, TebrikKartlariActivity.class);
        ListView topics = screen.findViewById(R.id.lv_dualar);
        waitUntil(() -> topics.getAdapter() != null);
        assertEquals("Bayram Tebrikleri|\nKandil Tebrikleri|\n", rowsText(topics));

        topics.performItemClick(null, 1, 1);
        idle();
        ListView cards = screen.getSupportFragmentManager().findFragmentByTag("TebrikKartiChildFragment").getView().findViewById(R.id.lv_dualar);
        assertEquals(2, cards.getAdapter().getCount());
        View share = cards.getAdapter().getView(1, null, cards).findViewById(R.id.cv_paylas);
        share.performClick();
        ToolSteps.allow(screen);
        share.performClick();
        waitUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
        ToolSteps.assertSharedWithMark(screen, new File(screen.getExternalCacheDir(), "TebrikKarti/kandil/kandil2.jpg"));
    }
}
