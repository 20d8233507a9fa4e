package com.fenvovo.base.entitys;

/**
 * The OAuth token answer; only access_token is read.
 */
public class BaiDuTokenResponeEntity {
    private String access_token;

    public String getAccess_token() {
        return access_token;
    }
}
