/*
 * Pairs an author's profile with their book list, both as public fields with plain accessors. The
 * book list is wrapped in a nested static class that holds the RecordsBean list.
 */
package com.ixtarex.buenovela.model;

import java.util.List;

import java.io.Serializable;

/**
 * An author's page: who they are and their books.
 */
public class AuthorModel implements Serializable {

    private static final long serialVersionUID = 1L;

    public AuthorInfo authorInfo;
    public BookListBean bookListBean;

    public AuthorInfo getAuthorInfo() {
        return authorInfo;
    }

    public void setAuthorInfo(AuthorInfo authorInfo) {
        this.authorInfo = authorInfo;
    }

    public BookListBean getBookListBean() {
        return bookListBean;
    }

    public void setBookListBean(BookListBean bookListBean) {
        this.bookListBean = bookListBean;
    }

    /** The author's books. */
    public static class BookListBean implements Serializable {

        private static final long serialVersionUID = 1L;

        public List<RecordsBean> books;

        public List<RecordsBean> getBooks() {
            return books;
        }

        public void setBooks(List<RecordsBean> books) {
            this.books = books;
        }
    }
}
