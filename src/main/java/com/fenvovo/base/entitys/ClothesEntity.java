package com.fenvovo.base.entitys;

/**
 * A dress choice: its id (sent to the ID-photo service as the dress), check flag and the asset
 * path of its picture (srcId, e.g. "man/1.png").
 */
public class ClothesEntity {
    private String id;
    private boolean check;
    private String srcId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getSrcId() {
        return srcId;
    }

    public void setSrcId(String srcId) {
        this.srcId = srcId;
    }
}
