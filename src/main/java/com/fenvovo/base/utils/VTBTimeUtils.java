package com.fenvovo.base.utils;

/**
 * Time stamps of stored records.
 */
public class VTBTimeUtils {

    /** Now, in milliseconds since the epoch. */
    public static long currentDateParserLong() {
        return System.currentTimeMillis();
    }
}
