/*
 * Writes an encrypted copy of a PDF that has no open password, using a password typed twice.
 * encrypt() first checks that the password is not empty and that both fields match. It then uses
 * PdfFileInfo on the main thread to refuse files that already need a password to open. Once the
 * checks pass, PdfToolTask opens the file without a password, encrypts it and saves the copy under
 * a new "pdf" name next to the source.
 */
package com.fenvovo.base.ui.document;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.aspose.pdf.CryptoAlgorithm;
import com.aspose.pdf.Document;
import com.aspose.pdf.facades.PdfFileInfo;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.fenvovo.base.R;
import com.fenvovo.base.databinding.ActivityPdfEncryptBinding;
import com.fenvovo.base.utils.DocumentUtils;
import com.fenvovo.base.utils.FilePathUtils;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

import java.io.File;

/**
 * PDF加密: a copy of the PDF that opens only with the password entered twice.
 */
public class PdfEncryptActivity extends BaseActivity<ActivityPdfEncryptBinding, BasePresenter> {

    public static final String INTENT_KEY_FILEPATH = "INTENT_KEY_FILEPATH";

    private String filePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_pdf_encrypt);
    }

    @Override
    public void initView() {
        filePath = getIntent().getStringExtra(INTENT_KEY_FILEPATH);
        binding.includeTitleBar.setTitleStr(DocumentUtils.getFunctionName(18));
        binding.includeTitleBar.setOnClickListener(this::onClickCallback);
        binding.tvEncrypt.setOnClickListener(this::onClickCallback);
        binding.tvFileName.setText(FileUtils.getFileName(filePath));
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View view) {
        ClickUtils.applyPressedViewAlpha(view);
        int viewId = view.getId();
        if (viewId == R.id.iv_left_back) {
            onBackPressed();
        } else if (viewId == R.id.tv_encrypt) {
            encrypt();
        }
    }

    private void encrypt() {
        // The text is used as typed, with no trim, so spaces count both for the empty check and
        // for the match with the second field.
        String password = binding.etPassword.getText().toString();
        if (password.isEmpty()) {
            ToastUtils.showShort(R.string.password_notnull);
            return;
        }
        if (!password.equals(binding.etPasswordAgain.getText().toString())) {
            ToastUtils.showShort(R.string.password_different);
            return;
        }
        // It is bound without a password, since only files with no open password go on to be
        // encrypted here.
        PdfFileInfo pdfFileInfo = new PdfFileInfo();
        pdfFileInfo.bindPdf(filePath);
        if (pdfFileInfo.hasOpenPassword()) {
            ToastUtils.showShort(R.string.pdf_has_password);
            return;
        }
        // Built on the main thread before the task, so the background work only writes to a path
        // already chosen.
        File out = FilePathUtils.createSaveFileName(new File(filePath), "pdf");
        PdfToolTask.run(this, () -> {
            // A null password is passed because the check above has ruled out an open password.
            Document document = new Document(filePath, null);
            try {
                // The same string is used as both user and owner password, with a permissions
                // value of 0 and 128-bit AES. Saving then writes the encrypted copy, and finally
                // closes the source even if saving fails.
                document.encrypt(password, password, 0, CryptoAlgorithm.AESx128);
                document.save(out.getPath());
            } finally {
                document.close();
            }
            return out;
        });
    }

    public static void goPdfEncryptActivity(Context context, String filePath) {
        Intent intent = new Intent(context, PdfEncryptActivity.class);
        intent.putExtra(INTENT_KEY_FILEPATH, filePath);
        context.startActivity(intent);
    }
}
