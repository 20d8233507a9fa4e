// Stand-in for the maker's common library (com.viterbi.common): HTTP requests over okhttp whose
// JSON answer Gson reads into plain objects (maps and lists); they run on RxJava's io thread.
package com.viterbi.common.api;

import com.google.gson.Gson;
import com.viterbi.common.entitys.APIException;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class ApiWrapper {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private final Gson gson = new Gson();

    public Observable<Object> commonRequest_get_object(String url) {
        return call(CLIENT, new Request.Builder().url(url).get().build());
    }

    /** Posts body as JSON; interceptor adds the service's headers. */
    public Observable<Object> commonRequest_post_object_onHeader(String url, Object body, Interceptor interceptor) {
        OkHttpClient client = CLIENT.newBuilder().addInterceptor(interceptor).build();
        RequestBody json = RequestBody.create(gson.toJson(body), MediaType.get("application/json; charset=utf-8"));
        return call(client, new Request.Builder().url(url).post(json).build());
    }

    private Observable<Object> call(OkHttpClient client, Request request) {
        return Observable.fromCallable(() -> {
            try (Response response = client.newCall(request).execute()) {
                if (!response.isSuccessful()) {
                    throw new APIException(response.code(), response.message());
                }
                Object result = gson.fromJson(response.body().string(), Object.class);
                if (result == null) {
                    throw new APIException(response.code(), "empty response");
                }
                return result;
            }
        }).subscribeOn(Schedulers.io());
    }
}
