/*
 * Wraps a StoreWriterBookList together with its own startFreeBook flag and followCount. The
 * wrapped list also has fields with those same names, and this class does not keep the two in
 * sync, so they can differ.
 */
package com.ixtarex.buenovela.model;

public class StoreWriterBookModel {
    private StoreWriterBookList bookList;// 作家书籍
    private boolean startFreeBook;// 是否开通全时长栏目

    private String followCount;// 关注的书籍数量

    public StoreWriterBookList getBookList() {
        return bookList;
    }

    public String getFollowCount() {
        return followCount;
    }

    public boolean isStartFreeBook() {
        return startFreeBook;
    }

    public void setBookList(StoreWriterBookList bookList) {
        this.bookList = bookList;
    }

    public void setFollowCount(String followCount) {
        this.followCount = followCount;
    }

    public void setStartFreeBook(boolean startFreeBook) {
        this.startFreeBook = startFreeBook;
    }
}
