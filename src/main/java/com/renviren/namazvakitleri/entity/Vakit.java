/*
 * Holds twelve string values with a getter and a setter for each. They are filled either all at
 * once by the twelve-argument constructor or one by one through the setters. Nothing is parsed,
 * converted or validated, so any comparison or arithmetic on these values must be done by callers
 * after they parse the strings themselves.
 */
package com.renviren.namazvakitleri.entity;

public class Vakit {
    /**
     * Every field is a String, so the type system does not distinguish one field from another;
     * only the names keep them apart.
     */
    private String MiladiTarihKisa;
    private String MiladiTarihUzun;
    private String HicriTarihKisa;
    private String HicriTarihUzun;
    /**
     * These six values are stored exactly as received, with no parsing into a time type, so their
     * format is whatever the caller supplied.
     */
    private String Imsak;
    private String Gunes;
    private String Ogle;
    private String Ikindi;
    private String Aksam;
    private String Yatsi;
    private String KibleAcisi;
    private String KibleSaati;

    /**
     * All twelve fields stay null until they are set.
     */
    public Vakit() {
    }

    /**
     * The parameters follow the declaration order of the fields exactly. Because every parameter
     * is a String, swapping two arguments still compiles and silently stores the values in the
     * wrong fields.
     */
    public Vakit(String miladiTarihKisa, String miladiTarihUzun, String hicriTarihKisa, String hicriTarihUzun, String imsak, String gunes, String ogle, String ikindi, String aksam, String yatsi, String kibleAcisi, String kibleSaati) {
        this.MiladiTarihKisa = miladiTarihKisa;
        this.MiladiTarihUzun = miladiTarihUzun;
        this.HicriTarihKisa = hicriTarihKisa;
        this.HicriTarihUzun = hicriTarihUzun;
        this.Imsak = imsak;
        this.Gunes = gunes;
        this.Ogle = ogle;
        this.Ikindi = ikindi;
        this.Aksam = aksam;
        this.Yatsi = yatsi;
        this.KibleAcisi = kibleAcisi;
        this.KibleSaati = kibleSaati;
    }

    public String getMiladiTarihKisa() {
        return MiladiTarihKisa;
    }

    public void setMiladiTarihKisa(String miladiTarihKisa) {
        MiladiTarihKisa = miladiTarihKisa;
    }

    public String getMiladiTarihUzun() {
        return MiladiTarihUzun;
    }

    public void setMiladiTarihUzun(String miladiTarihUzun) {
        MiladiTarihUzun = miladiTarihUzun;
    }

    public String getHicriTarihKisa() {
        return HicriTarihKisa;
    }

    public void setHicriTarihKisa(String hicriTarihKisa) {
        HicriTarihKisa = hicriTarihKisa;
    }

    public String getHicriTarihUzun() {
        return HicriTarihUzun;
    }

    public void setHicriTarihUzun(String hicriTarihUzun) {
        HicriTarihUzun = hicriTarihUzun;
    }

    public String getImsak() {
        return Imsak;
    }

    public void setImsak(String imsak) {
        Imsak = imsak;
    }

    public String getGunes() {
        return Gunes;
    }

    public void setGunes(String gunes) {
        Gunes = gunes;
    }

    public String getOgle() {
        return Ogle;
    }

    public void setOgle(String ogle) {
        Ogle = ogle;
    }

    public String getIkindi() {
        return Ikindi;
    }

    public void setIkindi(String ikindi) {
        Ikindi = ikindi;
    }

    public String getAksam() {
        return Aksam;
    }

    public void setAksam(String aksam) {
        Aksam = aksam;
    }

    public String getYatsi() {
        return Yatsi;
    }

    public void setYatsi(String yatsi) {
        Yatsi = yatsi;
    }

    public String getKibleAcisi() {
        return KibleAcisi;
    }

    public void setKibleAcisi(String kibleAcisi) {
        KibleAcisi = kibleAcisi;
    }

    public String getKibleSaati() {
        return KibleSaati;
    }

    public void setKibleSaati(String kibleSaati) {
        KibleSaati = kibleSaati;
    }
}
