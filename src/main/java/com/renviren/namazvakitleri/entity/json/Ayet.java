/*
 * Plain data holder that pairs each of six named values (gunes, sabah, ogle, ikindi, aksam, yatsi)
 * with a matching _h_ayet string, each reached through its own getter and setter. The setters
 * store values as given, with no checks, so nulls and empty strings are kept. Fields and accessors
 * use underscores exactly as written, so any name-based mapping onto this class, such as
 * reflection-based JSON binding, depends on those spellings staying unchanged. Renaming a field or
 * accessor therefore needs the matching key in the data source changed too.
 */
package com.renviren.namazvakitleri.entity.json;

public class Ayet {
    private String gunes;
    /**
     * Each _h_ayet field sits right after the field it is paired with, and its getter and setter
     * follow the same name.
     */
    private String gunes_h_ayet;
    private String sabah;
    private String sabah_h_ayet;
    private String ogle;
    private String ogle_h_ayet;
    private String ikindi;
    private String ikindi_h_ayet;
    private String aksam;
    private String aksam_h_ayet;
    private String yatsi;
    private String yatsi_h_ayet;

    public String getGunes() {
        return gunes;
    }

    public void setGunes(String gunes) {
        this.gunes = gunes;
    }

    public String getGunes_h_ayet() {
        return gunes_h_ayet;
    }

    public void setGunes_h_ayet(String gunes_h_ayet) {
        this.gunes_h_ayet = gunes_h_ayet;
    }

    public String getSabah() {
        return sabah;
    }

    public void setSabah(String sabah) {
        this.sabah = sabah;
    }

    public String getSabah_h_ayet() {
        return sabah_h_ayet;
    }

    public void setSabah_h_ayet(String sabah_h_ayet) {
        this.sabah_h_ayet = sabah_h_ayet;
    }

    public String getOgle() {
        return ogle;
    }

    public void setOgle(String ogle) {
        this.ogle = ogle;
    }

    public String getOgle_h_ayet() {
        return ogle_h_ayet;
    }

    public void setOgle_h_ayet(String ogle_h_ayet) {
        this.ogle_h_ayet = ogle_h_ayet;
    }

    public String getIkindi() {
        return ikindi;
    }

    public void setIkindi(String ikindi) {
        this.ikindi = ikindi;
    }

    public String getIkindi_h_ayet() {
        return ikindi_h_ayet;
    }

    public void setIkindi_h_ayet(String ikindi_h_ayet) {
        this.ikindi_h_ayet = ikindi_h_ayet;
    }

    public String getAksam() {
        return aksam;
    }

    public void setAksam(String aksam) {
        this.aksam = aksam;
    }

    public String getAksam_h_ayet() {
        return aksam_h_ayet;
    }

    public void setAksam_h_ayet(String aksam_h_ayet) {
        this.aksam_h_ayet = aksam_h_ayet;
    }

    public String getYatsi() {
        return yatsi;
    }

    public void setYatsi(String yatsi) {
        this.yatsi = yatsi;
    }

    public String getYatsi_h_ayet() {
        return yatsi_h_ayet;
    }

    public void setYatsi_h_ayet(String yatsi_h_ayet) {
        this.yatsi_h_ayet = yatsi_h_ayet;
    }


}
