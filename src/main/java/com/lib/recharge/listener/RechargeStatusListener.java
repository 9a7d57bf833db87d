package com.lib.recharge.listener;

import com.lib.recharge.bean.LocalizationInfo;

import java.util.List;
import java.util.Map;

/**
 * Every callback carries a string parameter map; onProductsLoaded also receives trace parameters
 * with the product list.
 */
public interface RechargeStatusListener {

    /**
     * 充值失败 (a cancel too); param carries the error code under "err_code"
     */
    void onFailure(Map<String,String> param);

    /**
     * 充值状态变化: the billing service reports each step of a purchase here; state 1 means the
     * order is placed. Listeners write either name, so this one hands on to onStatus.
     */
    default void onStatusChange(int state, Map<String, String> param) {
        onStatus(state, param);
    }

    /** The other name of onStatusChange. */
    default void onStatus(int state, Map<String, String> param) {
    }

    /**
     * 充值成功
     */
    void onSuccess(Map<String, String> param);

    /**
     * 加载商品信息成功
     * @param list  Google商品信息
     */
    void onProductsLoaded(Map<String, String>  traceParams,List<LocalizationInfo> list);
}
