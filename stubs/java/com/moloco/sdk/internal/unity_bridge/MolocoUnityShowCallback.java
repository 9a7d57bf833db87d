// Stand-in for Moloco (moloco-sdk, not served here): the show callback of its Unity bridge, with the
// failure call that app.listeners.DeferredCallbackRunnable posts. No Unity bridge is made here.
package com.moloco.sdk.internal.unity_bridge;

public interface MolocoUnityShowCallback {
    void onAdShowFailed(String adUnitId, String error);
}
