/*
 * Holds three book lists split into male, female and unknown groups.
 */
package com.ixtarex.buenovela.model;

import com.ixtarex.buenovela.db.entity.Book;

import java.util.List;

public class InnerModel {
    public List<Book> male;
    public List<Book> female;
    public List<Book> unknown;
}
