package com.ixtarex.buenovela.model;

import com.ixtarex.buenovela.db.entity.Book;
import java.io.Serializable;
import java.util.List;

/**
 * Books that are pushed onto a new user's shelf, by gender and by the last digit of the user id.
 */
public class ForceBookModel implements Serializable {

    private static final long serialVersionUID = 1L;

    public List<Info> forcePullUpBooks;

    public List<Info> getForcePullUpBooks() {
        return forcePullUpBooks;
    }

    public void setForcePullUpBooks(List<Info> forcePullUpBooks) {
        this.forcePullUpBooks = forcePullUpBooks;
    }

    /** The books for one gender and the user-id tails that get them. */
    public static class Info implements Serializable {

        private static final long serialVersionUID = 1L;

        public int gender;
        public List<String> integerList;
        public List<Book> books;

        public int getGender() {
            return gender;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public List<String> getIntegerList() {
            return integerList;
        }

        public void setIntegerList(List<String> integerList) {
            this.integerList = integerList;
        }

        public List<Book> getBooks() {
            return books;
        }

        public void setBooks(List<Book> books) {
            this.books = books;
        }
    }
}
