/*
 * Pairs a HangiNamaz value with a date string and an integer id, with an accessor for each.
 */
package com.renviren.namazvakitleri.entity;

import com.renviren.namazvakitleri.enums.HangiNamaz;

public class Kaza {
    private int id;
    private HangiNamaz hangiNamaz;
    /**
     * Kept as a String; no date format is parsed or checked here.
     */
    private String date;

    /**
     * Sets the id explicitly, unlike the two-argument constructor.
     */
    public Kaza(int id, HangiNamaz hangiNamaz, String date) {
        this.id = id;
        this.hangiNamaz = hangiNamaz;
        this.date = date;
    }

    /**
     * Leaves id at 0, so an object built here has no id until setId is called.
     */
    public Kaza(HangiNamaz hangiNamaz, String date) {
        this.hangiNamaz = hangiNamaz;
        this.date = date;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public HangiNamaz getHangiNamaz() {
        return hangiNamaz;
    }

    public void setHangiNamaz(HangiNamaz hangiNamaz) {
        this.hangiNamaz = hangiNamaz;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
