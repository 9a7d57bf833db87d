/*
 * Holds one shelf book entry. Several accessor names differ from their fields: getBookStyle and
 * setBookStyle use labels, getBookUrl and setBookUrl use cover, and getIntroduce and setIntroduce
 * use introduction. Code that maps by field name and code that calls these methods therefore name
 * the same data differently.
 */
package com.ixtarex.buenovela.model;

import java.util.List;

public class ShelfBookInfoModel {
    private String bookId;
    private String bookName;
    private List<String> labels;
    private String cover;
    private String topTips;
    private String introduction;
    /**
     * A plain int with no constants in this class, so the caller decides which values mean free.
     */
    private int freeBook;

    public String getBookId() {
        return bookId;
    }

    public String getBookName() {
        return bookName;
    }

    public List<String> getBookStyle() {
        return labels;
    }

    public String getBookUrl() {
        return cover;
    }

    public int getFreeBook() {
        return freeBook;
    }

    public String getIntroduce() {
        return introduction;
    }

    public String getTopTips() {
        return topTips;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public void setBookStyle(List<String> labels) {
        this.labels = labels;
    }

    public void setBookUrl(String cover) {
        this.cover = cover;
    }

    public void setFreeBook(int freeBook) {
        this.freeBook = freeBook;
    }

    public void setIntroduce(String introduction) {
        this.introduction = introduction;
    }

    public void setTopTips(String topTips) {
        this.topTips = topTips;
    }
}
