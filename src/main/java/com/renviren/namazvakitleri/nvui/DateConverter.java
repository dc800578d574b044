/*
 * Converts dates both ways between the Gregorian calendar and a calendar whose months one to six
 * have 31 days, seven to eleven have 30 and the last has 29, by counting days from a shared
 * starting day. For example, GregorianToHijri(1600, 3, 20) gives (979, 1, 1), and
 * HijriToGregorian(979, 1, 1) gives back (1600, 3, 20).
 */
package com.renviren.namazvakitleri.nvui;

public class DateConverter {
    public static int[] HijriToGregorian(int hYear, int hMonth, int hDay) {
        int i;

        int[] gMonthDays = {31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
        int[] hMonthDays = {31, 31, 31, 31, 31, 31, 30, 30, 30, 30, 30, 29};

        hYear -= 979;
        hMonth--;
        hDay--;

        // Adds eight leap days per full 33-year cycle plus one every four years inside the partial
        // cycle. For hYear 33 this gives 12045 + 8 + 0 = 12053.
        int hDays = hYear * 365 + (hYear / 33) * 8 + ((hYear % 33) + 3) / 4;
        for (i = 0; i < hMonth; ++i)
            hDays += hMonthDays[i];

        hDays += hDay;

        int gDays = hDays + 79;
        int gYear = 1600 + 400 * (gDays / 146097); /* 146097 = 365*400 + 400/4 - 400/100 + 400/400 */
        gDays = gDays % 146097;

        boolean leap = true;
        // The first century of each 400-year block has 36525 days and the later ones 36524. The
        // decrement and increment shift the count so that four-year blocks after each later
        // century's non-leap first year line up again.
        if (gDays >= 36525) /* 36525 = 365*100 + 100/4 */ {
            gDays--;
            gYear += 100 * (gDays / 36524); /* 36524 = 365*100 + 100/4 - 100/100 */
            gDays = gDays % 36524;

            if (gDays >= 365)
                gDays++;
            else
                leap = false;
        }

        gYear += 4 * (gDays / 1461); /* 1461 = 365*4 + 4/4 */
        gDays %= 1461;

        if (gDays >= 366) {
            leap = false;

            gDays--;
            gYear += gDays / 365;
            gDays = gDays % 365;
        }

        for (i = 0; gDays >= gMonthDays[i] + ((i == 1 && leap) ? 1 : 0); i++)
            gDays -= gMonthDays[i] + ((i == 1 && leap) ? 1 : 0);

        int gMonth = i + 1;
        int gDay = gDays + 1;

        return new int[]{gYear, gMonth, gDay};
    }

    public static int[] GregorianToHijri(int gYear, int gMonth, int gDay) {
        int i;
        int[] gMonthDays = {31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
        int[] hMonthDays = {31, 31, 31, 31, 31, 31, 30, 30, 30, 30, 30, 29};

        gYear -= 1600;
        gMonth--;
        gDay--;


        // gYear is now counted from 1600, a multiple of 400, so the leap test below gives the same
        // answer as the test on the real year.
        int gDays = gYear * 365 + ((gYear + 3) / 4) - ((gYear + 99) / 100) + ((gYear + 399) / 400);

        // Add days of the preceding months
        for (i = 0; i < gMonth; ++i)
            gDays += gMonthDays[i];

        // Add 1 day for February if the date is past February in a leap year
        if (gMonth > 1 && ((gYear % 4 == 0 && gYear % 100 != 0) || (gYear % 400 == 0)))
            gDays++;

        gDays += gDay;
        gDays -= 79;
        int hYear = 979 + 33 * (gDays / 12053); /* 12053 = 365*33 + 33/4 */
        gDays = gDays % 12053;

        hYear += 4 * (gDays / 1461); /* 1461 = 365*4 + 4/4 */
        gDays %= 1461;

        if (gDays >= 366) {
            gDays--;
            hYear += gDays / 365;
            gDays = gDays % 365;
        }

        // Capping i at 11 makes the last month take all remaining days.
        for (i = 0; i < 11 && gDays >= hMonthDays[i]; i++)
            gDays -= hMonthDays[i];
        int hMonth = i + 1;
        int hDay = gDays + 1;

        return new int[]{hYear, hMonth, hDay};
    }
}
