/*
 * Holds one page of spending records with the page count and the current page number, as public
 * fields with plain accessors.
 */
package com.ixtarex.buenovela.model;

import java.io.Serializable;
import java.util.List;

/**
 * A page of the coins spent.
 */
public class ExpenseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    public List<ExpenseRecordInfo> records;
    /**
     * pages and current are ints that read 0 when absent; nothing here checks current against
     * pages.
     */
    public int pages;
    public int current;

    public List<ExpenseRecordInfo> getRecords() {
        return records;
    }

    public void setRecords(List<ExpenseRecordInfo> records) {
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
