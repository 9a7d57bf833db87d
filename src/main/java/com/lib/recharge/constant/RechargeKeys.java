/*
 * Names the parameter keys of a recharge request; the fields are public static but not final, so
 * any code can reassign them.
 */
package com.lib.recharge.constant;

/**
 * 充值接口key
 */
public class RechargeKeys {

    public static String userIdKey = "userId";
    public static String rechargeWayKey = "recharge_way";
    public static String consumeIdKey = "recharge_consume_id;";
    public static String rechargeSourceKey = "recharge_source";
    public static String activityIdKey = "recharge_activity_id";
    public static String rechargeMoneyIdKey = "rechargeMoneyId";
    public static String rechargeMoneyKey = "rechargeMoney";
}
