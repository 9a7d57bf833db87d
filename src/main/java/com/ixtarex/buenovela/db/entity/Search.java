/*
 * Plain holder for one search-history row, in the same column order as the Search table. SearchDao
 * builds it with the full constructor and reads and writes it through the accessors. The fields
 * are also public, so they can be set without the setters.
 */
package com.ixtarex.buenovela.db.entity;

/**
 * A book that the user opened from a search, kept in the search history.
 */
public class Search {

    /**
     * Null until inserted; SearchDao then stores the assigned row id.
     */
    public Long id;
    public String bookId;
    public String bookName;
    public String auther;
    public String cover;
    /**
     * A primitive, so an object built with the no-arg constructor holds 0 until set. The column is
     * NOT NULL.
     */
    public long time;
    /**
     * searchType and bookType are primitive ints and default to 0 in the same way.
     */
    public int searchType;
    public int bookType;

    /**
     * Lets callers create an entry and fill it before inserting it.
     */
    public Search() {
    }

    /**
     * The argument order matches the columns, as SearchDao.readEntity supplies them.
     */
    public Search(Long id, String bookId, String bookName, String auther, String cover, long time, int searchType, int bookType) {
        this.id = id;
        this.bookId = bookId;
        this.bookName = bookName;
        this.auther = auther;
        this.cover = cover;
        this.time = time;
        this.searchType = searchType;
        this.bookType = bookType;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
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

    public String getAuther() {
        return auther;
    }

    public void setAuther(String auther) {
        this.auther = auther;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getSearchType() {
        return searchType;
    }

    public void setSearchType(int searchType) {
        this.searchType = searchType;
    }

    public int getBookType() {
        return bookType;
    }

    public void setBookType(int bookType) {
        this.bookType = bookType;
    }

}
