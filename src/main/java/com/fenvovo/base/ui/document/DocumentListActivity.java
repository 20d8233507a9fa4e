/*
 * Scans the device for files of the type a function number needs, then sends a tapped file on to
 * that function's next step. The number arrives through KEY_INTENT_FUNCTION and sets the title.
 * bindEvent and each pull-to-refresh ask DocumentListViewModel to rescan, and the fileList
 * observer fills FileRecycleAdapter and stops the refresh spinner. onItemClick branches on the
 * number: several branches first check a PDF's open password with Aspose PdfFileInfo and
 * InputPasswordDialog. Each branch then either hands the file back through setResult or starts the
 * matching screen.
 */
package com.fenvovo.base.ui.document;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenvovo.base.R;
import com.fenvovo.base.databinding.ActivityDocumentListBinding;
import com.fenvovo.base.ui.adapter.BaseRecyclerAdapter;
import com.fenvovo.base.ui.adapter.FileRecycleAdapter;
import com.fenvovo.base.ui.dialog.InputPasswordDialog;
import com.fenvovo.base.utils.DocumentUtils;
import com.aspose.pdf.facades.PdfFileInfo;
import com.blankj.utilcode.util.ArrayUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

import java.io.File;
import java.util.List;

/**
 * 某种类型文件列表
 * Lists files on the device for one function. A tap routes the file to that function's next
 * screen, or returns it to the caller.
 */
public class DocumentListActivity extends BaseActivity<ActivityDocumentListBinding, BasePresenter> implements TextWatcher, BaseRecyclerAdapter.OnItemClickListener<File>, SwipeRefreshLayout.OnRefreshListener {

    /**
     * 延续上个功能页面传来的数据
     */
    public static final String KEY_INTENT_FUNCTION = "KEY_INTENT_FUNCTION";
    private ViewModelProvider viewModelProvider;
    private DocumentListViewModel documentListViewModel;
    private FileRecycleAdapter fileRecycleAdapter;

    /**
     * 当前documentList功能Type
     */
    private int functionType = 0;



    /**
     * Result extras, set only for function type 12: the chosen File as a Serializable extra and,
     * when one was entered, the open password. They are added to this activity's own launch
     * Intent, so KEY_INTENT_FUNCTION comes back as well.
     */
    public static final String RESULT_DATA_FILE = "RESULT_DATA_FILE";
    public static final String RESULT_DATA_PDF_PASSWORD = "RESULT_DATA_PDF_PASSWORD";

