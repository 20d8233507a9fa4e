/*
 * Reads a whole file into memory and throws FileNotFoundException when the path is not a readable
 * regular file.
 */
package com.fenvovo.base.utils;

import com.blankj.utilcode.util.FileIOUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Reads whole files.
 */
public class FileUtil {

    public static byte[] readFileByBytes(String filePath) throws IOException {
        File file = new File(filePath);
        // A folder or missing path gives null without a read, so the exception below also covers
        // it, not only a failed read.
        byte[] bytes = file.isFile() ? FileIOUtils.readFile2BytesByStream(file) : null;
        if (bytes == null) {
            throw new FileNotFoundException(filePath);
        }
        return bytes;
    }
}
