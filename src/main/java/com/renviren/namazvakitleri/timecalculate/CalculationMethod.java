package com.renviren.namazvakitleri.timecalculate;

/**
 * The calculation methods the settings offer. All but DIYANET are the adhan library's methods of
 * the same name; DIYANET is Turkey's Presidency of Religious Affairs: Fajr at 18° and Isha at 17°
 * below the horizon, with its safety minutes on sunrise (-7), Dhuhr (+5), Asr (+4) and Maghrib (+7).
 */
public enum CalculationMethod {
    MUSLIM_WORLD_LEAGUE,
    DIYANET,
    EGYPTIAN,
    KARACHI,
    UMM_AL_QURA,
    DUBAI,
    MOON_SIGHTING_COMMITTEE,
    KUWAIT,
    QATAR,
    SINGAPORE;

    /**
     * A new set of parameters on each call, so a caller may change its madhab freely.
     */
    public CalculationParameters getParameters() {
        if (this == DIYANET) {
            return new CalculationParameters(new com.batoulapps.adhan.CalculationParameters(18.0, 17.0,
                    com.batoulapps.adhan.CalculationMethod.OTHER)
                    .withMethodAdjustments(new com.batoulapps.adhan.PrayerAdjustments(0, -7, 5, 4, 7, 0)));
        }
        return new CalculationParameters(com.batoulapps.adhan.CalculationMethod.valueOf(name()).getParameters());
    }
}
