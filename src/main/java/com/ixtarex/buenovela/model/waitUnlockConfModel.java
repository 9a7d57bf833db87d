/*
 * Carries two daily limits as ints, read and written through plain accessors.
 */
package com.ixtarex.buenovela.model;

import java.io.Serializable;

/**
 * How many books and chapters may unlock for free each day.
 */
public class waitUnlockConfModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Both counts are 0 until set. Nothing here rejects negative values or tracks how many unlocks
     * were used.
     */
    public int dailyUnlockBook;
    public int dailyUnlockChapter;

    public int getDailyUnlockBook() {
        return dailyUnlockBook;
    }

    public void setDailyUnlockBook(int dailyUnlockBook) {
        this.dailyUnlockBook = dailyUnlockBook;
    }

    public int getDailyUnlockChapter() {
        return dailyUnlockChapter;
    }

    public void setDailyUnlockChapter(int dailyUnlockChapter) {
        this.dailyUnlockChapter = dailyUnlockChapter;
    }

}
