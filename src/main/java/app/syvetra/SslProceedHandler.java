/*
 * Wraps one object for two callbacks: onConfirm casts it to SslErrorHandler, and onSuccess casts
 * it to AndroidPlatform. Each caller must pass the type its callback expects, or the cast throws.
 */
package app.syvetra;

import android.webkit.SslErrorHandler;

import app.dialog.ConfirmDialog2;

import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.OnSuccessListener;
import com.vungle.ads.internal.platform.AndroidPlatform;

public final class SslProceedHandler implements ConfirmDialog2.OnConfirmListener, OnSuccessListener {
    public final Object handler;

    @Override
    public void onConfirm() {
        ((SslErrorHandler) handler).proceed();
    }

    public SslProceedHandler(Object obj) {
        handler = obj;
    }

    @Override
    public void onSuccess(Object o) {
        // Passes the held platform together with the AppSetIdInfo received from the task to
        // AndroidPlatform.novelApp.
        AndroidPlatform.novelApp((AndroidPlatform) handler, (AppSetIdInfo) o);
    }
}
