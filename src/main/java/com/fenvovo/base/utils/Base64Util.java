package com.fenvovo.base.utils;

import android.util.Base64;

/**
 * Base64 of picture bytes for the OCR form.
 */
public class Base64Util {

    /** Standard Base64 without line breaks. */
    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
