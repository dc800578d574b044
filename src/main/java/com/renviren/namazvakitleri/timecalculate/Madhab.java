package com.renviren.namazvakitleri.timecalculate;

/**
 * The school used for the Asr time: SHAFI (shadow length 1) or HANAFI (shadow length 2).
 */
public enum Madhab {
    SHAFI,
    HANAFI
}
