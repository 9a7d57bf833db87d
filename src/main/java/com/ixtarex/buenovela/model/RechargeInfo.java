/*
 * Holds the whole recharge page as public fields. Most fields have plain getters and setters, but
 * rechargeStyle, rechargeList, emailGuideBonus, appRechargePageGuide, extraBonusRateText and
 * subCoinsPaymentList have none and are reached through the fields, and one boolean flag has a
 * getter only. Two helpers turn int guide codes into booleans, and resetSubCoinsItemSelectState
 * changes the items held in subCoinsPaymentList in place.
 */
package com.ixtarex.buenovela.model;

import com.lib.admanager.model.TracksBean;

import java.io.Serializable;
import java.util.List;

/**
 * The recharge page: its coin packs and pay ways, the texts around them, and which pay-now guides to show.
 */
public class RechargeInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * paymentList holds the coin packs and subCoinsPaymentList the subscription items; they are
     * separate lists, so resetting one leaves the selection state of the other untouched.
     */
    public List<RechargeMoneyInfo> paymentList;
    public List<Ptv> ptv;
    public int showType;
    public boolean identical;
    public boolean paAgreement;
    public String logExtStr;
    public String topUpDec;
    public String qaGuide;
    public String qaMark;
    public String subTitle;
    public String subGuide;
    public List<SubQaGuide> subQaGuideV2List;
    /**
     * Kept as raw ints; the show helpers below treat only 1 as on, so 0, 2 or a negative code all
     * hide the guide, while the getters still return the raw value.
     */
    public int appPnGuide;
    public int subCoinAppPnGuide;
    public RechargeStyleBean rechargeStyle;
    public RechargeList rechargeList;
    public int emailGuideBonus;
    public int appRechargePageGuide;
    public String extraBonusRateText;
    /**
     * Has a getter but no setter, so it changes only by writing the public field directly.
     */
    public boolean onlyGoogleMode;
    public List<SubPaymentListModel> subCoinsPaymentList;

    /** Tracking data of the coin list: the list's own tracks and those of its coin packs. */
    public static class RechargeList implements Serializable {
        /**
         * Fixed so the nested list is serialized with the page; any non-null TracksBean held here
         * must itself be serializable, or writing the page throws.
         */
        private static final long serialVersionUID = 1L;

        public TracksBean tracks;
        public TracksBean coinsTracks;
    }

    public List<RechargeMoneyInfo> getPaymentList() {
        return paymentList;
    }

    public void setPaymentList(List<RechargeMoneyInfo> paymentList) {
        this.paymentList = paymentList;
    }

    public List<Ptv> getPtv() {
        return ptv;
    }

    public void setPtv(List<Ptv> ptv) {
        this.ptv = ptv;
    }

    public int getShowType() {
        return showType;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public boolean isIdentical() {
        return identical;
    }

    public void setIdentical(boolean identical) {
        this.identical = identical;
    }

    public boolean isPaAgreement() {
        return paAgreement;
    }

    public void setPaAgreement(boolean paAgreement) {
        this.paAgreement = paAgreement;
    }

    public String getLogExtStr() {
        return logExtStr;
    }

    public void setLogExtStr(String logExtStr) {
        this.logExtStr = logExtStr;
    }

    public String getTopUpDec() {
        return topUpDec;
    }

    public void setTopUpDec(String topUpDec) {
        this.topUpDec = topUpDec;
    }

    public String getQaGuide() {
        return qaGuide;
    }

    public void setQaGuide(String qaGuide) {
        this.qaGuide = qaGuide;
    }

    public String getQaMark() {
        return qaMark;
    }

    public void setQaMark(String qaMark) {
        this.qaMark = qaMark;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getSubGuide() {
        return subGuide;
    }

    public void setSubGuide(String subGuide) {
        this.subGuide = subGuide;
    }

    public List<SubQaGuide> getSubQaGuideV2List() {
        return subQaGuideV2List;
    }

    public void setSubQaGuideV2List(List<SubQaGuide> subQaGuideV2List) {
        this.subQaGuideV2List = subQaGuideV2List;
    }

    public int getAppPnGuide() {
        return appPnGuide;
    }

    public void setAppPnGuide(int appPnGuide) {
        this.appPnGuide = appPnGuide;
    }

    public int getSubCoinAppPnGuide() {
        return subCoinAppPnGuide;
    }

    public void setSubCoinAppPnGuide(int subCoinAppPnGuide) {
        this.subCoinAppPnGuide = subCoinAppPnGuide;
    }

    /** True only when appPnGuide is exactly 1. */
    public boolean showAppPayNowGuide() {
        return appPnGuide == 1;
    }

    /** True only when subCoinAppPnGuide is exactly 1. */
    public boolean showSubCoinAppPnGuide() {
        return subCoinAppPnGuide == 1;
    }

    public boolean isOnlyGoogleMode() {
        return onlyGoogleMode;
    }

    /** Clears the selected flag of every subscription item; a null list is left as it is. */
    public void resetSubCoinsItemSelectState() {
        // Returns early on a null list, so a page without subscription items can be reset without
        // a check by the caller.
        if (subCoinsPaymentList == null) return;
        for (SubPaymentListModel item : subCoinsPaymentList) {
            // Null entries are skipped, so a list like [a, null, b] clears a and b and leaves the
            // null in place.
            if (item != null) item.setSelected(false);
        }
    }
}
