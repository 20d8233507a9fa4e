package com.fenvovo.base.utils;

import com.fenvovo.base.common.VUrl;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Blocking form POSTs (call off the main thread); the answer body as text.
 */
public class HttpUtil {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final MediaType FORM = MediaType.get("application/x-www-form-urlencoded");

    /** Posts the url-encoded params to requestUrl with access_token in the query. */
    public static String post(String requestUrl, String accessToken, String params) throws IOException {
        return post(requestUrl + "?access_token=" + accessToken, params);
    }

    public static String post(String requestUrl, String params) throws IOException {
        Request request = new Request.Builder()
                .url(VUrl.url(requestUrl))
                .post(RequestBody.create(params, FORM))
                .build();
        try (Response response = CLIENT.newCall(request).execute()) {
            return response.body().string();
        }
    }
}
