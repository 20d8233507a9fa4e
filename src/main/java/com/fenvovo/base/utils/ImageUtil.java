package com.fenvovo.base.utils;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Saving a bitmap into a given file.
 */
public class ImageUtil {

    /** Writes the bitmap to file as JPEG; the file, or null when it cannot be written. */
    public static File saveBitmapFile(Bitmap bitmap, File file) {
        if (bitmap == null) {
            return null;
        }
        try (OutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out) ? file : null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
