package launch;

import android.content.Context;

import app.push.BadgeHelper;

/**
 * The launcher icon at the app's start: SplashActivity sets its badge count to 0, clearing the
 * count that push notifications set.
 */
public final class LaunchHelper {

    private LaunchHelper() {
    }

    public static void init(Context context, int badgeCount) {
        BadgeHelper.setBadgeCount(context, badgeCount);
    }
}
