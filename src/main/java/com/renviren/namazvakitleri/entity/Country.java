/*
 * A plain holder for three string values with a getter and a setter for each; nothing here is
 * validated or derived.
 */
package com.renviren.namazvakitleri.entity;

public class Country {
    private String UlkeAdi;
    private String UlkeAdiEn;
    private String UlkeID;

    /**
     * Leaves all three fields null until the setters fill them.
     */
    public Country() {
    }

    /**
     * Arguments are assigned to the fields in the same order the fields are declared.
     */
    public Country(String ulkeAdi, String ulkeAdiEn, String ulkeID) {
        this.UlkeAdi = ulkeAdi;
        this.UlkeAdiEn = ulkeAdiEn;
        this.UlkeID = ulkeID;
    }

    public String getUlkeAdi() {
        return UlkeAdi;
    }

    public void setUlkeAdi(String ulkeAdi) {
        UlkeAdi = ulkeAdi;
    }

    public String getUlkeAdiEn() {
        return UlkeAdiEn;
    }

    public void setUlkeAdiEn(String ulkeAdiEn) {
        UlkeAdiEn = ulkeAdiEn;
    }

    public String getUlkeID() {
        return UlkeID;
    }

    public void setUlkeID(String ulkeID) {
        UlkeID = ulkeID;
    }
}
