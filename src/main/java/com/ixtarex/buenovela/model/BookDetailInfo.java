/*
 * Serializable container of public fields for a book detail response. It has no accessors, so
 * callers read and assign the fields directly.
 */
package com.ixtarex.buenovela.model;

import com.ixtarex.buenovela.db.entity.Book;

import java.io.Serializable;
import java.util.List;

public class BookDetailInfo implements Serializable {

    private static final long serialVersionUID = -5133334814702010338L;

    public Book book;
    public DetailFirstChapter firstChapter;
    public BookOrderInfo bookOrderInfo;
    public AuthorInfo author;
    public CommentsInfo comments;
    public List<CommentSortBean> commentSort;
    public SectionInfo recommendColumn;

    public int shortMember;

    public int shortMemberStatus;

    /**
     * A key and value string pair, also Serializable so that the commentSort list can be
     * serialized.
     */
    public static class CommentSortBean implements Serializable {

        private static final long serialVersionUID = -2921106137976307518L;

        public String key;
        public String value;
    }
}
