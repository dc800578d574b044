/*
 * Holds one record made of text, sender, a long timestamp, a counter and three flags. When isAds
 * is set, it is instead an entry that carries none of those values. The fields are plain storage:
 * no method checks or changes one field based on another.
 */
package com.renviren.namazvakitleri.entity;

public class Dua {

    /**
     * Stored as a raw long; no unit conversion or formatting is applied in this class.
     */
    private long createdTime;
    private String dua_id;
    private String dua_text;
    private String dua_send_user;
    private boolean dua_onay;
    private int user_count;
    private boolean user_is_show_hide;
    private boolean user_is_rey_main;
    private boolean isAds;

    /**
     * Leaves every field at its default: null strings, zero numbers and false flags.
     */
    public Dua() {
    }

    /**
     * Only isAds is set. The strings stay null, the numbers 0 and the other flags false, so code
     * that reads such an entry gets those defaults.
     */
    public Dua(boolean isAds) {
        this.isAds = isAds;
    }

    /**
     * createdTime is the fourth argument even though it is the first field, and it is assigned
     * last. isAds is not a parameter, so it stays false.
     */
    public Dua(String dua_id, String dua_text, String dua_send_user, long createdTime, boolean dua_onay, int user_count, boolean user_is_show_hide, boolean user_is_rey_main) {
        this.dua_id = dua_id;
        this.dua_text = dua_text;
        this.dua_send_user = dua_send_user;
        this.dua_onay = dua_onay;
        this.user_count = user_count;
        this.user_is_show_hide = user_is_show_hide;
        this.user_is_rey_main = user_is_rey_main;
        this.createdTime = createdTime;
    }

    /**
     * Returns the same field as getDua_onay; both accessor names exist side by side.
     */
    public boolean isDua_onay() {
        return dua_onay;
    }

    public boolean isAds() {
        return isAds;
    }

    public void setAds(boolean ads) {
        isAds = ads;
    }

    public String getDua_id() {
        return dua_id;
    }

    public void setDua_id(String dua_id) {
        this.dua_id = dua_id;
    }

    public String getDua_text() {
        return dua_text;
    }

    public void setDua_text(String dua_text) {
        this.dua_text = dua_text;
    }

    public String getDua_send_user() {
        return dua_send_user;
    }

    public void setDua_send_user(String dua_send_user) {
        this.dua_send_user = dua_send_user;
    }

    public boolean getDua_onay() {
        return dua_onay;
    }

    public void setDua_onay(boolean dua_onay) {
        this.dua_onay = dua_onay;
    }

    public int getUser_count() {
        return user_count;
    }

    public void setUser_count(int user_count) {
        this.user_count = user_count;
    }

    public boolean isUser_is_show_hide() {
        return user_is_show_hide;
    }

    public void setUser_is_show_hide(boolean user_is_show_hide) {
        this.user_is_show_hide = user_is_show_hide;
    }

    public boolean isUser_is_rey_main() {
        return user_is_rey_main;
    }

    public void setUser_is_rey_main(boolean user_is_rey_main) {
        this.user_is_rey_main = user_is_rey_main;
    }

    public long getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }
}
