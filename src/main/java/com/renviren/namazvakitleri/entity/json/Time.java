package com.renviren.namazvakitleri.entity.json;

/**
 * One mark of a halaka recording: the second (as text) where it is reached; read is set at run
 * time once it has been passed.
 */
public class Time {
    private String time;
    private boolean read;

    public String getTime() {
        return time;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }
}
