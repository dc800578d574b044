package com.renviren.namazvakitleri.entity.json;

/**
 * One ayah of a downloaded translation file (KuranMeal/<n>.json), in mushaf order.
 */
public class KuranMeal {
    private String meal;

    public String getMeal() {
        return meal;
    }
}
