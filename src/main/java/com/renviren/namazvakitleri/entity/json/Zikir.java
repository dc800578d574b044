/*
 * Holds a zikr counter that can be built three ways: empty for deserialization, as an ad
 * placeholder, or as a full record. Of the two full constructors, one takes an id and an int
 * count; the other takes no id and a long count, leaving id 0. Only current_sayi, tur and date can
 * change afterwards.
 */
package com.renviren.namazvakitleri.entity.json;

/**
 * A zikr counter: the target count (zikir_sayisi, as text), the current count and the round
 * (tur). ads marks a list row that only holds an ad.
 */
public class Zikir {
    private int id;
    private String date;
    private int current_sayi;
    private int tur;
    private String zikir_adi;
    /**
     * The target is text while current_sayi is an int, so comparing them needs a parse, for
     * example "33" against 33.
     */
    private String zikir_sayisi;
    private String turkce_okunusu;
    private String turkce_meali;
    private String arapcasi;
    private boolean ads;

    public Zikir() {
    }

    /**
     * All other fields keep their defaults: null texts and 0 for id, current_sayi and tur.
     */
    public Zikir(boolean ads) {
        this.ads = ads;
    }

    public Zikir(int id, String date, int current_sayi, int tur, String zikir_adi, String zikir_sayisi, String turkce_okunusu, String turkce_meali, String arapcasi) {
        this.id = id;
        this.date = date;
        this.current_sayi = current_sayi;
        this.tur = tur;
        this.zikir_adi = zikir_adi;
        this.zikir_sayisi = zikir_sayisi;
        this.turkce_okunusu = turkce_okunusu;
        this.turkce_meali = turkce_meali;
        this.arapcasi = arapcasi;
    }

    /**
     * id stays 0 here.
     */
    public Zikir(String date, long current_sayi, int tur, String zikir_adi, String zikir_sayisi, String turkce_okunusu, String turkce_meali, String arapcasi) {
        this.date = date;
        // The cast keeps only the low 32 bits: 2,147,483,648 becomes -2,147,483,648.
        this.current_sayi = (int) current_sayi;
        this.tur = tur;
        this.zikir_adi = zikir_adi;
        this.zikir_sayisi = zikir_sayisi;
        this.turkce_okunusu = turkce_okunusu;
        this.turkce_meali = turkce_meali;
        this.arapcasi = arapcasi;
    }

    public int getId() {
        return id;
    }

    public String getDate() {
        return date;
    }

    public int getCurrent_sayi() {
        return current_sayi;
    }

    public int getTur() {
        return tur;
    }

    public String getZikir_adi() {
        return zikir_adi;
    }

    public String getZikir_sayisi() {
        return zikir_sayisi;
    }

    public String getTurkce_okunusu() {
        return turkce_okunusu;
    }

    public String getTurkce_meali() {
        return turkce_meali;
    }

    public String getArapcasi() {
        return arapcasi;
    }

    public boolean isAds() {
        return ads;
    }

    public void setCurrent_sayi(int current_sayi) {
        this.current_sayi = current_sayi;
    }

    public void setTur(int tur) {
        this.tur = tur;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
