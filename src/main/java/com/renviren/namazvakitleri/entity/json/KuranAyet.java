/*
 * Holds one ayah with its position numbers, its texts and a run-time flag for whether its sound
 * file exists. The no-argument constructor leaves every field empty for deserialization; the
 * seven-argument one fills only positions and the surah name. Only soundFileExists can change
 * after construction.
 */
package com.renviren.namazvakitleri.entity.json;

/**
 * One ayah of R.raw.kuran, in mushaf order. The numbers are kept as strings as in the JSON;
 * sure_start_end is "1" on the first ayah of a surah. soundFileExists is set at run time.
 */
public class KuranAyet {
    /**
     * id is the only numeric field; every other number is text.
     */
    private int id;
    private String sure_adi;
    private String sure_adi_arapca;
    /**
     * As text, "10" sorts before "2", so page and other numbers need parsing before arithmetic or
     * ordering.
     */
    private String sayfa;
    private String sira;
    private String cuz;
    private String sureno;
    private String ayetno;
    private String arapca;
    private String meali_tr;
    private String okunusu_tr;
    private String sure_start_end;
    private boolean soundFileExists;

    public KuranAyet() {
    }

    /**
     * Leaves sure_adi_arapca, arapca, meali_tr, okunusu_tr and sure_start_end null, and
     * soundFileExists false.
     */
    public KuranAyet(int id, String sure_adi, String sayfa, String sira, String cuz, String sureno, String ayetno) {
        this.id = id;
        this.sure_adi = sure_adi;
        this.sayfa = sayfa;
        this.sira = sira;
        this.cuz = cuz;
        this.sureno = sureno;
        this.ayetno = ayetno;
    }

    public int getId() {
        return id;
    }

    public String getSure_adi() {
        return sure_adi;
    }

    public String getSure_adi_arapca() {
        return sure_adi_arapca;
    }

    public String getSayfa() {
        return sayfa;
    }

    public String getSira() {
        return sira;
    }

    public String getCuz() {
        return cuz;
    }

    public String getSureno() {
        return sureno;
    }

    public String getAyetno() {
        return ayetno;
    }

    public String getArapca() {
        return arapca;
    }

    public String getMeali_tr() {
        return meali_tr;
    }

    public String getOkunusu_tr() {
        return okunusu_tr;
    }

    public String getSure_start_end() {
        return sure_start_end;
    }

    public boolean isSoundFileExists() {
        return soundFileExists;
    }

    public void setSoundFileExists(boolean soundFileExists) {
        this.soundFileExists = soundFileExists;
    }
}
