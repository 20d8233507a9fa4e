/*
 * Shows the result of a general text scan in the bank-card detail layout, with the scanned image
 * above the recognised text. initView reads the scan entity from the details intent extra and
 * turns its words_result JSON into lines: a list for some scan types and labelled key and value
 * pairs for the rest. Tapping the image previews it, copy puts the trimmed text on the clipboard,
 * and share opens a popup, all reading the same entity.
 */
package com.fenvovo.base.ui.mime.details;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;

import com.fenvovo.base.R;
import com.fenvovo.base.databinding.ActivityBankDetailsBinding;
import com.fenvovo.base.entitys.WordsEntity;
import com.fenvovo.base.utils.VTBStringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.widget.dialog.ImageExhibitionDialog;
import com.viterbi.common.widget.pop.RewritePopwindow;
import com.vocr.scanning.entitys.OcrScanningEntity;

import java.util.List;
import java.util.Map;

public class DetailsActivity extends WrapperBaseActivity<ActivityBankDetailsBinding, BasePresenter> {
    private OcrScanningEntity entity;//实体类
    private RewritePopwindow pop;//弹框
    private ImageExhibitionDialog.Builder builder;
    private ImageExhibitionDialog dialog;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This reuses the bank-card layout, which is why the binding class is
        // ActivityBankDetailsBinding.
        setDataBindingLayout(R.layout.activity_bank_details);
    }

    @Override
    public void initView() {
        builder = new ImageExhibitionDialog.Builder(mContext);
        dialog = builder.create();
        pop = new RewritePopwindow(mContext, this);//创建分享弹框
        //初始标题
        initToolBar("详情");
        // Must be set here, before any click case runs, because each one reads entity.
        entity = (OcrScanningEntity) getIntent().getSerializableExtra("details");
        binding.ivTitle.setImageBitmap(BitmapFactory.decodeFile(entity.getPath()));
        Gson gson = new Gson();
        StringBuffer buffer = new StringBuffer();
        // OFFICE, GENERAL and RECEIPT results store words_result as a JSON array, shown as one
        // entry per line.
        if ("OFFICE".equals(entity.getType()) || "GENERAL".equals(entity.getType()) || "RECEIPT".equals(entity.getType())) {
            List<WordsEntity> words = gson.fromJson(entity.getWords_result(), new TypeToken<List<WordsEntity>>() {
            }.getType());
            for (int i = 0; i < words.size(); i++) {
                // Each recognised entry is followed by a blank line.
                buffer.append(words.get(i).getWords()+"\n\n");
            }
        } else {
            // Any other type, including a null type, is read as a JSON object keyed by field name,
            // and each entry becomes a key : words line.
            Map<String, WordsEntity> result = gson.fromJson(entity.getWords_result(), new TypeToken<Map<String, WordsEntity>>() {
            }.getType());
            for (Map.Entry<String, WordsEntity> entry : result.entrySet()) {
                buffer.append(entry.getKey() + " : " + entry.getValue().getWords() + "\n\n");
            }
        }
        binding.tvContent.setText(buffer.toString());
    }

    @Override
    public void bindEvent() {
        binding.ivTitle.setOnClickListener(this);
        binding.tvCopy.setOnClickListener(this);
        binding.tvShare.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.iv_title:
                // The viewer gets the image path on each tap, then the dialog built in initView is
                // shown.
                builder.setImageUrl(entity.getPath());
                dialog.show();
                break;
            case R.id.tv_copy:
                // Trimming drops the blank lines added after the last entry.
                VTBStringUtils.copyContentToClipboard(binding.tvContent.getText().toString().trim(), mContext);
                ToastUtils.showShort("复制成功");
                break;
            case R.id.tv_share:
                pop.show(v);
                break;
            case R.id.ll_wechat:
                pop.dismiss();
                // true and false select the popup's two share targets, and the popup closes first.
                VTBStringUtils.share(true, entity, mContext);
                break;
            case R.id.ll_qq:
                pop.dismiss();
                VTBStringUtils.share(false, entity, mContext);
                break;
            default:
                break;
        }
    }
}
