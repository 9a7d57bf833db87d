package com.ixtarex.buenovela.ui.h5;

/**
 * Holds the activity for the task popup dialog's callback.
 */
public final class PopupCallback {
    private final WebActivity activity;

    public PopupCallback(WebActivity activity) {
        this.activity = activity;
    }
}
