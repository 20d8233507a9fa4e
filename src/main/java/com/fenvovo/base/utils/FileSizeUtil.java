package com.fenvovo.base.utils;

import java.io.File;

/** The size of a file or of a folder's files, in a chosen unit. */
public class FileSizeUtil {
    /** The size in bytes (1), KB (2), MB (3) or GB (4); 0 for a missing path. */
    public static double getFileOrFilesSize(String filePath, int sizeType) {
        long bytes = filePath == null ? 0 : sizeOf(new File(filePath));
        return bytes / Math.pow(1024, Math.max(0, Math.min(sizeType, 4) - 1));
    }

    private static long sizeOf(File file) {
        File[] children = file.listFiles();
        if (children == null) {
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += sizeOf(child);
        }
        return size;
    }
}
