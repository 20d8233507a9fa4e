package com.fenvovo.base.entitys;

/**
 * The OCR answer. words_result is a list (general text) or a map keyed by label (cards and
 * licences); result is the bank card object. Both stay untyped and are mapped by the caller.
 */
public class BaiduRespone {
    private Object words_result;
    private Object result;

    public Object getWords_result() {
        return words_result;
    }

    public Object getResult() {
        return result;
    }
}
