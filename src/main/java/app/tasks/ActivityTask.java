/*
 * Deferred work keyed by kind. Kind 0 passes a WebView to a8_2, and kind 1 passes the target to
 * the nu_2$passkey flow. Any other kind starts a subscription product query for the main activity.
 */
package app.tasks;

import android.webkit.WebView;

import com.applovin.impl.a8_2;
import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.ui.home.MainActivity;
import com.ironsource.nu_2$b;
import com.ironsource.nu_2$passkey;

import app.util4.AppLogger;
import app.util4.RechargeUtils;

public final class ActivityTask implements Runnable {
    public final int kind;
    public final Object target;

    public ActivityTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        Object target = this.target;
        switch (this.kind) {
            case 0:
                a8_2.Buenovela((WebView) target);
                return;
            case 1:
                nu_2$passkey.flow.Buenovela((nu_2$b) target);
                return;
            default:
                int defaultSource = MainActivity.defaultSource;
                boolean debug = AppLogger.debugEnabled;
                BaseActivity activity = (MainActivity) target;
                // The debug line is written only when AppLogger debugging is on; the query below
                // runs either way.
                if (debug) {
                    activity.getClass();
                    AppLogger.logDebugDetailed("appViewModel-->getSubSkuDetails");
                }
                // The currency options are read from the view model when the task runs, and "subs"
                // selects the subscription product type.
                RechargeUtils.queryProductDetails(activity, activity.rechargeViewModel.currencyOptions.getValue(), "subs");
                return;
        }
    }
}
