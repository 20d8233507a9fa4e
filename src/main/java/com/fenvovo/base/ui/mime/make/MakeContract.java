/*
 * Pairs the make screen and its presenter: the view sends an IdPhotoParameter through getCardBg
 * and receives the processed photo through getCardBgSuccess.
 */
package com.fenvovo.base.ui.mime.make;

import com.fenvovo.base.entitys.request.IdPhotoParameter;
import com.fenvovo.base.entitys.result.PKDataBean;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseView;

public interface MakeContract {
    interface View extends BaseView {
        void getCardBgSuccess(PKDataBean result);
    }

    interface Presenter extends BasePresenter {
        void getCardBg(IdPhotoParameter parameter);
    }
}
