package com.ixtarex.buenovela.model;

import java.io.Serializable;

/**
 * The book that the writer's centre opens after its form was skipped.
 */
public class WriterSkipModel implements Serializable {

    private static final long serialVersionUID = 1L;

    public String bookId;
    public String bookName;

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

}
