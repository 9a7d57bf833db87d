/*
 * Holds one wait-to-unlock book whose chapter has opened, as public fields with plain getters and
 * setters. Its fields match NewWaitBookInfo name for name and type for type, yet the two classes
 * are unrelated, so one cannot stand in for the other and nothing here copies between them.
 */
package com.ixtarex.buenovela.model;

import java.io.Serializable;

/**
 * A book whose waited-for chapter has unlocked.
 */
public class NewUnlockWaitBookInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    public String bookId;
    public String bookName;
    public String cover;
    public long chapterId;
    public String chapterName;
    /**
     * An int rather than a boolean; nothing limits it to 0 and 1, so any value set is kept as
     * given.
     */
    public int isRead;
    /**
     * waitCountdown and waitExpireTimestampApp are stored side by side; neither is derived from or
     * checked against the other here.
     */
    public long waitCountdown;
    public long waitExpireTimestampApp;

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public String getBookName() {
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public long getChapterId() {
        return chapterId;
    }

    public void setChapterId(long chapterId) {
        this.chapterId = chapterId;
    }

    public String getChapterName() {
        return chapterName;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public long getWaitCountdown() {
        return waitCountdown;
    }

    public void setWaitCountdown(long waitCountdown) {
        this.waitCountdown = waitCountdown;
    }

    public long getWaitExpireTimestampApp() {
        return waitExpireTimestampApp;
    }

    public void setWaitExpireTimestampApp(long waitExpireTimestampApp) {
        this.waitExpireTimestampApp = waitExpireTimestampApp;
    }

}
