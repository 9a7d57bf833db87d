/*
 * Serializable book record with public fields. The constructor sets name, author and cover URL,
 * leaving bookId null and shelfIsChecked false.
 */
package com.ixtarex.buenovela.model;

import java.io.Serializable;

public class BookInfo implements Serializable {

    private static final long serialVersionUID = 173705920973708208L;

    public String bookId;
    public String bookName;
    public String coverUrl;
    public String author;
    public boolean shelfIsChecked;

    public BookInfo(String name, String author, String url) {
        bookName = name;
        this.author = author;
        coverUrl = url;
    }
}
