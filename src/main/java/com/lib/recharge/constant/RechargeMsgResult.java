/*
 * Holds the key names used for recharge request data, grouped as user, flow and amount keys. The
 * fields are public static but not final, so any code can reassign a key, and every later lookup
 * then sees the new name.
 */
package com.lib.recharge.constant;

public class RechargeMsgResult {

    // ===============用户信息常量===============
    // 用户ID
    public static String keyUserId = "userId";
    // ===============充值流程常量===============
    // 充值活动ID
    public static String keyActivityId = "recharge_activity_id";
    // 支付方式
    public static String keyRechargeWay = "recharge_way";
    // 订单类型
    public static String keyOrderType = "order_type";

    // 章节付费起始ID
    public static String keyConsumeChaptersPayStartId = "consume_chapters_pay_start_id";

    // ===============金额相关常量===============
    // 充值金额ID
    public static String keyRechargeMoneyId = "rechargeMoneyId";
    // 充值来源
    public static String keyRechargeSource = "recharge_source";
    // 充值价格
    public static String keyRechargeMoney = "rechargeMoney";
    public static String keyRechargeConsumeId = "recharge_consume_id;";
}
