/*
 * Holds a promotion's end time, reduction ratio and type. PromotionInfoConverter turns it into a
 * JSON string and back.
 */
package com.ixtarex.buenovela.model;

import java.io.Serializable;

public class PromotionInfo implements Serializable {

    private static final long serialVersionUID = -8226320979701098928L;
    private long endTime;
    private int reductionRatio;
    /**
     * Set explicitly to 0, which matches the Java default, so a type that is never set reads as 0.
     */
    private int promotionType = 0;

    public long getEndTime() {
        return endTime;
    }

    public int getPromotionType() {
        return promotionType;
    }

    public int getReductionRatio() {
        return reductionRatio;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setPromotionType(int promotionType) {
        this.promotionType = promotionType;
    }

    public void setReductionRatio(int reductionRatio) {
        this.reductionRatio = reductionRatio;
    }

}
