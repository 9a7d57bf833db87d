/*
 * Nests one page of promotion days in graphDateResponse, whose records hold
 * GraphDateResponseItemBean entries along with the page count and the current page. The outer
 * field is null until set, so a caller checks it before reading records.
 */
package com.ixtarex.buenovela.model.writer;

import java.io.Serializable;
import java.util.List;

/**
 * A page of a book's promotion days.
 */
public class BookPromotionListBean implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Null until set; the getter returns the same nested object.
     */
    public GraphDateResponse graphDateResponse;

    public GraphDateResponse getGraphDateResponse() {
        return graphDateResponse;
    }

    public void setGraphDateResponse(GraphDateResponse graphDateResponse) {
        this.graphDateResponse = graphDateResponse;
    }

    /** The days of one page. */
    public static class GraphDateResponse implements Serializable {

        /**
         * The nested type carries its own number, which Java serialization checks separately.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Each record is one day. The list is null until set, and its getter returns it without
         * copying.
         */
        public List<GraphDateResponseItemBean> records;
        /**
         * Both ints are kept as set, 0 when unset, and nothing checks that current does not exceed
         * pages.
         */
        public int pages;
        public int current;

        public List<GraphDateResponseItemBean> getRecords() {
            return records;
        }

        public void setRecords(List<GraphDateResponseItemBean> records) {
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
