// Stand-in for OkGo (com.lzy.okgo): a request under construction (tag, parameters) and its run.
package com.lzy.okgo.request;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;

public abstract class Request<T, R extends Request<T, R>> {
    protected final String url;
    protected Object tag;
    protected final Map<String, String> textParams = new LinkedHashMap<>();
    protected final Map<String, File> fileParams = new LinkedHashMap<>();

    protected Request(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    /** A null value is left out. */
    @SuppressWarnings("unchecked")
    public R params(String key, String value) {
        if (value != null) {
            textParams.put(key, value);
        }
        return (R) this;
    }

    public R params(String key, int value) {
        return params(key, String.valueOf(value));
    }

    @SuppressWarnings("unchecked")
    public R params(String key, File file) {
        if (file != null) {
            fileParams.put(key, file);
        }
        return (R) this;
    }

    protected abstract okhttp3.Request generateRequest(Callback<T> callback);

    /** Runs the request on okhttp's threads; the callback hears of it on the main thread. */
    public void execute(Callback<T> callback) {
        // This stub never calls the callback's onStart, while OkGo calls it on the main thread
        // before the request is sent.
        OkGo okGo = OkGo.getInstance();
        okGo.getOkHttpClient().newCall(generateRequest(callback)).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (!call.isCanceled()) {
                    finish(Response.error(e, -1));
                }
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                try (okhttp3.Response answer = response) {
                    // Any status outside 200 to 299 ends in onError here; OkGo itself treats only
                    // 404 and 500 and above that way and passes other answers to convertResponse.
                    if (!answer.isSuccessful()) {
                        finish(Response.error(new IOException("HTTP " + answer.code()), answer.code()));
                        return;
                    }
                    T body = callback.convertResponse(answer);
                    finish(Response.success(body, answer.code()));
                } catch (Throwable e) {
                    if (!call.isCanceled()) {
                        finish(Response.error(e, response.code()));
                    }
                }
            }

            private void finish(Response<T> result) {
                okGo.runOnMain(() -> {
                    if (result.isSuccessful()) {
                        callback.onSuccess(result);
                    } else {
                        callback.onError(result);
                    }
                    callback.onFinish();
                });
            }
        });
    }
}
