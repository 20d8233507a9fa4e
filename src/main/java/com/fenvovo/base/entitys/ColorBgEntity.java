package com.fenvovo.base.entitys;

/**
 * A background choice held as an R.color resource id.
 */
public class ColorBgEntity {
    private int colorId;

    public int getColorId() {
        return colorId;
    }

    public void setColorId(int colorId) {
        this.colorId = colorId;
    }
}
