package com.renviren.namazvakitleri.enums;

/**
 * The prayer a missed (kaza) prayer belongs to. getValue() is what the database stores, 1 to 6 in
 * this order; data/Database maps it back.
 */
public enum HangiNamaz {
    SABAH_NAMAZI(1),
    OGLE_NAMAZI(2),
    IKINDI_NAMAZI(3),
    AKSAM_NAMAZI(4),
    YATSI_NAMAZI(5),
    VITR_NAMAZI(6);

    private final int value;

    HangiNamaz(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
