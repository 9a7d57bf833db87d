/*
 * Callback that hands a NotifyInfo to the listener through onNotify.
 */
package com.lib.recharge.listener;

import com.lib.recharge.bean.NotifyInfo;

public interface NRWapStatusListener {

    void onNotify(NotifyInfo notify);
}
