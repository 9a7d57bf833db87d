/*
 * True when the activity is null, destroyed or finishing, checked in that order.
 */
package app.util;

import android.app.Activity;

public final class ActivityUtils {
    public static boolean isActivityDestroyed(Activity activity) {
        return null == activity || activity.isDestroyed() || activity.isFinishing();
    }
}
