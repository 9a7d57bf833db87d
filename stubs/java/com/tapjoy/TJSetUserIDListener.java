// Stand-in for Tapjoy (tapjoy-android-sdk, not served here).
package com.tapjoy;

public interface TJSetUserIDListener {
    void onSetUserIDSuccess();

    void onSetUserIDFailure(String error);
}
