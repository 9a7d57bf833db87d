/*
 * Holds a single section's page in two parts: the column header in columnVo and one page of
 * records in itemPage, each a nested serializable type with plain accessors. Either part is null
 * until set, so a caller reading itemPage.records must check both levels before iterating.
 */
package com.ixtarex.buenovela.model;

import java.util.List;

import java.io.Serializable;

/**
 * A store section's own page: its column and one page of its books.
 */
public class StoreSecondaryInfo implements Serializable {

    /**
     * Java serialization checks this number, so changing it breaks loading of instances stored
     * earlier.
     */
    private static final long serialVersionUID = 1L;

    public ColumnVoBean columnVo;
    public ItemPageBean itemPage;

    public ColumnVoBean getColumnVo() {
        return columnVo;
    }

    public void setColumnVo(ColumnVoBean columnVo) {
        this.columnVo = columnVo;
    }

    public ItemPageBean getItemPage() {
        return itemPage;
    }

    public void setItemPage(ItemPageBean itemPage) {
        this.itemPage = itemPage;
    }

    /** The section's title and card style. */
    public static class ColumnVoBean implements Serializable {

        /**
         * Each nested type carries its own number, which Java serialization checks separately.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Both strings pass through unchanged, and style is a string here as it is in SectionInfo.
         */
        public String columnName;
        public String style;

        public String getColumnName() {
            return columnName;
        }

        public void setColumnName(String columnName) {
            this.columnName = columnName;
        }

        public String getStyle() {
            return style;
        }

        public void setStyle(String style) {
            this.style = style;
        }
    }

    /** One page of the section's books. */
    public static class ItemPageBean implements Serializable {

        private static final long serialVersionUID = 1L;

        /**
         * Uses the same RecordsBean element type as TagSearchBean.PageBean, so code that lists
         * records can take either page. It is null until set.
         */
        public List<RecordsBean> records;
        /**
         * pages and current are ints kept as set, 0 when unset, and nothing here checks that
         * current does not exceed pages.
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
