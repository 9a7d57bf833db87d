/*
 * Callback that receives a payment status update as a NotifyInfo.
 */
package com.lib.recharge.listener;

import com.lib.recharge.bean.NotifyInfo;

public interface EbanxStatusListener {
    void onStatusUpdate(NotifyInfo info);
}
