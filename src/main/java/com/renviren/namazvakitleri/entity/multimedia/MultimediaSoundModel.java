package com.renviren.namazvakitleri.entity.multimedia;

/**
 * A ringtone row with its play state: colour, progress and maximum of its progress bar, whether
 * it is the one selected and whether its file is downloaded.
 */
public class MultimediaSoundModel {
    private String name;
    private String link;
    private int color;
    private int maxProgress;
    private int progress;
    private boolean selected;
    private boolean exists;

    public MultimediaSoundModel(String name, String link) {
        this.name = name;
        this.link = link;
    }

    public String getName() {
        return name;
    }

    public String getLink() {
        return link;
    }

    public int getColor() {
        return color;
    }

    public int getMaxProgress() {
        return maxProgress;
    }

    public int getProgress() {
        return progress;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setExists(boolean exists) {
        this.exists = exists;
    }
}
