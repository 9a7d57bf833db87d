/*
 * Serializable order and pricing record for a book: private fields with direct getters and
 * setters, plus adUnitId, a public field read and assigned without accessors. Nothing is validated
 * or derived; each value is stored as given.
 */
package com.ixtarex.buenovela.model;

import java.io.Serializable;

public class BookOrderInfo implements Serializable {

    private static final long serialVersionUID = 7921807702009478827L;

    /**
     * With no constructor, int fields start at 0, chargeFlag at false and string fields at null.
     */
    private int coins;
    private int bonus;
    private String currencyUnit;
    /**
     * price is kept as text, while priceWithCoins is an int with a separate text form in
     * priceWithCoinsText; nothing here keeps the two in step.
     */
    private String price;
    private String productId;
    private String moneyId;
    private int member;
    private boolean chargeFlag;
    private int priceWithCoins;
    private String priceWithCoinsText;
    private int style;
    private int sumAll;

    /**
     * 广告id
     */
    public String adUnitId;

    public int getBonus() {
        return bonus;
    }

    public boolean getChargeFlag() {
        return chargeFlag;
    }

    public int getCoins() {
        return coins;
    }

    public String getCurrencyUnit() {
        return currencyUnit;
    }

    public int getMember() {
        return member;
    }

    public String getMoneyId() {
        return moneyId;
    }

    public String getPrice() {
        return price;
    }

    public int getPriceWithCoins() {
        return priceWithCoins;
    }

    public String getPriceWithCoinsText() {
        return priceWithCoinsText;
    }

    public String getProductId() {
        return productId;
    }

    public int getStyle() {
        return style;
    }

    public int getSumAll() {
        return sumAll;
    }

    /**
     * Setters accept any value, including negative counts or null strings, so callers must check
     * ranges before use.
     */
    public void setBonus(int bonus) {
        this.bonus = bonus;
    }

    public void setChargeFlag(boolean chargeFlag) {
        this.chargeFlag = chargeFlag;
    }

    public void setCoins(int coins) {
        this.coins = coins;
    }

    public void setCurrencyUnit(String currencyUnit) {
        this.currencyUnit = currencyUnit;
    }

    public void setMember(int member) {
        this.member = member;
    }

    public void setMoneyId(String moneyId) {
        this.moneyId = moneyId;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPriceWithCoins(int priceWithCoins) {
        this.priceWithCoins = priceWithCoins;
    }

    public void setPriceWithCoinsText(String priceWithCoinsText) {
        this.priceWithCoinsText = priceWithCoinsText;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public void setSumAll(int sumAll) {
        this.sumAll = sumAll;
    }
}
