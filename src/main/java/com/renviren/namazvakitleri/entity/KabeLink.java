package com.renviren.namazvakitleri.entity;

/**
 * The live Kaaba stream link from the api_kabe_canli_link answer.
 */
public class KabeLink {
    private String link;

    public String getLink() {
        return link;
    }
}
