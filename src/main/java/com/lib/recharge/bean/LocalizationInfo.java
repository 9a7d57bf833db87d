/*
 * A plain bean that holds one product's store price. Each price comes two ways: a formatted string
 * for display and an amount in micros, a millionth of the currency unit, so 4990000 micros with
 * code "USD" is 4.99. The "Real" pair holds the offer's full price beside the price charged.
 */
package com.lib.recharge.bean;

import java.io.Serializable;

/** A product's price as the store gives it in the user's currency: the price and, for offers, the real (full) price. */
public class LocalizationInfo implements Serializable {
    private String productId;
    private String type;
    private String formattedPrice;
    /**
     * The amount in micros, so 990000 is 0.99 in priceCurrencyCode.
     */
    private long priceAmountMicros;
    private String priceCurrencyCode;
    private String formattedPriceReal;
    /**
     * The full price in micros, set beside priceAmountMicros for offers.
     */
    private long priceAmountMicrosReal;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getFormattedPrice() {
        return formattedPrice;
    }

    public void setFormattedPrice(String formattedPrice) {
        this.formattedPrice = formattedPrice;
    }

    public long getPriceAmountMicros() {
        return priceAmountMicros;
    }

    public void setPriceAmountMicros(long priceAmountMicros) {
        this.priceAmountMicros = priceAmountMicros;
    }

    public String getPriceCurrencyCode() {
        return priceCurrencyCode;
    }

    public void setPriceCurrencyCode(String priceCurrencyCode) {
        this.priceCurrencyCode = priceCurrencyCode;
    }

    public String getFormattedPriceReal() {
        return formattedPriceReal;
    }

    public void setFormattedPriceReal(String formattedPriceReal) {
        this.formattedPriceReal = formattedPriceReal;
    }

    public long getPriceAmountMicrosReal() {
        return priceAmountMicrosReal;
    }

    public void setPriceAmountMicrosReal(long priceAmountMicrosReal) {
        this.priceAmountMicrosReal = priceAmountMicrosReal;
    }
}
