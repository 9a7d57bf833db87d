/*
 * Plain data holder pairing a popUp string with an int status and a long timeToEnd; nothing is
 * validated, so popUp may be null and both numbers read 0 until set.
 */
package com.ixtarex.buenovela.model.writer;

public class FollowUpTaskListInfo {
    private String popUp;

    private int status;

    private long timeToEnd;

    public String getPopUp() {
        return popUp;
    }

    public int getStatus() {
        return status;
    }

    public long getTimeToEnd() {
        return timeToEnd;
    }

    public void setPopUp(String popUp) {
        this.popUp = popUp;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTimeToEnd(long timeToEnd) {
        this.timeToEnd = timeToEnd;
    }
}
