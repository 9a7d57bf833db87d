package com.lib.recharge.bean;

import java.io.Serializable;

/** An order that the server made: its number, the product (sku) and, for web payment, the page to open. */
public class OrderInfo implements Serializable {
    private String orderNum;
    private String sku;
    private String redirectUrl;

    public String getOrderNum() {
        return orderNum;
    }

    public String getSku() {
        return sku;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }
}
