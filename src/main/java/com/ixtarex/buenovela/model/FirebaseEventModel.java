/*
 * Holds a product id, a discount price and an event name for one analytics event.
 */
package com.ixtarex.buenovela.model;

import java.io.Serializable;

public class FirebaseEventModel implements Serializable {

    private static final long serialVersionUID = -1109321118786330838L;

    private String productId;
    private double discountPrice;
    private String eventName;

    /**
     * Boxes the primitive double into a Double on return, so a price that was never set reads as
     * 0.0.
     */
    public Double getDiscountPrice() {
        return discountPrice;
    }

    public String getEventName() {
        return eventName;
    }

    public String getProductId() {
        return productId;
    }

    /**
     * Unboxes the Double argument into the primitive field.
     */
    public void setDiscountPrice(Double discountPrice) {
        this.discountPrice = discountPrice;
    }


    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }
}
