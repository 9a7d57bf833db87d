/*
 * Carries the WebActivity that is handed to the task popup dialog as its callback.
 */
package com.ixtarex.buenovela.ui.h5;

public final class PopupCallback {
    public final WebActivity webActivity;

    public PopupCallback(WebActivity activity) {
        this.webActivity = activity;
    }
}
