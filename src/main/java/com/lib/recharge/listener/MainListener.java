package com.lib.recharge.listener;

/**
 * 页面处理结果监听器
 */
public interface MainListener {

    /**
     * Reports a page failure with a message; onFinish reports normal completion.
     */
    void onError(String msg);

    void onFinish();
}
