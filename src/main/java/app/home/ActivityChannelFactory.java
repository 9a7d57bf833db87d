/*
 * Builds a notification channel whose id and user-visible name are both "activity", at default
 * importance; callers still have to register it with NotificationManager.
 */
package app.home;

import android.app.NotificationChannel;
import android.app.NotificationManager;

public final class ActivityChannelFactory {

    public static NotificationChannel createChannel() {
        String type = "activity";
        NotificationChannel activityChannel = new NotificationChannel(type, type, NotificationManager.IMPORTANCE_DEFAULT);
        return activityChannel;
    }
}
