/*
 * Makes an unlocked copy of a password-protected PDF, with the password typed on screen. decrypt()
 * rejects an empty password first. It then binds PdfFileInfo with the password and checks the
 * password type before any background work is queued, so a refusal only shows a message and keeps
 * the screen open. Once the checks pass, PdfToolTask opens the file with that password, removes
 * the encryption and saves a new PDF beside the source.
 */
package com.fenvovo.base.ui.document;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.aspose.pdf.Document;
import com.aspose.pdf.facades.PdfFileInfo;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.fenvovo.base.R;
import com.fenvovo.base.databinding.ActivityPdfDecryptBinding;
import com.fenvovo.base.utils.DocumentUtils;
import com.fenvovo.base.utils.FilePathUtils;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

import java.io.File;

/**
 * PDF解密: with the right password, a copy of the PDF that opens without one.
 */
public class PdfDecryptActivity extends BaseActivity<ActivityPdfDecryptBinding, BasePresenter> {

    public static final String INTENT_KEY_FILEPATH = "INTENT_KEY_FILEPATH";

    private String filePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_pdf_decrypt);
    }

    @Override
    public void initView() {
        // Only the path comes from the launch extras; the password is read from etPassword at
        // click time.
        filePath = getIntent().getStringExtra(INTENT_KEY_FILEPATH);
        binding.includeTitleBar.setTitleStr(DocumentUtils.getFunctionName(19));
        binding.includeTitleBar.setOnClickListener(this::onClickCallback);
        binding.tvDecrypt.setOnClickListener(this::onClickCallback);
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
        } else if (viewId == R.id.tv_decrypt) {
            decrypt();
        }
    }

    private void decrypt() {
        String password = binding.etPassword.getText().toString();
        if (password.isEmpty()) {
            ToastUtils.showShort(R.string.password_notnull);
            return;
        }
        // The check runs synchronously on the main thread, so no loading dialog appears for a file
        // that will be refused.
        PdfFileInfo pdfFileInfo = new PdfFileInfo();
        pdfFileInfo.bindPdf(filePath, password);
        int passwordType = pdfFileInfo.getPasswordType();
        // A type of 0 shows pdf_no_password and a type of 3 shows password_error; every other type
        // goes on to decryption.
        if (passwordType == 0) {
            ToastUtils.showShort(R.string.pdf_no_password);
            return;
        }
        if (passwordType == 3) {
            ToastUtils.showShort(R.string.password_error);
            return;
        }
        // The output path is a new name based on the source with a "pdf" extension, fixed before
        // the task so the lambda captures a set File.
        File out = FilePathUtils.createSaveFileName(new File(filePath), "pdf");
        PdfToolTask.run(this, () -> {
            // Opens with the same password that passed the check. decrypt() and then save() write
            // the copy without encryption, and finally closes the document even if saving throws.
            Document document = new Document(filePath, password);
            try {
                document.decrypt();
                document.save(out.getPath());
            } finally {
                document.close();
            }
            return out;
        });
    }

    public static void goPdfDecryptActivity(Context context, String filePath) {
        Intent intent = new Intent(context, PdfDecryptActivity.class);
        intent.putExtra(INTENT_KEY_FILEPATH, filePath);
        context.startActivity(intent);
    }
}
