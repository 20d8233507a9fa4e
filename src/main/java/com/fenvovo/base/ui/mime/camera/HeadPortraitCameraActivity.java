/*
 * Captures a still photo for a card read from the launching intent's "card" extra, or takes one
 * from the gallery, and hands the image path to MakeActivity. The shutter button passes a
 * one-second debounce, then either captures at once or starts a countdown TimerTask that ticks on
 * the UI thread and captures when it reaches zero. A capture registers the image listener on the
 * camera proxy. That listener queues an ImageSaveTask, which writes the JPEG in the background
 * and, back on the UI thread, passes the path through getToConfirmPictrue; that method drops the
 * result when there is no card or no path. The safeToTakePicture flag stops a second capture from
 * being issued before the previous image has arrived.
 */
package com.fenvovo.base.ui.mime.camera;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.Image;
import android.media.ImageReader;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.fenvovo.base.R;
import com.fenvovo.base.databinding.ActivityCameraHpBinding;
import com.fenvovo.base.entitys.Card;
import com.fenvovo.base.ui.mime.make.MakeActivity;
import com.fenvovo.base.utils.GlideEngine;
import com.fenvovo.base.utils.ImageUtils;
import com.fenvovo.base.utils.ShareUtils;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.viterbi.common.base.BaseActivity;
import com.zhihu.matisse.Matisse;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The layout binding and presenter types come from BaseActivity's generics. Clicks reach
 * onClickCallback after bindEvent registers this activity as the listener.
 */
public class HeadPortraitCameraActivity extends BaseActivity<ActivityCameraHpBinding, CameraContract.Presenter> {
    private String TAG = HeadPortraitCameraActivity.class.getSimpleName();

    /**
     * Card passed in by the caller. It is null when the intent lacks it, and then captured photos
     * are not forwarded, though gallery picks still are.
     */
    protected Card curCard;


    /**
     * Camera controller owned by the preview surface view. It is taken in initView, so it is null
     * before then.
     */
    private Camera2Proxy mCameraProxy;

    /**
     * Cleared when a capture is issued and set again when its image arrives, so captrue calls made
     * in between do nothing.
     */
    private boolean safeToTakePicture = true;
    private int light_num = 0;

