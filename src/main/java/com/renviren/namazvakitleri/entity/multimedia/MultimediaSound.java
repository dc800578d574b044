package com.renviren.namazvakitleri.entity.multimedia;

/**
 * One ringtone: its name and sound path (link).
 */
public class MultimediaSound {
    private String name;
    private String link;

    public String getName() {
        return name;
    }

    public String getLink() {
        return link;
    }
}
