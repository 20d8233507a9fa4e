// Stand-in for the maker's common library (com.viterbi.common): presenter base with Gson, the HTTP
// wrapper and a consumer that hands results to the main thread.
package com.viterbi.common.base;

import com.google.gson.Gson;
import com.viterbi.common.api.ApiWrapper;
import com.viterbi.common.api.SimpleMyCallBack;
import com.viterbi.common.entitys.APIException;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

public class BaseCommonPresenter<V extends BaseView> implements BasePresenter {
    protected V view;
    protected Gson mGson = new Gson();
    protected ApiWrapper mApiWrapper = new ApiWrapper();

    public BaseCommonPresenter(V view) {
        this.view = view;
    }

    /** Subscribes on the main thread: hides the loading dialog, then reports the answer or the failure. */
    protected <T> void newMyConsumer(Observable<T> observable, SimpleMyCallBack<T> callBack) {
        observable.observeOn(AndroidSchedulers.mainThread()).subscribe(t -> {
            view.hideLoading();
            callBack.onNext(t);
        }, e -> {
            view.hideLoading();
            callBack.onError(e instanceof APIException ? (APIException) e : new APIException(-1, String.valueOf(e.getMessage())));
        });
    }
}
