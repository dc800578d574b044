/*
 * Holds a key with either an integer or a string value, plus an integer id. Which value field
 * matters is decided by the constructor used, or by the setters called.
 */
package com.renviren.namazvakitleri.entity;

public class Setting {
    private int id;
    private String key;
    private int value_int;
    private String value_str;

    public Setting() {
    }

    /**
     * Only the integer value is set. For example, new Setting("k", 5) gives value_int 5, value_str
     * null and id 0.
     */
    public Setting(String key, int value_int) {
        this.key = key;
        this.value_int = value_int;
    }

    /**
     * Only the string value is set. value_int stays 0, so 0 cannot be told apart from an integer
     * that was never set.
     */
    public Setting(String key, String value_str) {
        this.key = key;
        this.value_str = value_str;
    }

    /**
     * Sets all four fields, including id, which the two-argument constructors leave at 0.
     */
    public Setting(int id, String key, int value_int, String value_str) {
        this.id = id;
        this.key = key;
        this.value_int = value_int;
        this.value_str = value_str;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public int getValue_int() {
        return value_int;
    }

    public void setValue_int(int value_int) {
        this.value_int = value_int;
    }

    public String getValue_str() {
        return value_str;
    }

    public void setValue_str(String value_str) {
        this.value_str = value_str;
    }
}
