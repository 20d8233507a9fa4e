package com.fenvovo.base.widget.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An image view that shows its bitmap through two matrices: the base matrix fits the whole
 * bitmap into the view, the supplementary one holds the user's zoom and pan on top of it.
 * getImageViewMatrix maps bitmap pixels to view coordinates.
 */
public abstract class ImageViewTouchBase extends ImageView {

    /** Told once the view has taken a bitmap given to setImageBitmap(bitmap, callBack). */
    public interface CallBack {
        void onSucc();
    }

    protected final Matrix mBaseMatrix = new Matrix();
    protected final Matrix mSuppMatrix = new Matrix();
    private final Matrix mDisplayMatrix = new Matrix();
    private final float[] mValues = new float[9];
    protected Bitmap mBitmap;
    protected float mMinZoom = 1f;
    protected float mMaxZoom = 4f;

    public ImageViewTouchBase(Context context) {
        this(context, null);
    }

    public ImageViewTouchBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    /**
     * Shows the bitmap whole (zoom and pan reset), then calls the callback.
     */
    public void setImageBitmap(Bitmap bitmap, CallBack callBack) {
        mBitmap = bitmap;
        super.setImageBitmap(bitmap);
        mSuppMatrix.reset();
        fitBase();
        if (callBack != null) {
            callBack.onSucc();
        }
    }

    /** The smallest zoom, at which the whole bitmap fits the view. */
    public float getMinScale() {
        return mMinZoom;
    }

    /** The current zoom on top of the fitted bitmap. */
    public float getScale() {
        mSuppMatrix.getValues(mValues);
        return mValues[Matrix.MSCALE_X];
    }

    /** Bitmap pixels to view coordinates: the base matrix followed by the user's zoom and pan. */
    public Matrix getImageViewMatrix() {
        mDisplayMatrix.set(mBaseMatrix);
        mDisplayMatrix.postConcat(mSuppMatrix);
        return new Matrix(mDisplayMatrix);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitBase();
    }

    /** Zooms to scale (kept within min and max) about the point (cx, cy) of the view. */
    protected void zoomTo(float scale, float cx, float cy) {
        scale = Math.max(mMinZoom, Math.min(mMaxZoom, scale));
        float delta = scale / getScale();
        mSuppMatrix.postScale(delta, delta, cx, cy);
        center();
    }

    protected void panBy(float dx, float dy) {
        mSuppMatrix.postTranslate(dx, dy);
        center();
    }

    private void fitBase() {
        mBaseMatrix.reset();
        int vw = getWidth();
        int vh = getHeight();
        if (mBitmap != null && vw > 0 && vh > 0) {
            float scale = Math.min((float) vw / mBitmap.getWidth(), (float) vh / mBitmap.getHeight());
            mBaseMatrix.postScale(scale, scale);
            mBaseMatrix.postTranslate((vw - mBitmap.getWidth() * scale) / 2f, (vh - mBitmap.getHeight() * scale) / 2f);
        }
        center();
    }

    /**
     * Keeps the bitmap on screen: centred along a side where it is smaller than the view, edge to
     * edge where it is larger.
     */
    private void center() {
        if (mBitmap != null) {
            RectF rect = new RectF(0, 0, mBitmap.getWidth(), mBitmap.getHeight());
            getImageViewMatrix().mapRect(rect);
            mSuppMatrix.postTranslate(shift(rect.left, rect.right, getWidth()), shift(rect.top, rect.bottom, getHeight()));
        }
        setImageMatrix(getImageViewMatrix());
    }

    private static float shift(float start, float end, int size) {
        if (end - start <= size) {
            return (size - (end - start)) / 2f - start;
        }
        if (start > 0) {
            return -start;
        }
        return end < size ? size - end : 0;
    }
}
