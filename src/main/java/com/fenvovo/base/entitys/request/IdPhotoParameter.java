package com.fenvovo.base.entitys.request;

/**
 * The ID-photo request, sent as JSON: the picture (base64), the photo size in mm at dpi, its
 * background colour (RRGGBB), the print sheet's size and colour, and an optional dress id.
 */
public class IdPhotoParameter {
    private String base64;
    private int dpi;
    private int mmWidth;
    private int mmHeight;
    private String bgColor;
    private int printMmWidth;
    private int printMmHeight;
    private String printBgColor;
    private String dress;

    public void setBase64(String base64) {
        this.base64 = base64;
    }

    public void setDpi(int dpi) {
        this.dpi = dpi;
    }

    public void setMmWidth(int mmWidth) {
        this.mmWidth = mmWidth;
    }

    public void setMmHeight(int mmHeight) {
        this.mmHeight = mmHeight;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public void setPrintMmWidth(int printMmWidth) {
        this.printMmWidth = printMmWidth;
    }

    public void setPrintMmHeight(int printMmHeight) {
        this.printMmHeight = printMmHeight;
    }

    public void setPrintBgColor(String printBgColor) {
        this.printBgColor = printBgColor;
    }

    public void setDress(String dress) {
        this.dress = dress;
    }
}
