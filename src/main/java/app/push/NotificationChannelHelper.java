/*
 * Looks up the notification channel registered under the id "activity"; the platform returns null
 * when no channel with that id exists.
 */
package app.push;

import android.app.NotificationChannel;
import android.app.NotificationManager;

public final class NotificationChannelHelper {
    public static NotificationChannel getActivityChannel(NotificationManager notificationManager) {
        return notificationManager.getNotificationChannel("activity");
    }
}
