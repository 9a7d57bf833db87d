/*
 * Callback for a payment's status codes, its result and a cancel.
 */
package com.lib.recharge.listener;

import com.lib.recharge.bean.ResultInfo;

public interface PayListener {
    void onStatusChanged(int status);

    boolean handleResult(ResultInfo resultBean);

    void onCancel();
}
