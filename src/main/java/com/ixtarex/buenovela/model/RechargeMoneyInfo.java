/*
 * Holds one purchasable pack as public fields with plain getters and setters, plus three kinds of
 * helper: isSelect as a second read of the selected flag, two getters that URL-encode the price
 * strings through one private encode method, and a static factory that builds a pack from a
 * SubPaymentListModel. The factory copies only some fields, so packs made that way keep defaults
 * in the rest. selected and haveExposure are plain mutable flags, and defaultSelected is a
 * separate int that nothing here links to selected.
 */
package com.ixtarex.buenovela.model;

import java.io.Serializable;
import java.net.URLEncoder;
import java.util.List;

/**
 * One coin pack or product of the recharge page: its price, coins and bonus, its badges and countdown, and the pay ways that it supports.
 */
public class RechargeMoneyInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    public String id;
    public String productId;
    public String activityId;
    public String consumeRefId;
    public String sourceBid;
    public String money;
    public String discountPrice;
    public String realDiscountPrice;
    public String priceCurrencyCode;
    /**
     * coins, bonus and buyCoins are separate ints; no total is computed from them here.
     */
    public int coins;
    public int bonus;
    public int buyCoins;
    public int baseDiscount;
    public String baseDiscountExtra;
    public int moneyMarker;
    public String palaceStyleMarker;
    public long endTime;
    public int defaultSelected;
    public boolean selected;
    public boolean haveExposure;
    public List<Ptv> ptl;
    public List<String> supportPTIds;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getConsumeRefId() {
        return consumeRefId;
    }

    public void setConsumeRefId(String consumeRefId) {
        this.consumeRefId = consumeRefId;
    }

    public String getSourceBid() {
        return sourceBid;
    }

    public void setSourceBid(String sourceBid) {
        this.sourceBid = sourceBid;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(String discountPrice) {
        this.discountPrice = discountPrice;
    }

    public String getRealDiscountPrice() {
        return realDiscountPrice;
    }

    public void setRealDiscountPrice(String realDiscountPrice) {
        this.realDiscountPrice = realDiscountPrice;
    }

    public String getPriceCurrencyCode() {
        return priceCurrencyCode;
    }

    public void setPriceCurrencyCode(String priceCurrencyCode) {
        this.priceCurrencyCode = priceCurrencyCode;
    }

    public int getCoins() {
        return coins;
    }

    public void setCoins(int coins) {
        this.coins = coins;
    }

    public int getBonus() {
        return bonus;
    }

    public void setBonus(int bonus) {
        this.bonus = bonus;
    }

    public int getBuyCoins() {
        return buyCoins;
    }

    public void setBuyCoins(int buyCoins) {
        this.buyCoins = buyCoins;
    }

    public int getBaseDiscount() {
        return baseDiscount;
    }

    public void setBaseDiscount(int baseDiscount) {
        this.baseDiscount = baseDiscount;
    }

    public String getBaseDiscountExtra() {
        return baseDiscountExtra;
    }

    public void setBaseDiscountExtra(String baseDiscountExtra) {
        this.baseDiscountExtra = baseDiscountExtra;
    }

    public int getMoneyMarker() {
        return moneyMarker;
    }

    public void setMoneyMarker(int moneyMarker) {
        this.moneyMarker = moneyMarker;
    }

    public String getPalaceStyleMarker() {
        return palaceStyleMarker;
    }

    public void setPalaceStyleMarker(String palaceStyleMarker) {
        this.palaceStyleMarker = palaceStyleMarker;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public int getDefaultSelected() {
        return defaultSelected;
    }

    public void setDefaultSelected(int defaultSelected) {
        this.defaultSelected = defaultSelected;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isHaveExposure() {
        return haveExposure;
    }

    public void setHaveExposure(boolean haveExposure) {
        this.haveExposure = haveExposure;
    }

    public List<Ptv> getPtl() {
        return ptl;
    }

    public void setPtl(List<Ptv> ptl) {
        this.ptl = ptl;
    }

    public List<String> getSupportPTIds() {
        return supportPTIds;
    }

    public void setSupportPTIds(List<String> supportPTIds) {
        this.supportPTIds = supportPTIds;
    }

    /**
     * Returns the same field as isSelected, so the two always agree and either name can be used.
     */
    public boolean isSelect() {
        return selected;
    }

    /**
     * Encodes on every call and caches nothing; a null price gives an empty string, never null.
     */
    public String getEncodedDiscountPrice() {
        return encode(discountPrice);
    }

    /**
     * Same encoding applied to realDiscountPrice, which the factory below leaves null, so packs
     * made there return an empty string here.
     */
    public String getEncodedRealDiscountPrice() {
        return encode(realDiscountPrice);
    }

    /**
     * Form-style encoding: letters, digits and . - * _ stay, spaces become + and other characters
     * become %XX bytes, so "$1.99" becomes "%241.99" and "US$ 4.99" becomes "US%24+4.99". Null is
     * turned into an empty string first because URLEncoder.encode fails on null.
     */
    private static String encode(String value) {
        try {
            return URLEncoder.encode(value == null ? "" : value, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            // UTF-8 is a charset every Java runtime must support, so this branch is not expected
            // to run; if it did, the caller would get an empty string.
            return "";
        }
    }

    /** A subscription product as a pack to pay for, credited to the book it was bought from. */
    public static RechargeMoneyInfo convertSubSubPaymentModel(SubPaymentListModel model, String sourceBid) {
        // A null model throws NullPointerException at the first getter call, before anything is
        // returned.
        RechargeMoneyInfo info = new RechargeMoneyInfo();
        info.id = model.getId();
        info.productId = model.getProductId();
        info.activityId = model.getActivityId();
        info.money = model.getMoney();
        // The subscription's discounted money becomes discountPrice; realDiscountPrice,
        // priceCurrencyCode, buyCoins, consumeRefId, the discount and marker fields, endTime,
        // defaultSelected and supportPTIds are not copied and keep their defaults of null or 0.
        info.discountPrice = model.getDiscountMoney();
        // Cast to int: any fraction is dropped and a value beyond the int range is not kept as it
        // was, so coin and bonus counts must fit an int.
        info.coins = (int) model.getCoins();
        info.bonus = (int) model.getBonus();
        info.selected = model.getSelected();
        info.haveExposure = model.getHaveExposure();
        info.ptl = model.getPtl();
        // sourceBid comes from the argument, not the model, so the same product can be credited to
        // different books.
        info.sourceBid = sourceBid;
        return info;
    }
}
