/*
 * Runs one Camera2 device together with a JPEG ImageReader, all on its own HandlerThread.
 * openCamera picks a camera by mFacing, sizes the preview and the picture, creates the reader and
 * asks for the device. onOpened stores the device and calls startPreview. startPreview opens a
 * session on the preview surface and the reader's surface, so a still capture needs no new
 * session. releaseCamera closes the session, device and reader and raises mGeneration, and stop
 * also ends the thread. mGeneration and mOpening stop a second open from starting while a request
 * is pending, and make callbacks from a released open close their device.
 */
package com.fenvovo.base.ui.mime.camera;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.ImageReader;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;
import android.util.Size;
import android.view.Surface;
import android.view.WindowManager;

import java.util.Arrays;

/**
 * A Camera2 device joined to a preview surface and a JPEG ImageReader: open the front or back
 * camera, show its preview, switch between them and take a still picture, whose frame reaches
 * the listener set with setImageAvailableListener. Camera callbacks run on a background thread.
 */
public class Camera2Proxy {
    private static final String TAG = "Camera2Proxy";

    private final Context mContext;
    private final CameraManager mCameraManager;
    /**
     * This is the facing asked for. openCamera replaces it with the facing of the camera it
     * actually picks, and switchCamera flips it.
     */
    private int mFacing = CameraCharacteristics.LENS_FACING_FRONT;
    /**
     * Read again on each open and used only by jpegOrientation.
     */
    private int mSensorOrientation;
    /**
     * 1280x720 holds until an open finds stream sizes; it is also the picture size when a camera
     * reports no JPEG sizes.
     */
    private Size mPreviewSize = new Size(1280, 720);
    private SurfaceTexture mPreviewTexture;
    /**
     * Volatile because it is set in callbacks on the handler thread and read on the caller's
     * thread.
     */
    private volatile CameraDevice mCameraDevice;
    private volatile CameraCaptureSession mSession;
    private ImageReader mImageReader;
    private ImageReader.OnImageAvailableListener mImageListener;
    /**
     * Created on first open by startThread and dropped by stop, so an openCamera after stop starts
     * a fresh thread.
     */
    private HandlerThread mThread;
    private Handler mHandler;
    /** Raised by every release, so a device that opens after it is closed at once. */
    private volatile int mGeneration;
    /**
     * True from the device request until onOpened for the current generation, a release or an
     * exception; meanwhile openCamera returns at once.
     */
    private volatile boolean mOpening;

    public Camera2Proxy(Context context) {
        mContext = context;
        mCameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
    }

    public void setPreviewSurface(SurfaceTexture texture) {
        mPreviewTexture = texture;
    }

    /** Size of the preview frames, sensor way round (usually landscape). */
    public Size getPreviewSize() {
        return mPreviewSize;
    }

    public boolean isFrontCamera() {
        return mFacing == CameraCharacteristics.LENS_FACING_FRONT;
    }

