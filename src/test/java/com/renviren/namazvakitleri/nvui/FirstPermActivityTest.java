/*
 * Drives the first-open location screen under Robolectric with the StartFlow.Places shadow in
 * place. Each test builds a fresh screen through open. The location tests go through konum, which
 * clicks the location button, answers the fine-location request and returns whichever next screen
 * was started. The cases are the privacy dialog and the list route, a granted request with a fix
 * the geocoder can or cannot name, and the denied, offline and providers-off branches.
 */
package com.renviren.namazvakitleri.nvui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.StartFlow;
import com.renviren.namazvakitleri.activity.NotificationRegulative;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The location choice on first open, its privacy text and its two ways on. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StartFlow.Places.class)
public class FirstPermActivityTest {

    /**
     * setup() takes the activity through create, start and resume, so its views and click handlers
     * are ready before any click.
     */
    private static FirstPermActivity open() {
        return Robolectric.buildActivity(FirstPermActivity.class).setup().get();
    }

    /** Clicks "Konum", answers the permission request, and returns the screen then started. */
    private static Intent konum(FirstPermActivity screen, boolean grant) {
        screen.findViewById(R.id.locationButton).performClick();
        // The click must have raised a runtime permission request. Its request code is passed back
        // below, so the screen matches the answer to its own request.
        ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, asked.requestedPermissions[0]);
        // Granting on the application shadow as well keeps later permission checks by the screen
        // in line with the granted result passed in.
        if (grant) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
        // Runs the main-thread work the result posted before any next screen is read.
        shadowOf(Looper.getMainLooper()).idle();
        // A denial returns at once. The denied test expects null here, showing that no screen is
        // started.
        if (!grant) return StartFlow.nextScreen();
        // the geocoder runs off the main thread
        Intent[] next = new Intent[1];
        // A one-element array lets the lambda hold the polled Intent, because a local captured by
        // a lambda must be effectively final.
        StartFlow.waitUntil(() -> (next[0] = StartFlow.nextScreen()) != null);
        return next[0];
    }

    @Test
    public void thePrivacyTextShowsTheAgreementAndTheListButtonOpensTheListSetup() {
        FirstPermActivity screen = open();
        // The privacy text opens a dialog whose own policy_text view holds the agreement text, and
        // its privacyClose button dismisses it.
        screen.findViewById(R.id.policy_text).performClick();
        Dialog policy = ShadowDialog.getLatestDialog();
        String text = ((TextView) policy.findViewById(R.id.policy_text)).getText().toString();
        assertTrue(text, text.startsWith("Kullanıcı sözleşmesi (yer tutucu)"));
        policy.findViewById(R.id.privacyClose).performClick();
        assertFalse(policy.isShowing());

        // Choosing from the list both starts the manual setup and stores sozlesme as true, so this
        // route also records the agreement.
        screen.findViewById(R.id.selectFromListButton).performClick();
        assertEquals(ManuelLocationActivity.class.getName(), StartFlow.nextScreen().getComponent().getClassName());
        assertTrue(NotificationRegulative.getInstance(screen).GET.getBoolean("sozlesme", false));
    }

    @Test
    public void konumAsksForTheLocationAndWithAPlacedFixOpensTheLocationSetup() {
        // With a fix the geocoder can name, the null toast check shows that no warning is added.
        StartFlow.lastFixAt(41.0186, 28.9497);
        Intent next = konum(open(), true);
        assertEquals(LocationActivity.class.getName(), next.getComponent().getClassName());
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFixTheGeocoderCannotNameStillLeadsOnWithAWarning() {
        // A fix with no geocoder name still moves on to the location setup, but toast_begin_1 is
        // shown.
        StartFlow.lastFixAt(30.0, -40.0);
        FirstPermActivity screen = open();
        assertEquals(LocationActivity.class.getName(), konum(screen, true).getComponent().getClassName());
        assertEquals(screen.getString(R.string.toast_begin_1), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deniedStopsOfflineWarnsAndWithBothProvidersOffTheSettingsAreOffered() {
        FirstPermActivity screen = open();
        assertNull(konum(screen, false));

        // Once the permission is granted, a second click skips the request. With no active network
        // it stops at the toast_bengin_3 warning.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ConnectivityManager cm = (ConnectivityManager) screen.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        screen.findViewById(R.id.locationButton).performClick();
        assertEquals(screen.getString(R.string.toast_bengin_3), ShadowToast.getTextOfLatestToast());

        // With the network back but both the GPS and network providers off, the click shows an
        // AlertDialog whose positive button starts ACTION_LOCATION_SOURCE_SETTINGS.
        shadowOf(cm).setActiveNetworkInfo(online);
        LocationManager lm = (LocationManager) screen.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        screen.findViewById(R.id.locationButton).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(screen.getString(R.string.app_dialog_message_location_open),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
    }
}
