package com.fenvovo.base.fileselect;

import java.io.File;

/** What the file lists know of a file found on the device. */
public class SelectFile {

    public static FileInfo getFileInfoFromFile(File file) {
        return new FileInfo(file.getAbsolutePath());
    }

    public static class FileInfo {
        private final String path;

        public FileInfo(String path) {
            this.path = path;
        }

        public String getPath() {
            return path;
        }
    }
}
