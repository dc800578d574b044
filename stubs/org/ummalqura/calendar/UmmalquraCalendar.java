// Stand-in for org.ummalqura.calendar.UmmalquraCalendar (not served under this package): hands on to
// the served com.github.msarhan:ummalqura-calendar, which does the Umm al-Qura conversion.
package org.ummalqura.calendar;

public class UmmalquraCalendar extends com.github.msarhan.ummalqura.calendar.UmmalquraCalendar {

    public UmmalquraCalendar() {
        super();
    }
}
