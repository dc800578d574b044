/*
 * Drives MainActivity under Robolectric with a stored place and different values of the three
 * permission flags in Prefs, then checks where it leads. openWith writes the flags and builds a
 * fully set-up activity. The tests read the screen it redirected to through StartFlow.nextScreen,
 * dialogs through ShadowDialog, and started intents through the activity and application shadows.
 * The overlay test delivers an activity result for request code 101 after granting through
 * ShadowSettings. The manufacturer test opens the activity twice to show the help dialog is not
 * shown again.
 */
package com.renviren.namazvakitleri.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;

import com.pixplicity.easyprefs.library.Prefs;
import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.StartFlow;
import com.renviren.namazvakitleri.fragment.Strings;
import com.renviren.namazvakitleri.nvui.VakitlerNewFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

/** MainActivity's permission gate, its overlay nag and the Xiaomi help dialog. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Every test starts with the same stored place, so the permission flags are the only thing
     * that differs between cases.
     */
    @Before
    public void placeStored() {
        Prefs.putDouble(Strings.prefLatitude, 41.0186);
        Prefs.putDouble(Strings.prefLongitude, 28.9497);
        Prefs.putString(Strings.prefKonum, "Fatih, İstanbul");
    }

    /**
     * The flags must be in Prefs before building, because setup() runs the activity through
     * create, start and resume.
     */
    private static MainActivity openWith(boolean power, boolean notifications, boolean onTap) {
        Prefs.putBoolean(Strings.prefPowerPerm, power);
        Prefs.putBoolean(Strings.prefNotifPerm, notifications);
        Prefs.putBoolean(Strings.prefOnTap, onTap);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void aMissingFlagSendsToThePermissionScreenAndAllThreeKeepTheTimesTab() {
        // With only the notification flag false, the activity finishes itself and PermScreen is
        // queued as the next screen.
        assertTrue(openWith(true, false, true).isFinishing());
        assertEquals(PermScreen.class.getName(), StartFlow.nextScreen().getComponent().getClassName());

        MainActivity main = openWith(true, true, true);
        assertFalse(main.isFinishing());
        assertNull(StartFlow.nextScreen());
        // With all three flags true there is no redirect, and the container holds the times
        // fragment.
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof VakitlerNewFragment);
    }

    @Test
    public void withoutTheOverlayPermissionItsDialogSendsToTheSettingsUntilAllowed() {
        MainActivity main = openWith(true, true, false);
        assertFalse(main.isFinishing());
        Dialog nag = ShadowDialog.getLatestDialog();
        assertTrue(nag.isShowing());
        // The dialog's close view is what starts the overlay settings request.
        nag.findViewById(R.id.close).performClick();
        ShadowActivity.IntentForResult overlay;
        // Other activities may be started for a result first, so the loop skips them until it
        // reaches request code 101. If none has that code, the call returns null and the test
        // fails with a NullPointerException.
        do {
            overlay = shadowOf(main).getNextStartedActivityForResult();
        } while (overlay.requestCode != 101);
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, overlay.intent.getAction());
        assertEquals(101, overlay.requestCode);
        // A help screen is queued alongside the settings page.
        assertEquals(PermissionDislayActivity.class.getName(), StartFlow.nextScreen().getComponent().getClassName());

        // The grant is made in the shadow before the result is delivered. After that, the dialog
        // is dismissed and prefOnTap reads true.
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(main).receiveResult(overlay.intent, Activity.RESULT_OK, null);
        assertFalse(nag.isShowing());
        assertTrue(Prefs.getBoolean(Strings.prefOnTap, false));
    }

    @Test
    public void onAXiaomiTheHelpDialogShowsOnceAndOpensTheHelpPage() {
        // The manufacturer is set before the activity is built, so its creation sees this value.
        ShadowBuild.setManufacturer("Xiaomi");
        MainActivity main = openWith(true, true, true);
        Dialog brand = ShadowDialog.getLatestDialog();
        // The click starts an ACTION_VIEW intent whose data is the yardim_link string. The intent
        // is recorded on the application, not the activity, and the dialog is dismissed.
        brand.findViewById(R.id.goster).performClick();
        Intent help = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, help.getAction());
        assertEquals(main.getString(R.string.yardim_link), help.getDataString());
        assertFalse(brand.isShowing());

        openWith(true, true, true);
        // The latest dialog is still the first one, so the second launch showed no new dialog.
        assertSame(brand, ShadowDialog.getLatestDialog());
    }
}
