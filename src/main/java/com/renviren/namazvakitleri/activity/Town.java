/*
 * Plain holder for three String fields with no checks; the no-argument constructor leaves all of
 * them null, and since the id is a String it must be compared with equals rather than ==.
 */
package com.renviren.namazvakitleri.activity;

public class Town {
    private String IlceAdi;
    private String IlceAdiEn;
    private String IlceID;

    public Town() {
    }

    public Town(String ilceAdi, String ilceAdiEn, String ilceID) {
        IlceAdi = ilceAdi;
        IlceAdiEn = ilceAdiEn;
        IlceID = ilceID;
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
