/*
 * Collects the settings for a watermark and hands them to ConvertActivity with type 17, which does
 * the actual work; this screen writes no file. The text, angle and font size come from edit fields
 * and are checked before anything is sent. The colour is the COLORS entry at the checked rg_color
 * button's position, split into alpha, red, green and blue. The font is sent as the checked
 * rg_font button's position. The file path and password are read from this screen's own launch
 * extras and passed on unchanged, and then the screen finishes.
 */
package com.fenvovo.base.ui.document;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.fenvovo.base.R;
import com.fenvovo.base.databinding.ActivityPdfWatermarkBinding;
import com.fenvovo.base.utils.DocumentUtils;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

/**
 * PDF加水印: the watermark's text, angle, font size, colour and font, handed to ConvertActivity
 * (type 17), which has the conversion service add it.
 */
public class PdfWaterMarkActivity extends BaseActivity<ActivityPdfWatermarkBinding, BasePresenter> {

    /**
     * These are read in addWaterMark rather than in initView, and forwarded to ConvertActivity as
     * they are.
     */
    public static final String INTENT_KEY_FILEPATH = "INTENT_KEY_FILEPATH";
    public static final String INTENT_KEY_DOCUMENT_PW = "INTENT_KEY_DOCUMENT_PW";

    /** The colours of rg_color in order: grey, black, red, blue, all half transparent. */
    private static final int[] COLORS = {0x80999999, 0x80000000, 0x80FF0000, 0x80007AFF};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_pdf_watermark);
    }

    @Override
    public void initView() {
        binding.includeTitleBar.setTitleStr(DocumentUtils.getFunctionName(17));
        binding.includeTitleBar.setOnClickListener(this::onClickCallback);
        binding.tvCommit.setOnClickListener(this::onClickCallback);
        // The first colour and font are chosen at the start.
        binding.rgColor.check(binding.rgColor.getChildAt(0).getId());
        binding.rgFont.check(binding.rgFont.getChildAt(0).getId());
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
        } else if (viewId == R.id.tv_commit) {
            addWaterMark();
        }
    }

    private void addWaterMark() {
        // All three fields are trimmed, so input of only spaces counts as empty.
        String text = binding.etContent.getText().toString().trim();
        String degress = binding.etDegress.getText().toString().trim();
        String fontSize = binding.etFontSize.getText().toString().trim();
        // "-" alone is what a signed number field holds while its digits are still to come.
        if (text.isEmpty() || degress.isEmpty() || degress.equals("-") || fontSize.isEmpty() || Integer.parseInt(fontSize) == 0) {
            ToastUtils.showShort(R.string.watermark_notnull);
            return;
        }
        // The checked button's position picks the colour. For example, the second button gives
        // index 1 and 0x80000000, which becomes alpha 128 and red, green and blue 0. Since
        // initView checks the first button, the index stays in 0..3 as long as rg_color has these
        // four children.
        int color = COLORS[checkedIndex(binding.rgColor)];
        // The angle and font size go over as ints, and each colour channel as a value from 0 to
        // 255.
        ConvertActivity.goConvertAddWaterMarkActivity(mContext, getIntent().getStringExtra(INTENT_KEY_FILEPATH), 17,
                getIntent().getStringExtra(INTENT_KEY_DOCUMENT_PW), text, Integer.parseInt(degress), Integer.parseInt(fontSize),
                Color.alpha(color), Color.red(color), Color.green(color), Color.blue(color), checkedIndex(binding.rgFont));
        // Closes this screen once ConvertActivity has been started, so the work continues there.
        finish();
    }

    /**
     * Gives the checked button's position among the group's children. With nothing checked, the id
     * is -1, findViewById finds nothing and indexOfChild returns -1; the checks in initView keep
     * that from happening.
     */
    private static int checkedIndex(RadioGroup radioGroup) {
        return radioGroup.indexOfChild(radioGroup.findViewById(radioGroup.getCheckedRadioButtonId()));
    }

    /**
     * Puts the path and password under the keys that addWaterMark reads back.
     */
    public static void goPdfWaterMarkActivity(Context context, String filePath, String password) {
        Intent intent = new Intent(context, PdfWaterMarkActivity.class);
        intent.putExtra(INTENT_KEY_FILEPATH, filePath);
        intent.putExtra(INTENT_KEY_DOCUMENT_PW, password);
        context.startActivity(intent);
    }
}
