/*
 * Robolectric tests for the Hikmetname screen, opened from the tools menu through ToolSteps after
 * ContentServer is started. The tests check four things: the first page's list, sharing one of its
 * images, the tabs and pager staying in step in both directions, and the list surviving a
 * recreation.
 */
package com.renviren.namazvakitleri.fragment.hikmetname;

import static com.renviren.namazvakitleri.fragment.ToolSteps.idle;
import static com.renviren.namazvakitleri.fragment.ToolSteps.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.renviren.contentserver.ContentServer;
import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.activity.HikmetNameActivity;
import com.renviren.namazvakitleri.fragment.ToolSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;

/** Hikmetname: four tabs of image rows from the bundled list; an image downloaded and shared. */
@RunWith(RobolectricTestRunner.class)
public class HikmetNameTest {

    @Test
    public void theTabsPageThroughTheListsAndAnImageIsSharedWithTheAppsMark() throws Exception {
        ContentServer.start();
        HikmetNameActivity screen = ToolSteps.open(ToolSteps.openTools(false), R.id.item15, HikmetNameActivity.class);
        Fragment hikmet = screen.getSupportFragmentManager().findFragmentById(R.id.main_container);
        // The first child fragment of the hosted fragment holds the first page; its list must show
        // two rows.
        ListView ayet = hikmet.getChildFragmentManager().getFragments().get(0).getView().findViewById(R.id.lv_hikmet);
        assertEquals(2, ayet.getAdapter().getCount());

        // The share view is clicked once, ToolSteps.allow is called, and then it is clicked again;
        // only after the second click does the test wait for a started activity.
        View share = ayet.getAdapter().getView(1, null, ayet).findViewById(R.id.ll_paylas);
        share.performClick();
        ToolSteps.allow(screen);
        share.performClick();
        // The share intent is recorded some time after the click, so the test polls with waitUntil
        // instead of asserting straight away.
        waitUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
        ToolSteps.assertSharedWithMark(screen, new File(screen.getExternalCacheDir(), "Hikmetname/ayet/2.jpg"));

        // The fourth tab maps to pager index 3 because pages count from zero; only that tab's
        // marker stays visible, and the first tab's marker is hidden.
        screen.findViewById(R.id.item4).performClick();
        idle();
        assertEquals(3, ((ViewPager) screen.findViewById(R.id.vp_hikmetname)).getCurrentItem());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.item4img).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.item1img).getVisibility());
    }

    @Test
    public void swipingToAPageMarksItsTab() {
        ContentServer.start();
        HikmetNameActivity screen = ToolSteps.open(ToolSteps.openTools(false), R.id.item15, HikmetNameActivity.class);
        ((ViewPager) screen.findViewById(R.id.vp_hikmetname)).setCurrentItem(2);
        idle();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.item3img).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.item1img).getVisibility());
    }

    @Test
    public void thePagesStillListTheirRowsAfterTheScreenIsRecreated() {
        ContentServer.start();
        ActivityController<HikmetNameActivity> screen = ToolSteps.start(ToolSteps.openTools(false), R.id.item15, HikmetNameActivity.class);
        screen.recreate();
        idle();
        // After recreate the list is looked up again through screen.get(), because views from the
        // old activity no longer show the page.
        ListView ayet = screen.get().findViewById(R.id.lv_hikmet);
        assertEquals(2, ayet.getAdapter().getCount());
    }
}
