/*
 * Shows a finished conversion's output file and lets the user go back, preview it or share it.
 * goConvertSucceedActivity puts the file path into an Intent extra. On every start, onStart copies
 * that path into the ConvertSucceedViewModel's LiveData, and the click handlers read the file back
 * from there. Before previewing a PDF, the code asks Aspose PdfFileInfo whether the file has an
 * open password; if it does, InputPasswordDialog collects the password before
 * DocumentPreviewActivity opens. Files whose extension is in DocumentUtils.ZIP_FORMAT get no
 * preview button.
 */
package com.fenvovo.base.ui.document;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.fenvovo.base.R;
import com.fenvovo.base.databinding.ActivityConvertSucceedBinding;
import com.fenvovo.base.ui.dialog.InputPasswordDialog;
import com.fenvovo.base.utils.DocumentUtils;
import com.fenvovo.base.utils.ShareUtils;
import com.aspose.pdf.facades.PdfFileInfo;
import com.blankj.utilcode.util.ArrayUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

import java.io.File;

/**
 * 转换成功页面
 */
public class ConvertSucceedActivity extends BaseActivity<ActivityConvertSucceedBinding, BasePresenter> {

    /**
     * Intent extra key for the converted file's absolute path, stored as a String; written by
     * goConvertSucceedActivity and read in onStart.
     */
    public static final String INTENT_KEY_FILEPATH = "INTENT_KEY_FILEPATH";
    private ViewModelProvider viewModelProvider;
    private ConvertSucceedViewModel convertSucceedViewModel;

    /**
     * Created on the first password-protected preview and reused after that; its listener is
     * replaced each time it is shown.
     */
    private InputPasswordDialog inputPasswordDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_convert_succeed);

    }

    @Override
    public void initView() {
        // The provider is built once per activity instance; binding the ViewModel into the layout
        // lets the layout read convertFile and send clicks to onClickCallback.
        if (ObjectUtils.isEmpty(viewModelProvider)) {
            viewModelProvider = new ViewModelProvider(this);
        }
        convertSucceedViewModel = viewModelProvider.get(ConvertSucceedViewModel.class);
        binding.setConvertSucceedViewModel(convertSucceedViewModel);
        binding.setOnClickListener(this::onClickCallback);
    }


    @Override
    public void bindEvent() {

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored Intent means the next onStart reads the newly delivered path
        // instead of the one the activity was first launched with.
        setIntent(intent);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, not only on creation, so a path that arrives through onNewIntent
        // replaces the file being shown.
        String convertFile = getIntent().getStringExtra(INTENT_KEY_FILEPATH);
        convertSucceedViewModel.convertFile.setValue(new File(convertFile));


        // The extension is upper-cased before the lookup, so the casing of the file name itself
        // does not affect the match; an archive result has nothing to preview, so the preview
        // button is removed.
        if (ArrayUtils.contains(DocumentUtils.ZIP_FORMAT, FileUtils.getFileExtension(convertFile).toUpperCase())) {
            binding.tvPreview.setVisibility(View.GONE);
        }

    }

    @Override
    public void onClickCallback(View view) {
        ClickUtils.applyPressedViewAlpha(view);
        int viewId = view.getId();
        if (viewId == R.id.iv_left_back) {
            onBackPressed();
        } else if (viewId == R.id.tv_preview) {
            startDocumentPreview();
        } else if (viewId == R.id.tv_share) {
            // The share Intent is built from the file held in the ViewModel, which onStart set.
            startActivity(ShareUtils.getShareFileIntent(convertSucceedViewModel.convertFile.getValue()));
        }
    }

    /**
     * The PDF is bound to PdfFileInfo only to read hasOpenPassword and is closed straight away, so
     * it is not held open while the dialog or preview runs; non-PDF files and unprotected PDFs go
     * directly to DocumentPreviewActivity with a null password.
     */
    private void startDocumentPreview() {
        File convertFile = convertSucceedViewModel.convertFile.getValue();
        if (ArrayUtils.contains(DocumentUtils.PDF_FORMAT, FileUtils.getFileExtension(convertFile).toUpperCase())) {
            PdfFileInfo pdfFileInfo = new PdfFileInfo();
            pdfFileInfo.bindPdf(convertFile.getPath());
            boolean hasOpenPassword = pdfFileInfo.hasOpenPassword();
            pdfFileInfo.close();
            //是否有密码
            if (hasOpenPassword) {
                //显示输入框
                if (inputPasswordDialog == null) {
                    inputPasswordDialog = new InputPasswordDialog(mContext);
                }
                // The listener is set again before every show(), so the reused dialog opens the
                // preview with the path and password it hands back.
                inputPasswordDialog.setDecryptCallBackListener(new InputPasswordDialog.DecryptCallBackListener() {
                    @Override
                    public void decryptSucceed(String path, String pdfPassword) {
                        DocumentPreviewActivity.goDocumentPreviewActivity(mContext, path, pdfPassword);
                    }
                });
                inputPasswordDialog.initView(convertFile).show();

            } else {
                DocumentPreviewActivity.goDocumentPreviewActivity(mContext, convertFile.getPath(), null);
            }
        } else {
            DocumentPreviewActivity.goDocumentPreviewActivity(mContext, convertFile.getPath(), null);
        }
    }

    /**
     * Static launcher: puts the path under INTENT_KEY_FILEPATH and starts the activity from the
     * given context.
     */
    public static void goConvertSucceedActivity(Context context, String convertFile) {
        Intent intent = new Intent(context, ConvertSucceedActivity.class);
        intent.putExtra(INTENT_KEY_FILEPATH,convertFile);
        context.startActivity(intent);
    }
}
