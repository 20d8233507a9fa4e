/*
 * Runs a back-camera viewfinder that captures or picks one photo, sends it for text recognition,
 * and shows and stores the result. The intent's "key" sets the document kind for the whole screen.
 * It decides whether the side switch is visible, which endpoint and response shape the presenter
 * uses, and which details screen the result card opens. A photo reaches savePath either from the
 * shutter through takePhoto or from the album picker. request() then hands savePath, the stored
 * token and the switch state to the presenter. The presenter answers through a success callback,
 * which fills the result card and usually inserts a new OcrScanningEntity through the DAO.
 */
package com.fenvovo.base.ui.mime.camera;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;

import com.fenvovo.base.R;
import com.fenvovo.base.dao.DatabaseManager;
import com.fenvovo.base.dao.OcrScanningDao;
import com.fenvovo.base.databinding.ActivityCameraBinding;
import com.fenvovo.base.entitys.BankResult;
import com.fenvovo.base.entitys.WordResult;
import com.fenvovo.base.entitys.WordsEntity;
import com.fenvovo.base.ui.mime.details.BankDetailsActivity;
import com.fenvovo.base.ui.mime.details.DetailsActivity;
import com.fenvovo.base.ui.mime.translate.VoiceTranslateActivity;
import com.fenvovo.base.utils.GlideEngine;
import com.fenvovo.base.utils.ShareUtils;
import com.fenvovo.base.utils.VTBTimeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.gson.Gson;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.utils.PermissionManager;
import com.viterbi.common.utils.VtbFileUtil;
import com.vocr.scanning.entitys.OcrScanningEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

/**
 * View half of CameraContract. The presenter is created in initView, so presenter calls are only
 * valid after initView has run.
 */
public class CameraActivity extends BaseActivity<ActivityCameraBinding, CameraContract.Presenter> implements CameraContract.View {

    /**
     * Null until startCamera binds the camera. The shutter and flash handlers both check it before
     * use, and each startCamera call replaces it with a new use case.
     */
    private ImageCapture imageCapture;
    /**
     * Starts true, so the first tap on the flash button switches to FLASH_MODE_OFF and the "kai"
     * icon. The first capture use case is built with the default FLASH_MODE_OFF.
     */
    private boolean isFlash = true;

