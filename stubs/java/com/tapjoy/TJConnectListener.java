// Stand-in for Tapjoy (tapjoy-android-sdk, not served here).
package com.tapjoy;

public abstract class TJConnectListener {
    public void onConnectSuccess() {
    }

    public void onConnectFailure(int code, String message) {
    }

    public void onConnectWarning(int code, String message) {
    }
}
