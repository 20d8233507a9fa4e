/*
 * Shows a PDF's name and page count, then splits it into one PDF per page and packs those files
 * into a single ZIP. The activity reads the path and password from its launch extras, which
 * goPDF2SplitActivity sets. It opens the document once on the main thread, only to count pages.
 * The split runs later through PdfToolTask on a background thread, using a cache folder for the
 * page files. The ZIP the task returns is what opens on success.
 */
package com.fenvovo.base.ui.document;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.aspose.pdf.Document;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ZipUtils;
import com.fenvovo.base.R;
import com.fenvovo.base.databinding.ActivityPdf2SplitBinding;
import com.fenvovo.base.utils.DocumentUtils;
import com.fenvovo.base.utils.FilePathUtils;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * PDF拆分: every page of the PDF as a PDF of its own, all packed into one ZIP.
 */
public class PDF2SplitActivity extends BaseActivity<ActivityPdf2SplitBinding, BasePresenter> {

    /**
     * Written by goPDF2SplitActivity and read back in initView; the password extra may be absent,
     * which leaves password null.
     */
    public static final String INTENT_KEY_FILEPATH = "INTENT_KEY_FILEPATH";
    public static final String INTENT_KEY_DOCUMENT_PW = "INTENT_KEY_DOCUMENT_PW";

    private String filePath;
    private String password;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_pdf2_split);
    }

    @Override
    public void initView() {
        filePath = getIntent().getStringExtra(INTENT_KEY_FILEPATH);
        password = getIntent().getStringExtra(INTENT_KEY_DOCUMENT_PW);
        binding.includeTitleBar.setTitleStr(DocumentUtils.getFunctionName(13));
        binding.includeTitleBar.setOnClickListener(this::onClickCallback);
        binding.tvSplit.setOnClickListener(this::onClickCallback);
        binding.tvFileName.setText(FileUtils.getFileName(filePath));
        // Opened only to count pages and closed right away; the split opens the file again inside
        // the background work.
        Document document = new Document(filePath, password);
        binding.tvPageCount.setText("共" + document.getPages().size() + "页");
        document.close();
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
        } else if (viewId == R.id.tv_split) {
            File source = new File(filePath);
            // The ZIP's path is built on the main thread from the source file and the save
            // extension for the same function number as the title.
            File zip = FilePathUtils.createSaveFileName(source, FilePathUtils.getSaveFileExtension(13));
            File pagesDir = new File(getCacheDir(), "split");
            PdfToolTask.run(this, () -> {
                // The cache folder is shared by every run, so it is emptied first and no page
                // files from an earlier run stay in it.
                FileUtils.delete(pagesDir);
                pagesDir.mkdirs();
                String name = FileUtils.getFileNameNoExtension(source);
                List<File> pages = new ArrayList<>();
                Document document = new Document(filePath, password);
                try {
                    // Pages are counted from 1 here: a 3-page source gives i = 1, 2, 3 and writes
                    // name_1.pdf, name_2.pdf and name_3.pdf.
                    for (int i = 1; i <= document.getPages().size(); i++) {
                        Document page = new Document();
                        // Each new Document holds one copied page, so the source must stay open
                        // until the loop ends.
                        page.getPages().add(document.getPages().get_Item(i));
                        File pageFile = new File(pagesDir, name + "_" + i + ".pdf");
                        page.save(pageFile.getPath());
                        page.close();
                        pages.add(pageFile);
                    }
                } finally {
                    // Closes the source even when a page fails to save; the exception then reaches
                    // PdfToolTask, which shows the error message.
                    document.close();
                }
                // Only the files listed in pages go into the ZIP, in page order; the folder is
                // then deleted so just the ZIP is left.
                ZipUtils.zipFiles(pages, zip);
                FileUtils.delete(pagesDir);
                return zip;
            });
        }
    }

    public static void goPDF2SplitActivity(Context context, String filePath, String password) {
        Intent intent = new Intent(context, PDF2SplitActivity.class);
        intent.putExtra(INTENT_KEY_FILEPATH, filePath);
        intent.putExtra(INTENT_KEY_DOCUMENT_PW, password);
        context.startActivity(intent);
    }
}
