/*
 * Callback interface with one no-argument notification, onTimerChanged.
 */
package com.ixtarex.buenovela.view.wheelview.listener;

public interface OnTimerChangelistener {
    void onTimerChanged();
}
