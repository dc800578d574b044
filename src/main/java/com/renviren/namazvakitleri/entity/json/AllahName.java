package com.renviren.namazvakitleri.entity.json;

/**
 * One of the 99 names from R.raw.allah_name_json. png is a drawable name, time the second in
 * R.raw.allah_name where the name is recited; isTrue marks the name being played.
 */
public class AllahName {
    private String allah_name;
    private String mean;
    private String png;
    private String time;
    private boolean isTrue;

    public String getAllah_name() {
        return allah_name;
    }

    public String getMean() {
        return mean;
    }

    public String getPng() {
        return png;
    }

    public String getTime() {
        return time;
    }

    public boolean getIsTrue() {
        return isTrue;
    }

    public void setIsTrue(boolean isTrue) {
        this.isTrue = isTrue;
    }
}