    /**
     * Created on first need and shared by all branches of onItemClick; each use replaces its
     * listener with one for that branch.
     */
    private InputPasswordDialog inputPasswordDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_document_list);
    }


    @Override
    public void initView() {
        if (ObjectUtils.isEmpty(viewModelProvider)) {
            viewModelProvider = new ViewModelProvider(this);
        }
        documentListViewModel = viewModelProvider.get(DocumentListViewModel.class);

        // Enlarges the back arrow's touch area by 30 so the small icon is easier to hit.
        ClickUtils.expandClickArea(binding.includeTitleBar.ivLeftBack, 30);
        binding.includeTitleBar.setOnClickListener(this::onClickCallback);



        binding.swipeRefreshLayout.setColorSchemeResources(R.color.color_click);
        binding.swipeRefreshLayout.setOnRefreshListener(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        binding.rvFiles.setLayoutManager(linearLayoutManager);
        fileRecycleAdapter = new FileRecycleAdapter(mContext);
        fileRecycleAdapter.setViewType(2);

        binding.rvFiles.setAdapter(fileRecycleAdapter);
        fileRecycleAdapter.setOnItemClickListener(this);

        // Called for every value the ViewModel posts, from the first scan and from each refresh;
        // it passes the whole list to the adapter and turns the refresh spinner off.
        documentListViewModel.fileList.observe(this, new Observer<List<File>>() {
            @Override
            public void onChanged(List<File> documents) {
                filterAdapterDatas(documents);
                binding.swipeRefreshLayout.setRefreshing(false);
            }
        });
        VTBEventMgr.getInstance().statEventActivity(this);
        // Defaults to 1 when the extra is missing; bindEvent and onRefresh pass this value to the
        // scan, and it picks the title.
        functionType = getIntent().getIntExtra(KEY_INTENT_FUNCTION, 1);
        binding.includeTitleBar.setTitleStr(DocumentUtils.getFunctionName(functionType));

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void bindEvent() {
        // Starts the first scan; the list arrives asynchronously through the fileList observer.
        documentListViewModel.scanFileWithType(functionType);

    }


    @Override
    public void onClickCallback(View view) {
        ClickUtils.applyPressedViewAlpha(view);
        int viewId = view.getId();
        if (viewId == R.id.iv_left_back) {
            onBackPressed();
        }

    }


    @Override
    public void onRefresh() {
        // Rescans with the same function type; the observer stops the spinner when the new list
        // arrives.
        documentListViewModel.scanFileWithType(functionType);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }


    private void filterAdapterDatas(List<File> documentsValue) {
        // Hands the whole newest scan result to the adapter in one call.
        fileRecycleAdapter.addAllAndClear(documentsValue);
    }

    /**
     * The list comes from the media index and can be stale, so a file that no longer exists is
     * removed from the adapter by its position and a toast is shown instead of opening it.
     * Otherwise the function number picks the route: 12 returns the file, 13 splits it, 11
     * previews it, 18 and 19 open encrypt and decrypt, 17 adds a watermark, and any other number
     * goes to ConvertActivity.
     */
    @Override
    public void onItemClick(View view, int postion, File file) {
        ClickUtils.applyPressedViewAlpha(view);
        if (!FileUtils.isFileExists(file)) {
            fileRecycleAdapter.reMoveItem(postion);
            ToastUtils.showShort(R.string.file_noexist);
            return;
        }
        // Type 12 starts no screen; it returns the choice, which the caller receives only if it
        // started this activity with goDocumentListActivityForResult.
        if (functionType == 12) {

            PdfFileInfo pdfFileInfo = new PdfFileInfo();
            pdfFileInfo.bindPdf(file.getPath());
            boolean hasOpenPassword = pdfFileInfo.hasOpenPassword();
            pdfFileInfo.close();
            //是否有密码
            if (hasOpenPassword) {
                //显示输入框
                if (inputPasswordDialog == null) {
                    inputPasswordDialog = new InputPasswordDialog(mContext);
                }
                inputPasswordDialog.setDecryptCallBackListener(new InputPasswordDialog.DecryptCallBackListener() {
                    @Override
                    public void decryptSucceed(String path, String pdfPassword) {

                        // Reuses the launch Intent as the result, so it carries
                        // KEY_INTENT_FUNCTION along with the file path the dialog accepted and the
                        // password.
                        Intent intent = getIntent();
                        intent.putExtra(RESULT_DATA_FILE, new File(path));
                        intent.putExtra(RESULT_DATA_PDF_PASSWORD, pdfPassword);
                        DocumentListActivity.this.setResult(Activity.RESULT_OK, intent);
                        finish();

                    }
                });
                inputPasswordDialog.initView(file).show();

            } else {

                Intent intent = getIntent();
                intent.putExtra(RESULT_DATA_FILE, file);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }

        } else if (functionType == 13) {
            // The split screen is always given a null password, so a protected PDF is refused with
            // a toast and the list stays open for another choice.
            PdfFileInfo pdfFileInfo = new PdfFileInfo();
            pdfFileInfo.bindPdf(file.getPath());
            boolean hasOpenPassword = pdfFileInfo.hasOpenPassword();
            pdfFileInfo.close();
            if (hasOpenPassword) {
                ToastUtils.showShort(R.string.wordsplit_nopassword);
            } else {
                PDF2SplitActivity.goPDF2SplitActivity(mContext, file.getPath(), null);
                finish();
            }

        } else if (functionType == 11) { //文件预览
            // Only files whose upper-cased extension is in DocumentUtils.PDF_FORMAT are checked
            // for a password; after the preview starts, the list stays open so the user can come
            // back and pick another file.
            if (ArrayUtils.contains(DocumentUtils.PDF_FORMAT, FileUtils.getFileExtension(file).toUpperCase())) {
                PdfFileInfo pdfFileInfo = new PdfFileInfo();
                pdfFileInfo.bindPdf(file.getPath());
                boolean hasOpenPassword = pdfFileInfo.hasOpenPassword();
                pdfFileInfo.close();
                if (hasOpenPassword) {
                    if (inputPasswordDialog == null) {
                        inputPasswordDialog = new InputPasswordDialog(mContext);
                    }
                    inputPasswordDialog.setDecryptCallBackListener(new InputPasswordDialog.DecryptCallBackListener() {
                        @Override
                        public void decryptSucceed(String path, String pdfPassword) {
                            DocumentPreviewActivity.goDocumentPreviewActivity(mContext, path, pdfPassword);
                        }
                    });
                    inputPasswordDialog.initView(file).show();
                } else {

                    DocumentPreviewActivity.goDocumentPreviewActivity(mContext, file.getPath(), null);
                }

            } else {

                DocumentPreviewActivity.goDocumentPreviewActivity(mContext, file.getPath(), null);
            }

        }else if (functionType == 18) {
            // Types 18 and 19 pass only the path, without a password check here, and close the
            // list.
            PdfEncryptActivity.goPdfEncryptActivity(mContext,file.getPath());
            finish();

        }else if (functionType == 19) {
            PdfDecryptActivity.goPdfDecryptActivity(mContext,file.getPath());
            finish();

        }else if (functionType == 17) {
            // For a protected PDF, the list closes after the watermark screen starts with the
            // entered password; an unprotected PDF starts the screen with a null password.
            PdfFileInfo pdfFileInfo = new PdfFileInfo();
            pdfFileInfo.bindPdf(file.getPath());
            boolean hasOpenPassword = pdfFileInfo.hasOpenPassword();
            pdfFileInfo.close();
            if (hasOpenPassword) {
                //显示输入框
                if (inputPasswordDialog == null) {
                    inputPasswordDialog = new InputPasswordDialog(mContext);
                }
                inputPasswordDialog.setDecryptCallBackListener(new InputPasswordDialog.DecryptCallBackListener() {
                    @Override
                    public void decryptSucceed(String path, String pdfPassword) {

                        PdfWaterMarkActivity.goPdfWaterMarkActivity(mContext,path,pdfPassword);
                        finish();

                    }
                });
                inputPasswordDialog.initView(file).show();

            } else {
                PdfWaterMarkActivity.goPdfWaterMarkActivity(mContext,file.getPath(),null);
            }

        } else {
            // Every remaining function number goes to ConvertActivity with the path, the function
            // number and either the entered password or null; only files with a PDF extension are
            // checked for a password.
            if (ArrayUtils.contains(DocumentUtils.PDF_FORMAT, FileUtils.getFileExtension(file).toUpperCase())) {
                PdfFileInfo pdfFileInfo = new PdfFileInfo();
                pdfFileInfo.bindPdf(file.getPath());
                boolean hasOpenPassword = pdfFileInfo.hasOpenPassword();
                pdfFileInfo.close();
                if (hasOpenPassword) {
                    if (inputPasswordDialog == null) {
                        inputPasswordDialog = new InputPasswordDialog(mContext);
                    }
                    inputPasswordDialog.setDecryptCallBackListener(new InputPasswordDialog.DecryptCallBackListener() {
                        @Override
                        public void decryptSucceed(String path, String pdfPassword) {
                            // Passes the tapped item's own path rather than the path argument the
                            // dialog hands back.
                            ConvertActivity.goConvertActivity(mContext, file.getPath(), functionType, pdfPassword);
                        }
                    });
                    inputPasswordDialog.initView(file).show();
                } else {

                    ConvertActivity.goConvertActivity(mContext, file.getPath(), functionType, null);
                    finish();
                }

            } else {

                ConvertActivity.goConvertActivity(mContext, file.getPath(), functionType, null);
                finish();
            }
        }
    }

    /**
     * Launcher used when no result is expected back.
     */
    public static void goDocumentListActivity(Context context, int intentFuncation) {
        Intent intent = new Intent(context, DocumentListActivity.class);
        intent.putExtra(KEY_INTENT_FUNCTION, intentFuncation);
        context.startActivity(intent);
    }

    /**
     * Launcher whose result extras, RESULT_DATA_FILE and RESULT_DATA_PDF_PASSWORD, reach the
     * caller's onActivityResult under requestCode; only function 12 sets a result.
     */
    public static void goDocumentListActivityForResult(Activity activity, int intentFuncation, int requestCode) {
        Intent intent = new Intent(activity, DocumentListActivity.class);
        intent.putExtra(KEY_INTENT_FUNCTION, intentFuncation);
        activity.startActivityForResult(intent, requestCode);
    }




}
