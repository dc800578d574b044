package com.renviren.namazvakitleri.entity.json;

/**
 * One entry of R.raw.ilmihaller_json: a title and its text.
 */
public class Ilmihal {
    private String baslik;
    private String konu;

    public String getBaslik() {
        return baslik;
    }

    public String getKonu() {
        return konu;
    }
}
