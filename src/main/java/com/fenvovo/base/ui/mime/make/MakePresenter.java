/*
 * Sends ID-photo parameters to the card-background endpoint and reports the outcome to the view.
 * The response is converted through Gson into IdPhotoResult. Only a code of 0 reaches
 * getCardBgSuccess; any other code, or a null result, ends in a toast.
 */
package com.fenvovo.base.ui.mime.make;

import android.util.Log;

import com.fenvovo.base.common.OkhttpHeaderInterceptor;
import com.fenvovo.base.common.VUrl;
import com.fenvovo.base.entitys.request.IdPhotoParameter;
import com.fenvovo.base.entitys.result.IdPhotoResult;
import com.viterbi.common.api.SimpleMyCallBack;
import com.viterbi.common.base.BaseCommonPresenter;
import com.viterbi.common.entitys.APIException;
import com.viterbi.common.utils.ToastUtils;

public class MakePresenter extends BaseCommonPresenter<MakeContract.View> implements MakeContract.Presenter{

    public MakePresenter(MakeContract.View view) {
        super(view);
    }

    /**
     * Posts the parameters with the shared header interceptor. The activity hides its own loading
     * dialog just before the call, and this shows a new one for the request.
     */
    @Override
    public void getCardBg(IdPhotoParameter parameter) {
        view.showLoadingDialog();
        newMyConsumer(mApiWrapper.commonRequest_post_object_onHeader(VUrl.getCardBgUrl(),parameter,OkhttpHeaderInterceptor.mInterceptor),new SimpleMyCallBack<Object>(){
            @Override
            public void onNext(Object object) {
                // The callback delivers a generic Object, so it is serialized back to JSON and
                // parsed again as IdPhotoResult.
                IdPhotoResult result = mGson.fromJson(mGson.toJson(object), IdPhotoResult.class);
                if (result != null) {
                    if (result.getCode() == 0) {
                        view.getCardBgSuccess(result.getData());
                    } else {
                        // For a non-zero code the server message is only logged, and a fixed
                        // message is shown to the user.
                        ToastUtils.showShort("服务器处理超时，请稍后重试");
                        Log.i("ToastUtils.showShort",""+result.getMsg());
                    }
                }else {
                    ToastUtils.showShort("图片处理异常,请重试");
                }
            }

            @Override
            public void onError(APIException e) {
                // Errors go to the base callback's handling unchanged.
                super.onError(e);
            }
        });

    }

}
