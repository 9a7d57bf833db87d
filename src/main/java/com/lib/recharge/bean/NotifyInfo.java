package com.lib.recharge.bean;

import java.io.Serializable;
import java.util.HashMap;

/**
 * The server's answer to an order query: the order, whether it is paid (result "1") and the
 * balance after it. Passed between screens as a Serializable extra.
 */
public class NotifyInfo implements Serializable {
    public String orderId;
    public String result;
    public String productId;
    public String discountPrice;
    public int allCoins;
    public int allBonus;
    public int coins;
    public int bonus;
    public int needReport;
    public HashMap<String, Object> rechargePayload;
}