    /**
     * Selects the shutter behaviour in takepictrueDelayed: 0 captures at once, 1 and 2 start 3-
     * and 7-second countdowns, and other values count down from the current value of time.
     */
    private int delayedType=0;
    /**
     * One timer is shared by every countdown. Each MyTask cancels itself, which leaves the timer
     * usable for the next countdown.
     */
    private Timer timer = new Timer();
    /**
     * Remaining countdown seconds, read and changed on the UI thread by MyTask's runnables.
     */
    private int time;
    File targetSizeFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_camera_hp);

        ImmersionBar.with(this).statusBarColor(R.color.black)
                .statusBarDarkFont(false)
                .init();

    }

    @Override
    public void initView() {


        // Draws the framing overlay image over the camera preview.
        Glide.with(this).load(R.mipmap.bg_person_kuang02).into(binding.ivBgFuzhu);

        mCameraProxy = binding.surfaceView.getCameraProxy();
        Intent intent = getIntent();

        if (intent != null) {
            // getSerializableExtra returns null when the extra is absent, which leaves curCard
            // null.
            curCard = (Card) intent.getSerializableExtra("card");



        }

    }


    @Override
    public void bindEvent() {
        binding.cameraClose.setOnClickListener(this);

        binding.ivFlashLight.setOnClickListener(this);

        binding.ivCamera.setOnClickListener(this);
        binding.ivCameraFanzhuan.setOnClickListener(this);

        binding.ivCameraXiangce.setOnClickListener(this);

    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {

            case R.id.camera_close:
                finish();
                break;


            case R.id.iv_camera:
                // Ignores taps within one second of the last accepted tap, so one press cannot
                // start two captures or two countdowns.
                if (isQuickClick()) {
                    return;
                }

                takepictrueDelayed();

                break;


            case R.id.iv_camera_fanzhuan:
                // Switches camera using the surface's current size, then restarts the preview on
                // the newly selected camera.
                mCameraProxy.switchCamera(binding.surfaceView.getWidth(), binding.surfaceView.getHeight());

                mCameraProxy.startPreview();

                break;

            case R.id.iv_camera_xiangce:

                // Opens the album picker limited to one photo, using the app's FileProvider
                // authority for file URIs.
                EasyPhotos.createAlbum((Activity) mContext, false, false, new GlideEngine())
                        .setCount(1)
                        .setFileProviderAuthority(ShareUtils.AUTHORITY).start(new SelectCallback() {
                    @Override
                    public void onResult(ArrayList<Photo> photos, boolean isOriginal) {

                        // Unlike the camera path, this sends the pick straight to MakeActivity
                        // without the curCard check in getToConfirmPictrue. With a count of 1, the
                        // list holds the single chosen photo.
                        savePath = photos.get(0).path;

                        Bundle bundle = new Bundle();
                        bundle.putSerializable("makeCard",curCard);
                        bundle.putString("path",savePath);
                        skipAct(MakeActivity.class,bundle);

                    }

                    @Override
                    public void onCancel() {

                    }
                });

                break;
        }
    }


    @Override
    protected void onResume() {
        super.onResume();


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void networkstateChange(boolean b) {

    }

    private String savePath;
    private long clicktime;


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker can return no intent, and then there is nothing to read.
        if (data == null) {
            return;
        }


        // Request code 23 is the one this screen checks for Matisse gallery results. Only the
        // first returned path is used, and an empty one is ignored.
        if (resultCode == RESULT_OK && requestCode == 23) {
            List<String> obtainPathResult = Matisse.obtainPathResult(data);

            if (obtainPathResult != null && obtainPathResult.size() > 0) {
                if (TextUtils.isEmpty(obtainPathResult.get(0))) {
                    return;
                }

                getToConfirmPictrue(obtainPathResult.get(0));


            }


        }


    }


    /**
     * Gate for every camera and Matisse result. It needs a card to edit and a non-empty image
     * path; otherwise the result is dropped without notice.
     */
    public void getToConfirmPictrue(String path) {

        if (curCard == null)
            return;


        if (TextUtils.isEmpty(path))
            return;


        onConfirmId(path);

    }


    /**
     * Starts MakeActivity with the card under "makeCard" and the image file path under "path". The
     * method is protected, so a subclass can override where confirmed images go.
     */
    protected void onConfirmId(String path) {

        Bundle bundle = new Bundle();
        bundle.putSerializable("makeCard",curCard);
        bundle.putString("path",path);
        skipAct(MakeActivity.class,bundle);

    }



    /**
     * Runs the JPEG handling and file write off the UI thread, then reports the saved path back on
     * the UI thread.
     */
    private class ImageSaveTask extends AsyncTask<Image, Void, String> {
        @Override
        protected String doInBackground(Image... args) {
            //JPEG数据在plane[0]中
            ByteBuffer byteBuffer = args[0].getPlanes()[0].getBuffer();
            // Copies the bytes out of the plane buffer, so the Image can be closed once they are
            // saved.
            byte[] data = new byte[byteBuffer.remaining()];
            byteBuffer.get(data);
            String path = null;
            long start = System.currentTimeMillis();
            // Front camera frames are decoded, passed through ImageUtils.rotateBitmap with 0
            // degrees and both flip flags set, then saved as a new bitmap.
            if (mCameraProxy.isFrontCamera()) {

                Bitmap photoBitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                Log.d(TAG, "BitmapFactory.decodeByteArray time: " + (System.currentTimeMillis() - start));

                start = System.currentTimeMillis();
                Bitmap flipAndRotateBitmap = ImageUtils.rotateBitmap(photoBitmap, 0, true, true);
                Log.d(TAG, "rotateBitmap time: " + (System.currentTimeMillis() - start));

                start = System.currentTimeMillis();
                path = ImageUtils.saveBitmap(flipAndRotateBitmap);
                Log.d(TAG, "saveBitmap time: " + (System.currentTimeMillis() - start));

                //Bitmap回收
                flipAndRotateBitmap.recycle();
            } else {

                // Back camera JPEG bytes are written to disk unchanged, with no decode and
                // re-encode.
                path = ImageUtils.saveImage(data);
                Log.d(TAG, "saveBitmap time: " + (System.currentTimeMillis() - start));

            }

            //Image回收
            args[0].close();
            // The Image was closed just above, only after its bytes were copied, which returns its
            // buffer to the ImageReader.
            return path;
        }



        @Override
        protected void onPostExecute(String path) {
            // Runs on the UI thread. A missing card or an empty path stops here.
            HeadPortraitCameraActivity.this.getToConfirmPictrue(path);
        }
    }


    /**
     * Example: delayedType 1 sets time to 3, shows "3", and schedules MyTask with no initial delay
     * and a one-second period. MyTask turns this into a capture about three seconds later.
     */
    private void takepictrueDelayed() {
        switch (delayedType){
            case 0:

                captrue();
                break;
            case 1:
                time=3;
                binding.cameraDelayedNum.setVisibility(View.VISIBLE);
                timer.schedule(new MyTask(), 0, 1000);

                binding.cameraDelayedNum.setText(time+"");


                break;
            case 2:

                time=7;
                binding.cameraDelayedNum.setVisibility(View.VISIBLE);
                timer.schedule(new MyTask(), 0, 1000);

                binding.cameraDelayedNum.setText(time+"");

                break;
            default:
                binding.cameraDelayedNum.setVisibility(View.VISIBLE);
                timer.schedule(new MyTask(), 0, 1000);

                binding.cameraDelayedNum.setText(time+"");

                break;
        }



    }


    /**
     * Countdown tick. The timer thread only posts work to the UI thread, where time is read and
     * changed. Trace for time 3: the ticks show 3, 2 and 1 while decrementing to 0, and the fourth
     * tick, about three seconds after the press, captures.
     */
    class MyTask extends TimerTask {

        @Override
        public void run() {

            // Both branches move to the UI thread because views may only be touched there.
            if (!HeadPortraitCameraActivity.this.isFinishing()) {
                HeadPortraitCameraActivity.this.mContext.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        if(time==0){
                            // cancel() here belongs to the enclosing TimerTask and stops its
                            // further ticks. The shared Timer stays alive.
                            cancel();

                            captrue();

                            binding.cameraDelayedNum.setVisibility(View.GONE);

                        }else {

                            binding.cameraDelayedNum.setText(time + "");

                            // Decrements after displaying, so the label shows the value from
                            // before the tick.
                            time--;

                        }
                    }
                });
            } else {
                HeadPortraitCameraActivity.this.mContext.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {


                        if(time<=0){

                            cancel();
                            captrue();
                            binding.cameraDelayedNum.setVisibility(View.GONE);



                        }else {
                            HeadPortraitCameraActivity.this.mContext.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {

                                    binding.cameraDelayedNum.setText(time + "");



                                }
                            });


                        }
                    }

                });
            }
        }
    }




    /**
     * Returns true when less than 1000 ms have passed since the last accepted click. Only accepted
     * clicks refresh clicktime, so rapid tapping cannot keep extending the block.
     */
    private boolean isQuickClick() {
        long elapsed = System.currentTimeMillis() - clicktime;
        if (elapsed < 1000) {
            return true;
        }
        clicktime = System.currentTimeMillis();
        return false;
    }


    /**
     * Registers the image listener before requesting the shot, so the resulting frame is delivered
     * to it.
     */
    private void captrue() {

        if (safeToTakePicture) {
            mCameraProxy.setImageAvailableListener(mOnImageAvailableListener);

            mCameraProxy.captureStillPicture();
            // Cleared after the request; onImageAvailable sets it back once the image arrives.
            safeToTakePicture = false;
        }
    }


    /**
     * 保存图片
     *
     * @param bm
     */
    private void saveImageFile(Bitmap bm) {
        // A null bitmap produces no file and no navigation.
        if (null == bm) {
            return;
        }
        File f = getOutputMediaFile();
        try {
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(f));
            // Writes JPEG at quality 80. On an I/O error the method returns before navigating.
            bm.compress(Bitmap.CompressFormat.JPEG, 80, bos);
            bos.flush();
            bos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return;
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }

        getToConfirmPictrue(f.getPath());

    }

    /**
     * 用于存储图片的文件
     *
     * @return
     */
    private File getOutputMediaFile() {
        // Builds the path "<external storage root>/passport", avoiding a doubled slash when the
        // root already ends with one.
        String path = Environment.getExternalStorageDirectory().getAbsolutePath();
        if (path.endsWith("/")) {
            path = Environment.getExternalStorageDirectory().getAbsolutePath()+"passport";
        } else {
            path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/passport";
        }
        File mediaStorageDir = new File(path);

        // The timestamp has one-second resolution, so two calls in the same second get the same
        // name. An existing file is returned as it is, and FileOutputStream in the caller
        // overwrites it.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MMdd-HHmmss");// 设置日期格式
        String timeStamp = df.format(new Date());// new Date()为获取当前系统时间
        File mediaFile = new File(mediaStorageDir, "verify_photo_" + timeStamp + ".jpg");
        if (!mediaFile.exists()) {
            // Creates the directory tree first. A failed createNewFile is only logged, and the
            // file is still returned.
            mediaStorageDir.mkdirs();

            try {
                mediaFile.createNewFile();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return mediaFile;
    }




    /**
     * Called by the camera's ImageReader when the captured frame is ready.
     */
    private ImageReader.OnImageAvailableListener mOnImageAvailableListener = new ImageReader.OnImageAvailableListener() {
        @Override
        public void onImageAvailable(ImageReader reader) {
            // Re-enabled before saving starts, so a new shot can be taken while the previous one
            // is still being written.
            safeToTakePicture = true;
            //获取捕获的照片数据
            new ImageSaveTask().execute(reader.acquireNextImage());
        }
    };

}
