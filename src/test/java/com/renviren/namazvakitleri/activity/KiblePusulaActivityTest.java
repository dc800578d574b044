/*
 * Exercises the qibla compass tile. The first test sets up permission, a GPS provider and an
 * orientation sensor. It then checks the angle passed in the intent, how that angle is displayed,
 * and how the heading text follows sensor events. The second test walks the tile's checks in order
 * on one MainActivity, building up state step by step: location permission, then connection, then
 * an enabled provider, and finally a sensor that cannot be listened to.
 */
package com.renviren.namazvakitleri.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.batoulapps.adhan.Coordinates;
import com.batoulapps.adhan.Qibla;
import com.pixplicity.easyprefs.library.Prefs;
import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.fragment.Strings;
import com.renviren.namazvakitleri.fragment.ToolTiles;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

/** The qibla compass from its tile. */
@RunWith(RobolectricTestRunner.class)
public class KiblePusulaActivityTest {

    @Test
    public void tileOpensTheCompassWithThePlacesAngleAndTheHeadingFollowsTheSensor() {
        Application app = RuntimeEnvironment.getApplication();
        // Permission and an enabled GPS provider are set before the tab opens, so the tap gets
        // past every check and returns an intent.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        Sensor orientation = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION);
        // The orientation sensor is added to the shadow SensorManager, so the screen's listener
        // can receive the events sent below.
        shadowOf(sensors).addSensor(orientation);

        MainActivity main = ToolTiles.openToolsTab();
        Intent intent = ToolTiles.tap(main, R.id.item1);
        // The expected angle is the Adhan library's qibla direction for the stored latitude and
        // longitude, rounded. A direction of 151.6 becomes 152 and is passed as the string "152".
        long angle = Math.round(new Qibla(new Coordinates(Prefs.getDouble(Strings.prefLatitude), Prefs.getDouble(Strings.prefLongitude))).direction);
        assertEquals(String.valueOf(angle), intent.getStringExtra("myTownKibleAcisi"));
        KiblePusulaActivity compass = ToolTiles.open(main, R.id.item1, KiblePusulaActivity.class);
        TextView heading = compass.findViewById(R.id.tvHeading);
        // The screen shows the same angle with one decimal, e.g. "152.0".
        assertEquals(angle + ".0", ((TextView) compass.findViewById(R.id.tv_kible_acisi)).getText().toString());
        // the help shown each time the compass opens
        assertEquals("Tamam", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.yes)).getText().toString());

        // A heading 40.4° short of the angle is shown rounded to whole degrees. For an angle of
        // 152, the value 111.6 reads "112.0", in black.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(orientation).setValues(new float[]{angle - 40.4f, 0, 0}).build());
        assertEquals((angle - 40) + ".0", heading.getText().toString());
        assertEquals(compass.getColor(R.color.black), heading.getCurrentTextColor());

        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(orientation).setValues(new float[]{angle + 0.3f, 0, 0}).build());
        // At 0.3° past the angle, the rounded heading equals it: 152.3 reads "152.0" and the text
        // turns colorGreen.
        assertEquals(angle + ".0", heading.getText().toString());
        assertEquals(compass.getColor(R.color.colorGreen), heading.getCurrentTextColor());
    }

    @Test
    public void tileAsksForPermissionThenConnectionThenALocationProviderAndTheCompassWarnsWithoutSensor() {
        Application app = RuntimeEnvironment.getApplication();
        LocationManager location = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // Both providers are off, so the provider check fails once permission and connection pass.
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(location).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        MainActivity main = ToolTiles.openToolsTab();

        // no permission: the explainer, whose yes asks the system; a refusal only warns
        assertNull(ToolTiles.tap(main, R.id.item1));
        // The explainer's yes button reads "Devam". Tapping it must ask the system for
        // ACCESS_FINE_LOCATION.
        TextView yes = ShadowDialog.getLatestDialog().findViewById(R.id.yes);
        assertEquals("Devam", yes.getText().toString());
        yes.performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, request.requestedPermissions[0]);
        // The denial is fed straight into onRequestPermissionsResult with the request's own code,
        // and only a toast follows.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(main.getString(R.string.app_dialog_message_location_open), ShadowToast.getTextOfLatestToast());

        // granted but offline: a warning and no screen
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current NetworkInfo is kept so the connection can be restored for the next step.
        NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        assertNull(ToolTiles.tap(main, R.id.item1));
        assertEquals(main.getString(R.string.toast_bengin_3), ShadowToast.getTextOfLatestToast());

        // online, both providers off: the prompt, whose yes opens the location settings
        shadowOf(cm).setActiveNetworkInfo(online);
        assertNull(ToolTiles.tap(main, R.id.item1));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The settings screen is read from the application's started activities after idling, and
        // is identified by its intent action.
        ToolTiles.idle();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());

        // network location alone is enough; a phone without an orientation sensor gets the alert
        shadowOf(location).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        // Forcing sensor listeners to fail makes registration fail, which the screen reports
        // through an AlertDialog with kible_pusulası_toast1. At this point NETWORK_PROVIDER is on
        // and GPS is still off.
        shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE)).setForceListenersToFail(true);
        ToolTiles.open(main, R.id.item1, KiblePusulaActivity.class);
        assertEquals(app.getString(R.string.kible_pusulası_toast1),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }
}
