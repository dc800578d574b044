/*
 * Tests for the Tesbihat screen, opened from tools item12. Picking a prayer opens a fragment
 * tagged "TesbihatChildFragment", which downloads that prayer's pages into the cache and then
 * replaces the pager's adapter. The first test checks the download and that the cache is reused on
 * a second visit; the second checks that back navigation still works after a recreation on the
 * pages.
 */
package com.renviren.namazvakitleri.fragment.tesbihat;

import static com.renviren.namazvakitleri.fragment.ToolSteps.idle;
import static com.renviren.namazvakitleri.fragment.ToolSteps.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.pixplicity.easyprefs.library.Prefs;
import com.renviren.contentserver.ContentServer;
import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.activity.MainActivity;
import com.renviren.namazvakitleri.activity.TesbihatActivity;
import com.renviren.namazvakitleri.fragment.Strings;
import com.renviren.namazvakitleri.fragment.ToolSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

/** Tesbihat: a prayer's pages downloaded from the content server into the cache and paged through. */
@RunWith(RobolectricTestRunner.class)
public class TesbihatTest {

    @Test
    public void aPrayersPagesAreDownloadedOnceAndShownInThePager() {
        ContentServer.start();
        TesbihatActivity screen = ToolSteps.open(ToolSteps.openTools(false), R.id.item12, TesbihatActivity.class);
        screen.findViewById(R.id.txt_ogle_namazi).performClick();
        idle();
        View page = screen.getSupportFragmentManager().findFragmentByTag("TesbihatChildFragment").getView();
        assertEquals(screen.getString(R.string.ogle_tesbihati), ((TextView) page.findViewById(R.id.yazi)).getText().toString());
        ViewPager pager = page.findViewById(R.id.vp_tesbihat);
        // The first adapter is kept so the test can tell when the downloaded pages replace it.
        PagerAdapter first = pager.getAdapter();
        File dir = new File(screen.getExternalCacheDir(), "Namaz Vakti Pro");
        waitUntil(() -> pager.getAdapter() != first);
        // Ten cached files and ten pages are expected for this prayer.
        assertEquals(10, dir.list().length);
        assertEquals(10, pager.getAdapter().getCount());
        // Page 0 is instantiated by hand and must show an image loaded from the cache.
        View firstPage = (View) pager.getAdapter().instantiateItem(pager, 0);
        assertNotNull(((ImageView) firstPage.findViewById(R.id.iv_tebihat)).getDrawable());

        // cached: opening the prayer again downloads nothing
        int dialogs = ShadowDialog.getShownDialogs().size();
        screen.onBackPressed();
        idle();
        screen.findViewById(R.id.txt_ogle_namazi).performClick();
        idle();
        // An unchanged count of shown dialogs shows that nothing was downloaded the second time.
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void theScreenComesBackAfterItIsRecreatedOnAPrayersPages() {
        // openTools comes first, so the pref set next is in place before the Tesbihat screen
        // starts.
        MainActivity main = ToolSteps.openTools(false);
        // no page is found, so no file is half written while the pager reads the cache
        Prefs.putString(Strings.prefApiTesbihat, "https://localhost/files/none/");
        ActivityController<TesbihatActivity> controller = ToolSteps.start(main, R.id.item12, TesbihatActivity.class);
        controller.get().findViewById(R.id.txt_ogle_namazi).performClick();
        idle();
        controller.recreate();
        idle();
        // back from the restored pages leads to the prayers, shown once
        controller.get().onBackPressed();
        idle();
        // One child in the container means the restored pages were replaced by the prayers and not
        // stacked.
        assertEquals(1, ((ViewGroup) controller.get().findViewById(R.id.main_container)).getChildCount());
        assertNotNull(controller.get().findViewById(R.id.txt_ogle_namazi));
    }
}
