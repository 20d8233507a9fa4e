/*
 * Shows a confirm dialog for deleting one file. initView stores the path and builds the content,
 * and the commit button deletes the file, reports the boolean outcome to an optional listener and
 * then closes. initView must run before show, because it sets the content view, the click listener
 * and the path that onClick uses.
 */
package com.fenvovo.base.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.fenvovo.base.R;
import com.fenvovo.base.databinding.DialogDeleteFileBinding;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;

import java.io.File;

public class DeleteFileDialog extends Dialog implements View.OnClickListener {

    private DeleteFileCallBackListener deleteFileCallBackListener;
    private DialogDeleteFileBinding dialogDeleteFileBinding;

    private String filePath;

    public DeleteFileDialog(@NonNull Context context) {
        super(context, R.style.NormalDialogStyle);
    }

    public DeleteFileDialog initView(File file) {
        return initView(file.getPath());
    }

    public DeleteFileDialog initView(String filePath) {
        this.filePath = filePath;
        dialogDeleteFileBinding = DialogDeleteFileBinding.inflate(LayoutInflater.from(getContext()), null, false);
        setContentView(dialogDeleteFileBinding.getRoot());
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Width is 80% of the screen width, truncated to an int, so a 1080-pixel-wide screen gives
        // 864.
        lp.width = (int) (ScreenUtils.getScreenWidth() * 0.8);
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);
        dialogDeleteFileBinding.setOnCLickListener(this);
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
                // The listener gets false on failure rather than any error detail, and the dialog
                // closes in both cases.
                boolean isDeleteSucceed = FileUtils.delete(filePath);
                // With no listener set, the delete still happens but nobody is told the result.
                if (ObjectUtils.isNotEmpty(deleteFileCallBackListener)) {
                    deleteFileCallBackListener.deleteFileBack(isDeleteSucceed);
                }
                dismiss();
                break;
        }
    }

    public void setDeleteFileCallBackListener(DeleteFileCallBackListener deleteFileCallBackListener) {
        this.deleteFileCallBackListener = deleteFileCallBackListener;
    }

    /**
     * Receives whether the delete on commit succeeded; it is called at most once per commit click,
     * before dismiss.
     */
    public interface DeleteFileCallBackListener {
        void deleteFileBack(boolean isDeleteSucceed);
    }
}
