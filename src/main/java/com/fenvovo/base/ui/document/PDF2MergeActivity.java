/*
 * Collects pictures and PDFs into the adapter's list and, when merge is tapped, writes them into
 * one new PDF with Aspose. Pictures come from the EasyPhotos album. PDFs come back as an activity
 * result from DocumentListActivity. Both kinds are appended to the end of the list. Each picture's
 * page size is chosen from a popup and kept in its entry until merge reads it. The merge copies
 * the list, then builds and saves the document inside PdfToolTask.run, which is handed the output
 * file.
 */
package com.fenvovo.base.ui.document;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.aspose.pdf.Document;
import com.aspose.pdf.Page;
import com.aspose.pdf.Rectangle;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.fenvovo.base.R;
import com.fenvovo.base.databinding.ActivityPdf2MergeBinding;
import com.fenvovo.base.entitys.ImgMergeFileEntity;
import com.fenvovo.base.entitys.PdfMergeFileEntity;
import com.fenvovo.base.ui.adapter.PDF2MergeAdapter;
import com.fenvovo.base.ui.dialog.PictureSelectorDialog;
import com.fenvovo.base.utils.DocumentPageSizeUtils;
import com.fenvovo.base.utils.DocumentUtils;
import com.fenvovo.base.utils.FilePathUtils;
import com.fenvovo.base.utils.GlideEngine;
import com.fenvovo.base.widget.pop.selectorlibrary.DSelectorPopup;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * PDF合并: pictures and PDFs, added through PictureSelectorDialog, become one PDF in list order
 * (each picture a page of the size chosen for it, each PDF all its pages).
 */
public class PDF2MergeActivity extends BaseActivity<ActivityPdf2MergeBinding, BasePresenter> {

    /**
     * This request code matches the document list's answer in onActivityResult.
     */
    private static final int REQUEST_CODE_PDF = 12;

