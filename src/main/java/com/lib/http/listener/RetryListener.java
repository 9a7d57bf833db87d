package com.lib.http.listener;

/**
 * Receives both ids, the error code, its text and the retry flag, all as strings.
 */
public interface RetryListener {
    /**
     * 重试回调
     * @param morderId 商品id
     * @param orderId 订单id
     * @param msgCode 错误码
     * @param msg 错误描述
     * @param retryMsg 是否重试
     */
    void onRetry(String morderId, String orderId, String msgCode, String msg, String retryMsg);
}
