/*
 * Holds a top award amount and the list of invitation activities that a writer can join.
 */
package com.ixtarex.buenovela.model;

import java.util.List;

public class WriterActivitiesInfo {

    /**
     * An int, so the amount is a whole number in an unstated unit.
     */
    private int maxAwardAmt;//最大可获得金额
    /**
     * Null until set; entries are kept as given.
     */
    private List<WriterActivitiesItemInfo> invitationActivityVos;

    public List<WriterActivitiesItemInfo> getInvitationActivityVos() {
        return invitationActivityVos;
    }

    public int getMaxAwardAmt() {
        return maxAwardAmt;
    }

    public void setInvitationActivityVos(List<WriterActivitiesItemInfo> invitationActivityVos) {
        this.invitationActivityVos = invitationActivityVos;
    }

    public void setMaxAwardAmt(int maxAwardAmt) {
        this.maxAwardAmt = maxAwardAmt;
    }
}
