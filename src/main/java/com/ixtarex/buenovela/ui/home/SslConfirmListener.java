/*
 * Confirm callback for a ConfirmDialog2 that lets a held WebView SSL error handler continue the
 * load by calling proceed.
 */
package com.ixtarex.buenovela.ui.home;

import android.webkit.SslErrorHandler;

import app.dialog.ConfirmDialog2;

public final class SslConfirmListener implements ConfirmDialog2.OnConfirmListener {
    public final SslErrorHandler handler;

    public SslConfirmListener(SslErrorHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onConfirm() {
        handler.proceed();
    }
}
