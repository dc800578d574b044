/*
 * Holds one shared zikr as a plain value object. The full constructor fills the content and
 * progress fields, while the one-argument constructor makes an ad placeholder. Counts are text
 * except userCounter. Only guncel_zikir, guncel_tur, userCounter and is_katildin_mi have setters,
 * so names and texts are fixed once built.
 */
package com.renviren.namazvakitleri.entity;

/**
 * A shared (Firestore) zikr: zikirId is the document id, zikir_adet_max the target count,
 * guncel_zikir / guncel_tur the shared count and round, userCounter the number of people taking
 * part. ads marks a list row that only holds an ad.
 */
public class ZikirOnline {
    private String zikirId;
    private String zikir_adi;
    /**
     * Kept as text, so it must be parsed before comparing with a number such as userCounter.
     */
    private String zikir_adet_max;
    private String turkce_okunusu;
    private String turkce_meali;
    private String arapcasi;
    private String guncel_zikir;
    private String guncel_tur;
    private int userCounter;
    private boolean is_katildin_mi;
    private boolean ads;

    /**
     * Parameter names differ from the fields: zikir_sayisi goes to zikir_adet_max, katilanlar to
     * userCounter, is_katil to is_katildin_mi; ads stays false.
     */
    public ZikirOnline(String id, String zikir_adi, String zikir_sayisi, String turkce_okunusu, String turkce_meali, String arapcasi, String guncel_zikir, String guncel_tur, int katilanlar, boolean is_katil) {
        this.zikirId = id;
        this.zikir_adi = zikir_adi;
        this.zikir_adet_max = zikir_sayisi;
        this.turkce_okunusu = turkce_okunusu;
        this.turkce_meali = turkce_meali;
        this.arapcasi = arapcasi;
        this.guncel_zikir = guncel_zikir;
        this.guncel_tur = guncel_tur;
        this.userCounter = katilanlar;
        this.is_katildin_mi = is_katil;
    }

    /**
     * Every other field keeps its default, so the text getters return null, userCounter 0 and
     * is_katildin_mi false; check isAds before reading them.
     */
    public ZikirOnline(boolean ads) {
        this.ads = ads;
    }

    public String getZikirId() {
        return zikirId;
    }

    public String getZikir_adi() {
        return zikir_adi;
    }

    public String getZikir_adet_max() {
        return zikir_adet_max;
    }

    public String getGuncel_zikir() {
        return guncel_zikir;
    }

    public String getGuncel_tur() {
        return guncel_tur;
    }

    public int getUserCounter() {
        return userCounter;
    }

    public boolean isIs_katildin_mi() {
        return is_katildin_mi;
    }

    public boolean isAds() {
        return ads;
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

    public void setGuncel_tur(String guncel_tur) {
        this.guncel_tur = guncel_tur;
    }

    public void setGuncel_zikir(String guncel_zikir) {
        this.guncel_zikir = guncel_zikir;
    }

    public void setIs_katildin_mi(boolean is_katildin_mi) {
        this.is_katildin_mi = is_katildin_mi;
    }

    public void setUserCounter(int userCounter) {
        this.userCounter = userCounter;
    }
}
