/*
 * Walks PermScreen from MainActivity's redirect through its three switches, each backed by a
 * different platform mechanism. Notifications use a runtime permission request, power uses a
 * battery-optimization exemption intent, and on-tap uses the overlay settings activity started for
 * result. Each grant is made in the matching Robolectric shadow and then fed back (a permission
 * result, a pause/resume, an activity result) before the switch is read. OK shows a toast and
 * stays until all three are checked, then finishes and queues MainActivity. The other tests cover
 * the manufacturer-only editor row and a notification flag left in Prefs.
 */
package com.renviren.namazvakitleri.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import com.pixplicity.easyprefs.library.Prefs;
import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.StartFlow;
import com.renviren.namazvakitleri.fragment.Strings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The permission screen MainActivity sends to, its switches, and the Xiaomi editor row. */
@RunWith(RobolectricTestRunner.class)
public class PermScreenTest {

    /**
     * The shadows record started activities and granted permissions on the application, and the
     * PowerManager shadow is obtained from it.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void okLeadsOnOnlyOnceTheSwitchesHaveGotTheThreePermissions() {
        Prefs.putDouble(Strings.prefLatitude, 41.0186);
        Prefs.putDouble(Strings.prefLongitude, 28.9497);
        Prefs.putString(Strings.prefKonum, "Fatih, İstanbul");
        // No permission flags are stored, so MainActivity redirects. The intent it queued is
        // reused to build PermScreen.
        Robolectric.buildActivity(MainActivity.class).setup();
        Intent started = StartFlow.nextScreen();
        assertEquals(PermScreen.class.getName(), started.getComponent().getClassName());
        ActivityController<PermScreen> controller = Robolectric.buildActivity(PermScreen.class, started).setup();
        PermScreen screen = controller.get();
        // The editor row stays hidden unless the manufacturer matches.
        assertEquals(View.GONE, screen.findViewById(R.id.xiaomiFrame).getVisibility());
        screen.findViewById(R.id.btn_okey).performClick();
        // The toast shows up asynchronously, so waitUntil polls for its text instead of reading it
        // right after the click.
        assertTrue(StartFlow.waitUntil(() -> "Gerekli izinleri vermelisiniz.".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(screen.isFinishing());

        Switch notifications = screen.findViewById(R.id.sw_bildirim);
        notifications.performClick();
        // Robolectric does not call back on its own. The permission is granted in the shadow and
        // the result is delivered by hand with the recorded request code.
        ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, asked.requestedPermissions[0]);
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue(notifications.isChecked());

        Switch power = screen.findViewById(R.id.sw_power);
        power.performClick();
        // The exemption request carries this package as a package: URI.
        Intent exemption = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, exemption.getAction());
        assertEquals("package:" + app.getPackageName(), exemption.getDataString());
        shadowOf((PowerManager) app.getSystemService(Context.POWER_SERVICE)).setIgnoringBatteryOptimizations(app.getPackageName(), true);
        // The pause/resume cycle stands for the user returning from settings; the switch is
        // checked only afterwards.
        controller.pause().resume();
        assertTrue(power.isChecked());

        Switch onTap = screen.findViewById(R.id.sw_ontap);
        onTap.performClick();
        // The overlay page is started for a result with request code 101, which receiveResult
        // below answers.
        ShadowActivity.IntentForResult overlay = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, overlay.intent.getAction());
        assertEquals(101, overlay.requestCode);
        // Idling 750 ms of main-looper time lets the queued help screen be started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(750));
        Intent help = StartFlow.nextScreen();
        assertEquals(PermissionDislayActivity.class.getName(), help.getComponent().getClassName());
        // The help screen is built from the queued intent to check that its description names the
        // setting to turn on.
        TextView desc = Robolectric.buildActivity(PermissionDislayActivity.class, help).setup().get().findViewById(R.id.descPerm);
        assertTrue(desc.getText().toString().contains("Diğer uygulamaların üzerinde göster"));
        // canDrawOverlays must already be true when the result arrives, or the switch is not
        // asserted checked.
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(screen).receiveResult(overlay.intent, Activity.RESULT_OK, null);
        assertTrue(onTap.isChecked());

        screen.findViewById(R.id.btn_okey).performClick();
        // Finishing also happens asynchronously, so waitUntil polls isFinishing before
        // MainActivity is read as the next screen.
        assertTrue(StartFlow.waitUntil(screen::isFinishing));
        assertEquals(MainActivity.class.getName(), StartFlow.nextScreen().getComponent().getClassName());
    }

    @Test
    public void onAXiaomiTheEditorRowOpensMiuisEditorAndTheHelpScreenOverIt() {
        // The manufacturer is set before building, so the editor row is visible.
        ShadowBuild.setManufacturer("Xiaomi");
        PermScreen screen = Robolectric.buildActivity(PermScreen.class).setup().get();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.xiaomiFrame).getVisibility());
        assertFalse(Prefs.getBoolean(Strings.prefXiaomiPerm, false));
        // The click starts an explicit intent to the editor activity with this package in
        // extra_pkgname. It stores prefXiaomiPerm true at once, with no result awaited.
        screen.findViewById(R.id.sw_xiaomi).performClick();
        Intent editor = shadowOf(app).getNextStartedActivity();
        assertEquals("miui.intent.action.APP_PERM_EDITOR", editor.getAction());
        assertEquals("com.miui.permcenter.permissions.PermissionsEditorActivity", editor.getComponent().getClassName());
        assertEquals(app.getPackageName(), editor.getStringExtra("extra_pkgname"));
        assertTrue(Prefs.getBoolean(Strings.prefXiaomiPerm, false));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(750));
        // After idling, follow builds the help activity that was queued over the editor; its close
        // view finishes it.
        XiaomiPermissionDisplayActivity help = StartFlow.follow(XiaomiPermissionDisplayActivity.class);
        assertTrue(((TextView) help.findViewById(R.id.descPerm)).getText().toString().contains("Kilit ekranında göster"));
        help.findViewById(R.id.close).performClick();
        assertTrue(help.isFinishing());
    }

    @Test
    public void aNotificationFlagStoredEarlierDoesNotLetTheUserOnOnceThePermissionIsWithdrawn() {
        // Power and overlay are granted through shadows, but notifications only through the stored
        // flag. The switch stays off and OK refuses, so the platform's permission state decides,
        // not Prefs.
        Prefs.putBoolean(Strings.prefNotifPerm, true);
        shadowOf((PowerManager) app.getSystemService(Context.POWER_SERVICE)).setIgnoringBatteryOptimizations(app.getPackageName(), true);
        ShadowSettings.setCanDrawOverlays(true);
        PermScreen screen = Robolectric.buildActivity(PermScreen.class).setup().get();
        assertFalse(((Switch) screen.findViewById(R.id.sw_bildirim)).isChecked());
        screen.findViewById(R.id.btn_okey).performClick();
        assertTrue(StartFlow.waitUntil(() -> "Gerekli izinleri vermelisiniz.".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(screen.isFinishing());
    }
}
