// Stand-in for the image-edit library com.xinlan.imageeditlibrary: skin smoothing and whitening in
// Java, on the bitmap itself (which must be mutable).
package com.xinlan.imageeditlibrary.editimage.fliter;

import android.graphics.Bitmap;

public class PhotoProcessing {
    /**
     * smoothValue 0..500: a box blur blended in by smoothValue / 500 (its radius grows with it and
     * with the picture). whiteValue 1..100: brightening curve log(1 + x(w-1)) / log(w); 1 leaves
     * colours as they are.
     */
    public static void handleSmoothAndWhiteSkin(Bitmap bitmap, float smoothValue, float whiteValue) {
        // In the library this method is native code; the box blur and tone curve below belong only
        // to this stub, so its pictures need not match the library's pixel for pixel.
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        float amount = Math.max(0f, Math.min(smoothValue, 500f)) / 500f;
        if (amount > 0f) {
            int radius = 1 + Math.round(amount * Math.min(w, h) / 100f);
            int[] blurred = boxBlur(boxBlur(pixels, w, h, radius, true), w, h, radius, false);
            for (int p = 0; p < pixels.length; p++) {
                pixels[p] = blend(pixels[p], blurred[p], amount);
            }
        }
        if (whiteValue > 1f) {
            int[] curve = new int[256];
            double log = Math.log(whiteValue);
            for (int v = 0; v < 256; v++) {
                curve[v] = (int) Math.round(255 * Math.log(1 + v / 255.0 * (whiteValue - 1)) / log);
            }
            for (int p = 0; p < pixels.length; p++) {
                int c = pixels[p];
                pixels[p] = (c & 0xff000000) | curve[(c >> 16) & 0xff] << 16 | curve[(c >> 8) & 0xff] << 8 | curve[c & 0xff];
            }
        }
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
    }

    /** Mean over a window of 2 * radius + 1 pixels along rows (horizontal) or columns, edges clamped. */
    private static int[] boxBlur(int[] src, int w, int h, int radius, boolean horizontal) {
        int[] out = new int[src.length];
        int lines = horizontal ? h : w;
        int length = horizontal ? w : h;
        int window = 2 * radius + 1;
        for (int line = 0; line < lines; line++) {
            int r = 0, g = 0, b = 0;
            for (int k = -radius; k <= radius; k++) {
                int c = src[index(line, clamp(k, length), horizontal, w)];
                r += (c >> 16) & 0xff;
                g += (c >> 8) & 0xff;
                b += c & 0xff;
            }
            for (int pos = 0; pos < length; pos++) {
                int self = index(line, pos, horizontal, w);
                out[self] = (src[self] & 0xff000000) | (r / window) << 16 | (g / window) << 8 | (b / window);
                int leaving = src[index(line, clamp(pos - radius, length), horizontal, w)];
                int entering = src[index(line, clamp(pos + radius + 1, length), horizontal, w)];
                r += ((entering >> 16) & 0xff) - ((leaving >> 16) & 0xff);
                g += ((entering >> 8) & 0xff) - ((leaving >> 8) & 0xff);
                b += (entering & 0xff) - (leaving & 0xff);
            }
        }
        return out;
    }

    private static int index(int line, int pos, boolean horizontal, int w) {
        return horizontal ? line * w + pos : pos * w + line;
    }

    private static int clamp(int pos, int length) {
        return Math.max(0, Math.min(length - 1, pos));
    }

    private static int blend(int a, int b, float t) {
        int r = Math.round(((a >> 16) & 0xff) * (1 - t) + ((b >> 16) & 0xff) * t);
        int g = Math.round(((a >> 8) & 0xff) * (1 - t) + ((b >> 8) & 0xff) * t);
        int bl = Math.round((a & 0xff) * (1 - t) + (b & 0xff) * t);
        return (a & 0xff000000) | r << 16 | g << 8 | bl;
    }
}
