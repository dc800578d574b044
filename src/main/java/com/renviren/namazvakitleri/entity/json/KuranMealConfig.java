package com.renviren.namazvakitleri.entity.json;

/**
 * One translation listed in R.raw.kuran_meal; entry i is downloaded as file i + 1.
 */
public class KuranMealConfig {
    private String meal_adi;
    private String dil;

    public String getMeal_adi() {
        return meal_adi;
    }

    public String getDil() {
        return dil;
    }
}
