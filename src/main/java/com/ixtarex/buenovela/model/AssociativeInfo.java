/*
 * Carries one search-suggestion row as public fields with plain getters and setters. The int
 * viewType picks the row layout, checked against the BOOK and AUTHOR constants at the end. Book
 * fields and author fields share the same object.
 */
package com.ixtarex.buenovela.model;

import java.io.Serializable;
import java.util.List;

/**
 * One suggestion while typing a search: a book or an author.
 */
public class AssociativeInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Compared against BOOK and AUTHOR, declared at the end of the class.
     */
    public int viewType;
    /**
     * A string kept apart from the int viewType; nothing here keeps the two in step.
     */
    public String type;
    public String bookId;
    public String bookName;
    public String cover;
    public String pseudonym;
    public String authorId;
    public String avatar;
    public List<String> labels;
    /**
     * A string, so it is shown as given and must be parsed before any arithmetic.
     */
    public String viewCount;
    public int lengthType;
    public int member;
    /**
     * Has a getter but no setter, so it is set only by assigning the field directly.
     */
    public int bookType;

    public int getBookType() {
        return bookType;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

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

    public String getPseudonym() {
        return pseudonym;
    }

    public void setPseudonym(String pseudonym) {
        this.pseudonym = pseudonym;
    }

    public String getAuthorId() {
        return authorId;
    }

    public void setAuthorId(String authorId) {
        this.authorId = authorId;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public List<String> getLabels() {
        return labels;
    }

    public void setLabels(List<String> labels) {
        this.labels = labels;
    }

    public String getViewCount() {
        return viewCount;
    }

    public void setViewCount(String viewCount) {
        this.viewCount = viewCount;
    }

    public int getLengthType() {
        return lengthType;
    }

    public void setLengthType(int lengthType) {
        this.lengthType = lengthType;
    }

    public int getMember() {
        return member;
    }

    public void setMember(int member) {
        this.member = member;
    }

    /** View types of a suggestion row. */
    public static final int BOOK = 0;
    /**
     * BOOK is 0, so an unset int viewType reads as a book row; only an explicit 1 selects the
     * author row.
     */
    public static final int AUTHOR = 1;
}
