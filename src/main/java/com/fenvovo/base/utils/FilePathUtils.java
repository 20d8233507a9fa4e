package com.fenvovo.base.utils;

import com.blankj.utilcode.util.FileUtils;
import com.fenvovo.base.common.App;
import com.viterbi.common.utils.VtbFileUtil;

import java.io.File;

/**
 * Where the document functions save what they make: the app's "document" folder, beside its
 * other outputs.
 */
public class FilePathUtils {

    public static File getSaveDir() {
        return new File(VtbFileUtil.getBaseFilePath(App.getInstance(), "document"));
    }

    /** The extension of a function's result: 1 docx, 2 xlsx, 3 pptx, 4 and 13 zip, else pdf. */
    public static String getSaveFileExtension(int functionType) {
        switch (functionType) {
            case 1:
                return "docx";
            case 2:
                return "xlsx";
            case 3:
                return "pptx";
            case 4:
            case 13:
                return "zip";
            default:
                return "pdf";
        }
    }

    /**
     * A file in the save folder named after the source with the new extension, not yet taken:
     * "report.pdf" gives "report.docx", then "report(1).docx", "report(2).docx"...
     */
    public static File createSaveFileName(File source, String extension) {
        File dir = getSaveDir();
        String name = FileUtils.getFileNameNoExtension(source);
        File file = new File(dir, name + "." + extension);
        for (int i = 1; file.exists(); i++) {
            file = new File(dir, name + "(" + i + ")." + extension);
        }
        return file;
    }
}
