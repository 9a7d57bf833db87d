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
     * 充值失败
     * @param errorCode 错误码
     */
    void onFailure(int errorCode,Map<String,String> param);

    /**
     * 充值取消
     */
    void onCancel(Map<String, String> param);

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
