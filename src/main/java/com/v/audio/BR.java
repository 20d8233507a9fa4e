/*
 * Holds int constants that give each bindable variable name a small sequential id, from _all at 0
 * up to titleStrRight at 14; callers look up a name's id here instead of writing the number.
 */
package com.v.audio;

public class BR {
    public static final int _all = 0;

    public static final int addMergeEntity = 1;

    public static final int clickable = 2;

    public static final int convertSucceedViewModel = 3;

    public static final int convertViewModel = 4;

    public static final int file = 5;

    public static final int fileIconRes = 6;

    public static final int fileName = 7;

    public static final int imgMergeFileEntity = 8;

    /**
     * Differs from onClickListener only in letter case and keeps its own id, 9 versus 10.
     */
    public static final int onCLickListener = 9;

    public static final int onClickListener = 10;

    public static final int pdfMergeFileEntity = 11;

    public static final int pdfPageInfoEntity = 12;

    public static final int titleStr = 13;

    public static final int titleStrRight = 14;
}
