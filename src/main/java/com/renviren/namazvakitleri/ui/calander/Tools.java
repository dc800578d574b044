package com.renviren.namazvakitleri.ui.calander;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Date helpers of the day strip.
 */
public class Tools {

    /**
     * Today as "dd-MM-yyyy". With estimate (after midnight but before imsak) the prayer day is
     * still the previous one, so yesterday is returned.
     */
    public static String getFormattedDateToday(boolean estimate) {
        Calendar calendar = Calendar.getInstance();
        if (estimate) {
            calendar.add(Calendar.DATE, -1);
        }
        return new SimpleDateFormat(CalendarView.DATE_FORMAT, Locale.getDefault()).format(calendar.getTime());
    }
}
