/*
 * Holds one page of list results as public fields with plain accessors. No method here compares
 * current with pages or total, so callers decide from these numbers whether to load more.
 */
package com.ixtarex.buenovela.model;

import java.io.Serializable;
import java.util.List;

/**
 * A page of books of a rank or list, with the paging that loads more.
 */
public class BookContentInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Null unless set, so callers must handle a null list as well as an empty one.
     */
    public List<RecordsBean> records;
    /**
     * The int paging fields default to 0 when unset; nothing here keeps them consistent with the
     * size of records.
     */
    public int pages;
    public int current;
    public int total;
    /** The page size. */
    public int size;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

}
