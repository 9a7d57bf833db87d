/*
 * Wraps one page of contest records in the same shape as the awarded-books model, and adds a
 * FilterBean that pairs a code with a display name.
 */
package com.ixtarex.buenovela.model;

import java.util.List;

public class MoreContestModel {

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
         * getItemData and setItemData read and write the records field.
         */
        public List<RecordsBean> getItemData() {
            return records;
        }

        public void setItemData(List<RecordsBean> data) {
            this.records = data;
        }
    }

    /**
     * A static nested class, so a FilterBean can be created without a MoreContestModel instance.
     */
    public static class FilterBean {
        public String code;
        public String name;
    }
}
