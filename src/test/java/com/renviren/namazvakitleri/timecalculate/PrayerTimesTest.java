package com.renviren.namazvakitleri.timecalculate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.renviren.namazvakitleri.timecalculate.data.DateComponents;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/** The prayer-time rules the screens, alarms and widgets rest on. */
public class PrayerTimesTest {

    private static final TimeZone ISTANBUL = TimeZone.getTimeZone("Europe/Istanbul");
    private static final Coordinates FATIH = new Coordinates(41.0186, 28.9497);

    /** 21 June 2024, the midsummer day, in the device's zone (as DateComponents.from reads it). */
    private static DateComponents midsummer() {
        Calendar day = Calendar.getInstance();
        day.set(2024, Calendar.JUNE, 21, 12, 0, 0);
        return DateComponents.from(day.getTime());
    }

    private static PrayerTimes times(CalculationMethod method, Madhab madhab) {
        CalculationParameters params = method.getParameters();
        params.madhab = madhab;
        return new PrayerTimes(FATIH, midsummer(), params);
    }

    private static String local(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
        format.setTimeZone(ISTANBUL);
        return format.format(date);
    }

    @Test
    public void sixTimesOfIstanbulAtMidsummerComeInOrderWithinTheDayAtTheSunsHours() {
        PrayerTimes t = times(CalculationMethod.DIYANET, Madhab.SHAFI);
        Date[] six = {t.getFajr(), t.getSunrise(), t.getDhuhr(), t.getAsr(), t.getMaghrib(), t.getIsha()};
        for (int i = 0; i < six.length; i++) {
            assertTrue(local(six[i]), local(six[i]).startsWith("2024-06-21 "));
            if (i > 0) assertTrue(six[i - 1].before(six[i]));
        }
        // Istanbul at midsummer: sunrise about 05:33, noon about 13:06, sunset about 20:39 (UTC+3)
        assertBetween("05:25", "05:40", local(t.getSunrise()));
        assertBetween("13:00", "13:15", local(t.getDhuhr()));
        assertBetween("20:32", "20:47", local(t.getMaghrib()));
    }

    private static void assertBetween(String from, String to, String dateTime) {
        String hm = dateTime.substring(11);
        assertTrue(hm, hm.compareTo(from) >= 0 && hm.compareTo(to) <= 0);
    }

    @Test
    public void eachMethodsAnglesShowInFajrAndIsha() {
        PrayerTimes diyanet = times(CalculationMethod.DIYANET, Madhab.SHAFI);
        PrayerTimes mwl = times(CalculationMethod.MUSLIM_WORLD_LEAGUE, Madhab.SHAFI);
        PrayerTimes egyptian = times(CalculationMethod.EGYPTIAN, Madhab.SHAFI);
        // Diyanet and the Muslim World League both put Fajr at 18° and Isha at 17°
        assertEquals(local(mwl.getFajr()), local(diyanet.getFajr()));
        assertEquals(local(mwl.getIsha()), local(diyanet.getIsha()));
        // Egypt's 19.5° and 17.5° make Fajr earlier and Isha later
        assertTrue(egyptian.getFajr().getTime() < diyanet.getFajr().getTime() - 10 * 60000);
        assertTrue(egyptian.getIsha().getTime() > diyanet.getIsha().getTime());
        // Diyanet's safety minutes: Maghrib 7 minutes after the sunset that the others use
        assertEquals(7, Math.round((diyanet.getMaghrib().getTime() - egyptian.getMaghrib().getTime()) / 60000.0));
    }

    @Test
    public void hanafiAsrComesLaterThanShafiAndLeavesTheOtherTimes() {
        PrayerTimes shafi = times(CalculationMethod.DIYANET, Madhab.SHAFI);
        PrayerTimes hanafi = times(CalculationMethod.DIYANET, Madhab.HANAFI);
        // shadow twice the object's length comes about an hour after once its length at midsummer
        long later = hanafi.getAsr().getTime() - shafi.getAsr().getTime();
        assertTrue(String.valueOf(later), later > 45 * 60000 && later < 90 * 60000);
        assertEquals(local(shafi.getDhuhr()), local(hanafi.getDhuhr()));
        assertEquals(local(shafi.getMaghrib()), local(hanafi.getMaghrib()));
    }
}
