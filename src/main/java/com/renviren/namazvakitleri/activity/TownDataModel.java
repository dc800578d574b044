/*
 * Row model for TownAdapter: the same three String fields as Town, plus a color that the adapter
 * reads to paint the row and rewrites to mark the selected town. The color is a resolved ARGB
 * value, as returned by ContextCompat.getColor, not a resource id. The no-argument constructor
 * leaves it 0, which is fully transparent.
 */
package com.renviren.namazvakitleri.activity;

public class TownDataModel {
    private String IlceAdi;
    private String IlceAdiEn;
    private String IlceID;
    private int color;

    public TownDataModel() {
    }

    public TownDataModel(String ilceAdi, String ilceAdiEn, String ilceID, int color) {
        IlceAdi = ilceAdi;
        IlceAdiEn = ilceAdiEn;
        IlceID = ilceID;
        this.color = color;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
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
