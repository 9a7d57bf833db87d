/*
 * Carries a bulk-order response mostly as public fields read and written directly, with the user's
 * coins and bonus in a nested Balance. The member value is the exception and goes through a getter
 * and setter.
 */
package com.ixtarex.buenovela.model;

import java.io.Serializable;
import java.util.List;

public class BulkOrderInfo implements Serializable {

    private static final long serialVersionUID = 1592680403811449433L;
    public List<BulkOrderItemModel> list;
    public Balance balance;
    public BookOrderInfo bookLoadOrderInfo;
    public PremiumTextModel premiumTextResponse;
    public long firstFeeChapterId;
    public long nextNoDownLoadId;
    public String nextCidNumb;
    public String unit;
    public boolean bookConsumeFlag;
    private int member;

    public int getMember() {
        return member;
    }

    public void setMember(int member) {
        this.member = member;
    }

    /**
     * A non-static inner class, so each Balance is tied to an enclosing BulkOrderInfo instance.
     */
    public class Balance implements Serializable {
        public int coins;
        public int bonus;
        public int sumAll;

    }
}
