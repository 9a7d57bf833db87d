/*
 * Groups two lists of product id strings, one for coin packs and one for subscriptions, with
 * accessors that hand back the lists themselves rather than copies.
 */
package com.ixtarex.buenovela.model;

import java.io.Serializable;
import java.util.List;

/**
 * The store product ids of coin packs and of subscriptions.
 */
public class SkusModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Null until set, since no initializer creates either list, so callers must check before
     * iterating.
     */
    public List<String> rechargeList;
    public List<String> subscribeList;

    public List<String> getRechargeList() {
        return rechargeList;
    }

    public void setRechargeList(List<String> rechargeList) {
        this.rechargeList = rechargeList;
    }

    public List<String> getSubscribeList() {
        return subscribeList;
    }

    public void setSubscribeList(List<String> subscribeList) {
        this.subscribeList = subscribeList;
    }

}
