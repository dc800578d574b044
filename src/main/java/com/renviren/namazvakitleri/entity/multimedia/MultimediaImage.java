package com.renviren.namazvakitleri.entity.multimedia;

/**
 * One wallpaper: its image path (link).
 */
public class MultimediaImage {
    private String link;

    public String getLink() {
        return link;
    }
}
