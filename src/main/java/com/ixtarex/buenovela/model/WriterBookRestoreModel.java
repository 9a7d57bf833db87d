/*
 * Carries one book id string, with a plain getter and setter.
 */
package com.ixtarex.buenovela.model;

public class WriterBookRestoreModel {
    private String BookId;

    public String getBookId() {
        return BookId;
    }

    public void setBookId(String bookId) {
        BookId = bookId;
    }
}
