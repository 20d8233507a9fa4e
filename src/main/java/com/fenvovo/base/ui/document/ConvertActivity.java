/*
 * Runs one remote conversion or watermark job for a local file and shows its progress. onCreate
 * reads the path, function code, password and watermark settings from the intent, refuses PDFs
 * over 50 pages, and then passes the file to ConvertViewModel with a shared upload callback. While
 * uploading, the callback shows a percentage and then a converting state. On a zero result code it
 * downloads the output into a save file, opens ConvertSucceedActivity with that file's path and
 * finishes, while a non-zero code or a network error shows the conversion error and leaves the
 * screen open. The static launchers fill the same intent keys that onCreate reads.
 */
package com.fenvovo.base.ui.document;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.fenvovo.base.R;
import com.fenvovo.base.databinding.ActivityConvertBinding;
import com.fenvovo.base.entitys.ResultEntity;
import com.fenvovo.base.utils.DocumentUtils;
import com.fenvovo.base.utils.FilePathUtils;
import com.aspose.pdf.Document;
import com.blankj.utilcode.util.ArrayUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

import java.io.File;
import java.text.DecimalFormat;

public class ConvertActivity extends BaseActivity<ActivityConvertBinding, BasePresenter> {

    /**
     * Intent extra keys shared by onCreate and the two static launchers; each value must be stored
     * and read under the same key.
     */
    public final static String INTENT_KEY_FUNCTION = "KEY_INTENT_FUNCTION";
    public final static String INTENT_KEY_FILEPATH = "INTENT_KEY_FILEPATH";

    public final static String INTENT_KEY_DOCUMENT_PW = "INTENT_KEY_DOCUMENT_PW";

    public final static String INTENT_KEY_DOCUMENT_WATER_TEXTCONTENT = "INTENT_KEY_DOCUMENT_WATER_TEXTCONTENT";

    public final static String INTENT_KEY_DOCUMENT_WATER_DEGRESS = "INTENT_KEY_DOCUMENT_WATER_DEGRESS";

    public final static String INTENT_KEY_DOCUMENT_WATER_FONTSIZE = "INTENT_KEY_DOCUMENT_WATER_FONTSIZE";

    public final static String INTENT_KEY_DOCUMENT_WATER_COLOR_A = "INTENT_KEY_DOCUMENT_WATER_COLOR_A";
    public final static String INTENT_KEY_DOCUMENT_WATER_COLOR_R = "INTENT_KEY_DOCUMENT_WATER_COLOR_R";
    public final static String INTENT_KEY_DOCUMENT_WATER_COLOR_G = "INTENT_KEY_DOCUMENT_WATER_COLOR_G";
    public final static String INTENT_KEY_DOCUMENT_WATER_COLOR_B = "INTENT_KEY_DOCUMENT_WATER_COLOR_B";
    public final static String INTENT_KEY_DOCUMENT_WATER_FONTTYPE = "INTENT_KEY_DOCUMENT_WATER_FONTTYPE";

    /**
     * Obtained in initView, it holds the function type and source file that the upload callback
     * reads later.
     */
    private ConvertViewModel convertViewModel;
    private ViewModelProvider viewModelProvider;

