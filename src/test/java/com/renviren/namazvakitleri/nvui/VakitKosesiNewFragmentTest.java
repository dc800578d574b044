/*
 * Checks the daily corner tab against daily picks stored in SettingDB and Prefs. picks() writes a
 * zero-based index for each list plus the day the picks belong to. The fragment shows those
 * entries when that day is today and chooses new ones otherwise. The entry for the ayet and hadis
 * lists also depends on the current period stored in Prefs. A third test follows the rate dialog,
 * whose stored answer decides whether it comes back.
 */
package com.renviren.namazvakitleri.nvui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.pixplicity.easyprefs.library.Prefs;
import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.activity.MainActivity;
import com.renviren.namazvakitleri.activity.MainScreen;
import com.renviren.namazvakitleri.activity.SettingDB;
import com.renviren.namazvakitleri.fragment.Strings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** The daily corner (ayet, hadis, ilmihal, names of the day), its share and rate. */
@RunWith(RobolectricTestRunner.class)
public class VakitKosesiNewFragmentTest {

    // the entry a period shows, by Prefs simdiki_vakit 0..5
    private static final String[] AYET = {"sabah", "gunes", "ogle", "ikindi", "aksam", "yatsi"};
    /**
     * Unlike AYET, the first three keys here differ, so the two arrays cannot be swapped even
     * though they share the same period index.
     */
    private static final String[] HADIS = {"imsak", "sabah", "oglen", "ikindi", "aksam", "yatsi"};

    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    /**
     * The stored indexes are zero-based while the texts count from one: hadis 1 shows "hadisi 2",
     * ilmihal 2 shows "başlığı 3", and an ayet of 1 shows "ayeti 2".
     */
    private static void picks(String day, int ayet) {
        SettingDB db = SettingDB.getInstance(RuntimeEnvironment.getApplication());
        db.duzenle("ayet", ayet);
        db.duzenle("hadis", 1);
        db.duzenle("ilmihal", 2);
        db.duzenle("kizErkekIsim", 2);
        Prefs.putString(Strings.prefGuncelTarih, day);
    }

    private static String today() {
        // Uses the same "dd MMMM yyyy" form as the value kept under prefGuncelTarih, so a stored
        // day equal to this string counts as today.
        return new SimpleDateFormat("dd MMMM yyyy", Locale.getDefault()).format(new Date());
    }

    @Test
    public void cornerShowsTheDaysPicksForTheCurrentPeriodAndSharesThem() {
        picks(today(), 1);
        // Setting prefRate beforehand keeps the rate dialog from opening; the third test shows the
        // dialog when it is left unset.
        Prefs.putBoolean(Strings.prefRate, true);
        MainActivity main = MainScreen.start(1, true);
        MainScreen.tab(main, R.id.vakit_kosesi);

        assertEquals("Vakit Köşesi", text(main, R.id.title));
        // The period is stored as a string 0..5 and picks the key from AYET and HADIS; period 4,
        // for instance, expects "Örnek aksam ayeti 2 (yer tutucu)".
        int period = Integer.parseInt(Prefs.getString(Strings.prefSimdikiVakit));
        assertEquals("Örnek " + AYET[period] + " ayeti 2 (yer tutucu)", text(main, R.id.tv_va_ayet));
        assertEquals("Örnek " + HADIS[period] + " hadisi 2 (yer tutucu)", text(main, R.id.tv_vh_hadis));
        assertEquals("Örnek ilmihal başlığı 3 (yer tutucu)", text(main, R.id.tv_ilmihal_baslik));
        assertEquals("Erkek ismi: Yusuf", text(main, R.id.tv_erkek_ismi));
        assertEquals("Kız ismi: Zeynep", text(main, R.id.tv_kiz_ismi));

        main.findViewById(R.id.iv_btn_send_2).performClick();
        // The share button starts a chooser; the actual send intent is nested inside it as
        // EXTRA_INTENT.
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text is the ayet joined to its source line with a newline.
        assertEquals(text(main, R.id.tv_va_ayet) + "\n" + text(main, R.id.tv_va_ayet_kim),
                share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void aNewDayPicksAgainFromTheLists() {
        // yesterday's pick points past the list's end; only a new pick shows anything
        picks("01 January 2000", 99);
        Prefs.putBoolean(Strings.prefRate, true);
        MainActivity main = MainScreen.start(1, true);
        MainScreen.tab(main, R.id.vakit_kosesi);

        // Opening the tab replaces the old day with today's, which shows the old picks were
        // dropped rather than reused.
        assertEquals(today(), Prefs.getString(Strings.prefGuncelTarih));
        assertTrue(text(main, R.id.tv_va_ayet).contains(" ayeti "));
    }

    @Test
    public void theRateQuestionComesUntilAnsweredEitherWay() {
        MainActivity main = MainScreen.start(1, true);
        MainScreen.tab(main, R.id.vakit_kosesi);
        Dialog ask = ShadowDialog.getLatestDialog();
        ask.findViewById(R.id.no).performClick();
        assertFalse(ask.isShowing());
        assertTrue(Prefs.getBoolean(Strings.prefRate, false));

        MainScreen.tab(main, R.id.home);
        MainScreen.tab(main, R.id.vakit_kosesi);
        // Returning to the tab after "no" opens no new dialog, so the latest dialog is still the
        // same instance.
        assertSame(ask, ShadowDialog.getLatestDialog());

        // "yes" stores the answer once the review flow is asked for, two seconds later
        Prefs.putBoolean(Strings.prefRate, false);
        MainScreen.tab(main, R.id.home);
        MainScreen.tab(main, R.id.vakit_kosesi);
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
        // Right after "yes", nothing is stored yet; the answer is written only after the
        // two-second delay the idle below lets pass.
        assertFalse(Prefs.getBoolean(Strings.prefRate, false));
        MainScreen.idle(2100);
        assertTrue(Prefs.getBoolean(Strings.prefRate, false));
    }
}
