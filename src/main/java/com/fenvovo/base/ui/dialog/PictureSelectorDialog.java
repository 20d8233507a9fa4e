/*
 * Full-screen chooser with picture, PDF and cancel options. Picture and PDF clicks are forwarded
 * to a caller-set View.OnClickListener, which can tell them apart by view id, and every handled
 * click then closes the dialog. initView builds the content and sizes the window to match its
 * parent in both directions.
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
import com.fenvovo.base.databinding.DialogPictureSelectorBinding;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ObjectUtils;

public class PictureSelectorDialog extends Dialog implements View.OnClickListener {

    private DialogPictureSelectorBinding dialogPictureSelectorBinding;

    private View.OnClickListener onClickListener;

    public PictureSelectorDialog(@NonNull Context context) {
        super(context, R.style.NormalDialogStyle);
    }

    public PictureSelectorDialog initView() {
        dialogPictureSelectorBinding = DialogPictureSelectorBinding.inflate(LayoutInflater.from(getContext()), null, false);
        dialogPictureSelectorBinding.setOnCLickListener(this::onClick);
        setContentView(dialogPictureSelectorBinding.getRoot());
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(lp);
        dialogPictureSelectorBinding.setOnCLickListener(this);
        return this;
    }

    @Override
    public void onClick(View v) {
        ClickUtils.applyPressedViewAlpha(v);
        // There is no break after the forwarding case, so picture and PDF clicks fall through to
        // dismiss just as cancel does.
        switch (v.getId()) {
            case R.id.tv_picture:
            case R.id.tv_pdf:
                if (ObjectUtils.isNotEmpty(onClickListener)) {
                    // The original view is passed on, so the caller compares v.getId() with
                    // tv_picture or tv_pdf.
                    onClickListener.onClick(v);
                }
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
