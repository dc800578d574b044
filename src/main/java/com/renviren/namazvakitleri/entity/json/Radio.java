package com.renviren.namazvakitleri.entity.json;

/**
 * One station of the radio list: its name and stream URL.
 */
public class Radio {
    private String name;
    private String url;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
