/*
 * Plain mutable holder for three strings, UlkeAdi, UlkeAdiEn and UlkeID, set either all at once by
 * the three-argument constructor or one by one through the setters after the empty constructor;
 * nothing is validated, so any field may be null.
 */
package com.renviren.namazvakitleri.activity;

public class Country {
    private String UlkeAdi;
    private String UlkeAdiEn;
    private String UlkeID;

    public Country() {
    }

    public Country(String ulkeAdi, String ulkeAdiEn, String ulkeID) {
        this.UlkeAdi = ulkeAdi;
        this.UlkeAdiEn = ulkeAdiEn;
        this.UlkeID = ulkeID;
    }

    public String getUlkeAdi() {
        return this.UlkeAdi;
    }

    public void setUlkeAdi(String ulkeAdi) {
        this.UlkeAdi = ulkeAdi;
    }

    public String getUlkeAdiEn() {
        return this.UlkeAdiEn;
    }

    public void setUlkeAdiEn(String ulkeAdiEn) {
        this.UlkeAdiEn = ulkeAdiEn;
    }

    public String getUlkeID() {
        return this.UlkeID;
    }

    public void setUlkeID(String ulkeID) {
        this.UlkeID = ulkeID;
    }
}
