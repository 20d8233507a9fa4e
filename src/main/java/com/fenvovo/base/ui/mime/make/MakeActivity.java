/*
 * Runs the ID-photo editing screen: it reads a card size and a picture path from the intent, has a
 * server turn the picture into an ID photo, and then lets the user change the background colour,
 * the dress, the beauty levels and a GPU filter before saving. Background and dress changes re-run
 * the server request from mPath, and each answer arrives through getCardBgSuccess. That answer
 * becomes mCurOriginBitmap. bitmapBeauty derives curBitmap from it, and the GPUImageView shows the
 * same bitmap for filtering. Saving draws the stickers onto a copy of curBitmap, writes it to the
 * cache and opens PrepareViewActivity.
 */
package com.fenvovo.base.ui.mime.make;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvovo.base.R;
import com.fenvovo.base.databinding.ActivityMakeBinding;
import com.fenvovo.base.entitys.Card;
import com.fenvovo.base.entitys.ColorEntity;
import com.fenvovo.base.entitys.MyFilter;
import com.fenvovo.base.entitys.request.IdPhotoParameter;
import com.fenvovo.base.entitys.result.PKDataBean;
import com.fenvovo.base.ui.adapter.SceneAdapter;
import com.fenvovo.base.ui.mime.prepare.PrepareViewActivity;
import com.fenvovo.base.utils.BitmapUtil;
import com.fenvovo.base.utils.FileUtils;
import com.fenvovo.base.utils.ImageUtil;
import com.fenvovo.base.utils.VTBStringUtils;
import com.fenvovo.base.widget.view.ImageViewTouchBase;
import com.fenvovo.base.widget.view.MakeBottom2;
import com.fenvovo.base.widget.view.StickerItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.xinlan.imageeditlibrary.editimage.fliter.PhotoProcessing;
import com.xinlan.imageeditlibrary.editimage.utils.Matrix3;
import com.zs.easy.imgcompress.EasyImgCompress;
import com.zs.easy.imgcompress.listener.OnCompressSinglePicListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.GPUImageView;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

import org.apache.commons.codec.binary.Base64;

/**
 * Implements MakeContract.View to receive server results and MakeBottom2.Callback2 to receive
 * edits from the bottom panel, which is wired up in initView through binding.bottomMake.setEvent.
 */
public class MakeActivity extends WrapperBaseActivity<ActivityMakeBinding, MakeContract.Presenter> implements MakeContract.View, MakeBottom2.Callback2 {

    /**
     * Comes from the "makeCard" extra and supplies the millimetre width and height of every
     * request. If it is null, the exception thrown inside subscribe reaches the error consumer,
     * which hides the dialog and shows a toast.
     */
    private Card curCard;
    /**
     * Its colour string has the '#' stripped before it is sent, both as bgColor and as
     * printBgColor.
     */
    private ColorEntity curColorBg = ColorEntity.getDefault();
    /**
     * Holds the last dress type chosen in onStickerCheck; requestImgBg sends it only when it is
     * non-empty, so a later background change keeps that dress.
     */
    private String hzType;
    /**
     * Every server request starts again from this original file, not from the edited bitmap.
     */
    private String mPath;

    private GPUImageView surfaceView;

    /**
     * The last beauty levels. The defaults (0, 1) are the pair that getCardBgSuccess skips; any
     * other pair is applied again to each new server image.
     */
    private int mopiPro = 0;
    private int meiBaiPro = 1;
    /**
     * Set to true after a dress request, a beauty pass, or drawing any sticker, and never set back
     * to false in this class; it is passed on to PrepareViewActivity.
     */
    boolean hadMake = false;

    /**
     * Holds the decoded raw file for the previews first, then the server image, then the beauty
     * result; doSave draws and writes from it.
     */
    private Bitmap curBitmap;
    /**
     * Holds the last server result; onSave refuses to save while it is null and forwards it to the
     * next screen.
     */
    private PKDataBean curIdPhotoResult;
    /**
     * Holds the server image before beauty. bitmapBeauty always starts from it, so beauty levels
     * replace each other instead of stacking.
     */
    private Bitmap mCurOriginBitmap;
    /**
     * The index of the chosen filter entry, set on item click and matching both the list position
     * and the VTBStringUtils.getFilter argument.
     */
    public int lvJinFlag = 0;
    public int lvJinFlagOld = 0;


    /**
     * Filter names in display order; position 0 is the one the click handler treats as "no
     * filter".
     */
    private List<String> list;

    private RecyclerView recycler;

