/*
 * Asks for the password of a file and checks it by binding the file with the Aspose PdfFileInfo
 * facade and reading its password type. The checks run in order: the file must exist, the field
 * must be non-empty, and then the type decides between success and an inline error. On success the
 * listener receives the path with the typed password and the dialog closes, while errors stay in
 * the dialog so the user can retry. initView must be called first to set the path and build the
 * view.
 */
package com.fenvovo.base.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.fenvovo.base.R;
import com.fenvovo.base.databinding.DialogInputpasswordBinding;
import com.aspose.pdf.facades.PdfFileInfo;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;

import java.io.File;

public class InputPasswordDialog extends Dialog implements View.OnClickListener {

    private DecryptCallBackListener decryptCallBackListener;
    private DialogInputpasswordBinding dialogInputpasswordBinding;

    private String filePath;

    public InputPasswordDialog(@NonNull Context context) {
        super(context, R.style.NormalDialogStyle);
    }

    public InputPasswordDialog initView(File file) {
        return initView(file.getPath());
    }

    public InputPasswordDialog initView(String filePath) {
        this.filePath = filePath;
        dialogInputpasswordBinding = DialogInputpasswordBinding.inflate(LayoutInflater.from(getContext()), null, false);
        setContentView(dialogInputpasswordBinding.getRoot());
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = (int) (ScreenUtils.getScreenWidth() * 0.8);
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);
        dialogInputpasswordBinding.setOnCLickListener(this);
        return this;
    }

    @Override
    public void onClick(View v) {
        ClickUtils.applyPressedViewAlpha(v);
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_commit:
                Editable text = dialogInputpasswordBinding.etNewName.getText();
                // Existence is checked before the password, so a file that has vanished reports
                // that error even when the field is empty.
                if (!FileUtils.isFileExists(filePath)) {
                    dialogInputpasswordBinding.tvErrorMessage.setText(R.string.filename_noexist);
                    return;
                }
                if (ObjectUtils.isEmpty(text)) {
                    dialogInputpasswordBinding.tvErrorMessage.setText(R.string.password_notnull);
                    return;
                }
                PdfFileInfo pdfFileInfo = new PdfFileInfo();
                pdfFileInfo.bindPdf(filePath, text.toString());
                int passwordType = pdfFileInfo.getPasswordType();
                // The facade is closed right after reading the type, before any callback runs.
                pdfFileInfo.close();
                LogUtils.d(passwordType);
                // Types 1 and 2 both count as accepted and type 3 shows the wrong-password
                // message. Any other value leaves the dialog open with no message.
                switch (passwordType) {
                    case 1:
                    case 2:
                        if (ObjectUtils.isNotEmpty(decryptCallBackListener)) {
                            // The typed text is passed on as is, without trimming.
                            decryptCallBackListener.decryptSucceed(filePath, text.toString());
                        }
                        dismiss();
                        break;
                    case 3:
                        dialogInputpasswordBinding.tvErrorMessage.setText(R.string.password_error);
                        break;
                }
                break;
            default:
                // Only the cancel and commit views are expected; a click from any other view wired
                // to this listener throws.
                throw new IllegalStateException("Unexpected value: " + v.getId());
        }
    }

    public void setDecryptCallBackListener(DecryptCallBackListener decryptCallBackListener) {
        this.decryptCallBackListener = decryptCallBackListener;
    }

    public interface DecryptCallBackListener {
        void decryptSucceed(String filePath, String decryptPW);
    }
}