    /**
     * Opens the camera facing the current way (or any camera when none does), with the preview
     * size closest to a view of width x height. The preview starts once the device is open.
     */
    @SuppressLint("MissingPermission")
    public void openCamera(int width, int height) {
        // Blocks a second open while a device is open or a request is pending; switchCamera
        // releases first, which clears both.
        if (mCameraDevice != null || mOpening) {
            return;
        }
        startThread();
        try {
            String[] ids = mCameraManager.getCameraIdList();
            if (ids.length == 0) {
                Log.w(TAG, "no camera");
                return;
            }
            // This falls back to the first camera listed when none faces the wanted way.
            String cameraId = ids[0];
            for (String id : ids) {
                Integer facing = mCameraManager.getCameraCharacteristics(id).get(CameraCharacteristics.LENS_FACING);
                if (facing != null && facing == mFacing) {
                    cameraId = id;
                    break;
                }
            }
            CameraCharacteristics characteristics = mCameraManager.getCameraCharacteristics(cameraId);
            // Taking the chosen camera's real facing keeps isFrontCamera and jpegOrientation right
            // after a fallback.
            Integer facing = characteristics.get(CameraCharacteristics.LENS_FACING);
            if (facing != null) {
                mFacing = facing;
            }
            Integer orientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
            mSensorOrientation = orientation == null ? 0 : orientation;
            StreamConfigurationMap map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
            Size pictureSize = mPreviewSize;
            if (map != null) {
                // The view's sides are ordered as long then short to match sensor-landscape sizes,
                // so a 1080x2340 view becomes closest(sizes, 2340, 1080).
                mPreviewSize = closest(map.getOutputSizes(SurfaceTexture.class), Math.max(width, height), Math.min(width, height));
                Size[] jpeg = map.getOutputSizes(ImageFormat.JPEG);
                // The picture size is the largest JPEG output by area, chosen apart from the
                // preview size.
                pictureSize = jpeg == null || jpeg.length == 0 ? mPreviewSize : largest(jpeg);
            }
            // A new reader is made on each open, holding up to 2 images at a time.
            mImageReader = ImageReader.newInstance(pictureSize.getWidth(), pictureSize.getHeight(), ImageFormat.JPEG, 2);
            // Each new reader needs the listener attached again; setImageAvailableListener covers
            // a listener set while a reader already exists.
            mImageReader.setOnImageAvailableListener(mImageListener, mHandler);
            // Captured so these callbacks can tell whether releaseCamera ran after this request.
            final int generation = mGeneration;
            mOpening = true;
            mCameraManager.openCamera(cameraId, new CameraDevice.StateCallback() {
                @Override
                public void onOpened(CameraDevice camera) {
                    // A release ran while the device was opening, so the device is closed and is
                    // neither stored nor previewed.
                    if (generation != mGeneration) {
                        camera.close();
                        return;
                    }
                    mOpening = false;
                    mCameraDevice = camera;
                    startPreview();
                }

                @Override
                public void onDisconnected(CameraDevice camera) {
                    camera.close();
                    // Only the current open tears down state; a stale device disconnecting leaves
                    // a newer device alone.
                    if (generation == mGeneration) {
                        releaseCamera();
                    }
                }

                @Override
                public void onError(CameraDevice camera, int error) {
                    Log.w(TAG, "camera error " + error);
                    camera.close();
                    if (generation == mGeneration) {
                        releaseCamera();
                    }
                }
            }, mHandler);
        } catch (CameraAccessException | SecurityException | IllegalArgumentException e) {
            mOpening = false;
            Log.w(TAG, "openCamera", e);
        }
    }

    /**
     * Shows the preview on the preview surface and keeps it running. Does nothing until the device
     * is open and the surface is set, or while a preview already runs.
     */
    public void startPreview() {
        // Can be reached both from onOpened and from outside once the surface is set; the mSession
        // check keeps it from opening a second session.
        if (mCameraDevice == null || mPreviewTexture == null || mSession != null) {
            return;
        }
        try {
            mPreviewTexture.setDefaultBufferSize(mPreviewSize.getWidth(), mPreviewSize.getHeight());
            Surface previewSurface = new Surface(mPreviewTexture);
            final CaptureRequest.Builder builder = mCameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            builder.addTarget(previewSurface);
            builder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
            // The reader's surface is part of the session, so captureStillPicture can target it
            // within the same session.
            mCameraDevice.createCaptureSession(Arrays.asList(previewSurface, mImageReader.getSurface()),
                    new CameraCaptureSession.StateCallback() {
                        @Override
                        public void onConfigured(CameraCaptureSession session) {
                            // Stored before the repeating request starts, and this is the field
                            // captureStillPicture checks before it takes a picture.
                            mSession = session;
                            try {
                                session.setRepeatingRequest(builder.build(), null, mHandler);
                            } catch (CameraAccessException | IllegalStateException e) {
                                Log.w(TAG, "setRepeatingRequest", e);
                            }
                        }

                        @Override
                        public void onConfigureFailed(CameraCaptureSession session) {
                            Log.w(TAG, "capture session not configured");
                        }
                    }, mHandler);
        } catch (CameraAccessException | IllegalStateException e) {
            Log.w(TAG, "startPreview", e);
        }
    }

