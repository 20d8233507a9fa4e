/*
 * Decodes the picture under the "path" extra into the image view, then runs two requests through
 * CameraPresenter in order. First comes a token; then getTokenSuccess starts general recognition
 * of that picture with the token. The recognised lines are joined into tv_content, and the copy
 * button puts that text on the clipboard.
 */
package com.fenvovo.base.ui.mime.toText;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;

import com.fenvovo.base.R;
import com.fenvovo.base.databinding.ActivityToTextBinding;
import com.fenvovo.base.entitys.BankResult;
import com.fenvovo.base.entitys.WordResult;
import com.fenvovo.base.entitys.WordsEntity;
import com.fenvovo.base.ui.mime.camera.CameraContract;
import com.fenvovo.base.ui.mime.camera.CameraPresenter;
import com.fenvovo.base.utils.VTBStringUtils;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.ToastUtils;

import java.util.List;
import java.util.Map;

/**
 * Picture to text: recognises the general text of the picture under the "path" extra and shows it
 * with a copy button.
 */
public class ToTextActivity extends WrapperBaseActivity<ActivityToTextBinding, CameraContract.Presenter> implements CameraContract.View {
    /**
     * Read in initView and needed again in getTokenSuccess when the picture is sent.
     */
    private String path;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_to_text);
    }

    @Override
    public void initView() {
        initToolBar("图片转文字");
        path = getIntent().getStringExtra("path");
        // decodeFile returns null for a missing or undecodable file, which leaves the image view
        // empty while the token request below still goes out.
        binding.ivPicture.setImageBitmap(BitmapFactory.decodeFile(path));
        createPresenter(new CameraPresenter(this));
        // The picture is sent once the token has arrived.
        presenter.getToken();
    }

    @Override
    public void bindEvent() {
        binding.tvCopy.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.tv_copy) {
            String text = binding.tvContent.getText().toString();
            // An empty text, whether nothing was recognised yet or at all, gives a toast instead
            // of copying.
            if (text.isEmpty()) {
                ToastUtils.showShort("暂无可复制的文字");
                return;
            }
            VTBStringUtils.copyContentToClipboard(text, mContext);
            ToastUtils.showShort("复制成功");
        }
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // The token request and the recognition each end here, and a failure only shows a toast:
        // the hint stops saying that recognition is running.
        binding.tvContent.setHint("未识别到文字");
    }

    @Override
    public void getTokenSuccess(String token) {
        // This hint shows until text arrives or hideLoading replaces it.
        binding.tvContent.setHint("识别中…");
        presenter.requestBitmap(mContext, path, token, "GENERAL", true);
    }

    @Override
    public void requestBitmapSuccessOnGeneral(List<WordsEntity> list) {
        StringBuilder text = new StringBuilder();
        for (WordsEntity words : list) {
            // One recognised entry per line; trim below drops the final newline, and an empty list
            // leaves the text empty so the hint stays visible.
            text.append(words.getWords()).append('\n');
        }
        binding.tvContent.setText(text.toString().trim());
    }

    /**
     * Only the general result is shown here, so the other result callbacks stay empty.
     */
    @Override
    public void requestBitmapSuccess(Map<String, WordsEntity> wordsEntityMap) {
    }

    @Override
    public void requestBitmapSuccessOnBank(BankResult bankResult) {
    }

    @Override
    public void requestBitmapSuccessOnGeneral2(List<WordsEntity> list) {
    }

    @Override
    public void requestBitmapSuccessOnWord(List<WordResult> list) {
    }
}
