/*
 * Checks the home tab of MainActivity against times recomputed here with the same PrayerTimes
 * library and Fatih's coordinates. MainScreen.start opens the activity. The chosen day is read
 * back from the week strip's header, and the countdown is checked against the index stored under
 * prefSonrakiVakit. The remaining tests follow the countdown across Dhuhr, tap a day a week ahead,
 * and click the header controls, then check which screen was started next.
 */
package com.renviren.namazvakitleri.nvui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pixplicity.easyprefs.library.Prefs;
import com.renviren.namazvakitleri.PlaceClock;
import com.renviren.namazvakitleri.R;
import com.renviren.namazvakitleri.StartFlow;
import com.renviren.namazvakitleri.activity.MainActivity;
import com.renviren.namazvakitleri.activity.MainScreen;
import com.renviren.namazvakitleri.activity.PaywallScreenMulti;
import com.renviren.namazvakitleri.fragment.Strings;
import com.renviren.namazvakitleri.timecalculate.CalculationMethod;
import com.renviren.namazvakitleri.timecalculate.Coordinates;
import com.renviren.namazvakitleri.timecalculate.PrayerTimes;
import com.renviren.namazvakitleri.timecalculate.data.DateComponents;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/** Today's prayer times on the home tab. */
@RunWith(RobolectricTestRunner.class)
public class VakitlerNewFragmentTest {

    private static final int[] TIMES = {R.id.tv_imsak, R.id.tv_gunes, R.id.tv_oglen, R.id.tv_ikindi, R.id.tv_aksam, R.id.tv_yatsi};
    /**
     * Indexed by prefSonrakiVakit: the label names the time the countdown runs to, so index 2
     * reads "Öğle Vaktine" before Dhuhr and index 3 takes over once Dhuhr has come.
     */
    private static final String[] NEXT_LABELS = {"Yatsının Çıkmasına", "Sabahın Çıkmasına", "Öğle Vaktine",
            "Öğlenin Çıkmasına", "İkindinin Çıkmasına", "Akşamın Çıkmasına"};

    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    /**
     * Accepts "HH:mm" or "HH:mm:ss": "01:02:03" gives 3723 and "13:05" gives 47100.
     */
    private static int seconds(String hhmmss) {
        String[] p = hhmmss.split(":");
        return Integer.parseInt(p[0]) * 3600 + Integer.parseInt(p[1]) * 60 + (p.length > 2 ? Integer.parseInt(p[2]) : 0);
    }

    /** The six times the screen should show for a day, as the stored method computes them. */
    private static String[] expected(CalculationMethod method, Date day) {
        // These are the stored place's coordinates, so the result depends only on the method and
        // the day passed in.
        PrayerTimes t = new PrayerTimes(new Coordinates(41.0186, 28.9497), DateComponents.from(day), method.getParameters());
        Date[] six = {t.getFajr(), t.getSunrise(), t.getDhuhr(), t.getAsr(), t.getMaghrib(), t.getIsha()};
        String[] out = new String[6];
        for (int i = 0; i < 6; i++) out[i] = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(six[i]);
        return out;
    }

    /** The day the week strip shows as chosen (its header reads e.g. "16 December 2026, Wednesday"). */
    private static Date chosenDay(MainActivity main) throws Exception {
        View strip = main.findViewById(R.id.calander);
        String header = ((TextView) strip.findViewById(R.id.text)).getText().toString();
        // The header is parsed in the default locale; its time of day is midnight, which is enough
        // for the date-only comparisons made with it.
        return new SimpleDateFormat("d MMMM yyyy, EEEE", Locale.getDefault()).parse(header);
    }

    private static void assertShows(MainActivity main, String[] times) {
        for (int i = 0; i < 6; i++) assertEquals(times[i], text(main, TIMES[i]));
    }

