/*
 * target is a Long for the AppLovin callback and a SignalCallbacks for the Unity token callback,
 * so the constructing code decides which callback can be used.
 */
package app.tasks;

import com.applovin.impl.h3_2;
import com.applovin.impl.j3_2;
import com.google.ads.mediation.unity.UnityMediationAdapter;
import com.google.android.gms.ads.mediation.rtb.SignalCallbacks;
import com.unity3d.ads.IUnityAdsTokenListener;

/**
 * Forwards an AppLovin callback or a Unity Ads token to the wrapped target.
 */
public final class TokenSignalListener implements h3_2.a_2, IUnityAdsTokenListener {
    public final Object target;

    public TokenSignalListener(Object target) {
        super();
        this.target = target;
    }

    @Override
    public Object a(Object input) {
        // A target or input that is not a Long throws ClassCastException at the cast.
        return j3_2.novelApp((Long) this.target, (Long) input);
    }

    @Override
    public void onUnityAdsTokenReady(String token) {
        UnityMediationAdapter.novelApp((SignalCallbacks) this.target, token);
    }
}
