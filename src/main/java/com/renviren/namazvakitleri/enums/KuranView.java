package com.renviren.namazvakitleri.enums;

/**
 * How the Quran reader pages: by mushaf page, by surah or by juz.
 */
public enum KuranView {
    SAYFA,
    SURE,
    CUZ
}
