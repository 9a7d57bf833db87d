/*
 * Implements press-back-twice-to-exit on a shared singleton. The first press records the time and
 * shows a hint; a second press within two seconds releases shared resources and ends the process.
 */
package com.ixtarex.buenovela.utils;

import android.app.Activity;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.helper.NRWebPoolHelper;
import com.ixtarex.buenovela.view.toast.ToastAlone;
import com.lib.recharge.MainPay;

public class ExitAppUtils {

    public static ExitAppUtils instance = new ExitAppUtils();
    public long lastBackTime = 0;

    public static ExitAppUtils getInstance() {
        return instance;
    }

    public void handleBackPress(Activity activity) {
        if (activity == null) return;
        // Presses at 0 ms and 1500 ms exit, while presses at 0 ms and 2500 ms only restart the
        // window. Because lastBackTime starts at 0, the first press always shows the hint.
        if (System.currentTimeMillis() - lastBackTime > 2000) {
            lastBackTime = System.currentTimeMillis();
            ToastAlone.showShort(activity.getString(R.string.str_exit_tips));
        } else {
            // Resources are released before System.exit, because exiting ends the process without
            // further lifecycle callbacks.
            NRWebPoolHelper.getInstance().clearWebViewPool();
            MainPay.destroySDK();
            activity.finish();
            System.exit(0);
        }
    }

    public void onDestroy(Activity activity) {
    }
}
