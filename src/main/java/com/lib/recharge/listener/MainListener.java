package com.lib.recharge.listener;

/**
 * 页面处理结果监听器
 */
public interface MainListener {

    /**
     * Reports a step of the request with a message for the status dialog; onDestroy reports that
     * the request is over.
     */
    void onStatusChange(String msg);

    void onDestroy();
}
