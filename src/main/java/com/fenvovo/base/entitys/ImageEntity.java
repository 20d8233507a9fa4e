/*
 * Holds one picture choice as a mutable bean whose setters store values without checks.
 */
package com.fenvovo.base.entitys;

/**
 * A picture choice: drawable id, key and name.
 */
public class ImageEntity {
    /**
     * This is 0 until set, while key and name start as null.
     */
    private int imageId;
    private String key;
    private String name;

    public int getImageId() {
        return imageId;
    }

    public void setImageId(int imageId) {
        this.imageId = imageId;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
