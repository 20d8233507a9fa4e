package com.fenvovo.base.entitys;

import com.fenvovo.base.common.CardDataProvider;

import java.io.Serializable;

/**
 * A background colour choice: its circle picture, name, code, "#RRGGBB" colour and check flag.
 */
public class ColorEntity implements Serializable {
    private int bg;
    private String name;
    private String colorArguCode;
    private String color;
    private boolean check;

    /**
     * The colour a new photo starts with: the first entry of CardDataProvider.getColorData(), the
     * one that list marks as checked.
     */
    public static ColorEntity getDefault() {
        return CardDataProvider.getColorData().get(0);
    }

    public int getBg() {
        return bg;
    }

    public void setBg(int bg) {
        this.bg = bg;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getColorArguCode() {
        return colorArguCode;
    }

    public void setColorArguCode(String colorArguCode) {
        this.colorArguCode = colorArguCode;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
