/*
 * Carries what a reader is offered at a book's end as a plain container of public fields with
 * matching getters and setters and no logic of its own. The accessors add no checks, so writing a
 * field directly and calling its setter have the same effect, and every reference field stays null
 * until something fills it. The class is Java-serializable as a whole, so the Book, Chapter, list
 * elements and WebSchemeBook it holds must also be serializable for an instance to pass through
 * serialization.
 */
package com.ixtarex.buenovela.model;

import com.ixtarex.buenovela.db.entity.Book;
import com.ixtarex.buenovela.db.entity.Chapter;
import java.io.Serializable;
import java.util.List;

/**
 * What the end of a book offers: the next book with its first chapter, other books, and the texts around them.
 */
public class BookEndRecommendModel implements Serializable {

    private static final long serialVersionUID = 1L;

    public String type;
    public Book book;
    public Chapter firstChapter;
    /**
     * RecordsBean here is the type of this package, not the user record nested in
     * FollowingListModel.
     */
    public List<RecordsBean> recommendBooks;
    public WebSchemeBook webSchemeBook;
    public boolean shortMember;
    public String topTip;
    public String bottomTip;
    public String buttonText;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Book getBook() {
        return book;
    }

    public void setBook(Book book) {
        this.book = book;
    }

    public Chapter getFirstChapter() {
        return firstChapter;
    }

    public void setFirstChapter(Chapter firstChapter) {
        this.firstChapter = firstChapter;
    }

    public List<RecordsBean> getRecommendBooks() {
        return recommendBooks;
    }

    public void setRecommendBooks(List<RecordsBean> recommendBooks) {
        this.recommendBooks = recommendBooks;
    }

    public WebSchemeBook getWebSchemeBook() {
        return webSchemeBook;
    }

    public void setWebSchemeBook(WebSchemeBook webSchemeBook) {
        this.webSchemeBook = webSchemeBook;
    }

    public boolean getShortMember() {
        return shortMember;
    }

    public void setShortMember(boolean shortMember) {
        this.shortMember = shortMember;
    }

    public String getTopTip() {
        return topTip;
    }

    public void setTopTip(String topTip) {
        this.topTip = topTip;
    }

    public String getBottomTip() {
        return bottomTip;
    }

    public void setBottomTip(String bottomTip) {
        this.bottomTip = bottomTip;
    }

    public String getButtonText() {
        return buttonText;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

}