    /**
     * Left and right volume for MediaPlayer.setVolume, where 1.0 is full scale.
     */
    private static final float BEEP_VOLUME = 1.0f;
    /**
     * Path of the image being recognised. It is set by the capture callback or the album picker
     * just before request(), and the success callbacks read it again later to show and store the
     * image.
     */
    String savePath;
    /**
     * Document kind from the intent extra "key". It is compared as a string in initView, in the
     * result-card click and in the presenter.
     */
    private String key;
    /**
     * Access token delivered by getTokenSuccess. request() passes whatever value this field holds
     * at the moment it is called.
     */
    private String token;
    /**
     * Latest recognition result, built in the success callbacks and passed to a details screen
     * when the result card is tapped.
     */
    private OcrScanningEntity entity;
    /**
     * True while a capture is in flight. It blocks further shutter taps until onImageSaved or
     * onError resets it.
     */
    private boolean isPhotograph;
    /**
     * Set in initView and used to insert each recognition result as a new row.
     */
    private OcrScanningDao dao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_camera);
    }

    @Override
    public void initView() {
        key = getIntent().getStringExtra("key");
        // The presenter must exist before getToken is called. The token request starts as the
        // screen opens, and its answer arrives through getTokenSuccess.
        createPresenter(new CameraPresenter(this));
        presenter.getToken();
        dao = DatabaseManager.getInstance(mContext).getOcrScanningDao();
        Log.i("|key|", key);

        // Only the two licence kinds show switchJust. Its checked state goes to the presenter,
        // which asks for the back side when it is off. Other keys leave it hidden, and the
        // presenter ignores its value for them.
        switch (key) {
            case "DRIVING_LICENSE":
            case "VEHICLE_LICENSE":
                binding.switchJust.setVisibility(View.VISIBLE);
                break;
        }

        VTBEventMgr.getInstance().statEventActivity(this);

    }

    @Override
    public void bindEvent() {
        binding.ivKuaimen.setOnClickListener(this);
        binding.ivAlbum.setOnClickListener(this);
        binding.ivFlash.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);
        binding.conDetails.setOnClickListener(this);
    }


    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.iv_kuaimen:
                // Ignore taps while a capture is pending or before the camera has been bound.
                if (isPhotograph || imageCapture == null) {
                    return;
                }
                takePhoto();
                break;
            case R.id.iv_album:
                // Storage permission is asked on every album tap, and the picker opens only if it
                // is granted.
                PermissionManager.requestPermissions(this, isGet -> {
                    if (isGet) {
                        // Single-photo picker. Its result goes through the same request() path as
                        // a captured photo.
                        EasyPhotos.createAlbum((Activity) mContext, false, false, new GlideEngine())
                                .setCount(1)
                                .setFileProviderAuthority(ShareUtils.AUTHORITY)
                                .start(new SelectCallback() {
                                    @Override
                                    public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                                        // setCount(1) limits the picker to one photo, so index 0
                                        // is the chosen one.
                                        savePath = photos.get(0).path;
                                        request();
                                    }

                                    @Override
                                    public void onCancel() {
                                    }
                                });
                    }
                }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
                break;
            case R.id.iv_flash:
                // imageCapture exists only after startCamera has run, which happens once
                // permissions are granted in onResume. Before that the tap does nothing.
                if (imageCapture == null) {
                    break;
                }
                // Each tap flips isFlash and applies the matching flash mode to the bound capture
                // use case at once. The icon follows the same flag.
                isFlash = !isFlash;
                if (isFlash) {
                    binding.ivFlash.setImageResource(R.mipmap.aa_wjsm_gb);
                    imageCapture.setFlashMode(ImageCapture.FLASH_MODE_ON);
                } else {
                    binding.ivFlash.setImageResource(R.mipmap.aa_wjsm_kai);
                    imageCapture.setFlashMode(ImageCapture.FLASH_MODE_OFF);
                }
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.con_details:
                // The result card opens the details screen for the kind, with the last entity
                // under "details". BANKCARD goes to BankDetailsActivity, the other listed kinds go
                // to DetailsActivity, and any other key does nothing.
                switch (key) {
                    case "RECEIPT":
                    case "OFFICE":
                    case "IDCARD":
                    case "DRIVING_LICENSE":
                    case "VEHICLE_LICENSE":
                    case "BUSINESS_LICENSE":
                    case "1145":
                    case "GENERAL":
                        startDetails();
                        break;
                    case "BANKCARD":
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("details", entity);
                        skipAct(BankDetailsActivity.class, bundle);
                        break;
                }
                break;
        }
    }

    /**
     * Passes the last result entity as a Serializable under "details" to DetailsActivity.
     */
    private void startDetails() {

        Bundle bundle = new Bundle();
        bundle.putSerializable("details", entity);
        skipAct(DetailsActivity.class, bundle);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Permissions are requested on every resume, so the camera is rebound each time the screen
        // returns. startCamera runs only when all three permissions are granted.
        PermissionManager.requestPermissions(this, new PermissionManager.PermissionListener() {
            @Override
            public void requestResult(boolean success) {
                if (success) {
                    startCamera();
                }
            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }


    /**
     * Builds preview and capture use cases for the back lens and binds them to this activity's
     * lifecycle, so CameraX stops and restarts them with the screen.
     */
    private void startCamera() {
        ListenableFuture<ProcessCameraProvider> cameraProviderListenableFuture = ProcessCameraProvider.getInstance(this);

        try {
            // get() waits for the provider future. A failure or interruption goes to the outer
            // catch before imageCapture is reassigned, so it keeps its previous value.
            ProcessCameraProvider cameraProvider = cameraProviderListenableFuture.get();
            Preview preview = new Preview.Builder().build();

            // A rebuilt use case keeps the flash mode that the flash button set.
            imageCapture = new ImageCapture.Builder()
                    .setFlashMode(imageCapture == null ? ImageCapture.FLASH_MODE_OFF : imageCapture.getFlashMode())
                    .build();

            CameraSelector cameraSelector = new CameraSelector.Builder()
                    .requireLensFacing(CameraSelector.LENS_FACING_BACK)
                    .build();

            try {
                // Unbinding first stops repeated calls from onResume from stacking use cases on
                // the same lifecycle.
                cameraProvider.unbindAll();
                cameraProvider.bindToLifecycle(this, cameraSelector, preview, imageCapture);
                // Connects the preview to the on-screen view. If binding throws, it is caught
                // below and this line does not run.
                preview.setSurfaceProvider(binding.surfacePreview.getSurfaceProvider());
            } catch (Exception e) {
                System.out.println("Use case绑定失败");
            }
        } catch (ExecutionException | InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Saves one JPEG from the capture use case and, once it is written, recognises it through
     * request(). Callers must already have checked imageCapture and isPhotograph.
     */
    private void takePhoto() {
        isPhotograph = true;
        // Hides the previous result card, which a success callback shows again.
        binding.conDetails.setVisibility(View.GONE);
        // Photos go in the "dearxy" folder under the app's base file path. mkdir creates only that
        // last folder level.
        String path = VtbFileUtil.getBaseFilePath(mContext, "dearxy");
        File baseFile = new File(path);
        if (!baseFile.exists()) {
            baseFile.mkdir();
        }

        // The file name is the current epoch milliseconds followed by .jpg.
        String name = System.currentTimeMillis() + ".jpg";
        File saveFile = new File(path, name);

        ImageCapture.OutputFileOptions outputFileOptions =
                new ImageCapture.OutputFileOptions.Builder(saveFile)
                        .build();

        // The main executor runs these callbacks on the UI thread, so they can update views and
        // start the request directly.
        imageCapture.takePicture(outputFileOptions, ContextCompat.getMainExecutor(this), new ImageCapture.OnImageSavedCallback() {
            @Override
            public void onImageSaved(@NonNull ImageCapture.OutputFileResults outputFileResults) {
                // savePath is set before request() reads it.
                savePath = saveFile.getPath();
                playerScanWav(mContext);//播放拍照音效
                request();
                // The flag clears only after request() is issued, so the shutter stays locked
                // until the save completes.
                isPhotograph = false;
            }

            @Override
            public void onError(@NonNull ImageCaptureException error) {
                System.out.println(error.getImageCaptureError());
                // A failed capture only unlocks the shutter. savePath keeps its old value, and the
                // card stays hidden from takePhoto.
                isPhotograph = false;
            }
        });

    }

    /**
     * 播放拍照提示音
     *
     * @param context 上下文对象
     */
    private void playerScanWav(Context context) {
        // Each shutter sound uses a new MediaPlayer, which its completion listener releases once
        // playback ends.
        MediaPlayer mp = MediaPlayer.create(context, R.raw.kuaimen);
        mp.setVolume(BEEP_VOLUME, BEEP_VOLUME);
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer player) {
                player.release();
            }
        });
        mp.start();
    }


    @Override
    public void getTokenSuccess(String token) {
        this.token = token;
    }

    @Override
    public void requestBitmapSuccess(Map<String, WordsEntity> wordsEntityMap) {
        // Chooses the card title from the field map. It takes the first entry whose key is the
        // fixed label or contains 号. For keys A, B, C where only C contains 号, C's words win.
        binding.conDetails.setVisibility(View.VISIBLE);
        String name = "";
        for (Map.Entry<String, WordsEntity> entry : wordsEntityMap.entrySet()) {
            if ("公民身份号码".equals(entry.getKey()) || entry.getKey().contains("号")) {
                name = entry.getValue().getWords();
                break;
            }
        }
        // If no key matched, the first entry's words are used in the map's iteration order. The
        // presenter only calls this with a non-empty map.
        if (StringUtils.isEmpty(name)) {
            for (Map.Entry<String, WordsEntity> entry : wordsEntityMap.entrySet()) {
                name = entry.getValue().getWords();
                break;
            }
        }
        binding.tvName.setText(name);
        // The thumbnail is decoded from the file at savePath, not from the compressed copy the
        // presenter uploaded.
        Bitmap bitmap = BitmapFactory.decodeFile(savePath);
        binding.ivDetails.setImageBitmap(bitmap);

        // Each success inserts a new row. The field map goes into words_result as JSON, the chosen
        // title into showAdapter, and the key into type.
        entity = new OcrScanningEntity();
        entity.setCreateTime(VTBTimeUtils.currentDateParserLong());
        entity.setPath(savePath);
        entity.setWords_result(new Gson().toJson(wordsEntityMap));
        entity.setType(key);
        entity.setShowAdapter(name);
        dao.insert(entity);

    }

    @Override
    public void requestBitmapSuccessOnBank(BankResult bankResult) {
        binding.conDetails.setVisibility(View.VISIBLE);
        binding.tvName.setText(bankResult.getBank_card_number());
        Bitmap bitmap = BitmapFactory.decodeFile(savePath);
        binding.ivDetails.setImageBitmap(bitmap);
        entity = new OcrScanningEntity();

        entity.setCreateTime(VTBTimeUtils.currentDateParserLong());
        entity.setPath(savePath);
        entity.setResult(new Gson().toJson(bankResult));
        entity.setType(key);
        entity.setShowAdapter(bankResult.getBank_card_number());
        dao.insert(entity);
    }

    @Override
    public void requestBitmapSuccessOnGeneral(List<WordsEntity> list) {
        binding.conDetails.setVisibility(View.VISIBLE);
        binding.tvName.setText(list.get(0).getWords());
        Bitmap bitmap = BitmapFactory.decodeFile(savePath);
        binding.ivDetails.setImageBitmap(bitmap);
        entity = new OcrScanningEntity();

        entity.setCreateTime(VTBTimeUtils.currentDateParserLong());
        entity.setPath(savePath);
        entity.setWords_result(new Gson().toJson(list));
        entity.setType(key);
        entity.setShowAdapter(list.get(0).getWords());
        dao.insert(entity);
    }

    @Override
    public void requestBitmapSuccessOnGeneral2(List<WordsEntity> list) {
        PermissionManager.requestPermissions(this, success -> {
            if (success) {
                Bundle bundle = new Bundle();
                bundle.putString("form", "zh");
                bundle.putString("to", "en");
                bundle.putString("body", list.get(0).getWords());
                Log.i("body", list.get(0).getWords());
                skipAct(VoiceTranslateActivity.class, bundle);
            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
    }

    @Override
    public void requestBitmapSuccessOnWord(List<WordResult> list) {
        binding.conDetails.setVisibility(View.VISIBLE);
        binding.tvName.setText(list.get(0).getWords().getWord());
        Bitmap bitmap = BitmapFactory.decodeFile(savePath);
        binding.ivDetails.setImageBitmap(bitmap);
        entity = new OcrScanningEntity();

        entity.setCreateTime(VTBTimeUtils.currentDateParserLong());
        entity.setPath(savePath);
        entity.setResult(new Gson().toJson(list));
        entity.setType(key);
        entity.setShowAdapter(list.get(0).getWords().getWord());
        dao.insert(entity);
    }


    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }


    /**
     * Sends the current savePath, token, key and switch state. The presenter shows the loading
     * dialog, then answers through one success callback or a failure toast.
     */
    void request() {
        presenter.requestBitmap(mContext, savePath, token, key, binding.switchJust.isChecked());
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }
}
