package com.fenvovo.base.utils;

import com.blankj.utilcode.util.ArrayUtils;
import com.blankj.utilcode.util.FileUtils;
import com.fenvovo.base.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Document formats (upper-case extensions, compared with an upper-cased extension), the names of
 * the document functions and the icon of a file.
 */
public class DocumentUtils {
    public static final String[] PDF_FORMAT = {"PDF"};
    public static final String[] WORD_FORMAT = {"DOC", "DOCX"};
    public static final String[] EXCEL_FORMAT = {"XLS", "XLSX"};
    public static final String[] POWERPOINT_FORMAT = {"PPT", "PPTX"};
    public static final String[] TXT_FORMAT = {"TXT"};
    public static final String[] ZIP_FORMAT = {"ZIP", "RAR"};
    public static final String[] IMAGE_FORMAT = {"JPG", "JPEG", "PNG"};
    /** Every document format once (each extension is queried once). */
    public static final String[] ALL_FORMAT = {"DOC", "DOCX", "XLS", "XLSX", "PPT", "PPTX", "PDF", "TXT", "ZIP", "RAR"};

    /** The title of a document function (the codes of DocumentListActivity and ConvertActivity). */
    public static String getFunctionName(int functionType) {
        switch (functionType) {
            case 1:
                return "PDF转Word";
            case 2:
                return "PDF转Excel";
            case 3:
                return "PDF转PPT";
            case 4:
                return "PDF转图片";
            case 7:
                return "Word转PDF";
            case 8:
                return "Excel转PDF";
            case 9:
                return "PPT转PDF";
            case 11:
                return "文件预览";
            case 12:
                return "PDF合并";
            case 13:
                return "PDF拆分";
            case 17:
                return "PDF加水印";
            case 18:
                return "PDF加密";
            case 19:
                return "PDF解密";
            default:
                return "文档";
        }
    }

    public static boolean isFormat(File file, String[] format) {
        return ArrayUtils.contains(format, FileUtils.getFileExtension(file).toUpperCase(Locale.ROOT));
    }

    public static int getFileDrawableResource(File file) {
        if (isFormat(file, PDF_FORMAT)) {
            return R.mipmap.ic_file_pdf;
        } else if (isFormat(file, WORD_FORMAT)) {
            return R.mipmap.ic_file_word;
        } else if (isFormat(file, EXCEL_FORMAT)) {
            return R.mipmap.ic_file_excel;
        } else if (isFormat(file, POWERPOINT_FORMAT)) {
            return R.mipmap.ic_file_ppt;
        } else if (isFormat(file, TXT_FORMAT)) {
            return R.mipmap.ic_file_txt;
        } else if (isFormat(file, ZIP_FORMAT)) {
            return R.mipmap.ic_file_zip;
        } else if (isFormat(file, IMAGE_FORMAT)) {
            return R.mipmap.ic_file_img;
        }
        return R.mipmap.ic_file_other;
    }

    /**
     * The files whose name holds {@code search} (any case), in the order of {@code sortType}:
     * 1 newest first, 2 name A→Z, 3 largest first; 4, 5, 6 the same in the other order.
     * A null list (a failed scan) gives an empty one.
     */
    public static List<File> sortAndSearch(List<File> files, Integer sortType, CharSequence search) {
        List<File> result = new ArrayList<>();
        String key = search == null ? "" : search.toString().trim().toLowerCase(Locale.ROOT);
        if (files != null) {
            for (File file : files) {
                if (file.getName().toLowerCase(Locale.ROOT).contains(key)) {
                    result.add(file);
                }
            }
        }
        int type = sortType == null ? 1 : sortType;
        Comparator<File> comparator;
        if (type % 3 == 2) {
            comparator = (a, b) -> a.getName().compareToIgnoreCase(b.getName());
        } else if (type % 3 == 0) {
            comparator = (a, b) -> Long.compare(b.length(), a.length());
        } else {
            comparator = (a, b) -> Long.compare(b.lastModified(), a.lastModified());
        }
        Collections.sort(result, type > 3 ? comparator.reversed() : comparator);
        return result;
    }
}
