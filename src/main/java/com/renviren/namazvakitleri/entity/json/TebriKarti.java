package com.renviren.namazvakitleri.entity.json;

/**
 * One greeting card: its topic and its image path "<folder>/<name>" (without ".jpg").
 */
public class TebriKarti {
    private String topic;
    private String link;

    public String getTopic() {
        return topic;
    }

    public String getLink() {
        return link;
    }
}
