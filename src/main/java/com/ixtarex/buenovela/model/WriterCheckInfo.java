/*
 * Holds a check result for a book: a status string, a reject reason and a restore flag. Each is
 * stored and returned exactly as set.
 */
package com.ixtarex.buenovela.model;

public class WriterCheckInfo {
    private String checkStatus;
    private String rejectReason;
    /**
     * Reads false until setRestore is called.
     */
    private boolean restore;
    public String getCheckStatus() {
        return checkStatus;
    }

    public String getRejectReason() {
        return rejectReason;
    }

    public boolean isRestore() {
        return restore;
    }

    public void setCheckStatus(String checkStatus) {
        this.checkStatus = checkStatus;
    }

    public void setRejectReason(String rejectReason) {
        this.rejectReason = rejectReason;
    }

    public void setRestore(boolean restore) {
        this.restore = restore;
    }
}
