/*
 * Carries the data needed to open a book from a scheme link: the id, series and bonus flags, the
 * Book entity to continue reading, and a scheme type string.
 */
package com.ixtarex.buenovela.model;

import com.ixtarex.buenovela.db.entity.Book;

import java.io.Serializable;

public class WebSchemeBook implements Serializable {
    private static final long serialVersionUID = 5542570844229657820L;

    private String bookId;// 书籍id
    /**
     * An int flag, not a boolean, so any value other than the ones noted reaches callers
     * unchanged.
     */
    private int isSeriesBook;// 是否是系列书 0：否，1：是
    private int bonusCount;// 书籍是否剩余bonus  0：否，>1：是
    /**
     * Holds a full Book entity that is stored by reference; it is null until set.
     */
    private Book continueReadBookInfo;// 进入书籍信息
    /**
     * Free text that is returned as stored; this class does not validate it.
     */
    private String schemeType;// 指定解锁


    public int getBonusCount() {
        return bonusCount;
    }

    public String getBookId() {
        return bookId;
    }

    public Book getContinueReadBookInfo() {
        return continueReadBookInfo;
    }

    public int getIsSeriesBook() {
        return isSeriesBook;
    }

    public String getSchemeType() {
        return schemeType;
    }

    public void setBonusCount(int bonusCount) {
        this.bonusCount = bonusCount;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public void setContinueReadBookInfo(Book continueReadBookInfo) {
        this.continueReadBookInfo = continueReadBookInfo;
    }

    public void setIsSeriesBook(int isSeriesBook) {
        this.isSeriesBook = isSeriesBook;
    }

    public void setSchemeType(String schemeType) {
        this.schemeType = schemeType;
    }
}
