/*
 * Carries a list of books with their latest chapter id and name, and a flag for whether a new
 * chapter exists.
 */
package com.ixtarex.buenovela.model;

import java.io.Serializable;
import java.util.List;

public class UpDataBookModel implements Serializable {

    /**
     * list : [{"bookId":1642420843673,"lastChapterId":2,"lastChapterName":"Chapter 2","hasNewChapter":true}]
     */

    private static final long serialVersionUID = 6480733685144026937L;
    public List<UpDataBook> list;

    /**
     * A non-static inner class, so each instance is tied to an enclosing UpDataBookModel, and
     * serializing one also serializes that outer object.
     */
    public class UpDataBook implements Serializable {
        /**
         * bookId : 1642420843673
         * lastChapterId : 2
         * lastChapterName : Chapter 2
         * hasNewChapter : true
         */

        private static final long serialVersionUID = -4276501511260139149L;
        /**
         * A String here, even though the sample above shows the id as a number.
         */
        public String bookId;
        public int lastChapterId;
        public String lastChapterName;
        public boolean hasNewChapter;

    }
}
