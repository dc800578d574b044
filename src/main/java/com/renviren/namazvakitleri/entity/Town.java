/*
 * A plain holder for three string values with a getter and a setter for each; nothing is validated
 * or derived.
 */
package com.renviren.namazvakitleri.entity;

public class Town {
    private String IlceAdi;
    private String IlceAdiEn;
    private String IlceID;


    /**
     * Leaves all three fields null until the setters fill them.
     */
    public Town() {

    }

    /**
     * Arguments are assigned to the fields in the same order the fields are declared.
     */
    public Town(String ilceAdi, String ilceAdiEn, String ilceID) {
        this.IlceAdi = ilceAdi;
        this.IlceAdiEn = ilceAdiEn;
        this.IlceID = ilceID;
    }

    public String getIlceAdi() {
        return IlceAdi;
    }

    public void setIlceAdi(String ilceAdi) {
        IlceAdi = ilceAdi;
    }

    public String getIlceAdiEn() {
        return IlceAdiEn;
    }

    public void setIlceAdiEn(String ilceAdiEn) {
        IlceAdiEn = ilceAdiEn;
    }

    public String getIlceID() {
        return IlceID;
    }

    public void setIlceID(String ilceID) {
        IlceID = ilceID;
    }
}
