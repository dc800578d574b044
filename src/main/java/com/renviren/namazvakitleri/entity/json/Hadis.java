/*
 * Holds twelve independent text values, a _hadisi and a _muctehidi entry for each of six named
 * slots, read and written only through matching get/set pairs. No method reads or changes any
 * field but its own, so callers may fill or read them in any order, and a partly filled object is
 * still usable.
 */
package com.renviren.namazvakitleri.entity.json;

/**
 * Plain data holder with a _hadisi and a _muctehidi string for each of imsak, sabah, oglen,
 * ikindi, aksam and yatsi.
 */
public class Hadis {
    /**
     * There is no constructor or validation, so every field stays null until its setter is called.
     * The getters return exactly what was stored, including null or empty strings.
     */
    private String
            imsak_hadisi,
            imsak_muctehidi,
            sabah_hadisi,
            sabah_muctehidi,
            oglen_hadisi,
            oglen_muctehidi,
            ikindi_hadisi,
            ikindi_muctehidi,
            aksam_hadisi,
            aksam_muctehidi,
            yatsi_hadisi,
            yatsi_muctehidi;

    /**
     * Under the JavaBeans naming rule, dropping "get" and lowering the first letter turns
     * getImsak_hadisi into imsak_hadisi, so a tool that maps properties by accessor name sees the
     * same name as the field.
     */
    public String getImsak_hadisi() {
        return imsak_hadisi;
    }

    /**
     * Replaces the stored value outright; calling it again with null returns the field to its
     * initial state.
     */
    public void setImsak_hadisi(String imsak_hadisi) {
        this.imsak_hadisi = imsak_hadisi;
    }

    public String getImsak_muctehidi() {
        return imsak_muctehidi;
    }

    public void setImsak_muctehidi(String imsak_muctehidi) {
        this.imsak_muctehidi = imsak_muctehidi;
    }

    public String getSabah_hadisi() {
        return sabah_hadisi;
    }

    public void setSabah_hadisi(String sabah_hadisi) {
        this.sabah_hadisi = sabah_hadisi;
    }

    public String getSabah_muctehidi() {
        return sabah_muctehidi;
    }

    public void setSabah_muctehidi(String sabah_muctehidi) {
        this.sabah_muctehidi = sabah_muctehidi;
    }

    public String getOglen_hadisi() {
        return oglen_hadisi;
    }

    /**
     * Setting the _hadisi value of a slot does not fill its _muctehidi partner, so each of the two
     * must be set on its own.
     */
    public void setOglen_hadisi(String oglen_hadisi) {
        this.oglen_hadisi = oglen_hadisi;
    }

    public String getOglen_muctehidi() {
        return oglen_muctehidi;
    }

    public void setOglen_muctehidi(String oglen_muctehidi) {
        this.oglen_muctehidi = oglen_muctehidi;
    }

    public String getIkindi_hadisi() {
        return ikindi_hadisi;
    }

    public void setIkindi_hadisi(String ikindi_hadisi) {
        this.ikindi_hadisi = ikindi_hadisi;
    }

    public String getIkindi_muctehidi() {
        return ikindi_muctehidi;
    }

    public void setIkindi_muctehidi(String ikindi_muctehidi) {
        this.ikindi_muctehidi = ikindi_muctehidi;
    }

    public String getAksam_hadisi() {
        return aksam_hadisi;
    }

    public void setAksam_hadisi(String aksam_hadisi) {
        this.aksam_hadisi = aksam_hadisi;
    }

    public String getAksam_muctehidi() {
        return aksam_muctehidi;
    }

    public void setAksam_muctehidi(String aksam_muctehidi) {
        this.aksam_muctehidi = aksam_muctehidi;
    }

    public String getYatsi_hadisi() {
        return yatsi_hadisi;
    }

    public void setYatsi_hadisi(String yatsi_hadisi) {
        this.yatsi_hadisi = yatsi_hadisi;
    }

    public String getYatsi_muctehidi() {
        return yatsi_muctehidi;
    }

    /**
     * Like every setter here it returns void, so calls cannot be chained and each field needs its
     * own statement.
     */
    public void setYatsi_muctehidi(String yatsi_muctehidi) {
        this.yatsi_muctehidi = yatsi_muctehidi;
    }
}
