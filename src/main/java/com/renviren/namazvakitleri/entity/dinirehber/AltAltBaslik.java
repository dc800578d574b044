package com.renviren.namazvakitleri.entity.dinirehber;

/**
 * The lowest level of a guide: a title and its text.
 */
public class AltAltBaslik {
    private String topic;
    private String text;

    public String getTopic() {
        return topic;
    }

    public String getText() {
        return text;
    }
}