    private PDF2MergeAdapter pdf2MergeAdapter;
    private PictureSelectorDialog pictureSelectorDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_pdf2_merge);
    }

    @Override
    public void initView() {
        // The same 12 goes to DocumentListActivity when a PDF is picked.
        binding.includeTitleBar.setTitleStr(DocumentUtils.getFunctionName(12));
        binding.includeTitleBar.setOnClickListener(this::onClickCallback);
        binding.tvMerge.setOnClickListener(this::onClickCallback);
        // The grid shows three cells per row.
        binding.rvMerge.setLayoutManager(new GridLayoutManager(mContext, 3));
        pdf2MergeAdapter = new PDF2MergeAdapter(mContext);
        binding.rvMerge.setAdapter(pdf2MergeAdapter);
        // The add cell (a null item) adds files; a picture's page-size label chooses its page.
        pdf2MergeAdapter.setOnItemClickListener((view, position, item) -> {
            if (item == null) {
                showPictureSelector();
            } else if (view.getId() == R.id.tv_page_settings) {
                showPageSizeSelector((ImgMergeFileEntity) item);
            }
        });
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
        } else if (viewId == R.id.tv_merge) {
            merge();
        }
    }

    private void showPictureSelector() {
        // The dialog is built and wired once, then reused on later taps.
        if (pictureSelectorDialog == null) {
            pictureSelectorDialog = new PictureSelectorDialog(mContext);
            pictureSelectorDialog.initView();
            pictureSelectorDialog.setOnClickListener(v -> {
                if (v.getId() == R.id.tv_picture) {
                    // Up to 9 pictures can be picked at once. Each becomes its own entry, appended
                    // in the order returned.
                    EasyPhotos.createAlbum(mContext, false, false, new GlideEngine())
                            .setCount(9)
                            .setFileProviderAuthority("com.blankj.utilcode.fileProvider")
                            .start(new SelectCallback() {
                                @Override
                                public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                                    for (Photo photo : photos) {
                                        pdf2MergeAdapter.addItem(new ImgMergeFileEntity(photo.path));
                                    }
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                } else if (v.getId() == R.id.tv_pdf) {
                    // Full storage access is requested before the document list opens. The list
                    // opens only once access is granted.
                    XXPermissions.with(mContext).permission(Permission.MANAGE_EXTERNAL_STORAGE).request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            DocumentListActivity.goDocumentListActivityForResult(PDF2MergeActivity.this, 12, REQUEST_CODE_PDF);
                        }
                    });
                }
            });
        }
        pictureSelectorDialog.show();
    }

    private void showPageSizeSelector(ImgMergeFileEntity imgMergeFileEntity) {
        List<String> sizes = new ArrayList<>();
        // The types are listed in numeric order from PAGE_SIZE_FIT through PAGE_SIZE_LETTER. The
        // chosen popup index is stored as it is.
        for (int type = DocumentPageSizeUtils.PAGE_SIZE_FIT; type <= DocumentPageSizeUtils.PAGE_SIZE_LETTER; type++) {
            sizes.add(DocumentPageSizeUtils.getPageSizeDescription(type));
        }
        DSelectorPopup dSelectorPopup = new DSelectorPopup(mContext, sizes);
        dSelectorPopup.setTitleText("页面大小").build();
        dSelectorPopup.popOutShadow(binding.getRoot());
        // The entry keeps the choice, and merge reads it when that picture's page is built.
        dSelectorPopup.setSelectorListener((index, value) -> imgMergeFileEntity.pageSizeType.set(index));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty return adds nothing.
        if (requestCode == REQUEST_CODE_PDF && resultCode == Activity.RESULT_OK && data != null) {
            File file = (File) data.getSerializableExtra(DocumentListActivity.RESULT_DATA_FILE);
            // The password chosen with the file travels in the entry and is used when merge opens
            // the PDF.
            pdf2MergeAdapter.addItem(new PdfMergeFileEntity(file.getPath(), data.getStringExtra(DocumentListActivity.RESULT_DATA_PDF_PASSWORD)));
        }
    }

    private void merge() {
        // A copy is taken so that entries added while the merge runs do not change it.
        List<Object> items = new ArrayList<>(pdf2MergeAdapter.getDatas());
        if (items.isEmpty()) {
            ToastUtils.showShort(R.string.merge_empty);
            return;
        }
        Object first = items.get(0);
        // The output file is named after the first entry's file, whether it is a picture or a PDF.
        File source = new File(first instanceof ImgMergeFileEntity ? ((ImgMergeFileEntity) first).getFilePath() : ((PdfMergeFileEntity) first).getFilePath());
        File out = FilePathUtils.createSaveFileName(source, "pdf");
        PdfToolTask.run(this, () -> {
            Document merged = new Document();
            // The PDFs stay open until the merged file is written: their pages are read then.
            List<Document> opened = new ArrayList<>();
            try {
                for (Object item : items) {
                    if (item instanceof ImgMergeFileEntity) {
                        String path = ((ImgMergeFileEntity) item).getFilePath();
                        float[] size = DocumentPageSizeUtils.getPageSize(((ImgMergeFileEntity) item).pageSizeType.get());
                        // A null size makes the page the picture's own pixel size. Only the bounds
                        // are decoded, not the pixels.
                        if (size == null) {
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            options.inJustDecodeBounds = true;
                            BitmapFactory.decodeFile(path, options);
                            size = new float[]{options.outWidth, options.outHeight};
                        }
                        Page page = merged.getPages().add();
                        page.setPageSize(size[0], size[1]);
                        // The picture fills the page from the origin, stretched to the page size.
                        page.addImage(path, new Rectangle(0, 0, size[0], size[1]));
                    } else {
                        PdfMergeFileEntity pdf = (PdfMergeFileEntity) item;
                        Document document = new Document(pdf.getFilePath(), pdf.getPassword());
                        opened.add(document);
                        // Aspose page collections are indexed from 1, so the loop runs from 1
                        // through size.
                        for (int i = 1; i <= document.getPages().size(); i++) {
                            merged.getPages().add(document.getPages().get_Item(i));
                        }
                    }
                }
                merged.save(out.getPath());
            } finally {
                // This runs even when a file fails to open or save. The merged document closes
                // before its source documents.
                merged.close();
                for (Document document : opened) {
                    document.close();
                }
            }
            // The saved file is handed back to PdfToolTask.
            return out;
        });
    }
}
