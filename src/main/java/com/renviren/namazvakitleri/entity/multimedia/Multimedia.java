/*
 * Holds two lists, image entries and sound entries, behind getters only; nothing here assigns the
 * fields, so each getter returns null until they are filled from outside, e.g. by reflection.
 */
package com.renviren.namazvakitleri.entity.multimedia;

import java.util.List;

/**
 * R.raw.multimedia: the wallpapers and the ringtones.
 */
public class Multimedia {
    private List<MultimediaImage> multimediaImageList;
    private List<MultimediaSound> multimediaSoundList;

    public List<MultimediaImage> getMultimediaImageList() {
        return multimediaImageList;
    }

    public List<MultimediaSound> getMultimediaSoundList() {
        return multimediaSoundList;
    }
}
