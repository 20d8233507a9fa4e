package com.fenvovo.base.common;

import okhttp3.Interceptor;

/**
 * The headers of the app's JSON service calls.
 */
public class OkhttpHeaderInterceptor {

    /** Marks each request as sending and accepting JSON in UTF-8. */
    public static final Interceptor mInterceptor = chain -> chain.proceed(chain.request().newBuilder()
            .header("Content-Type", "application/json;charset=UTF-8")
            .header("Accept", "application/json")
            .build());
}