    private DecimalFormat df;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_convert);
        df = new DecimalFormat("#");
        // Missing extras fall back to defaults: function 1, rotation 0, font size 18, and 0 for
        // each color channel and for the font type.
        int functionType = getIntent().getIntExtra(INTENT_KEY_FUNCTION, 1);
        String filePath = getIntent().getStringExtra(INTENT_KEY_FILEPATH);
        String documentPw = getIntent().getStringExtra(INTENT_KEY_DOCUMENT_PW);
        String waterText = getIntent().getStringExtra(INTENT_KEY_DOCUMENT_WATER_TEXTCONTENT);
        int degress = getIntent().getIntExtra(INTENT_KEY_DOCUMENT_WATER_DEGRESS, 0);
        int fontSize = getIntent().getIntExtra(INTENT_KEY_DOCUMENT_WATER_FONTSIZE, 18);
        int colorA = getIntent().getIntExtra(INTENT_KEY_DOCUMENT_WATER_COLOR_A, 0);
        int colorR = getIntent().getIntExtra(INTENT_KEY_DOCUMENT_WATER_COLOR_R, 0);
        int colorG = getIntent().getIntExtra(INTENT_KEY_DOCUMENT_WATER_COLOR_G, 0);
        int colorB = getIntent().getIntExtra(INTENT_KEY_DOCUMENT_WATER_COLOR_B, 0);
        int fontType = getIntent().getIntExtra(INTENT_KEY_DOCUMENT_WATER_FONTTYPE, 0);
        // The path extra is required, because a missing one is null and new File(null) throws
        // NullPointerException.
        File file = new File(filePath);
        // Storing the type and file in the view model lets the upload callback build the save name
        // long after this method returns.
        convertViewModel.functionType.set(functionType);
        convertViewModel.documentFile.set(file);
        binding.setFileIconRes(DocumentUtils.getFileDrawableResource(file));
        // PDF文档不能超过50页转换
        if (ArrayUtils.contains(DocumentUtils.PDF_FORMAT, FileUtils.getFileExtension(filePath).toUpperCase())) {
            Document asposeDocument = new Document(filePath, documentPw);
            int pageCount = asposeDocument.getPages().size();
            // The document is closed right after counting, before the view model receives the
            // file.
            asposeDocument.close();
            if (pageCount > 50) {
                ToastUtils.showLong("PDF总页数超过50页无法转换,请拆分pdf后重试");
                finish();
                return;
            }
        }
        // Codes 1 to 9 share the plain conversion call, and 17 adds a watermark using the extra
        // parameters. Any other code shows a toast and closes without uploading.
        switch (functionType) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
                convertViewModel.convertFile(file, functionType, documentPw, uploadCallback);
                break;
            case 17:
                convertViewModel.addWaterMark(file, functionType, documentPw, waterText, degress, fontSize, colorA, colorR, colorG, colorB, fontType, uploadCallback);
                break;
            default:
                ToastUtils.showShort(R.string.notfunction);
                finish();
                break;
        }
    }

    /**
     * This is a field initializer, so the callback already exists when onCreate passes it to the
     * view model. Its callbacks write to the two state text views.
     */
    StringCallback uploadCallback = new StringCallback() {
        @Override
        public void onSuccess(Response<String> response) {
            // The response body is parsed as JSON into ResultEntity and logged.
            ResultEntity resultEntity = new Gson().fromJson(response.body(), ResultEntity.class);
            LogUtils.d(resultEntity.toString());
            // A non-zero result code shows the error and downloads nothing.
            if (resultEntity.getCode() != 0) {
                binding.tvConvertState.setText(R.string.convertError);
                binding.tvConvertStatePro.setText("");
                return;
            }
            // The save location comes from the source file stored in the view model plus an
            // extension chosen by the function type.
            File file = FilePathUtils.createSaveFileName(convertViewModel.documentFile.get(), FilePathUtils.getSaveFileExtension(convertViewModel.functionType.get()));
            // The result data is handed to downLoadFile, and the FileCallback writes into the
            // parent directory under the name of that save file.
            convertViewModel.downLoadFile(resultEntity.getData(), new FileCallback(file.getParent(), file.getName()) {
                @Override
                public void onSuccess(Response<File> response) {
                    // Opens the success screen with the saved file's path and finishes, so back
                    // does not return to this progress screen.
                    ConvertSucceedActivity.goConvertSucceedActivity(mContext, response.body().getPath());
                    finish();
                }

                @Override
                public void downloadProgress(Progress progress) {
                    super.downloadProgress(progress);
                    LogUtils.d("downloadProgress:" + progress.currentSize + "--" + progress.totalSize + "---" + (int) (progress.fraction * 100.0F) + "%");
                    binding.tvConvertState.setText(R.string.downloading);
                    // The percent is truncated: a fraction of 0.456 gives 45.6, which is cast to
                    // 45 and shown as "45%".
                    binding.tvConvertStatePro.setText((int) (progress.fraction * 100.0F) + "%");
                }

                @Override
                public void onError(Response<File> response) {
                    super.onError(response);
                    // Download errors show the same error state as upload errors and leave the
                    // activity open.
                    binding.tvConvertState.setText(R.string.convertError);
                    binding.tvConvertStatePro.setText("");
                }
            });
        }

        @Override
        public void uploadProgress(Progress progress) {
            super.uploadProgress(progress);
            LogUtils.d("uploadProgress:" + progress.currentSize + "--" + progress.totalSize + "---" + (int) (progress.fraction * 100.0F) + "%");
            // A fraction of exactly 1 means the upload has finished, so the text switches to the
            // converting state and the percent is cleared until the response arrives.
            if (progress.fraction == 1f) {
                binding.tvConvertState.setText(R.string.convertloading);
                binding.tvConvertStatePro.setText("");
            } else {
                binding.tvConvertState.setText(R.string.uploading);
                binding.tvConvertStatePro.setText((int) (progress.fraction * 100.0F) + "%");
            }
        }

        @Override
        public void onError(Response<String> response) {
            super.onError(response);
            binding.tvConvertState.setText(R.string.convertError);
            binding.tvConvertStatePro.setText("");
        }
    };

    @Override
    public void initView() {
        // The provider is created once and reused if initView runs again.
        if (ObjectUtils.isEmpty(viewModelProvider)) {
            viewModelProvider = new ViewModelProvider(this);
        }
        convertViewModel = viewModelProvider.get(ConvertViewModel.class);
        binding.setConvertViewModel(convertViewModel);
        binding.setOnClickListener(this::onClickCallback);
        // Enlarges the back arrow's touch area by 30 on each side.
        ClickUtils.expandClickArea(binding.includeTitleBar.ivLeftBack, 30);

    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View view) {
        ClickUtils.applyPressedViewAlpha(view);
        switch (view.getId()) {
            case R.id.iv_left_back:
                // The back arrow goes through onBackPressed, while the cancel text finishes
                // directly.
                onBackPressed();
                break;
            case R.id.tv_canll:
                finish();
                break;

        }
    }

    /**
     * 开启转换界面
     *
     * @param context
     * @param filePath
     */
    public static void goConvertActivity(Context context, String filePath, int functionType, String password) {
        // Sets only the function, path and password, so the watermark extras take their defaults
        // in onCreate.
        Intent intent = new Intent(context, ConvertActivity.class);
        intent.putExtra(ConvertActivity.INTENT_KEY_FUNCTION, functionType);
        intent.putExtra(ConvertActivity.INTENT_KEY_FILEPATH, filePath);
        intent.putExtra(ConvertActivity.INTENT_KEY_DOCUMENT_PW, password);
        context.startActivity(intent);
    }

    /**
     * 开启转换界面
     *
     * @param context
     * @param filePath
     */
    public static void goConvertAddWaterMarkActivity(Context context, String filePath, int functionType, String password, String text, int degress, int fontSize, int colorA
            , int colorR, int colorG, int colorB, int fontType) {
        // Puts every key that onCreate reads; function type 17 is needed for onCreate to take the
        // watermark branch.
        Intent intent = new Intent(context, ConvertActivity.class);
        intent.putExtra(ConvertActivity.INTENT_KEY_FUNCTION, functionType);
        intent.putExtra(ConvertActivity.INTENT_KEY_FILEPATH, filePath);
        intent.putExtra(ConvertActivity.INTENT_KEY_DOCUMENT_PW, password);
        intent.putExtra(ConvertActivity.INTENT_KEY_DOCUMENT_WATER_TEXTCONTENT, text);
        intent.putExtra(ConvertActivity.INTENT_KEY_DOCUMENT_WATER_DEGRESS, degress);
        intent.putExtra(ConvertActivity.INTENT_KEY_DOCUMENT_WATER_FONTSIZE, fontSize);
        intent.putExtra(ConvertActivity.INTENT_KEY_DOCUMENT_WATER_COLOR_A, colorA);
        intent.putExtra(ConvertActivity.INTENT_KEY_DOCUMENT_WATER_COLOR_R, colorR);
        intent.putExtra(ConvertActivity.INTENT_KEY_DOCUMENT_WATER_COLOR_G, colorG);
        intent.putExtra(ConvertActivity.INTENT_KEY_DOCUMENT_WATER_COLOR_B, colorB);
        intent.putExtra(ConvertActivity.INTENT_KEY_DOCUMENT_WATER_FONTTYPE, fontType);
        context.startActivity(intent);
    }

}
