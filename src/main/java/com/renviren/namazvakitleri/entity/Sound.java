/*
 * Holds a name and a download address for one sound, plus two flags that callers set separately.
 */
package com.renviren.namazvakitleri.entity;

public class Sound {

    private boolean isSelected;
    private boolean isExists;
    /**
     * Stored as given; this class performs no download and no existence check.
     */
    private String dowlandUrl;
    private String name;

    public Sound() {
    }

    /**
     * Both flags start false; nothing here updates them from the address or the name.
     */
    public Sound(String dowlandUrl, String name) {
        this.dowlandUrl = dowlandUrl;
        this.name = name;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isExists() {
        return isExists;
    }

    public void setExists(boolean exists) {
        isExists = exists;
    }

    public String getDowlandUrl() {
        return dowlandUrl;
    }

    public void setDowlandUrl(String dowlandUrl) {
        this.dowlandUrl = dowlandUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
