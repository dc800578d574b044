package com.renviren.namazvakitleri.time;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * What the countdowns, alarm offsets and "next time" scans take from
 * DateRegulative.getDifference(target, now): a target still ahead within a day has no day, month or
 * year part; one that has passed (or lies more than a day ahead) has one, and the text is the time
 * part as "HH:mm:ss".
 */
public class DateRegulativeTest {

    private static long at(int year, int month, int day, int hour, int minute, int second) {
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("Europe/Istanbul"));
        c.clear();
        c.set(year, month, day, hour, minute, second);
        return c.getTimeInMillis();
    }

    /** The callers' way: both put on the same lenient day (year 0, month 0, day 0), only the clock differs. */
    private static long clock(int hour, int minute, int second) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.YEAR, 0);
        c.set(Calendar.MONTH, 0);
        c.set(Calendar.DAY_OF_MONTH, 0);
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, minute);
        c.set(Calendar.SECOND, second);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    private static void assertToday(String text, MyDateFormat d) {
        assertEquals(0, d.getsYear());
        assertEquals(0, d.getsMonth());
        assertEquals(0, d.getsDay());
        assertEquals(text, DateRegulative.getInstance().getStringFormat(d));
    }

    @Test
    public void aTimeStillAheadTodayHasNoDayPartAndReadsAsHoursMinutesSeconds() {
        DateRegulative r = DateRegulative.getInstance();
        assertToday("02:05:09", r.getDifference(clock(13, 5, 0), clock(10, 59, 51)));
        // the next prayer after midnight, the day and the month changing on the way (VaktindeActivity)
        assertToday("00:45:00", r.getDifference(at(2024, Calendar.FEBRUARY, 1, 0, 15, 0), at(2024, Calendar.JANUARY, 31, 23, 30, 0)));
        assertToday("06:38:30", r.getDifference(at(2025, Calendar.JANUARY, 1, 6, 38, 0), at(2024, Calendar.DECEMBER, 31, 23, 59, 30)));
    }

    @Test
    public void aPassedTimeHasADayPartAndReadsAsTheWaitUntilItComesAgain() {
        DateRegulative r = DateRegulative.getInstance();
        // Isha at 18:30 seen at 20:00: not the next one today
        MyDateFormat passed = r.getDifference(clock(18, 30, 0), clock(20, 0, 0));
        assertNotEquals(0, passed.getsDay());
        assertEquals("22:30:00", r.getStringFormat(passed));
        // the reminder 10 minutes before a time of 00:05 falls at 23:55 the day before (VakitUpdateNew)
        assertEquals("23:55:00", r.getStringFormat(r.getDifference(clock(0, 5, 0), clock(0, 10, 0))));
        // more than a day ahead, across a month's end: a day part, so not "later today"
        MyDateFormat tomorrow = r.getDifference(at(2025, Calendar.MARCH, 1, 11, 30, 0), at(2025, Calendar.FEBRUARY, 28, 10, 0, 0));
        assertEquals(1, tomorrow.getsDay());
        assertEquals("01:30:00", r.getStringFormat(tomorrow));
    }
}
