package com.fenvovo.base.entitys.result;

import java.io.Serializable;

/**
 * The data of a successful ID-photo answer: URLs of the photo and of the print sheet.
 */
public class PKDataBean implements Serializable {
    private String idPhotoImage;
    private String printImage;

    public String getIdPhotoImage() {
        return idPhotoImage;
    }

    public String getPrintImage() {
        return printImage;
    }
}
