/*
 * Holds one page of wallet-history entries together with the page count and the current page
 * number, as public fields with plain getters and setters.
 */
package com.ixtarex.buenovela.model;

import java.io.Serializable;
import java.util.List;

/**
 * A page of the wallet history.
 */
public class RecordModel implements Serializable {

    private static final long serialVersionUID = 1L;

    public List<RecordInfo> records;
    /**
     * pages and current are not checked against each other, so current may exceed pages, and both
     * read 0 when unset.
     */
    public int pages;
    public int current;

    public List<RecordInfo> getRecords() {
        return records;
    }

    public void setRecords(List<RecordInfo> records) {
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

}
