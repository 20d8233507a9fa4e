/*
 * Holds the converted file as LiveData so ConvertSucceedActivity and its data-bound layout read
 * one shared value; the activity sets it in onStart.
 */
package com.fenvovo.base.ui.document;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import java.io.File;

/**
 * 转换成功页面ViewModel
 */
public class ConvertSucceedViewModel extends AndroidViewModel {
    public MutableLiveData<File> convertFile = new MutableLiveData<>();

    public ConvertSucceedViewModel(Application application) {
        super(application);

    }



}
