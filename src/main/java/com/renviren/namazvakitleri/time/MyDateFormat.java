package com.renviren.namazvakitleri.time;

/**
 * The difference of two instants as made by DateRegulative.getDifference: whole years, months
 * (30 days) and days, then hours (0-23), minutes and seconds. When the first instant is earlier
 * the day part is negative and the time part is what is left up to the next day, so a time that
 * has passed today reads as how long until it comes again.
 */
public class MyDateFormat {
    private final int sYear;
    private final int sMonth;
    private final int sDay;
    private final int sHour;
    private final int sMinute;
    private final int sSecond;

    MyDateFormat(int sYear, int sMonth, int sDay, int sHour, int sMinute, int sSecond) {
        this.sYear = sYear;
        this.sMonth = sMonth;
        this.sDay = sDay;
        this.sHour = sHour;
        this.sMinute = sMinute;
        this.sSecond = sSecond;
    }

    public int getsYear() {
        return sYear;
    }

    public int getsMonth() {
        return sMonth;
    }

    public int getsDay() {
        return sDay;
    }

    public int getsHour() {
        return sHour;
    }

    public int getsMinute() {
        return sMinute;
    }

    public int getsSecond() {
        return sSecond;
    }
}
