/*
 * Holds one parsed word item, read as getWords().getWord(), nested the way the JSON answer nests
 * it.
 */
package com.fenvovo.base.entitys;

/**
 * A recognised word item: {"words": {"word": "..."}}.
 */
public class WordResult {
    private Words words;

    public Words getWords() {
        return words;
    }

    public static class Words {
        private String word;

        public String getWord() {
            return word;
        }
    }
}
