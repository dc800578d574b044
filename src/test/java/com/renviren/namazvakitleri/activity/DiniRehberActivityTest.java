/*
 * Tests the religious guide tool. Topics open headings, and a heading's entries lead either to a
 * text page or to sub-topics paged in a ViewPager. The prayers topic opens a grid; a prayer's
 * sound is fetched into the external cache, played, and stopped by a second tap. Two tests
 * recreate the activity on each kind of page and check that backing out ends on the topics list,
 * shown once. The private helpers click lv_dualar entries by position and read texts from attached
 * child views.
 */
package com.renviren.namazvakitleri.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.pixplicity.easyprefs.library.Prefs;
import com.renviren.contentserver.ContentServer;
import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.fragment.Strings;
import com.renviren.namazvakitleri.fragment.ToolTiles;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The religious guide from its tile: text pages, paged sub-topics and prayers with audio. */
@RunWith(RobolectricTestRunner.class)
public class DiniRehberActivityTest {

    @Test
    public void aTopicLeadsToATextPageAndToPagedSubTopics() {
        DiniRehberActivity screen = ToolTiles.open(ToolTiles.openToolsTab(), R.id.item8, DiniRehberActivity.class);
        ListView topics = screen.findViewById(R.id.lv_dini_rehber);
        assertEquals(List.of("Örnek rehber (yer tutucu)", "Namaz duaları (yer tutucu)", "Namaz sureleri (yer tutucu)"),
                texts(topics, R.id.tv_dini_rehber_topic));
        // Tapping the first topic shows its headings, with the topic's name in yazi.
        topics.getChildAt(0).findViewById(R.id.tv_dini_rehber_topic).performClick();
        ToolTiles.idle();
        assertEquals("Örnek rehber (yer tutucu)", text(screen, R.id.yazi));
        click(screen, 0);
        assertEquals("Örnek genel başlık (yer tutucu)", text(screen, R.id.yazi));
        assertEquals(List.of("Örnek metin sayfası (yer tutucu)", "Örnek alt başlıklar (yer tutucu)"),
                texts(screen.findViewById(R.id.lv_dualar), R.id.aciklama));

        click(screen, 0);
        assertEquals("Örnek metin sayfası (yer tutucu)", text(screen, R.id.tv_topic));
        assertEquals("Örnek rehber metni (yer tutucu).", text(screen, R.id.tv_alt_baslik_text));

        // Back returns from the text page to the heading's entries, so entry 1 can then lead to
        // its sub-topics.
        screen.onBackPressed();
        ToolTiles.idle();
        click(screen, 1);
        ViewPager pages = screen.findViewById(R.id.vp_page);
        assertEquals(2, pages.getAdapter().getCount());
        // With two pages both are attached, since ViewPager keeps one page beside the current one
        // by default, so texts reads one label per page.
        assertEquals(List.of("1/2", "2/2"), texts(pages, R.id.tv_page_view));
        assertEquals(List.of("Örnek konu 1 (yer tutucu)", "Örnek konu 2 (yer tutucu)"), texts(pages, R.id.tv_alt_alt_topic));
    }

