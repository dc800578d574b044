package com.renviren.namazvakitleri.timecalculate;

/**
 * The angles and rules of a calculation method (held by the adhan library's parameters) and the
 * madhab the caller picks for Asr.
 */
public class CalculationParameters {
    public Madhab madhab = Madhab.SHAFI;

    final com.batoulapps.adhan.CalculationParameters parameters;

    CalculationParameters(com.batoulapps.adhan.CalculationParameters parameters) {
        this.parameters = parameters;
    }
}