    /** Closes the camera and opens the one facing the other way. */
    public void switchCamera(int width, int height) {
        // Flipped before the release so that the openCamera call after it looks for the other
        // facing.
        mFacing = isFrontCamera() ? CameraCharacteristics.LENS_FACING_BACK : CameraCharacteristics.LENS_FACING_FRONT;
        releaseCamera();
        openCamera(width, height);
    }

    public void setImageAvailableListener(ImageReader.OnImageAvailableListener listener) {
        mImageListener = listener;
        if (mImageReader != null) {
            mImageReader.setOnImageAvailableListener(listener, mHandler);
        }
    }

    /** Takes one JPEG picture, upright for the current display rotation, into the ImageReader. */
    public void captureStillPicture() {
        if (mCameraDevice == null || mSession == null) {
            Log.w(TAG, "captureStillPicture: no camera");
            return;
        }
        try {
            CaptureRequest.Builder builder = mCameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE);
            builder.addTarget(mImageReader.getSurface());
            builder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
            builder.set(CaptureRequest.JPEG_ORIENTATION, jpegOrientation());
            mSession.capture(builder.build(), null, mHandler);
        } catch (CameraAccessException | IllegalStateException e) {
            Log.w(TAG, "captureStillPicture", e);
        }
    }

    public void releaseCamera() {
        // Raised first so that any device or session callback still on its way sees a changed
        // generation.
        mGeneration++;
        mOpening = false;
        if (mSession != null) {
            mSession.close();
            mSession = null;
        }
        if (mCameraDevice != null) {
            mCameraDevice.close();
            mCameraDevice = null;
        }
        if (mImageReader != null) {
            mImageReader.close();
            mImageReader = null;
        }
    }

    /** Releases the camera and ends the background thread. */
    public void stop() {
        releaseCamera();
        if (mThread != null) {
            // quitSafely lets messages already queued run before the looper stops; mHandler is
            // cleared so the next open makes a new one.
            mThread.quitSafely();
            mThread = null;
            mHandler = null;
        }
    }

    private void startThread() {
        if (mThread == null) {
            mThread = new HandlerThread("Camera2Proxy");
            mThread.start();
            mHandler = new Handler(mThread.getLooper());
        }
    }

    /**
     * The display rotation constant (0..3) times 90 gives degrees, which are negated for a front
     * camera. For example, sensor 270, front camera, rotation 1 gives (270 - 90 + 360) % 360 =
     * 180, while a back sensor at 90 with rotation 0 gives 90.
     */
    private int jpegOrientation() {
        int rotation = ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation();
        int degrees = rotation * 90;
        if (isFrontCamera()) {
            degrees = -degrees;
        }
        return (mSensorOrientation + degrees + 360) % 360;
    }

    /**
     * Areas are multiplied as long so that large sizes cannot overflow int.
     */
    private static Size largest(Size[] sizes) {
        Size best = sizes[0];
        for (Size s : sizes) {
            if ((long) s.getWidth() * s.getHeight() > (long) best.getWidth() * best.getHeight()) {
                best = s;
            }
        }
        return best;
    }

    /** The size whose aspect is closest to long x short, the larger one on a tie. */
    private Size closest(Size[] sizes, int longSide, int shortSide) {
        // With no sizes, the current preview size is kept.
        if (sizes == null || sizes.length == 0) {
            return mPreviewSize;
        }
        // A view with no size yet is given the largest size instead of a ratio match.
        if (longSide <= 0 || shortSide <= 0) {
            return largest(sizes);
        }
        float want = (float) longSide / shortSide;
        Size best = sizes[0];
        for (Size s : sizes) {
            float d = Math.abs((float) s.getWidth() / s.getHeight() - want);
            float bestD = Math.abs((float) best.getWidth() / best.getHeight() - want);
            // A size wins if its ratio is closer by more than 0.01; within 0.01, a wider size wins
            // up to 1920 wide. For want = 2340/1080 ≈ 2.17, 1920x1080 beats 1280x720 at the same
            // ratio, and 2560x1440 is not taken over it. The 1920 limit applies only to
            // replacements, so sizes[0] starts as best at any width.
            if (d < bestD - 0.01f || (Math.abs(d - bestD) <= 0.01f && s.getWidth() > best.getWidth() && s.getWidth() <= 1920)) {
                best = s;
            }
        }
        return best;
    }
}
