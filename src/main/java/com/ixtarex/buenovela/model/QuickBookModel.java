/*
 * Bundles a book with its chapter list and two version counters that start at 0.
 */
package com.ixtarex.buenovela.model;

import com.ixtarex.buenovela.db.entity.Book;
import com.ixtarex.buenovela.db.entity.Chapter;

import java.util.List;

public class QuickBookModel {
    public Book book;
    public List<Chapter> list;
    public int chapterListVersion = 0;
    public int chapterContentVersion = 0;
}
