package app.home;

import android.app.NotificationChannel;

/**
 * Enables the badge on a notification channel.
 */
public final class NotificationChannelHelper {
    /**
     * Set this before the channel is created with the notification manager, because the system
     * keeps its own copy afterwards.
     */
    public static void apply(NotificationChannel channel) {
        channel.setShowBadge(true);
    }
}
