/*
 * Wraps one page of tag search results in a nested PageBean that carries the records and the page
 * numbers. The outer page field is null until set, so callers check it before reading records.
 */
package com.ixtarex.buenovela.model;

import java.util.List;

import java.io.Serializable;

/**
 * A page of books found by tags.
 */
public class TagSearchBean implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Null until set; the getter returns the same PageBean object, not a copy.
     */
    public PageBean page;

    public PageBean getPage() {
        return page;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    /** The books of one page, and how many pages there are. */
    public static class PageBean implements Serializable {

        private static final long serialVersionUID = 1L;

        /**
         * Same element type as the records of StoreSecondaryInfo.ItemPageBean. It is null until
         * set.
         */
        public List<RecordsBean> records;
        /**
         * Both ints are 0 when unset, and nothing here checks that current does not exceed pages.
         */
        public int pages;
        public int current;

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
    }
}
