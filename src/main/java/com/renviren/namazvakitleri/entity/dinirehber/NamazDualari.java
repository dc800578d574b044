package com.renviren.namazvakitleri.entity.dinirehber;

/**
 * A prayer supplication: name, meaning, Turkish reading, Arabic text and the base name of its mp3
 * (ses), downloaded to DiniRehber/<ses>.mp3.
 */
public class NamazDualari {
    private String isim;
    private String meal;
    private String okunusuTr;
    private String arapca;
    private String ses;

    public String getIsim() {
        return isim;
    }

    public String getMeal() {
        return meal;
    }

    public String getOkunusuTr() {
        return okunusuTr;
    }

    public String getArapca() {
        return arapca;
    }

    public String getSes() {
        return ses;
    }
}
