/*
 * Stores one Kaza per HangiNamaz value, in reverse enum order, and reads all back through
 * tumKayitlar. The index i gets the date "0" + (i + 1) + ".03.2024", so index 2 stores 03.03.2024.
 * The read list must equal enum order, which is both the reverse of insertion order and ascending
 * date order. Every prayer and date must come back unchanged.
 */
package com.renviren.namazvakitleri.data;

import static org.junit.Assert.assertEquals;

import com.renviren.namazvakitleri.entity.Kaza;
import com.renviren.namazvakitleri.enums.HangiNamaz;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Every prayer a missed prayer is stored under comes back as the same prayer. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {

    @Test
    public void eachPrayerOfAKazaRoundTripsThroughTheDatabase() {
        Database db = Database.getInstance(RuntimeEnvironment.getApplication());
        HangiNamaz[] all = HangiNamaz.values();
        for (int i = all.length - 1; i >= 0; i--) {
            db.kayitEkle(new Kaza(all[i], "0" + (i + 1) + ".03.2024"));
        }
        List<Kaza> read = db.tumKayitlar();
        // One record per value, so no value is lost or stored twice.
        assertEquals(all.length, read.size());
        for (int i = 0; i < all.length; i++) {
            assertEquals(all[i], read.get(i).getHangiNamaz());
            assertEquals("0" + (i + 1) + ".03.2024", read.get(i).getDate());
        }
    }
}
