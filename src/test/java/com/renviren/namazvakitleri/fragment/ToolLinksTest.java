package com.renviren.namazvakitleri.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The survey and game tiles hand their links to other apps. */
@RunWith(RobolectricTestRunner.class)
public class ToolLinksTest {

    private static final String GAME = "details?id=com.quran.wordgame.wordstacks.ayah.puzzle.game";

    @Test
    public void theSurveyOpensItsPageAndTheGameItsStoreEntryOrElseItsWebPage() {
        MainActivity main = ToolSteps.openTools(false);
        Intent survey = ToolSteps.tap(main, R.id.goAnket);
        assertEquals(Intent.ACTION_VIEW, survey.getAction());
        assertEquals(main.getString(R.string.anket_link), survey.getDataString());
        assertEquals("market://" + GAME, ToolSteps.tap(main, R.id.itemGame).getDataString());

        // no store app, only a browser: the web page of the store
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/" + GAME));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "browser.example";
        browser.activityInfo.name = "browser.example.Browser";
        // Only the https store intent resolves, to this browser entry, so the tile's fallback can
        // be started.
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(web, browser);
        assertEquals(web.getDataString(), ToolSteps.tap(main, R.id.itemGame).getDataString());
    }
}
