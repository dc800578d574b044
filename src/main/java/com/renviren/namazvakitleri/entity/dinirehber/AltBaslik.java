package com.renviren.namazvakitleri.entity.dinirehber;

import java.util.List;

/**
 * A sub-heading: either a text page (altAltBaslik null) or a list of further sections.
 */
public class AltBaslik {
    private String altBaslik;
    private String text;
    private List<AltAltBaslik> altAltBaslik;

    public String getAltBaslik() {
        return altBaslik;
    }

    public String getText() {
        return text;
    }

    public List<AltAltBaslik> getAltAltBaslik() {
        return altAltBaslik;
    }
}
