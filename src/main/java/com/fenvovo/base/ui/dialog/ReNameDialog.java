/*
 * Renames one file within its own directory while keeping its extension. initView stores the path,
 * sizes the window to 80% of the screen width and prefills the field with the current base name.
 * On commit the file must exist, the name must not be blank, and no other file may already hold
 * the target name. FileUtils.rename then runs: success hands the new File to an optional listener,
 * failure shows a toast, and the dialog closes in both cases. Validation errors stay inline so the
 * user can correct them.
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
import com.fenvovo.base.databinding.DialogRenameBinding;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;

public class ReNameDialog extends Dialog implements View.OnClickListener {

    private ReNameCallBackListener reNameCallBackListener;
    private DialogRenameBinding dialogRenameBinding;

    private String filePath;

    public ReNameDialog(@NonNull Context context) {
        super(context, R.style.NormalDialogStyle);
    }

    public ReNameDialog initView(File file) {
        return initView(file.getPath());
    }

    public ReNameDialog initView(String filePath) {
        this.filePath = filePath;
        dialogRenameBinding = DialogRenameBinding.inflate(LayoutInflater.from(getContext()), null, false);
        setContentView(dialogRenameBinding.getRoot());
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = (int) (ScreenUtils.getScreenWidth() * 0.8);
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);
        dialogRenameBinding.setOnCLickListener(this);
        // Only the base name is shown, which matches commit, where the original extension is
        // appended back.
        dialogRenameBinding.etNewName.setText(FileUtils.getFileNameNoExtension(filePath));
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
                Editable text = dialogRenameBinding.etNewName.getText();
                if (!FileUtils.isFileExists(filePath)) {
                    dialogRenameBinding.tvErrorMessage.setText(R.string.filename_noexist);
                    return;
                }
                // Rejects an empty field and text made only of whitespace, so "   " shows the
                // blank-name error.
                if (ObjectUtils.isEmpty(text) || StringUtils.isTrimEmpty(text.toString()) || StringUtils.isSpace(text.toString())) {
                    dialogRenameBinding.tvErrorMessage.setText(R.string.filename_notnull);
                    return;
                }
                // The extension is appended back, so typing "final" for "/sdcard/docs/report.pdf"
                // yields "final.pdf" in "/sdcard/docs". A file without one keeps the name as typed.
                String extension = FileUtils.getFileExtension(filePath);
                String newFileName = extension.isEmpty() ? text.toString() : text + "." + extension;
                File newFile = new File(FileUtils.getDirName(filePath), newFileName);
                // A match with the file's own path is allowed, so committing the unchanged name
                // skips the exists error and goes on to rename.
                if (FileUtils.isFileExists(newFile) && !StringUtils.equals(newFile.getPath(), filePath)) {
                    dialogRenameBinding.tvErrorMessage.setText(R.string.filename_exist);
                } else {
                    // rename takes only the new name, not a path, so the file stays in its current
                    // directory.
                    if (FileUtils.rename(filePath, newFileName)) {
                        if (ObjectUtils.isNotEmpty(reNameCallBackListener)) {
                            // The File handed back is built from the original directory and the
                            // new name with its extension.
                            reNameCallBackListener.reNameSucceed(newFile);
                        }
                    } else {
                        ToastUtils.showShort(R.string.filename_error);
                    }
                    // Dismisses after both success and failure; only the validation errors keep
                    // the dialog open.
                    dismiss();
                }
                break;
        }
    }

    public void setReNameCallBackListener(ReNameCallBackListener reNameCallBackListener) {
        this.reNameCallBackListener = reNameCallBackListener;
    }

    public interface ReNameCallBackListener {
        void reNameSucceed(File newPath);
    }
}
