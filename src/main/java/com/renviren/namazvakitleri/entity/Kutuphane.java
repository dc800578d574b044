/*
 * Pairs a topic string with a Fragment instance so that both can be passed around as one item.
 */
package com.renviren.namazvakitleri.entity;

import androidx.fragment.app.Fragment;

public class Kutuphane {
    private String topic;
    /**
     * Holds the Fragment object itself, not a class or a factory, so getFragment returns the same
     * instance every time.
     */
    private Fragment fragment;

    public Kutuphane() {
    }

    public Kutuphane(String topic, Fragment fragment) {
        this.topic = topic;
        this.fragment = fragment;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }
}
