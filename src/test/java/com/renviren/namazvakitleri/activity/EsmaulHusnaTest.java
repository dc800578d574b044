/*
 * Drives the names screen through its recitation with Robolectric. The media player is given a
 * fixed length and the screen is opened from its tools tile. The test then plays, jumps to a name
 * and stops, reading after each step which list row is coloured. The highlighted helper turns the
 * rows into one boolean each, so every check is a single list comparison.
 */
package com.renviren.namazvakitleri.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.fragment.ToolTiles;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The 99 names with their recitation, from the tile. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class EsmaulHusnaTest {

    /**
     * Runs before each test, so every MediaPlayer the screen creates reports a length of 2000 ms.
     * The SeekBar maximum of 2000 checked below is that length.
     */
    @Before
    public void audio() {
        // the bundled recitation is taken as two seconds long
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
    }

    @Test
    public void playingHighlightsTheNameBeingRecitedAndTappingANameJumpsToIt() {
        EsmaulHusna screen = ToolTiles.open(ToolTiles.openToolsTab(), R.id.item4, EsmaulHusna.class);
        ListView list = screen.findViewById(R.id.lv_allah_name_list);
        ImageView play = screen.findViewById(R.id.iv_play_pause);
        // Four rows are expected. The h1200dp qualifier makes the screen tall enough for each row
        // to exist as a child view, which getChildAt and highlighted depend on.
        assertEquals(4, list.getCount());
        assertEquals("Er-Rahmân", ((TextView) list.getChildAt(1).findViewById(R.id.tv_allah_name)).getText().toString());
        assertEquals(2000, ((SeekBar) screen.findViewById(R.id.sb_sure)).getMax());

        play.performClick();
        assertEquals(R.drawable.ic_pause, shadowOf(play.getDrawable()).getCreatedFromResId());
        // After 600 ms of playback, the third row (index 2) must be the only one drawn in
        // green_last.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(List.of(false, false, true, false), highlighted(screen, list));

        // Tapping the fourth row's ll_esmaul seeks the recitation. The progress is accepted
        // anywhere from 750 to 950, which leaves room for the 200 ms idled after the tap.
        list.getChildAt(3).findViewById(R.id.ll_esmaul).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(List.of(false, false, false, true), highlighted(screen, list));
        int position = ((SeekBar) screen.findViewById(R.id.sb_sure)).getProgress();
        assertTrue(position >= 750 && position <= 950);

        // A second tap on play while playing stops it. The icon goes back to ico_18 and the
        // elapsed-time label reads 00:00.
        play.performClick();
        assertEquals(R.drawable.ico_18, shadowOf(play.getDrawable()).getCreatedFromResId());
        assertEquals("00:00", ((TextView) screen.findViewById(R.id.tv_sure)).getText().toString());
    }

    /**
     * Compares each row's name colour with green_last after ToolTiles.idle(). Rows coloured plain,
     * plain, green, plain give [false, false, true, false]. Only rows present as child views are
     * counted.
     */
    private static List<Boolean> highlighted(EsmaulHusna screen, ListView list) {
        ToolTiles.idle();
        List<Boolean> green = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            int color = ((TextView) list.getChildAt(i).findViewById(R.id.tv_allah_name)).getCurrentTextColor();
            green.add(color == screen.getColor(R.color.green_last));
        }
        return green;
    }
}
