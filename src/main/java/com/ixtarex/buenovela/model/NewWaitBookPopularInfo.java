/*
 * Holds one popular book of the wait-to-unlock page as public fields with plain getters and
 * setters. It has no chapter or timer fields, only the book and a count.
 */
package com.ixtarex.buenovela.model;

import java.io.Serializable;

/**
 * A popular book offered on the wait-to-unlock page.
 */
public class NewWaitBookPopularInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    public String bookId;
    public String bookName;
    public String cover;
    /**
     * A plain int with no bounds; if never set it reads as 0, the same as a real count of zero.
     */
    public int waitUnlockCount;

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

    public int getWaitUnlockCount() {
        return waitUnlockCount;
    }

    public void setWaitUnlockCount(int waitUnlockCount) {
        this.waitUnlockCount = waitUnlockCount;
    }

}
