/*
 * Exercises the manual location setup, where a country, city and district are chosen from
 * spinners. setUp starts ContentServer and keeps the SettingDB instance for the stored checks. The
 * spinners fill after setup returns, so items reads a spinner's entries and pick selects one by
 * its text and waits until the selection holds. One test confirms a district from the served
 * lists. The other seeds a cached list in SettingDB and checks that an empty or unknown choice is
 * refused and nothing is stored.
 */
package com.renviren.namazvakitleri.nvui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.Spinner;

import com.pixplicity.easyprefs.library.Prefs;
import com.renviren.contentserver.ContentServer;
import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.StartFlow;
import com.renviren.namazvakitleri.activity.MainActivity;
import com.renviren.namazvakitleri.constants.Constants;
import com.renviren.namazvakitleri.data.SettingDB;
import com.renviren.namazvakitleri.fragment.Strings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The location setup from the country, city and district lists. */
@RunWith(RobolectricTestRunner.class)
public class ManuelLocationActivityTest {

    private SettingDB db;

    @Before
    public void setUp() {
        ContentServer.start();
        db = SettingDB.getInstance(RuntimeEnvironment.getApplication());
    }

    private static List<Object> items(Spinner spinner) {
        List<Object> items = new ArrayList<>();
        // Reads every adapter position in order, so the list compares directly with the expected
        // display order.
        for (int i = 0; i < spinner.getCount(); i++) items.add(spinner.getItemAtPosition(i));
        return items;
    }

    private static void pick(Spinner spinner, String item) {
        // indexOf needs the exact displayed text, so the item must be in the list. The wait covers
        // the selection being applied later.
        spinner.setSelection(items(spinner).indexOf(item));
        StartFlow.waitUntil(() -> item.equals(spinner.getSelectedItem()));
    }

    @Test
    public void theListsComeFromTheServerAndTheConfirmedDistrictIsStored() {
        ManuelLocationActivity screen = Robolectric.buildActivity(ManuelLocationActivity.class).setup().get();
        Spinner countries = screen.findViewById(R.id.countrySpinner);
        Spinner cities = screen.findViewById(R.id.citySpinner);
        Spinner districts = screen.findViewById(R.id.districtSpinner);
        // The first city, İstanbul, is the one selected, so the districts listed are Fatih and
        // Üsküdar.
        StartFlow.waitUntil(() -> districts.getCount() > 0);
        assertEquals(List.of("Türkiye"), items(countries));
        assertEquals(List.of("İstanbul", "Ankara", "İzmir", "Konya", "Bursa"), items(cities));
        assertEquals(List.of("Fatih", "Üsküdar"), items(districts));
        pick(districts, "Üsküdar");
        screen.findViewById(R.id.confirmButton).performClick();
        assertTrue(StartFlow.waitUntil(screen::isFinishing));
        assertEquals(MainActivity.class.getName(), StartFlow.nextScreen().getComponent().getClassName());

        // The list route stores USE_LAT_LONG 0, a completed setup and the chosen district. ID_JSON
        // keeps the fetched list beyond the chosen city: it contains Konak, which is not among
        // İstanbul's two districts.
        assertEquals(0, db.getSetting(Constants.DB_DIYANET_API_USE_LAT_LONG, -1).getValue_int());
        assertEquals(1, db.getSetting(Constants.DB_DIYANET_API_SETUP_COMPLETE, -1).getValue_int());
        assertEquals("Üsküdar", db.getSetting(Constants.DB_DIYANET_API_DISTRICT, "").getValue_str());
        assertTrue(db.getSetting(Constants.DB_DIYANET_API_ID_JSON, "").getValue_str().contains("Konak"));
        assertEquals("Üsküdar, İstanbul", Prefs.getString(Strings.prefKonum));
        // prefKonum is district then city, and the longitude 29.016 comes with the chosen
        // district.
        assertEquals(29.016, Prefs.getDouble(Strings.prefLongitude), 1e-9);
    }

    @Test
    public void anEmptySelectionOrADistrictTheApiDoesNotKnowIsRefused() {
        // a cached list with a country without cities, and a city whose district the API lacks
        db.duzenle(Constants.DB_DIYANET_API_ID_JSON,
                "{\"Türkiye\":{},\"Yurt dışı\":{\"Atlantis\":{\"Merkez\":{\"id\":9999,\"lat\":31.0,\"lng\":-24.0}}}}");
        // The screen reads the seeded list, so the country spinner shows its two entries: Türkiye
        // with no cities, and Yurt dışı with one city, Atlantis, and one district, Merkez.
        ManuelLocationActivity screen = Robolectric.buildActivity(ManuelLocationActivity.class).setup().get();
        Spinner countries = screen.findViewById(R.id.countrySpinner);
        StartFlow.waitUntil(() -> countries.getCount() == 2);
        // Türkiye is selected and has no cities, so confirming with empty city and district lists
        // gives the completion toast.
        screen.findViewById(R.id.confirmButton).performClick();
        assertTrue(StartFlow.waitUntil(() -> "Lütfen seçimleri eksiksiz yapınız.".equals(ShadowToast.getTextOfLatestToast())));

        // Choosing Yurt dışı fills Atlantis and Merkez. Confirming that district gets a toast
        // starting "API'ye erişilemedi".
        pick(countries, "Yurt dışı");
        StartFlow.waitUntil(() -> "Merkez".equals(((Spinner) screen.findViewById(R.id.districtSpinner)).getSelectedItem()));
        screen.findViewById(R.id.confirmButton).performClick();
        assertTrue(StartFlow.waitUntil(() -> ShadowToast.getTextOfLatestToast().startsWith("API'ye erişilemedi")));

        // Both refusals leave the screen open, start nothing, store no completed setup and leave
        // prefKonum unset.
        assertFalse(screen.isFinishing());
        assertNull(StartFlow.nextScreen());
        assertEquals(0, db.getSetting(Constants.DB_DIYANET_API_SETUP_COMPLETE, 0).getValue_int());
        assertNull(Prefs.getString(Strings.prefKonum, null));
    }
}