    @Test
    public void aPrayersSoundIsDownloadedOnceThenPlayedAndTheSecondTapStopsIt() throws Exception {
        ContentServer.start();
        Prefs.putString(Strings.prefApiDiniRehber, "https://localhost/files/dinirehber/");
        // Each source reports a 1 s duration and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        List<MediaPlayer> players = new ArrayList<>();
        // Every MediaPlayer created is kept, so the last one in the list is the one the screen
        // made most recently.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        DiniRehberActivity screen = ToolTiles.open(ToolTiles.openToolsTab(), R.id.item8, DiniRehberActivity.class);
        ((ListView) screen.findViewById(R.id.lv_dini_rehber)).getChildAt(2).findViewById(R.id.tv_dini_rehber_topic).performClick();
        ToolTiles.idle();
        // The third topic opens a grid of prayers, and its first entry is Fatiha.
        AdapterView<?> suras = screen.findViewById(R.id.lv_namaz_view);
        suras.performItemClick(suras.getChildAt(0), 0, 0);
        ToolTiles.idle();
        assertEquals("Fatiha", text(screen, R.id.tv_topic));

        screen.findViewById(R.id.iv_play).performClick();
        File sound = new File(screen.getExternalCacheDir(), "DiniRehber/fatiha.mp3");
        // Once the newest player is playing, the sound file must be in the external cache with
        // content, and the button must show the pause icon.
        ToolTiles.await(() -> players.get(players.size() - 1).isPlaying());
        assertTrue(sound.length() > 0);
        ImageView play = screen.findViewById(R.id.iv_play);
        assertEquals(R.drawable.ic_pause, shadowOf(play.getDrawable()).getCreatedFromResId());

        MediaPlayer playing = players.get(players.size() - 1);
        play.performClick();
        ToolTiles.idle();
        // The second tap releases the player that was playing, which ShadowMediaPlayer reports as
        // END; no newer player plays, and the icon returns to play.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(playing).getState());
        assertFalse(players.get(players.size() - 1).isPlaying());
        assertEquals(R.drawable.ic_play, shadowOf(play.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void eachGuidePageSurvivesTheScreenBeingRecreated() {
        ActivityController<DiniRehberActivity> controller =
                Robolectric.buildActivity(DiniRehberActivity.class, ToolTiles.tap(ToolTiles.openToolsTab(), R.id.item8)).setup();
        // the topic's headings, then its text page, then its paged sub-topics
        for (int page = 0; page < 3; page++) {
            // controller.get() is read each round because recreate replaces the activity; each
            // round starts on the topics list the previous round backed out to.
            DiniRehberActivity screen = controller.get();
            ToolTiles.idle();
            ((ListView) screen.findViewById(R.id.lv_dini_rehber)).getChildAt(0).findViewById(R.id.tv_dini_rehber_topic).performClick();
            ToolTiles.idle();
            // Page 1 opens the heading's first entry, the text page, and page 2 its second, the
            // sub-topics; page 0 stays on the headings.
            if (page > 0) {
                click(screen, 0);
                click(screen, page - 1);
            }
            controller.recreate();
            ToolTiles.idle();
            // back from the restored page leads through the restored pages to the topics, shown once
            while (controller.get().getSupportFragmentManager().getBackStackEntryCount() > 0) {
                controller.get().onBackPressed();
                ToolTiles.idle();
            }
            // One child in main_container means no restored fragment was left stacked over the
            // topics.
            assertEquals(1, ((ViewGroup) controller.get().findViewById(R.id.main_container)).getChildCount());
            assertEquals(3, ((ListView) controller.get().findViewById(R.id.lv_dini_rehber)).getAdapter().getCount());
        }
    }

    @Test
    public void thePrayersGridSurvivesTheScreenBeingRecreated() {
        ActivityController<DiniRehberActivity> controller =
                Robolectric.buildActivity(DiniRehberActivity.class, ToolTiles.tap(ToolTiles.openToolsTab(), R.id.item8)).setup();
        ToolTiles.idle();
        ((ListView) controller.get().findViewById(R.id.lv_dini_rehber)).getChildAt(2).findViewById(R.id.tv_dini_rehber_topic).performClick();
        ToolTiles.idle();
        controller.recreate();
        ToolTiles.idle();
        // After recreation, the grid's own back button, not the system back, returns to the
        // topics.
        controller.get().findViewById(R.id.iv_back_btn).performClick();
        ToolTiles.idle();
        assertEquals(3, ((ListView) controller.get().findViewById(R.id.lv_dini_rehber)).getAdapter().getCount());
    }

    /**
     * Clicks the lv_dualar entry at position, passing the position as the id too, then calls
     * ToolTiles.idle.
     */
    private static void click(DiniRehberActivity screen, int position) {
        ListView list = screen.findViewById(R.id.lv_dualar);
        list.performItemClick(list.getChildAt(position), position, position);
        ToolTiles.idle();
    }

    private static String text(DiniRehberActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Collects the text of view id from each attached child of parent, which must be a ViewGroup;
     * rows or pages that are not attached are not read.
     */
    private static List<String> texts(View parent, int id) {
        List<String> out = new ArrayList<>();
        ViewGroup group = (ViewGroup) parent;
        for (int i = 0; i < group.getChildCount(); i++) {
            out.add(((TextView) group.getChildAt(i).findViewById(id)).getText().toString());
        }
        return out;
    }
}
