/*
 * Carries one page of comment records with its paging counters, as public mutable fields also
 * reachable through getter and setter pairs that do no checking, so records may be null and the
 * counters need not agree.
 */
package com.ixtarex.buenovela.model;

import java.io.Serializable;
import java.util.List;

/**
 * A page of comments.
 */
public class CommentsInfo implements Serializable {

    /**
     * Fixed id keeps serialized forms compatible.
     */
    private static final long serialVersionUID = 1L;

    public List<CommentItemBean> records;
    public int pages;
    public int current;
    public int total;

    public List<CommentItemBean> getRecords() {
        return records;
    }

    public void setRecords(List<CommentItemBean> records) {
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

}
