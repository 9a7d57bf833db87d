/*
 * Groups the bookmark items of one chapter under that chapter's book id, chapter id and name; it
 * holds data only, with getters and setters over public fields.
 */
package com.ixtarex.buenovela.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The bookmarks of one chapter, as the bookmark list groups them.
 */
public class BookMarkInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    public String bookId;
    public String chapterId;
    public String chapterName;
    /**
     * Starts as an empty list, so a new instance can be appended to at once; setList can still
     * replace it with null.
     */
    public List<BookMarkItem> list = new ArrayList<>();

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public String getChapterId() {
        return chapterId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public String getChapterName() {
        return chapterName;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public List<BookMarkItem> getList() {
        return list;
    }

    public void setList(List<BookMarkItem> list) {
        this.list = list;
    }

}
