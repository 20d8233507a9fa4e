package com.fenvovo.base.entitys;

import java.io.Serializable;

/**
 * One photo spec: a name, an id, the print size in mm (w x h) and the pixel size (wPx x hPx).
 */
public class Card implements Serializable {
    private int id;
    private String name;
    private int w;
    private int h;
    private int wPx;
    private int hPx;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getW() {
        return w;
    }

    public void setW(int w) {
        this.w = w;
    }

    public int getH() {
        return h;
    }

    public void setH(int h) {
        this.h = h;
    }

    public int getwPx() {
        return wPx;
    }

    public void setwPx(int wPx) {
        this.wPx = wPx;
    }

    public int gethPx() {
        return hPx;
    }

    public void sethPx(int hPx) {
        this.hPx = hPx;
    }
}
