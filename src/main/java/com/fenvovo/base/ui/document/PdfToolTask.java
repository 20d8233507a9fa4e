package com.fenvovo.base.ui.document;

import com.blankj.utilcode.util.ToastUtils;
import com.fenvovo.base.R;
import com.viterbi.common.base.BaseActivity;

import java.io.File;
import java.util.concurrent.Callable;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Runs a PDF tool's work on the IO scheduler behind the loading dialog. The file it writes opens
 * in ConvertSucceedActivity and the tool's screen closes; a failure shows a message and keeps it.
 */
class PdfToolTask {

    static void run(BaseActivity<?, ?> activity, Callable<File> work) {
        activity.showLoadingDialog();
        Observable.fromCallable(work)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(file -> {
                    activity.hideLoadingDialog();
                    ConvertSucceedActivity.goConvertSucceedActivity(activity, file.getPath());
                    activity.finish();
                }, throwable -> {
                    throwable.printStackTrace();
                    activity.hideLoadingDialog();
                    ToastUtils.showShort(R.string.pdf_tool_error);
                });
    }
}
