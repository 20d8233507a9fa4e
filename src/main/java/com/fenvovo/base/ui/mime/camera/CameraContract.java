/*
 * Pairs the recognition screen with its presenter. The view asks for a token and a recognition,
 * and the presenter replies through the single success callback whose argument type fits the key's
 * response.
 */
package com.fenvovo.base.ui.mime.camera;

import android.content.Context;

import com.fenvovo.base.entitys.BankResult;
import com.fenvovo.base.entitys.WordResult;
import com.fenvovo.base.entitys.WordsEntity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseView;

import java.util.List;
import java.util.Map;

/**
 * Contract between CameraPresenter and its views, CameraActivity and ToTextActivity. Each success
 * callback matches one response shape chosen by key.
 */
public interface CameraContract {

    interface View extends BaseView {
        void getTokenSuccess(String token);

        void requestBitmapSuccess(Map<String, WordsEntity> wordsEntityMap);

        void requestBitmapSuccessOnBank(BankResult bankResult);

        void requestBitmapSuccessOnGeneral(List<WordsEntity> list);

        void requestBitmapSuccessOnGeneral2(List<WordsEntity> list);

        void requestBitmapSuccessOnWord(List<WordResult> list);
    }

    interface Presenter extends BasePresenter {
        void getToken();

        /**
         * just is the state of the licence side switch. When it is false, the back-side parameter
         * is added for the two licence kinds.
         */
        void requestBitmap(Context context, String path, String token, String key, boolean just);
    }
}
