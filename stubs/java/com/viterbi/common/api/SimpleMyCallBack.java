// Stand-in for the maker's common library (com.viterbi.common): answer of an HTTP request.
package com.viterbi.common.api;

import com.viterbi.common.entitys.APIException;
import com.viterbi.common.utils.LogUtil;
import com.viterbi.common.utils.ToastUtils;

public abstract class SimpleMyCallBack<T> {
    public abstract void onNext(T t);

    /** By default the failure is logged and shown to the user. */
    public void onError(APIException e) {
        LogUtil.e("SimpleMyCallBack", e.getCode() + " " + e.getMessage());
        ToastUtils.showShort(e.getMessage());
    }
}
