/*
 * Shows the result of a bank-card scan: the scanned image, and text built from the JSON result
 * with one labelled line per non-empty field plus a card-type line. The scan entity arrives as a
 * Serializable intent extra and is read in initView, and the copy, share and image-preview actions
 * all rely on it. Tapping the image opens a preview dialog, the copy button puts the trimmed text
 * on the clipboard, and the share button opens a popup whose two entries dismiss it and share the
 * entity.
 */
package com.fenvovo.base.ui.mime.details;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;

import com.fenvovo.base.R;
import com.fenvovo.base.databinding.ActivityBankDetailsBinding;
import com.fenvovo.base.entitys.BankResult;
import com.fenvovo.base.utils.VTBStringUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.widget.dialog.ImageExhibitionDialog;
import com.viterbi.common.widget.pop.RewritePopwindow;
import com.vocr.scanning.entitys.OcrScanningEntity;

/**
 * 描述:银行卡
 */
public class BankDetailsActivity extends WrapperBaseActivity<ActivityBankDetailsBinding, BasePresenter> {
    private OcrScanningEntity entity;//实体类
    private RewritePopwindow pop;//弹框
    /**
     * Built once in initView; the image path is set on it at each tap, before the dialog is shown.
     */
    private ImageExhibitionDialog.Builder builder;
    private ImageExhibitionDialog dialog;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_bank_details);
    }

    @Override
    public void initView() {
        builder = new ImageExhibitionDialog.Builder(mContext);
        dialog = builder.create();
        // The popup is given this activity, and its ll_wechat and ll_qq entries are among the ids
        // handled in onClickCallback.
        pop = new RewritePopwindow(mContext, this);//创建分享弹框
        //初始标题
        initToolBar("详情");
        // Every later step, here and in the click cases, reads this entity.
        entity = (OcrScanningEntity) getIntent().getSerializableExtra("details");
        binding.ivTitle.setImageBitmap(BitmapFactory.decodeFile(entity.getPath()));
        // The scan's result string is JSON mapped onto BankResult.
        BankResult result = new Gson().fromJson(entity.getResult(), BankResult.class);
        StringBuffer content = new StringBuffer();
        // Null or empty fields are left out, and each field that is kept ends with a blank line.
        if (!StringUtils.isEmpty(result.getBank_card_number())) {
            content .append("银行卡卡号"  +" :" + result.getBank_card_number() + "\n\n");
        }
        if (!StringUtils.isEmpty(result.getValid_date())) {
            content .append("有效期" +" :" + result.getValid_date()+ "\n\n");
        }
        if (!StringUtils.isEmpty(result.getBank_name())) {
            content .append("银行"  +" :" + result.getBank_name()+ "\n\n");
        }
        if (!StringUtils.isEmpty(result.getHolder_name())) {
            content .append("持卡人姓名"  +" :" + result.getHolder_name() + "\n\n");
        }
        // Card type codes 1 to 4 get a name; any other value, such as 0, is shown as unknown.
        switch (result.getBank_card_type()) {
            case 1:
                content .append("银行卡类型"  +" :" + "借记卡" + "\n\n");
                break;
            case 2:
                content .append("银行卡类型"  +" :" + "贷记卡" + "\n\n");
                break;
            case 3:
                content .append("银行卡类型"  +" :" + "准贷记卡" + "\n\n");
                break;
            case 4:
                content .append("银行卡类型"  +" :" + "预付费卡" + "\n\n");
                break;
            default:
                content .append("银行卡类型"  +" :" + "未知" + "\n\n");
                break;
        }
        binding.tvContent.setText(content.toString());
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
                builder.setImageUrl(entity.getPath());
                dialog.show();
                break;
            case R.id.tv_copy:
                // Copies the displayed text, trimmed so the trailing blank lines are not included.
                VTBStringUtils.copyContentToClipboard(binding.tvContent.getText().toString().trim(), mContext);
                ToastUtils.showShort("复制成功");
                break;
            case R.id.tv_share:
                pop.show(v);
                break;
            case R.id.ll_wechat:
                pop.dismiss();
                // The popup is dismissed first, and the boolean selects which share target is
                // used.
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
