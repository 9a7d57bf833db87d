/*
 * Wraps one page of contest book records. The nested bean keeps its paging counters private and
 * exposes only the record list.
 */
package com.ixtarex.buenovela.model;

import java.util.List;

public class MoreAwardedBooksModel {

    private WebContestBooksBean webContestBooks;

    public WebContestBooksBean getWebContestBooksBean() {
        return webContestBooks;
    }


    public static class WebContestBooksBean {
        private int current;
        private int pages;
        private int size;
        private int total;
        private List<RecordsBean> records;

        /**
         * The item-data accessors read and write the records field.
         */
        public List<RecordsBean> getItemData() {
            return records;
        }

        public void setItemData(List<RecordsBean> data) {
            this.records = data;
        }
    }
}
