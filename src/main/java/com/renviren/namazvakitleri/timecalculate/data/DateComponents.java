package com.renviren.namazvakitleri.timecalculate.data;

import java.util.Date;

/**
 * A calendar day (month 1-12) in the device's time zone, read by the adhan library.
 */
public class DateComponents {
    public final int year;
    public final int month;
    public final int day;

    private DateComponents(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public static DateComponents from(Date date) {
        com.batoulapps.adhan.data.DateComponents components = com.batoulapps.adhan.data.DateComponents.from(date);
        return new DateComponents(components.year, components.month, components.day);
    }
}
