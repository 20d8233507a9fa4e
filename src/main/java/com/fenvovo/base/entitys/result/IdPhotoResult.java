package com.fenvovo.base.entitys.result;

/**
 * The ID-photo service's answer {code, msg, data}; code 0 is success.
 */
public class IdPhotoResult {
    private int code;
    private String msg;
    private PKDataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public PKDataBean getData() {
        return data;
    }
}
