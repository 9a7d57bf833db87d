// Stand-in for Moloco (moloco-sdk, not served here): the show callback of the SDK's Unity bridge,
// told when an ad could not be shown (app.listeners.DeferredCallbackRunnable hands it the error).
package com.moloco.sdk.internal.unity_bridge;

public interface MolocoUnityShowCallback {
    void onAdShowFailed(String adUnitId, String errorMessage);
}
