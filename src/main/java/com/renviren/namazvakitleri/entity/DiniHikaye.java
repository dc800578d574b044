package com.renviren.namazvakitleri.entity;

/**
 * One story of R.raw.dini_hikaye: its title and text.
 */
public class DiniHikaye {
    private String topic;
    private String text;

    public String getTopic() {
        return topic;
    }

    public String getText() {
        return text;
    }
}
