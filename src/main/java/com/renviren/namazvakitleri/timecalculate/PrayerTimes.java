/*
 * Wraps the adhan library's prayer-time calculation. The constructor converts the app's
 * coordinates, day and parameters into the library's types and computes that day's times once.
 * Each getter then hands back the matching library field unchanged.
 */
package com.renviren.namazvakitleri.timecalculate;

import com.renviren.namazvakitleri.timecalculate.data.DateComponents;

import java.util.Date;

/**
 * The six times of one day at one place, computed by the adhan library.
 */
public class PrayerTimes {
    private final com.batoulapps.adhan.PrayerTimes prayerTimes;

    public PrayerTimes(Coordinates coordinates, DateComponents date, CalculationParameters params) {
        com.batoulapps.adhan.CalculationParameters parameters = params.parameters;
        // This writes the madhab into the library parameters object that `params` holds, changing
        // it in place, so that object keeps whichever madhab was copied last. Any madhab other
        // than HANAFI counts as SHAFI.
        parameters.madhab = params.madhab == Madhab.HANAFI
                ? com.batoulapps.adhan.Madhab.HANAFI : com.batoulapps.adhan.Madhab.SHAFI;
        // The library computes all six times here, once, from the converted coordinates and the
        // year, month and day.
        prayerTimes = new com.batoulapps.adhan.PrayerTimes(
                new com.batoulapps.adhan.Coordinates(coordinates.latitude, coordinates.longitude),
                new com.batoulapps.adhan.data.DateComponents(date.year, date.month, date.day),
                parameters);
    }

    public Date getFajr() {
        return prayerTimes.fajr;
    }

    public Date getSunrise() {
        return prayerTimes.sunrise;
    }

    public Date getDhuhr() {
        return prayerTimes.dhuhr;
    }

    public Date getAsr() {
        return prayerTimes.asr;
    }

    public Date getMaghrib() {
        return prayerTimes.maghrib;
    }

    public Date getIsha() {
        return prayerTimes.isha;
    }
}
