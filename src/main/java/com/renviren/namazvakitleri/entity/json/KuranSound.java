package com.renviren.namazvakitleri.entity.json;

/**
 * One reciter of R.raw.kuran_ses; link is the reciter's folder on the sound server.
 */
public class KuranSound {
    private String link;

    public String getLink() {
        return link;
    }
}
