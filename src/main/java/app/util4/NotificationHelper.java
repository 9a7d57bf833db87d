/*
 * Posts a system notification for a NoticationBean that opens SplashActivity with the bean when
 * tapped. showNotification checks the activity, builds the tap intent, then picks a builder by
 * Android version and the state of the "activity" channel. It sets the app badge, wraps the intent
 * in a PendingIntent with analytics hooks around it, and finally builds and posts the
 * notification. The activity is used only for the liveness check and as the intent's source; the
 * system service and builder use the shared application context from HttpConfig.
 */
package app.util4;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

import app.push.BadgeHelper;

import com.ixtarex.buenovela.AppContext;
import com.ixtarex.buenovela.model.NoticationBean;
import com.ixtarex.buenovela.ui.splash.SplashActivity;
import com.ironsource.sdk.mediation.R;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Random;

import w9.HttpConfig;

public final class NotificationHelper {


    public static void showNotification(Activity activity, NoticationBean noticationBean) {
        if (CommonUtils2.isActivityDestroyed(activity)) {
            return;
        }
        Intent intentOnClick = new Intent(activity, SplashActivity.class);
        Bundle bundle = new Bundle();
        // The bean travels inside a Bundle stored under the "FCM" extra, so the receiving screen
        // must read that Bundle first and then the "notification" key.
        bundle.putSerializable("notification", noticationBean);
        intentOnClick.putExtra("FCM", bundle);
        intentOnClick.setFlags(67108864 | 268435456);
        AppContext context = HttpConfig.appContext;
        String notiTitle = noticationBean.getNotiTitle();
        NotificationManager notificationManager = ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE));
        NotificationCompat.Builder notificationBuilder = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && notificationManager != null) {
            // If the channel has not been created yet, this returns null and the builder is still
            // made for that channel id.
            NotificationChannel channel = notificationManager.getNotificationChannel("activity");
            // user disabling the notification channel suppresses the notification
            if (channel == null || channel.getImportance() != NotificationManager.IMPORTANCE_NONE) {
                notificationBuilder = new NotificationCompat.Builder(context, "activity");
            }
        } else {
            notificationBuilder = new NotificationCompat.Builder(context, (String) null);
        }

        if (notificationBuilder == null || notificationManager == null) return;

        int bageCount = 1;
        BadgeHelper.setBadgeCount(context, bageCount);

        int notificationId = 0;
        try {
            // The millisecond clock is cut to an int and offset by up to 99999, so separate calls
            // almost always get different request codes, and FLAG_UPDATE_CURRENT does not
            // overwrite the extras of an earlier notification's PendingIntent.
            notificationId = (int) System.currentTimeMillis();
            notificationId = notificationId + new Random().nextInt(100000);
        } catch (Exception e) {
            e.printStackTrace();
        }

        PushAutoTrackHelper.hookIntentGetActivity(context, notificationId, intentOnClick, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        PendingIntent intent = PendingIntent.getActivity(context, notificationId, intentOnClick, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        PushAutoTrackHelper.hookPendingIntentGetActivity(intent, context, notificationId, intentOnClick, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        notificationBuilder.setContentTitle(notiTitle)
                .setContentText(noticationBean.getContent())
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setSmallIcon(R.drawable.ic_notify)
                .setTicker(noticationBean.getContent())
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true)
                .setContentIntent(intent)
                .setGroupSummary(false)
                .setGroup("Group");

        // The posted id is drawn separately from the request code, so a new notification normally
        // appears alongside earlier ones instead of replacing them.
        int notifyId = new Random().nextInt(100000);
        Notification notification = notificationBuilder.build();

        notificationManager.notify(notifyId, notification);
        PushAutoTrackHelper.onNotify(notificationManager, notifyId, notification);
    }
}
