/*
 * Builds the playtime notification channel with a fixed id, the caller's display name and high
 * importance; the channel is built here but not registered.
 */
package playtime;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * Creates the notification channel used for playtime notifications.
 */
public final class NotificationChannels {

    public static NotificationChannel createChannel(String channelName) {
        return new NotificationChannel(
                "playtime_default",
                channelName,
                NotificationManager.IMPORTANCE_HIGH);
    }

}
