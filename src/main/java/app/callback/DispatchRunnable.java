package app.callback;

import com.facebook.internal.FetchedAppSettings;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.ads.AdValue;

import ads.gam.AdUtils;
import ads.ExitDialog;

/** Runnable that either passes fetched app settings to a LoginButton or forwards a paid ad value. */
public final class DispatchRunnable implements Runnable {

    public final int kind;   // 0 = LoginButton settings, any other value = ad value
    public final Object target;
    public final Object arg;

    public DispatchRunnable(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public void run() {
        // Any kind other than 0 takes the ad-value path, so an unexpected kind fails on the cast
        // instead of being ignored.
        switch (kind) {
            case 0: LoginButton.novelApp((LoginButton) target, (FetchedAppSettings) arg); return;
            // The paid AdValue goes through AdUtils.toAdRevenue before it reaches the forwarder's
            // receiver.
            default: ((ExitDialog.AdValueForwarder) target).receiver.onAdValue(AdUtils.toAdRevenue((AdValue) arg)); return;
        }
    }
}
