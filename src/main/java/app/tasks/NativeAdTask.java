/*
 * Runnable dispatching by kind. Kind 0 passes a native ad to its event listener through l2_2.fo,
 * and other kinds move an int from a value source to a callback.
 */
package app.tasks;

import com.applovin.impl.l2_2;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAd;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdEventListener;

import callbacks.IntCallback;

import mediautil.ValueSource;

public final class NativeAdTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;

    public NativeAdTask(int kind, Object target, Object arg) { this.kind = kind; this.target = target; this.arg = arg; }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                l2_2.fo((AppLovinNativeAdEventListener) this.target, (AppLovinNativeAd) this.arg);
                return;
            default:
                // The value is read when the task runs, not when it is built, so the callback
                // receives the value current at that moment.
                int value = ((ValueSource) this.target).getValue();
                ((IntCallback) this.arg).onValue(value);
                return;
        }
    }
}
