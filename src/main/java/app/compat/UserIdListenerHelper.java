/*
 * Three static user-ID listener entry points, one of them deprecated; every body is empty, so
 * calling any of them does nothing.
 */
package app.compat;

import com.tapjoy.TJSetUserIDListener;

public final class UserIdListenerHelper {

    public static void clearUserIdListener(TJSetUserIDListener tJSetUserIDListener) {}

    @Deprecated
    public static void setUserIdLegacy(TJSetUserIDListener tJSetUserIDListener, String str) {}

    public static void setUserId(TJSetUserIDListener tJSetUserIDListener, int i, String str) {}
}
