/*
 * Plain holder of twelve String fields, kept exactly as given, with no parsing, validation or
 * derived values; each getter returns its field and each setter replaces it.
 */
package com.renviren.namazvakitleri.activity;

public class Vakit {
    private String MiladiTarihKisa;
    private String MiladiTarihUzun;
    private String HicriTarihKisa;
    private String HicriTarihUzun;
    private String Imsak;
    private String Gunes;
    private String Ogle;
    private String Ikindi;
    private String Aksam;
    private String Yatsi;
    private String KibleAcisi;
    private String KibleSaati;

    public Vakit() {
    }

    /**
     * All twelve parameters are Strings taken in field order, so swapping two arguments still
     * compiles; the no-argument constructor instead leaves every field null until a setter fills
     * it.
     */
    public Vakit(String miladiTarihKisa, String miladiTarihUzun, String hicriTarihKisa, String hicriTarihUzun, String imsak, String gunes, String ogle, String ikindi, String aksam, String yatsi, String kibleAcisi, String kibleSaati) {
        MiladiTarihKisa = miladiTarihKisa;
        MiladiTarihUzun = miladiTarihUzun;
        HicriTarihKisa = hicriTarihKisa;
        HicriTarihUzun = hicriTarihUzun;
        Imsak = imsak;
        Gunes = gunes;
        Ogle = ogle;
        Ikindi = ikindi;
        Aksam = aksam;
        Yatsi = yatsi;
        KibleAcisi = kibleAcisi;
        KibleSaati = kibleSaati;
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
