// Stand-in for the Unity Ads adapter of Google Mobile Ads mediation (not served here): the hook,
// under its renamed name, that hands a Unity Ads token on as the bidding signals.
package com.google.ads.mediation.unity;

import com.google.android.gms.ads.mediation.rtb.SignalCallbacks;

public class UnityMediationAdapter {
    public static void novelApp(SignalCallbacks callbacks, String token) {
        callbacks.onSuccess(token);
    }
}
