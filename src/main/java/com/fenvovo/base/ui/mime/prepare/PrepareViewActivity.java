/*
 * Shows the finished ID photo from a local file and, on a second tab, the print sheet image the
 * service returned. Save copies whichever tab is selected into the public Pictures/IdPhoto folder.
 * show() packs every input into the intent and initView unpacks it and decides whether a sheet
 * exists. The tab listener switches between the two containers, and save() copies on an IO thread
 * and reports back on the main thread. printImage is the shared switch: when it is null, the sheet
 * view is hidden and saving the sheet tab stops with a toast.
 */
package com.fenvovo.base.ui.mime.prepare;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import com.bumptech.glide.Glide;
import com.fenvovo.base.R;
import com.fenvovo.base.databinding.ActivityPrepareBinding;
import com.fenvovo.base.entitys.Card;
import com.fenvovo.base.entitys.ColorEntity;
import com.fenvovo.base.entitys.result.PKDataBean;
import com.google.android.material.tabs.TabLayout;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.ToastUtils;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The finished ID photo: the photo itself and, on the second tab, the print sheet the service
 * tiled. A photo edited after the service's answer (hadMake) has no matching sheet, so
 * tv_no_paiban shows instead. Save copies the shown picture into the gallery
 * (Pictures/IdPhoto).
 */
public class PrepareViewActivity extends WrapperBaseActivity<ActivityPrepareBinding, BasePresenter> {

    /**
     * Local path of the single photo; it is loaded into ivMain and copied as it is when the first
     * tab is saved.
     */
    private String filePath;
    /**
     * Address of the print sheet as Glide loads it; it stays null when hadMake is true or no
     * result came.
     */
    private String printImage;
    private Card card;
    private ColorEntity colorEntity;

    /**
     * cls is the activity that gets started, so the caller chooses the target; each extra key here
     * has to match a read in initView.
     */
    public static void show(Context context, String filePath, PKDataBean result, Card card, ColorEntity colorEntity, boolean hadMake, Class<?> cls) {
        Intent intent = new Intent(context, cls);
        intent.putExtra("filePath", filePath);
        intent.putExtra("result", result);
        intent.putExtra("card", card);
        intent.putExtra("colorEntity", colorEntity);
        intent.putExtra("hadMake", hadMake);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_prepare);
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        filePath = intent.getStringExtra("filePath");
        card = (Card) intent.getSerializableExtra("card");
        colorEntity = (ColorEntity) intent.getSerializableExtra("colorEntity");
        PKDataBean result = (PKDataBean) intent.getSerializableExtra("result");
        // A photo changed after the service answered no longer matches its sheet, so the sheet is
        // dropped even if result carries one.
        if (!intent.getBooleanExtra("hadMake", false) && result != null) {
            printImage = result.getPrintImage();
        }
        initToolBar(card.getName());

        Glide.with(this).load(new File(filePath)).into(binding.ivMain);
        if (printImage != null) {
            Glide.with(this).load(printImage).into(binding.ivPaiban);
        } else {
            binding.ivPaiban.setVisibility(View.GONE);
            binding.tvNoPaiban.setVisibility(View.VISIBLE);
        }
        binding.tab.addTab(binding.tab.newTab().setText("单张"));
        binding.tab.addTab(binding.tab.newTab().setText("排版"));
    }

    @Override
    public void bindEvent() {
        binding.tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                boolean simple = tab.getPosition() == 0;
                binding.containerSimple.setVisibility(simple ? View.VISIBLE : View.GONE);
                binding.containerPaiban.setVisibility(simple ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        binding.saveContainer.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.save_container) {
            // Tab 0 is the single photo and tab 1 the sheet, in the order initView adds them.
            save(binding.tab.getSelectedTabPosition() == 0);
        }
    }

    /** Copies the photo (simple) or the downloaded print sheet into the gallery, off the main thread. */
    @SuppressLint("CheckResult")
    private void save(boolean simple) {
        // The sheet tab with no sheet has nothing to copy, so this returns before the loading
        // dialog appears.
        if (!simple && printImage == null) {
            ToastUtils.showShort("暂无排版");
            return;
        }
        showLoadingDialog();
        Observable.fromCallable(() -> {
                    // On the sheet tab Glide fetches the image into a local file, and get() blocks
                    // until it is there, which is why this runs on the IO scheduler.
                    File source = simple ? new File(filePath) : Glide.with(this).asFile().load(printImage).submit().get();
                    File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "IdPhoto");
                    dir.mkdirs();
                    String name = simple ? source.getName() : Uri.parse(printImage).getLastPathSegment();
                    // Keeps the source's extension with its dot: "a.png" gives ".png", while a
                    // name with no dot or a null path segment gives ".jpg".
                    String ext = name != null && name.contains(".") ? name.substring(name.lastIndexOf('.')) : ".jpg";
                    // Spec name, background colour name (or 排版 for the sheet) and the current
                    // milliseconds, so repeated saves of the same photo get distinct names.
                    File target = new File(dir, card.getName() + "_" + (simple ? colorEntity.getName() : "排版") + "_" + System.currentTimeMillis() + ext);
                    Files.copy(source.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
                    return target;
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(file -> {
                    hideLoadingDialog();
                    // Tells the media scanner about the new file so the gallery lists it.
                    MediaScannerConnection.scanFile(mContext, new String[]{file.getAbsolutePath()}, null, null);
                    ToastUtils.showShort("已保存到相册");
                }, throwable -> {
                    // Any exception thrown in the callable, whether from the download, the folder
                    // or the copy, ends here.
                    hideLoadingDialog();
                    ToastUtils.showShort("保存失败");
                });
    }
}
