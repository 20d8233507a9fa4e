/*
 * Opens the file path given in the intent and picks one view by the file's format. A PDF is loaded
 * once with PDFBox and kept in pdfDocument. A RecyclerView then renders each bound page on a
 * single background thread and posts the bitmap back to the main thread. onDestroy disposes the
 * pending renders before closing the document. Start this screen through
 * goDocumentPreviewActivity, which sets both extras.
 */
package com.fenvovo.base.ui.document;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.fenvovo.base.R;
import com.fenvovo.base.databinding.ActivityDocumentPreviewBinding;
import com.fenvovo.base.utils.DocumentUtils;
import com.fenvovo.base.utils.ShareUtils;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.encryption.InvalidPasswordException;
import com.tom_roush.pdfbox.rendering.ImageType;
import com.tom_roush.pdfbox.rendering.PDFRenderer;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

import java.io.File;
import java.io.IOException;
import java.util.Locale;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Shows a file: a PDF's pages (opened with the given password), a picture, a text file; for any
 * other type its name and a button that opens it with another app.
 */
public class DocumentPreviewActivity extends BaseActivity<ActivityDocumentPreviewBinding, BasePresenter> {
    public static final String INTENT_KEY_FILEPATH = "INTENT_KEY_FILEPATH";
    public static final String INTENT_KEY_DOCUMENT_PW = "INTENT_KEY_DOCUMENT_PW";

    /**
     * Collects every page render so that onDestroy can dispose of those still pending.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private File file;
    /**
     * Stays open while pages render. It is null if the file is not a PDF or failed to load.
     */
    private PDDocument pdfDocument;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_document_preview);
    }

    @Override
    public void initView() {
        ClickUtils.expandClickArea(binding.includeTitleBar.ivLeftBack, 30);
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void bindEvent() {
        String path = getIntent().getStringExtra(INTENT_KEY_FILEPATH);
        // A missing extra or missing file ends the screen before anything reads the file field.
        if (path == null || !FileUtils.isFileExists(path)) {
            ToastUtils.showShort(R.string.file_noexist);
            finish();
            return;
        }
        file = new File(path);
        binding.includeTitleBar.setFileName(file.getName());
        // The formats are tested in this order, and the first one that matches chooses the view.
        if (DocumentUtils.isFormat(file, DocumentUtils.PDF_FORMAT)) {
            showPdf(getIntent().getStringExtra(INTENT_KEY_DOCUMENT_PW));
        } else if (DocumentUtils.isFormat(file, DocumentUtils.IMAGE_FORMAT)) {
            binding.ivImage.setVisibility(View.VISIBLE);
            // The picture is decoded bounded by the screen size, not at its full resolution.
            binding.ivImage.setImageBitmap(ImageUtils.getBitmap(file, ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight()));
        } else if (DocumentUtils.isFormat(file, DocumentUtils.TXT_FORMAT)) {
            binding.svText.setVisibility(View.VISIBLE);
            binding.tvText.setText(FileIOUtils.readFile2String(file, "UTF-8"));
        } else {
            binding.llOther.setVisibility(View.VISIBLE);
            // The fallback view shows the file name and size above the open-with button.
            binding.tvName.setText(file.getName() + "\n" + FileUtils.getSize(file));
        }
    }

    private void showPdf(String password) {
        // PDFBox needs its resources initialised before a document loads.
        PDFBoxResourceLoader.init(getApplicationContext());
        try {
            // The document loads on the main thread. A wrong password shows its own message, any
            // other read failure shows the missing-file message, and both close the screen.
            pdfDocument = PDDocument.load(file, password == null ? "" : password);
        } catch (InvalidPasswordException e) {
            ToastUtils.showShort(R.string.password_error);
            finish();
            return;
        } catch (IOException e) {
            ToastUtils.showShort(R.string.file_noexist);
            finish();
            return;
        }
        PDFRenderer renderer = new PDFRenderer(pdfDocument);
        int width = ScreenUtils.getScreenWidth();
        binding.rvPages.setVisibility(View.VISIBLE);
        binding.rvPages.setLayoutManager(new LinearLayoutManager(this));
        binding.rvPages.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ImageView page = new ImageView(parent.getContext());
                page.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                page.setAdjustViewBounds(true);
                page.setPadding(0, 0, 0, 8);
                return new RecyclerView.ViewHolder(page) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ImageView page = (ImageView) holder.itemView;
                // Clearing the image first keeps a recycled view from showing another page while
                // this page renders.
                page.setImageDrawable(null);
                // The tag records which page the view now wants. A render that finishes after the
                // view was reused for another page is dropped below.
                page.setTag(position);
                // Pages render one at a time off the main thread (the document is not thread-safe).
                disposables.add(Single.fromCallable(() -> {
                            // The scale fits the page to the screen width, capped at 2. For
                            // example, a 1080 px screen and a 612-unit-wide page give 1.76; a 1440
                            // px screen gives 2.35, capped to 2.
                            float scale = Math.min(2f, width / pdfDocument.getPage(position).getMediaBox().getWidth());
                            return renderer.renderImage(position, scale, ImageType.RGB);
                        })
                        .subscribeOn(Schedulers.single())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(bitmap -> {
                            if (Integer.valueOf(position).equals(page.getTag())) {
                                page.setImageBitmap(bitmap);
                            }
                        }, error -> ToastUtils.showShort(R.string.file_noexist)));
            }

            @Override
            public int getItemCount() {
                // The page count comes from the open document, so the list has one row per page.
                return pdfDocument.getNumberOfPages();
            }
        });
    }

    @Override
    public void onClickCallback(View view) {
        ClickUtils.applyPressedViewAlpha(view);
        if (view.getId() == R.id.iv_left_back) {
            onBackPressed();
        } else if (view.getId() == R.id.tv_open_with) {
            Intent open = new Intent(Intent.ACTION_VIEW);
            String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(FileUtils.getFileExtension(file).toLowerCase(Locale.ROOT));
            open.setDataAndType(FileProvider.getUriForFile(this, ShareUtils.AUTHORITY, file), type == null ? "*/*" : type);
            // The read grant lets the chosen app open the content URI that the FileProvider gives.
            open.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(open, file.getName()));
        }
    }

    @Override
    protected void onDestroy() {
        // Pending renders are disposed first, and then the document they read is closed.
        disposables.dispose();
        if (pdfDocument != null) {
            try {
                pdfDocument.close();
            } catch (IOException ignored) {
                // nothing is left to release
            }
        }
        super.onDestroy();
    }

    /**
     * A null password is allowed and becomes an empty string when a PDF loads.
     */
    public static void goDocumentPreviewActivity(Context context, String filePath, String password) {
        Intent intent = new Intent(context, DocumentPreviewActivity.class);
        intent.putExtra(INTENT_KEY_FILEPATH, filePath);
        intent.putExtra(INTENT_KEY_DOCUMENT_PW, password);
        context.startActivity(intent);
    }
}
