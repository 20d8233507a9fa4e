/*
 * Empty view and presenter contract for the main tab screen.
 */
package com.fenvovo.base.ui.mime.main;

import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseView;

public interface MainContract {

    interface View extends BaseView {
    }

    interface Presenter extends BasePresenter {
    }

}
