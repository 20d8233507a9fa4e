package com.fenvovo.base.widget.view;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/**
 * One sticker on the StickerView: its bitmap and the matrix that places the bitmap's pixels in
 * the view.
 */
public class StickerItem {
    public Bitmap bitmap;
    public Matrix matrix = new Matrix();

    /** Places the bitmap in the middle of a view of the given size, at most half its width. */
    public StickerItem(Bitmap bitmap, int viewWidth, int viewHeight) {
        this.bitmap = bitmap;
        float scale = Math.min(1f, viewWidth / 2f / bitmap.getWidth());
        matrix.postScale(scale, scale);
        matrix.postTranslate((viewWidth - bitmap.getWidth() * scale) / 2f, (viewHeight - bitmap.getHeight() * scale) / 2f);
    }

    /** Whether the view point (x, y) falls on the sticker. */
    public boolean contains(float x, float y) {
        Matrix inverse = new Matrix();
        if (!matrix.invert(inverse)) {
            return false;
        }
        float[] p = {x, y};
        inverse.mapPoints(p);
        return p[0] >= 0 && p[1] >= 0 && p[0] < bitmap.getWidth() && p[1] < bitmap.getHeight();
    }
}
