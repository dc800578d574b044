package com.renviren.namazvakitleri.time;

import java.util.Locale;

/**
 * Splits the difference of two instants for the countdowns and alarms. Callers pass the target
 * first and "now" second, so a target later today gives no day part and a positive time part.
 */
public class DateRegulative {
    private static final long SECONDS_OF_DAY = 24 * 60 * 60;

    private static DateRegulative instance;

    public static synchronized DateRegulative getInstance() {
        if (instance == null) {
            instance = new DateRegulative();
        }
        return instance;
    }

    /**
     * first - second, rounded down to whole seconds. Days are counted with floor division, so a
     * target of 05:00 with now at 23:00 gives day -1 and 06:00:00; years and months are taken
     * from the days as 365 and 30 days.
     */
    public MyDateFormat getDifference(long first, long second) {
        long seconds = Math.floorDiv(first - second, 1000L);
        long days = Math.floorDiv(seconds, SECONDS_OF_DAY);
        int rest = (int) Math.floorMod(seconds, SECONDS_OF_DAY);

        int years = (int) (days / 365);
        int months = (int) (days % 365 / 30);
        int day = (int) (days % 365 % 30);

        return new MyDateFormat(years, months, day, rest / 3600, rest % 3600 / 60, rest % 60);
    }

    /**
     * "HH:mm:ss" of the time part, two digits each (the day part is left out), e.g. "01:49:40".
     */
    public String getStringFormat(MyDateFormat myDateFormat) {
        return String.format(Locale.US, "%02d:%02d:%02d", myDateFormat.getsHour(),
                myDateFormat.getsMinute(), myDateFormat.getsSecond());
    }
}
