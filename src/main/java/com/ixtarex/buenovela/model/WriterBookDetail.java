/*
 * Pairs a book's editable details with the activities linked to it, as both an id list and full
 * activity objects. Nothing in this class checks that the two lists match.
 */
package com.ixtarex.buenovela.model;

import java.util.List;

public class WriterBookDetail {

    /**
     * String ids, while WriterActivitiesItemInfo.getId returns an int, so matching them needs a
     * conversion.
     */
    private List<String> activityIds;
    private List<WriterActivitiesItemInfo> activityInfo;
    /**
     * Null until set, like both lists above.
     */
    private WriteBookDetailInfo book;

    public List<String> getActivityIds() {
        return activityIds;
    }

    public List<WriterActivitiesItemInfo> getActivityInfo() {
        return activityInfo;
    }

    public WriteBookDetailInfo getBook() {
        return book;
    }

    public void setActivityIds(List<String> activityIds) {
        this.activityIds = activityIds;
    }

    public void setActivityInfo(List<WriterActivitiesItemInfo> activityInfo) {
        this.activityInfo = activityInfo;
    }

    public void setBook(WriteBookDetailInfo book) {
        this.book = book;
    }
}
