package com.fenvovo.base.common;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

public class App extends Application {
    /** The store channel this build is published on; "huawei" hides the personalised-ads row. */
    public static String viterbi_app_channel = "default";
    private static App instance;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Utils.init(this);
    }
}
