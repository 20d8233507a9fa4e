/*
 * Holds one beauty option as a mutable bean, and every setter stores its value as given with no
 * checks.
 */
package com.fenvovo.base.entitys;

/**
 * A beauty option: id, display name, icon, check flag and progress.
 */
public class BeautyEntity {
    private String id;
    private String name;
    private int bg;
    /**
     * Nothing here keeps only one option checked; that is left to whoever sets the flags.
     */
    private boolean check;
    /**
     * No range is enforced, so any int is kept.
     */
    private int progress;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getBg() {
        return bg;
    }

    public void setBg(int bg) {
        this.bg = bg;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }
}
