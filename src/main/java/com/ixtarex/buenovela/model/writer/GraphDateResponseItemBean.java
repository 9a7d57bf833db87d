/*
 * Holds one day as a string key plus a list of MarkInfos, each naming a channel and a column. The
 * nested type is serializable too, so the whole day can be written with Java serialization.
 */
package com.ixtarex.buenovela.model.writer;

import java.io.Serializable;
import java.util.List;

/**
 * One day of a book's promotion: the date and the places where it was shown.
 */
public class GraphDateResponseItemBean implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The date is kept as a string, and no parsing or format check happens here.
     */
    public String key;
    /**
     * Null until set; the getter returns the list itself.
     */
    public List<MarkInfos> markInfosInfo;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public List<MarkInfos> getMarkInfosInfo() {
        return markInfosInfo;
    }

    public void setMarkInfosInfo(List<MarkInfos> markInfosInfo) {
        this.markInfosInfo = markInfosInfo;
    }

    /** A place where the book was shown. */
    public static class MarkInfos implements Serializable {

        private static final long serialVersionUID = 1L;

        /**
         * Both names are plain strings passed through unchanged, and each is null until set.
         */
        public String channelName;
        public String columnName;

        public String getChannelName() {
            return channelName;
        }

        public void setChannelName(String channelName) {
            this.channelName = channelName;
        }

        public String getColumnName() {
            return columnName;
        }

        public void setColumnName(String columnName) {
            this.columnName = columnName;
        }
    }
}
