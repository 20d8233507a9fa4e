package com.fenvovo.base.utils;

/**
 * Page sizes a picture can be put on when pictures are merged into a PDF.
 */
public class DocumentPageSizeUtils {
    public static final int PAGE_SIZE_FIT = 0;
    public static final int PAGE_SIZE_A4 = 1;
    public static final int PAGE_SIZE_A3 = 2;
    public static final int PAGE_SIZE_A5 = 3;
    public static final int PAGE_SIZE_B5 = 4;
    public static final int PAGE_SIZE_LETTER = 5;

    public static String getPageSizeDescription(int pageSizeType) {
        switch (pageSizeType) {
            case PAGE_SIZE_A4:
                return "A4";
            case PAGE_SIZE_A3:
                return "A3";
            case PAGE_SIZE_A5:
                return "A5";
            case PAGE_SIZE_B5:
                return "B5";
            case PAGE_SIZE_LETTER:
                return "Letter";
            default:
                return "自适应";
        }
    }

    /** The page's width and height in points; PAGE_SIZE_FIT gives null (the picture's own size). */
    public static float[] getPageSize(int pageSizeType) {
        switch (pageSizeType) {
            case PAGE_SIZE_A4:
                return new float[]{595, 842};
            case PAGE_SIZE_A3:
                return new float[]{842, 1191};
            case PAGE_SIZE_A5:
                return new float[]{420, 595};
            case PAGE_SIZE_B5:
                return new float[]{499, 709};
            case PAGE_SIZE_LETTER:
                return new float[]{612, 792};
            default:
                return null;
        }
    }
}
