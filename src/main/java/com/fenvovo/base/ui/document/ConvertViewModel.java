/*
 * Sends files to a remote conversion endpoint through OkGo and downloads the results. convertFile
 * and addWaterMark post a multipart form to the same address, built with VUrl.url. They differ
 * only in the extra watermark fields that addWaterMark sends. downLoadFile fetches a given URL.
 * Each request is tagged with this ViewModel, so onCleared can cancel all of them together;
 * results reach the caller only through the callback it passes in.
 */
package com.fenvovo.base.ui.document;

import android.app.Application;

import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;

import com.fenvovo.base.common.VUrl;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.io.File;

public class ConvertViewModel extends AndroidViewModel {

    public ObservableField<Integer> functionType = new ObservableField<>();
    public ObservableField<File> documentFile = new ObservableField<>();


    public ConvertViewModel(Application application) {
        super(application);
    }


    /**
     * The StringCallback receives the server's response body as a String; interpreting it is left
     * to the caller.
     */
    public void convertFile(File file, int convertType, String passWord, StringCallback stringCallback) {

        PostRequest postRequest = OkGo.post(VUrl.url("https://pdfconvert.example/api/convertFile"))
                .tag(this)
                .params("file", file)
                .params("passWord", passWord)
                .params("convertType", convertType);
        postRequest.execute(stringCallback);

    }

    /**
     * 添加水印
     */
    public void addWaterMark(File file, int convertType, String passWord, String contentText, int degress,
                             int fontSize, int colorA, int colorR, int colorG, int colorB, int fontType, StringCallback stringCallback) {
        // Same endpoint and tag as convertFile; contentText, degress, fontSize, the four color
        // channels and fontType are sent as separate form fields under exactly these names.
        PostRequest postRequest = OkGo.post(VUrl.url("https://pdfconvert.example/api/convertFile"))
                .tag(this)
                .params("file", file)
                .params("passWord", passWord)
                .params("convertType", convertType)
                .params("contentText", contentText)
                .params("degress", degress)
                .params("fontSize", fontSize)
                .params("colorA", colorA)
                .params("colorR", colorR)
                .params("colorG", colorG)
                .params("colorB", colorB)
                .params("fontType", fontType);
        postRequest.execute(stringCallback);
    }

    public void downLoadFile(String fileUrl, FileCallback fileCallback) {
        // The caller's FileCallback decides where the downloaded bytes are written.
        GetRequest getRequest = OkGo.get(fileUrl)
                .tag(this);
        getRequest.execute(fileCallback);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Cancels every in-flight request tagged with this ViewModel, so no callback runs for a
        // screen that has already gone.
        OkGo.getInstance().cancelTag(this);
    }

}
