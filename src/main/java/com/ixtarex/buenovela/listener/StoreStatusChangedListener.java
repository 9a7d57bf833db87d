/*
 * Callback telling whether a store status changed or only updated.
 */
package com.ixtarex.buenovela.listener;

public interface StoreStatusChangedListener {
    /* 状态改变 */
    void onStatusChanged(int type);
    /* 状态不变，只更新 */
    void onStatusUpdate(int type);
}
