/*
 * Connects a RetryDialog to a WebView SSL error: confirm calls proceed on the handler, and cancel
 * or close calls cancel on it.
 */
package recharge.web;

import android.webkit.SslErrorHandler;

public final class SslProceedListener implements recharge.web.RetryDialog.RetryListener {
    public final SslErrorHandler handler;

    public SslProceedListener(SslErrorHandler sslErrorHandler) {
        this.handler = sslErrorHandler;
    }

    @Override
    public final void onCancel() {
        handler.cancel();
    }

    @Override
    public final void onConfirm() {
        handler.proceed();
    }

}
