/*
 * Carries end-of-book data: a bonus, the book and current chapter ids, a status and nextBid, all
 * set by the constructor. Unlike most models here, it does not implement Serializable.
 */
package com.ixtarex.buenovela.model;

public class EndBookInfo {

    private int bonus;
    private String bookId;
    private String status;
    private String currentChapterId;
    private String nextBid;

    /**
     * After the int bonus come four Strings in the order bookId, status, currentChapterId,
     * nextBid, and the compiler cannot catch a swap between them.
     */
    public EndBookInfo(int bonus, String bookId, String status, String currentChapterId, String nextBid) {
        this.bonus = bonus;
        this.bookId = bookId;
        this.status = status;
        this.currentChapterId = currentChapterId;
        this.nextBid = nextBid;
    }

    public int getBonus() {
        return bonus;
    }

    public String getBookId() {
        return bookId;
    }


    public String getCurrentChapterId() {
        return currentChapterId;
    }

    public String getNextBid() {
        return nextBid;
    }

    public String getStatus() {
        return status;
    }

    public void setBonus(int bonus) {
        this.bonus = bonus;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }


    public void setStatus(String status) {
        this.status = status;
    }
}
