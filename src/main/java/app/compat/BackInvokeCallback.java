/*
 * Adapts Android's back-invoked callback to a TJActivity, so each back event calls the activity's
 * a() method.
 */
package app.compat;

import android.window.OnBackInvokedCallback;

import com.tapjoy.TJActivity;

public final class BackInvokeCallback implements OnBackInvokedCallback {
    public final TJActivity activity;

    public BackInvokeCallback(TJActivity activity) {
        this.activity = activity;
    }

    public final void onBackInvoked() {
        activity.a();
    }
}
