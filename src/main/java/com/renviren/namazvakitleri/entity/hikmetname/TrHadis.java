package com.renviren.namazvakitleri.entity.hikmetname;

/**
 * One hikmetname image: its name and the image path part (link).
 */
public class TrHadis {
    private String name;
    private String link;

    public String getName() {
        return name;
    }

    public String getLink() {
        return link;
    }
}
