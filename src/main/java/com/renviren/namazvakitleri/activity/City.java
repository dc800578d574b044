package com.renviren.namazvakitleri.activity;

/**
 * A city from the api_city answer. Same field style as Country and Town.
 */
public class City {
    private String SehirAdi;
    private String SehirID;

    public String getSehirAdi() {
        return SehirAdi;
    }

    public String getSehirID() {
        return SehirID;
    }
}
