/*
 * Pairs an image name with its link; only the link can be read back, through getLink.
 */
package com.renviren.namazvakitleri.entity.hikmetname;

/**
 * One image shown by HikmetnameAdapter.
 */
public class HikmetModel {
    private String name;
    private String link;

    public HikmetModel(String name, String link) {
        this.name = name;
        this.link = link;
    }

    public String getLink() {
        return link;
    }
}
