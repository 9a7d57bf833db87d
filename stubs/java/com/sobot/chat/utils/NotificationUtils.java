// Stand-in for the Sobot support-chat SDK (sobotsdk_x, not served here): posts the local notification of a reply to a\n// left message; tapping it opens the given screen with the ticket's ids.
package com.sobot.chat.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.sobot.chat.api.model.SobotLeaveReplyModel;

public class NotificationUtils {
    public static void createLeaveReplyNotification(Context context, String title, String content, String channelName,
                                                    int id, String companyId, String uid,
                                                    SobotLeaveReplyModel model, Class<?> target) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        String channelId = "sobot_leave_reply";
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT));
        }
        Intent intent = new Intent(context, target);
        intent.putExtra("intent_key_uid", uid);
        intent.putExtra("intent_key_companyid", companyId);
        intent.putExtra("sobot_intent_key_leave_reply", model);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent pending = PendingIntent.getActivity(context, id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Notification.Builder builder = Build.VERSION.SDK_INT >= 26
                ? new Notification.Builder(context, channelId) : new Notification.Builder(context);
        // The small icon is fixed to a platform chat icon; the icons given to
        // ZCSobotApi.setNotificationFlag go unused, as that call keeps nothing in this stub, while
        // the SDK uses them.
        builder.setSmallIcon(android.R.drawable.stat_notify_chat)
                .setContentTitle(title)
                .setContentText(content)
                .setContentIntent(pending)
                .setAutoCancel(true);
        manager.notify(id, builder.build());
    }
}
