// Stand-in for Tapjoy (tapjoy-android-sdk, not served here): the user-id holder. Nothing is sent, so
// setting the user id always succeeds.
package com.tapjoy;

public final class TJUser {
    public static void e(TJSetUserIDListener listener) {
        listener.onSetUserIDSuccess();
    }

    /** The same success, under the other name that a shared runnable calls. */
    public static void c(TJSetUserIDListener listener) {
        listener.onSetUserIDSuccess();
    }
}
