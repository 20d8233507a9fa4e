package com.fenvovo.base.entitys;

/**
 * A PDF in the PDF merge list: its path and the password it opens with (null when none).
 */
public class PdfMergeFileEntity {
    private final String filePath;
    private final String password;

    public PdfMergeFileEntity(String filePath, String password) {
        this.filePath = filePath;
        this.password = password;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getPassword() {
        return password;
    }
}
