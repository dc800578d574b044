package com.renviren.namazvakitleri.activity;

/**
 * One text block of R.raw.sozlesme (the user agreement, HTML).
 */
public class Sozlesme {
    private String text;

    public String getText() {
        return text;
    }
}