    /**
     * Set on surfaceView again after each setImage call in this class, so a new image keeps the
     * chosen filter.
     */
    private GPUImageFilter filter;
    private SceneAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_make);
    }

    @Override
    public void initView() {
        initToolBar("编辑");
        showRightTitle("保存");
        getRightTitle().setTextColor(ContextCompat.getColor(mContext,R.color.colorBlue007));
        // Must come before requestImgBg, whose subscriber calls presenter.getCardBg.
        createPresenter(new MakePresenter(this));
        curCard = (Card) getIntent().getSerializableExtra("makeCard");
        mPath = getIntent().getStringExtra("path");

        binding.bottomMake.setEvent(this);
        // The request result is posted to the main thread, so it arrives after initView returns,
        // by which time surfaceView has been looked up.
        requestImgBg(mPath);

        surfaceView = findViewById(R.id.gpu_surfaceView);

        // lvJinFlag is still 0 here, so the starting filter matches the first list entry.
        filter = VTBStringUtils.getFilter(lvJinFlag); // 0,1,2,3  随便选择一个

        showLvJin();


    }

    /**
     * Builds the list of filter names and a horizontal RecyclerView whose adapter renders each
     * entry from the raw bitmap.
     */
    public void showLvJin(){
        list =new ArrayList<>();
        list.add("原图");
        list.add("复古");
        list.add("蓝调");
        list.add("奶昔");
        list.add("梦幻");
        list.add("光晕");



        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        // The filter previews use the raw file from mPath. If it cannot be decoded, no adapter or
        // RecyclerView is set up. curBitmap is replaced later by the server image.
        curBitmap = BitmapFactory.decodeFile(mPath);

        if (curBitmap == null){
            return;
        }

        //不同的item显示不同的效果
        adapter = new SceneAdapter(mContext, list, R.layout.item_scene,curBitmap);
        recycler =  findViewById(R.id.recycler);
        recycler.addItemDecoration(new ItemDecorationPading(10));
        recycler.setLayoutManager(mLayoutManager);
        recycler.setAdapter(adapter);
    }

    private boolean filterApplied = false;

    @Override
    public void bindEvent() {
        // Registered before the adapter check, so Save works even when the filter row is missing.
        setRightTitleOnClickListener();
        if (adapter == null) return; // the picture could not be decoded: no filter row

        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object o) {

                // A click on the entry that is already selected is ignored, so the filter is not
                // rebuilt.
                if (adapter.getIndex() == position) {

                    return;
                }
                lvJinFlag = position;
                adapter.setIndex(position);
                filter = VTBStringUtils.getFilter(position);

                // Changes only the GPU preview; curBitmap takes the filtered pixels only in
                // doSave.
                surfaceView.setFilter(filter);


                // For example, a click on position 2 applies filter 2 and sets filterApplied, and
                // a click on position 0 clears it, so doSave then uses curBitmap as it is.
                if (position == 0 ){
                    filterApplied = false;
                }else {
                    filterApplied = true;
                }

            }
        });

    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.tv_title_right){
            onSave();
        }
    }

    /**
     * Builds the request on an IO thread from the current curColorBg and hzType. Only a non-null
     * result goes to the presenter; a null result or any error ends in a toast.
     */
    private void requestImgBg(final String filePath) {
        showLoadingDialog();
        Observable.create(new ObservableOnSubscribe<IdPhotoParameter>() {
            @Override
            public void subscribe(ObservableEmitter<IdPhotoParameter> emitter) throws Exception {
                IdPhotoParameter parameter = new IdPhotoParameter();
                // For example, a colour "#FFFFFF" is sent as "FFFFFF".
                String bgColor = curColorBg.getColor().replace("#", "");
                parameter.setBgColor(bgColor);
                parameter.setDpi(300);
                parameter.setMmHeight(curCard.getH());
                parameter.setMmWidth(curCard.getW());

                parameter.setPrintMmHeight(210);
                parameter.setPrintMmWidth(150);
                parameter.setPrintBgColor(bgColor);
                if (!TextUtils.isEmpty(hzType))
                    parameter.setDress(hzType);


                /**
                 * 按照图片的 EXIF 角度先旋转，再压缩
                 */
                String path = filePath;
                // When EXIF reports a rotation, an upright copy is written to
                // cache/CompressCache/<millis>.jpg and path is pointed at it, so the compression
                // step works on the rotated pixels.
                int degree = BitmapUtil.readPictureDegree(filePath);
                if(degree != 0){
                    try {
                        Bitmap bitmap = BitmapUtil.rotaingImageView(degree, BitmapFactory.decodeFile(filePath));

                        File cacheRoot = new File(mContext.getCacheDir().getPath() + File.separator + "CompressCache");
                        if (!cacheRoot.exists())
                            cacheRoot.mkdir();

                        path = new File(cacheRoot.getAbsolutePath(), File.separator + System.currentTimeMillis() + ".jpg").getAbsolutePath();
                        FileUtils.saveBitmapToFile(bitmap,path);

                    } catch (Exception e) {
                        e.printStackTrace();
                        emitter.onNext(null);
                    }
                }

                // Compresses with a limit of 4000 pixels and a target of 10 * 1024; the listener
                // runs after start() and emits the finished parameter.
                EasyImgCompress.withSinglePic(mContext, path).
                        //最大能压缩的像素
                                maxPx(4000).
                        //期望压缩的尺寸
                                maxSize(10 * 1024)
                        //压缩结果回调
                        .setOnCompressSinglePicListener(new OnCompressSinglePicListener() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onSuccess(File file1) {
                                // The buffer is sized from the file length, filled with one read,
                                // and Base64-encoded into the parameter as its image field.
                                byte[] imgData = new byte[(int) file1.length()];
                                try {
                                    FileInputStream inputStream = new FileInputStream(file1);
                                    inputStream.read(imgData);
                                    inputStream.close();
                                    String encodeString = new String(Base64.encodeBase64(imgData));
                                    parameter.setBase64(encodeString);
                                    emitter.onNext(parameter);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    emitter.onNext(null);
                                }
                            }

                            @Override
                            public void onError(String errorMsg) {
                                emitter.onNext(null);
                            }
                        }).start();

            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<IdPhotoParameter>() {
                    @Override
                    public void accept(IdPhotoParameter parameter) throws Exception {
                        hideLoading();
                        if (parameter != null) {
                            // The dialog is hidden here; the presenter then shows its own dialog
                            // for the network call.
                            presenter.getCardBg(parameter);
                        } else {
                            ToastUtils.showShort("图片异常（建议更换图片）");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        hideLoading();
                        ToastUtils.showShort("图片异常（建议更换图片）");
                    }
                });
    }

    /**
     * Builds the same request as requestImgBg, but always sends the given dress type and sets
     * hadMake once the request is handed over.
     */
    private void requestImgHz(final String filePath, final String type) {
        showLoadingDialog();

        Observable.create(new ObservableOnSubscribe<IdPhotoParameter>() {
            @Override
            public void subscribe(ObservableEmitter<IdPhotoParameter> emitter) throws Exception {

                IdPhotoParameter parameter = new IdPhotoParameter();
                String bgColor = curColorBg.getColor().replace("#", "");
                parameter.setBgColor(bgColor);
                parameter.setDpi(300);
                parameter.setMmHeight(curCard.getH());
                parameter.setMmWidth(curCard.getW());
                parameter.setPrintMmHeight(210);
                parameter.setPrintMmWidth(150);
                parameter.setPrintBgColor(bgColor);
                parameter.setDress(type);

                /**
                 * 按照图片的 EXIF 角度先旋转，再压缩
                 */
                String path = filePath;
                int degree =  BitmapUtil.readPictureDegree(filePath);
                if(degree != 0){
                    try {
                        Bitmap bitmap =  BitmapUtil.rotaingImageView(degree,BitmapFactory.decodeFile(filePath));

                        File cacheRoot = new File(mContext.getCacheDir().getPath() + File.separator + "CompressCache");
                        if (!cacheRoot.exists())
                            cacheRoot.mkdir();

                        path = new File(cacheRoot.getAbsolutePath(),File.separator + System.currentTimeMillis() + ".jpg" ).getAbsolutePath();
                        FileUtils.saveBitmapToFile(bitmap,path);

                    } catch (Exception e) {
                        e.printStackTrace();
                        emitter.onNext(null);
                    }
                }



                EasyImgCompress.withSinglePic(mContext, path).
                        //最大能压缩的像素
                                maxPx(4000).maxSize(10 * 1024).
                        setOnCompressSinglePicListener(new OnCompressSinglePicListener() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onSuccess(File file1) {
                                byte[] imgData = new byte[(int) file1.length()];
                                try {
                                    FileInputStream inputStream = new FileInputStream(file1);
                                    inputStream.read(imgData);
                                    inputStream.close();
                                    String encodeString = new String(Base64.encodeBase64(imgData));
                                    parameter.setBase64(encodeString);
                                    emitter.onNext(parameter);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    emitter.onNext(null);
                                }
                            }

                            @Override
                            public void onError(String errorMsg) {
                                emitter.onNext(null);
                            }
                        }).start();

            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<IdPhotoParameter>() {
                    @Override
                    public void accept(IdPhotoParameter parameter) throws Exception {
                        hideLoading();
                        if (parameter != null) {
                            presenter.getCardBg(parameter);
                            // Set when the request goes to the presenter, before the server has
                            // answered.
                            hadMake = true;
                        } else {
                            ToastUtils.showShort("图片异常（建议更换图片）");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        hideLoading();
                        ToastUtils.showShort("图片异常（建议更换图片）");
                    }
                });
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();

    }

    @Override
    public void getCardBgSuccess(PKDataBean result) {
        this.curIdPhotoResult = result;

        String imageUrl = result.getIdPhotoImage();
        Glide.with(mContext)
                .asBitmap()
                .load(imageUrl)
                .error(R.mipmap.moren)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        binding.ivMain.setImageBitmap(resource,new ImageViewTouchBase.CallBack(){

                            @Override
                            public void onSucc() {
                                binding.ivMain.getMinScale();
                                binding.ivMain.setVisibility(View.VISIBLE);


                                // Both fields are reset to the new server image, so an earlier
                                // beauty pass is dropped and applied again below.
                                mCurOriginBitmap = resource;
                                curBitmap = resource;

                                // For example, after the sliders give (40, 1), the condition holds
                                // and (40, 1) is applied to the new image; with (0, 1) the image
                                // is left as it is.
                                if (mopiPro != 0 || meiBaiPro != 1 ){
                                    bitmapBeauty(mopiPro,meiBaiPro);
                                }

                                // The GPU view first receives the un-beautified image; a running
                                // bitmapBeauty replaces it when it finishes.
                                surfaceView.setImage(resource);
                                surfaceView.setFilter(filter);

                            }
                        });
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }


                });

    }


    @Override
    public void networkstateChange(boolean hasNet) {

    }

    /**
     * Puts curBitmap back into the GPU view when origin is true; false does nothing.
     */
    @Override
    public void setLvJinVisibility(boolean origin) {
        if (origin) {
            surfaceView.setImage(curBitmap);
        }
    }

    @Override
    public void onFilterConfirm(MyFilter myFilter) {
    }

    @Override
    public void onSizeConfirm(Card card) {

    }

    @Override
    public void onStickerCheck(String path) {

    }

    @Override
    public void onStickerCheck(String type, int position) {
        // Stored before the request, so later background changes resend this dress.
        hzType = type;
        requestImgHz(mPath, type);
    }

    @Override
    public void onStickerClear() {

    }

    /**
     * Always accepts. The colour is stored and the photo is requested again from mPath, with the
     * current dress if one is set.
     */
    @Override
    public boolean onBgColorConfirm(ColorEntity colorEntity, int position) {
        curColorBg = colorEntity;
        requestImgBg(mPath);
        return true;
    }

    @Override
    public void onFuzFunClick() {

    }

    @Override
    public void onGuangXiaoProgress(float liangdu, float duibidu) {

    }

    /**
     * 美颜美白
     * @param mopiProgress
     * @param meiBaiProgress
     */
    @Override
    public void onProgressChange(int mopiProgress, int meiBaiProgress) {

        mopiPro = mopiProgress;
        meiBaiPro = meiBaiProgress;

        bitmapBeauty(mopiProgress,meiBaiProgress);
    }


    /**
     * 获取当前编辑的原图bitmap
     * @return
     */
    private Bitmap getOriginBitmap() {
        return mCurOriginBitmap;
    }

    /**
     * Applies smoothing and whitening to a copy of mCurOriginBitmap in the background.
     * The pair (0, 0) returns the original as is.
     */
    private void bitmapBeauty(int smooth ,int white) {

        showLoadingDialog();
        Observable.create(new ObservableOnSubscribe<Bitmap>() {
            @Override
            public void subscribe(ObservableEmitter<Bitmap> emitter) throws Exception {
                Bitmap bitmapOrigin = getOriginBitmap();
                // Before the first server result there is no origin, so the error consumer shows a
                // toast.
                if (bitmapOrigin == null) {
                    emitter.onError(new NullPointerException("图片为空"));
                    return;
                }
                if (smooth == 0 && white == 0 ){
                    emitter.onNext(bitmapOrigin);
                    return;
                }
                // Works on a mutable ARGB_8888 copy because the processing result is read back
                // from the same bitmap, which keeps mCurOriginBitmap unchanged.
                Bitmap bitmap = Bitmap.createBitmap(bitmapOrigin.copy(Bitmap.Config.ARGB_8888, true));
                PhotoProcessing.handleSmoothAndWhiteSkin(bitmap,smooth,white);
                emitter.onNext(bitmap);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Bitmap>() {
                    @Override
                    public void accept(Bitmap bitmap) throws Exception {
                        hideLoading();
                        binding.ivMain.setImageBitmap(bitmap,new ImageViewTouchBase.CallBack(){
                            @Override
                            public void onSucc() {
                                binding.ivMain.getMinScale();
                                binding.ivMain.setVisibility(View.VISIBLE);

                                // curBitmap changes only after ivMain has accepted the new bitmap.
                                curBitmap = bitmap;
                                hadMake = true;

                                surfaceView.setImage(bitmap);
                                surfaceView.setFilter(filter);
                            }
                        });
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        hideLoading();
                        ToastUtils.showShort("图片异常（建议更换图片）");
                    }
                });


    }

    /**
     * Saving needs both a server result and a current bitmap; with no bitmap it returns silently.
     */
    private void onSave() {
        if (curIdPhotoResult == null) {
            ToastUtils.showShort("没有选择照片无法进行保存");
            return;
        }

        if (curBitmap == null){
            return;
        }

        doSave();

    }

    /**
     * Draws each sticker with its own matrix followed by the inverse of ivMain's matrix, which
     * maps on-screen positions back to bitmap pixels. For example, if ivMain shows the bitmap at
     * scale 0.5, the inverse scales by 2, so a sticker 100 px wide on screen is drawn 200 px wide.
     */
    private void doSave() {
        Matrix imageViewMatrix = binding.ivMain.getImageViewMatrix();

        if (filterApplied){
            // curBitmap itself is replaced with the filtered pixels, so it holds them from this
            // point on.
            curBitmap =  surfaceView.getGPUImage().getBitmapWithFilterApplied();
        }

        // Canvas needs a mutable bitmap, hence the mutable copy.
        Bitmap bitmapTarget = Bitmap.createBitmap(curBitmap).copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(bitmapTarget);
        float[] vs = new float[9];
        imageViewMatrix.getValues(vs);
        Matrix3 matrix3 = new Matrix3(vs);
        matrix3 = matrix3.inverseMatrix();
        Matrix matrix = new Matrix();
        matrix.setValues(matrix3.getValues());
        // LinkedHashMap keeps insertion order, so stickers are drawn in the order they were added,
        // with later ones on top.
        LinkedHashMap<Integer, StickerItem> bank = binding.stickerPanel.getBank();
        Iterator<Integer> iterator = bank.keySet().iterator();
        while (iterator.hasNext()) {
            Integer ii = iterator.next();
            StickerItem item = bank.get(ii);
            // A copy, so the sticker's own matrix stays as shown on screen.
            Matrix itemMatrix = new Matrix(item.matrix);
            itemMatrix.postConcat(matrix);
            canvas.drawBitmap(item.bitmap, itemMatrix, null);
            hadMake = true;
        }
        // The copy with the stickers is written; curBitmap stays without them.
        saveBitmapToCache(mContext, bitmapTarget, new OnListener() {
            @Override
            public void onSuccess(String filePath) {
                // Passes the written file together with the server result, card, colour and
                // hadMake to the next screen.
                PrepareViewActivity.show(mContext, filePath, curIdPhotoResult,curCard,curColorBg,hadMake,PrepareViewActivity.class);
            }

            @Override
            public void onFail() {
                ToastUtils.showShort("保存失败");
            }
        });

    }

    /**
     * saveBitmapToCache calls one of these methods on the main thread.
     */
    public interface OnListener {
        void onSuccess(String filePath);

        void onFail();
    }

    /**
     * Writes bitmap on an IO thread to the app cache dir as JPEG_down<millis>.jpg. The result
     * is reported on the main thread.
     */
    @SuppressLint("CheckResult")
    private void saveBitmapToCache(Context context, Bitmap bitmap, OnListener listener) {
        // A single dummy item lets map run the file write on the IO scheduler.
        Observable.just("").map(s -> {
                    String fileName = "JPEG_down" + System.currentTimeMillis() + ".jpg";
                    File folder = getCacheDir();
                    boolean flag = true;
                    if (!folder.exists())
                        flag = folder.mkdirs();
                    // flag is false only when the cache directory was missing and mkdirs failed.
                    if (flag) {
                        File file = new File(folder, fileName);
                        return ImageUtil.saveBitmapFile(bitmap, file);
                    }
                    return null;
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<File>() {
                    @Override
                    public void accept(File file) throws Throwable {
                        if (file != null) {
                            listener.onSuccess(file.getAbsolutePath());
                        } else {
                            listener.onFail();
                        }
                    }
                }, throwable -> listener.onFail()); // a null file from map arrives here
    }
}
