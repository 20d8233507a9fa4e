package com.fenvovo.base.ui.mime.camera;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.util.Size;
import android.view.TextureView;

/**
 * The Camera2 preview view: owns a Camera2Proxy, opens the camera as soon as its surface is there
 * and releases it when the surface goes. The preview fills the view, cropped to keep its shape.
 */
public class Camera2View extends TextureView implements TextureView.SurfaceTextureListener {
    private final Camera2Proxy mCameraProxy;

    public Camera2View(Context context) {
        this(context, null);
    }

    public Camera2View(Context context, AttributeSet attrs) {
        super(context, attrs);
        mCameraProxy = new Camera2Proxy(context);
        setSurfaceTextureListener(this);
    }

    public Camera2Proxy getCameraProxy() {
        return mCameraProxy;
    }

    /** Gives the camera back while the screen is hidden and takes it again when it shows. */
    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (!isAvailable()) {
            return;
        }
        if (visibility == VISIBLE) {
            mCameraProxy.openCamera(getWidth(), getHeight());
        } else {
            mCameraProxy.releaseCamera();
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        mCameraProxy.setPreviewSurface(surface);
        mCameraProxy.openCamera(width, height);
        cropToFill(width, height);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        cropToFill(width, height);
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        mCameraProxy.stop();
        mCameraProxy.setPreviewSurface(null);
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

    /**
     * The frames arrive sensor way round and are turned upright for the screen; scales them so the
     * shorter side fills the view instead of being stretched.
     */
    private void cropToFill(int width, int height) {
        Size size = mCameraProxy.getPreviewSize();
        if (width == 0 || height == 0) {
            return;
        }
        boolean portrait = height >= width;
        float contentW = portrait ? size.getHeight() : size.getWidth();
        float contentH = portrait ? size.getWidth() : size.getHeight();
        float scale = Math.max(width / contentW, height / contentH);
        Matrix matrix = new Matrix();
        matrix.setScale(scale * contentW / width, scale * contentH / height, width / 2f, height / 2f);
        setTransform(matrix);
    }
}
