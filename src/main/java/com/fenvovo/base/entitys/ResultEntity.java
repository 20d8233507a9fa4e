package com.fenvovo.base.entitys;

/**
 * The conversion service's answer {code, msg, data}: code 0 is success and data is the URL of
 * the converted file.
 */
public class ResultEntity {
    private int code;
    private String msg;
    private String data;

    public int getCode() {
        return code;
    }

    public String getData() {
        return data;
    }

    @Override
    public String toString() {
        return "ResultEntity{code=" + code + ", msg='" + msg + "', data='" + data + "'}";
    }
}
