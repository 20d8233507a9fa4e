package com.fenvovo.base.utils;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * The camera's pictures: turning and mirroring a frame, and saving it to the DCIM folder.
 */
public class ImageUtils {

    /**
     * The bitmap turned clockwise by degree and, if flipHorizontal, mirrored left to right; with
     * recycle the source is recycled when a new bitmap was made.
     */
    public static Bitmap rotateBitmap(Bitmap source, int degree, boolean flipHorizontal, boolean recycle) {
        if (degree == 0 && !flipHorizontal) {
            return source;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        if (flipHorizontal) {
            matrix.postScale(-1, 1);
        }
        Bitmap result = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, false);
        if (recycle && result != source) {
            source.recycle();
        }
        return result;
    }

    /** Saves the bitmap as JPEG in DCIM/Camera; its path, or null when it cannot be written. */
    public static String saveBitmap(Bitmap bitmap) {
        File file = newImageFile();
        try (OutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out) ? file.getAbsolutePath() : null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** Saves JPEG bytes in DCIM/Camera; their path, or null when they cannot be written. */
    public static String saveImage(byte[] data) {
        File file = newImageFile();
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(data);
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    private static File newImageFile() {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        dir.mkdirs();
        return new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
    }
}
