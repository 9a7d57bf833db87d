package app.home;

import android.app.NotificationChannel;
import android.app.NotificationManager;

public final class SubscribeChannelFactory {

    /**
     * Requires API 26 or later. High importance lets these notifications play sound and appear as
     * heads-up.
     */
    public static NotificationChannel createChannel() {
        String type = "subscribe";
        NotificationChannel subscribeChannel = new NotificationChannel(type, type, NotificationManager.IMPORTANCE_HIGH);
        return subscribeChannel;
    }
}
