/*
 * Wraps one list of shelf book records, which stays null until setRecords is called.
 */
package com.ixtarex.buenovela.model;

import java.util.List;

public class ShelfBookInfoListModel {
    private List<ShelfBookInfoModel> records;

    public List<ShelfBookInfoModel> getRecords() {
        return records;
    }

    public void setRecords(List<ShelfBookInfoModel> records) {
        this.records = records;
    }
}
