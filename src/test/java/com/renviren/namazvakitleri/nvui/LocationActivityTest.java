/*
 * Checks the location setup screen built after a known last fix, through to the stored settings
 * once the user confirms. setUp starts ContentServer and grants fine location before every test.
 * openAt sets the fix before building the screen. confirm clicks the confirm button, waits for the
 * screen to finish and expects the main screen next, after which stored and storedInt read the
 * saved keys. The cases are a place the location API knows, one it answers 404 for, and a place
 * picked on MapActivity and returned as an activity result.
 */
package com.renviren.namazvakitleri.nvui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.mancj.materialsearchbar.MaterialSearchBar;
import com.pixplicity.easyprefs.library.Prefs;
import com.renviren.contentserver.ContentServer;
import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.StartFlow;
import com.renviren.namazvakitleri.activity.MainActivity;
import com.renviren.namazvakitleri.constants.Constants;
import com.renviren.namazvakitleri.data.SettingDB;
import com.renviren.namazvakitleri.fragment.Strings;
import com.renviren.namazvakitleri.location.MapActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/** The location setup from the device's position, the location API and the map side trip. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StartFlow.Places.class)
public class LocationActivityTest {

    @Before
    public void setUp() {
        ContentServer.start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /**
     * The fix is set before setup, so the screen already has it while it is being created.
     */
    private static LocationActivity openAt(double latitude, double longitude) {
        StartFlow.lastFixAt(latitude, longitude);
        return Robolectric.buildActivity(LocationActivity.class).setup().get();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static void confirm(LocationActivity screen) {
        screen.findViewById(R.id.buttonOnayla).performClick();
        // The screen finishes only after its work completes, so the test polls for it instead of
        // checking once.
        assertTrue(StartFlow.waitUntil(screen::isFinishing));
        assertEquals(MainActivity.class.getName(), StartFlow.nextScreen().getComponent().getClassName());
    }

    /**
     * Defaults of "-" and -1 make a missing key fail the string and int checks instead of matching
     * an expected value.
     */
    private static String stored(String key) {
        return SettingDB.getInstance(RuntimeEnvironment.getApplication()).getSetting(key, "-").getValue_str();
    }

    private static int storedInt(String key) {
        return SettingDB.getInstance(RuntimeEnvironment.getApplication()).getSetting(key, -1).getValue_int();
    }

    @Test
    public void aPlaceTheApiKnowsIsStoredWithItsNamesAndTheMainScreenOpens() {
        LocationActivity screen = openAt(41.0186, 28.9497);
        // The displayed line is district, province and country, and method_one is shown for a
        // place the API knows.
        assertEquals("Fatih, İstanbul, Türkiye", text(screen, R.id.locationText));
        assertEquals(screen.getString(R.string.method_one), text(screen, R.id.methodText));
        // Tapping Shafi stores mezhep 2 in Prefs straight away, before confirming.
        screen.findViewById(R.id.shafiMezhep).performClick();
        assertEquals(2, Prefs.getInt(Strings.prefMezhep, 0));
        confirm(screen);

        // A known place enables the API path, marks the setup complete and stores the city and
        // district with time data containing a vakitler field. prefKonum keeps only district and
        // province, and the prayer method is 1.
        assertEquals(0, storedInt("firstOpen"));
        assertEquals(1, storedInt(Constants.DB_DIYANET_API_ENABLE));
        assertEquals(1, storedInt(Constants.DB_DIYANET_API_SETUP_COMPLETE));
        assertEquals("İstanbul", stored(Constants.DB_DIYANET_API_CITY));
        assertEquals("Fatih", stored(Constants.DB_DIYANET_API_DISTRICT));
        assertTrue(stored(Constants.DB_DIYANET_API_TIME_DATA).contains("\"vakitler\""));
        assertEquals("Fatih, İstanbul", Prefs.getString(Strings.prefKonum));
        assertEquals(41.0186, Prefs.getDouble(Strings.prefLatitude), 1e-9);
        assertEquals(1, Prefs.getInt(Strings.prefPrayerMethod, 0));
    }

    @Test
    public void farFromEveryKnownPlaceTheApiSays404AndTheCoordinatesAloneAreUsed() {
        // With no API match, method_two is shown. Confirming stores USE_LAT_LONG 1 and API_ENABLE
        // 0, the country, and the latitude as the string 48.8566.
        LocationActivity screen = openAt(48.8566, 2.3522);
        assertEquals("Paris, Île-de-France, Fransa", text(screen, R.id.locationText));
        assertEquals(screen.getString(R.string.method_two), text(screen, R.id.methodText));
        confirm(screen);

        assertEquals(0, storedInt(Constants.DB_DIYANET_API_ENABLE));
        assertEquals(1, storedInt(Constants.DB_DIYANET_API_USE_LAT_LONG));
        assertEquals(1, storedInt(Constants.DB_DIYANET_API_SETUP_COMPLETE));
        assertEquals("Fransa", stored(Constants.DB_DIYANET_API_COUNTRY));
        assertEquals("48.8566", stored(Constants.DB_DIYANET_API_LAT));
        assertEquals("Paris, Île-de-France", Prefs.getString(Strings.prefKonum));
        assertEquals(2.3522, Prefs.getDouble(Strings.prefLongitude), 1e-9);
    }

    @Test
    public void aPlaceFoundOnTheMapComesBackAndIsTheOneStored() {
        LocationActivity screen = openAt(48.8566, 2.3522);
        // Change location starts MapActivity for a result with request code 22. The test then
        // builds that picker itself from the same intent.
        screen.findViewById(R.id.changeLocation).performClick();
        ShadowActivity.IntentForResult map = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(MapActivity.class.getName(), map.intent.getComponent().getClassName());
        assertEquals(22, map.requestCode);

        MapActivity picker = Robolectric.buildActivity(MapActivity.class, map.intent).setup().get();
        TextView line = picker.findViewById(R.id.tv_display_marker_location);
        // The picker first resolves the passed Paris coordinates to the same line. A search for
        // Ankara then moves it to Çankaya.
        assertTrue(StartFlow.waitUntil(() -> line.getText().toString().equals("Paris, Île-de-France, Fransa")));
        // The search field is the search bar's first child. IME_ACTION_SEARCH starts the lookup as
        // the keyboard's search key would.
        EditText search = (EditText) ((MaterialSearchBar) picker.findViewById(R.id.searchBar)).getChildAt(0);
        search.setText("Ankara");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(StartFlow.waitUntil(() -> line.getText().toString().equals("Çankaya, Ankara, Türkiye")));
        picker.findViewById(R.id.submit_location_button).performClick();
        assertTrue(picker.isFinishing());

        // receiveResult delivers the picker's result code and intent to the setup screen's
        // onActivityResult.
        shadowOf(screen).receiveResult(map.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // The returned place replaces Paris and switches the method to method_one. After
        // confirming, its district, prefKonum and latitude 39.9179 are the values stored.
        assertEquals("Çankaya, Ankara, Türkiye", text(screen, R.id.locationText));
        assertEquals(screen.getString(R.string.method_one), text(screen, R.id.methodText));
        confirm(screen);
        assertEquals("Çankaya", stored(Constants.DB_DIYANET_API_DISTRICT));
        assertEquals("Çankaya, Ankara", Prefs.getString(Strings.prefKonum));
        assertEquals(39.9179, Prefs.getDouble(Strings.prefLatitude), 1e-9);
    }
}
