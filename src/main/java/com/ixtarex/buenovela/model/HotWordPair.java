/*
 * Groups two HotWord values under one position index.
 */
package com.ixtarex.buenovela.model;

import java.io.Serializable;

public class HotWordPair implements Serializable {
    private static final long serialVersionUID = 7713481262932579265L;

    private int position;
    private HotWord word1;
    private HotWord word2;

    public int getPosition() {
        return position;
    }

    public HotWord getWord1() {
        return word1;
    }

    public HotWord getWord2() {
        return word2;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setWord1(HotWord word1) {
        this.word1 = word1;
    }

    public void setWord2(HotWord word2) {
        this.word2 = word2;
    }

    /**
     * The two words come first and the position last, while the fields and setters list position
     * first. Either word may be null, because the values are stored exactly as given.
     */
    public HotWordPair(HotWord word1, HotWord word2, int position) {
        this.word1 = word1;
        this.word2 = word2;
        this.position = position;
    }
}
