/*
 * Wraps the list of WriterRecordListItem records for a writer's books.
 */
package com.ixtarex.buenovela.model;

import java.io.Serializable;
import java.util.List;

/**
 * A page of a writer's books.
 */
public class WriterRecordList implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Null until set; the getter returns this list itself, not a copy.
     */
    public List<WriterRecordListItem> records;

    public List<WriterRecordListItem> getRecords() {
        return records;
    }

    public void setRecords(List<WriterRecordListItem> records) {
        this.records = records;
    }

}