    @Test
    public void homeShowsTheStoredPlacesSixTimesCountdownAndDates() throws Exception {
        MainActivity main = MainScreen.start(1, true);

        assertEquals("Fatih, İstanbul", text(main, R.id.lokasyon));
        String[] shown = expected(CalculationMethod.DIYANET, chosenDay(main));
        assertShows(main, shown);
        // Plain string comparison orders the times because "HH:mm" is zero-padded, so this checks
        // they rise through the day.
        for (int i = 1; i < 6; i++) assertTrue(shown[i - 1].compareTo(shown[i]) < 0);

        // the countdown runs to the next time, named under the ring
        int next = Integer.parseInt(Prefs.getString(Strings.prefSonrakiVakit));
        assertEquals(NEXT_LABELS[next], text(main, R.id.tv_kalan_text));
        int left = seconds(text(main, R.id.txtsaat) + ":" + text(main, R.id.txtdakika) + ":" + text(main, R.id.txtsaniye));
        int now = seconds(new SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(new Date()));
        // now + left should land on the next time, modulo a day: at 23:00:00 (82800) with 5 h left
        // (18000) and a next time of 04:00 (14400), 82800 + 18000 - 14400 = 86400, which floorMod
        // turns into 0.
        int off = Math.floorMod(now + left - seconds(shown[next]), 86400);
        // Allows 5 seconds either way: 86395 and up means up to 5 seconds short after the wrap.
        assertTrue("countdown " + left + " s to " + shown[next], off <= 5 || off >= 86395);
        // the ring shows the whole minutes left of the period
        ProgressBar ring = main.findViewById(R.id.circular_progress);
        assertFalse(ring.isIndeterminate());
        // The progress holds seconds rounded down to whole minutes: 3725 seconds left expects
        // 3720.
        assertEquals(left - left % 60, ring.getProgress());

        assertEquals(new SimpleDateFormat("dd MMMM yyyy", Locale.getDefault()).format(new Date()), text(main, R.id.guncel_takvim));
        // Passes for a two-digit day, a month name without digits and a year 1400 to 1499.
        assertTrue(text(main, R.id.hicri_takvim), text(main, R.id.hicri_takvim).matches("\\d\\d \\D+ 14\\d\\d"));
    }

    @Test
    public void whenTheNextTimeComesTheCountdownMovesOnToTheOneAfter() throws Exception {
        // Start(1, false) leaves the place unset unless it is put here; the last test shows that
        // without it the app goes to LocationActivity instead.
        Prefs.putString(Strings.prefKonum, "Fatih, İstanbul");
        try {
            // One minute before Dhuhr, so the label is at index 2; the finally block resets the
            // zone because this helper changes the default zone.
            PlaceClock.after(2, -1);
            MainActivity main = MainScreen.start(1, false);
            assertEquals(NEXT_LABELS[2], text(main, R.id.tv_kalan_text));

            // the clock reaches Dhuhr
            PlaceClock.after(2, 0);
            // The screen updates on its own tick, so the check waits for the label rather than
            // reading it at once.
            StartFlow.waitUntil(() -> NEXT_LABELS[3].equals(text(main, R.id.tv_kalan_text)));
            assertEquals(NEXT_LABELS[3], text(main, R.id.tv_kalan_text));
        } finally {
            TimeZone.setDefault(PlaceClock.ZONE);
        }
    }

    @Test
    public void tappingADayInTheWeekStripShowsThatDaysTimesByTheStoredMethod() throws Exception {
        // Started with 3, the expected times come from EGYPTIAN, whereas starting with 1 matches
        // DIYANET, so this shows the strip using the stored method.
        MainActivity main = MainScreen.start(3, true);
        RecyclerView strip = main.findViewById(R.id.re);
        int last = strip.getAdapter().getItemCount() - 1;
        // The last item has no view holder until it has been scrolled into view and laid out,
        // which the idle allows.
        strip.scrollToPosition(last);
        MainScreen.idle(100);
        strip.findViewHolderForAdapterPosition(last).itemView.performClick();
        MainScreen.idle(100);

        Calendar weekAhead = Calendar.getInstance();
        // One WEEK_OF_MONTH is seven days; the first 10 characters of Date.toString hold the
        // weekday, month and day, so time of day is ignored.
        weekAhead.add(Calendar.WEEK_OF_MONTH, 1);
        assertEquals(weekAhead.getTime().toString().substring(0, 10), chosenDay(main).toString().substring(0, 10));
        assertShows(main, expected(CalculationMethod.EGYPTIAN, weekAhead.getTime()));
    }

    @Test
    public void theHeaderOffersBothWaysToChangeThePlaceAndTheBannerPlaceOpensThePaywall() {
        MainActivity main = MainScreen.start(1, true);
        int[] choices = {R.id.yes, R.id.no};
        // Matched to choices by index: "yes" leads to LocationActivity and "no" to
        // ManuelLocationActivity.
        String[] screens = {LocationActivity.class.getName(), ManuelLocationActivity.class.getName()};
        for (int i = 0; i < 2; i++) {
            main.findViewById(R.id.iv_new_town).performClick();
            MainScreen.idle(100);
            // The dialog is found by its tag and is opened again each round, because choosing an
            // answer dismisses it.
            DialogFragment dialog = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("DialogFragments");
            dialog.requireView().findViewById(choices[i]).performClick();
            MainScreen.idle(100);
            assertEquals(screens[i], MainScreen.nextStarted());
        }

        main.findViewById(R.id.premLayout).performClick();
        assertEquals(PaywallScreenMulti.class.getName(), MainScreen.nextStarted());
    }

    @Test
    public void withNoStoredPlaceHomeSendsTheUserToFindOne() {
        MainScreen.start(1, false);
        assertEquals(LocationActivity.class.getName(), MainScreen.nextStarted());
    }
}
