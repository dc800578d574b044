package com.renviren.namazvakitleri.entity.dinirehber;

import java.util.List;

/**
 * A heading of a guide topic with its sub-headings.
 */
public class GenelBaslik {
    private String genelBaslik;
    private List<AltBaslik> altBaslik;

    public String getGenelBaslik() {
        return genelBaslik;
    }

    public List<AltBaslik> getAltBaslik() {
        return altBaslik;
    }
}
