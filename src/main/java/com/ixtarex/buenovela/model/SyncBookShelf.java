/*
 * Public-field holder for a synced list of Book entities and a bonus-expiry tip string.
 */
package com.ixtarex.buenovela.model;

import com.ixtarex.buenovela.db.entity.Book;

import java.util.List;

public class SyncBookShelf {

    public List<Book> list;
    public String bonusExpireTips;
}
