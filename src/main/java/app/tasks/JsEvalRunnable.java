/*
 * Runs one call picked by kind with a target and an argument: kind 0 forwards to l2_2.ppu, kind 1
 * to zk_2.w, and any other kind runs a script string in a WebView.
 */
package app.tasks;

import android.os.Build;
import android.webkit.WebView;

import app.util4.EmptyValueCallback;

import com.applovin.impl.l2_2;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.ironsource.zk_2;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;
import com.unity3d.mediation.LevelPlayAdInfo;

/** Runnable that dispatches on kind. */
public final class JsEvalRunnable implements Runnable {

    public final int kind;
    public final Object target;
    public final Object arg;

    public JsEvalRunnable(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                l2_2.ppu((AppLovinAdDisplayListener) target, (String) arg);
                return;
            case 1:
                zk_2.w((zk_2) target, (LevelPlayAdInfo) arg);
                return;
            default:
                // On API level 24 and above the string goes to evaluateJavascript with an
                // EmptyValueCallback for the result; below that it is loaded as a URL instead.
                if (Build.VERSION.SDK_INT >= 24) {
                    ((WebView) target).evaluateJavascript((String) arg, new EmptyValueCallback());
                } else {
                    // JSHookAop.loadUrl receives the same WebView and string just before the
                    // WebView's own loadUrl call.
                    JSHookAop.loadUrl((WebView) target, (String) arg);
                    ((WebView) target).loadUrl((String) arg);
                }
                return;
        }
    }
}
