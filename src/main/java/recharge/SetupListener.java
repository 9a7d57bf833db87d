/*
 * Tracks the billing connection in the static GooglePay.connected flag. Successful setup sets the
 * flag and then runs the pending callback, or calls the owner listener's onReady when there is
 * none. Failed setup clears the flag and reports error 35, and a disconnect also clears it.
 */
package recharge;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.lib.recharge.R;

import app.util2.StringResources;

/**
 * Google内购状态监听
 */
public final class SetupListener implements BillingClientStateListener {

    public final Runnable callback;

    public final GooglePay owner;

    public SetupListener(GooglePay owner, Runnable callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        if (billingResult.getResponseCode() == 0) {
            GooglePay.connected = true;
            if (callback != null) {
                callback.run();
            } else {
                owner.listener.onReady();
            }
        } else {
            GooglePay.connected = false;
            owner.notifyError(35, StringResources.getString(R.string.str_fail_google_init));
        }

    }

    @Override
    public void onBillingServiceDisconnected() {
        GooglePay.connected = false;
    }
}
