package com.fenvovo.base.entitys;

/**
 * One recognised text item of the OCR answer ({"words": "..."}), as a list entry or a map value
 * of words_result.
 */
public class WordsEntity {
    private String words;

    public String getWords() {
        return words;
    }
}
