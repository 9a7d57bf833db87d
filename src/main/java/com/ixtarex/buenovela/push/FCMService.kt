/*
 * Handles Firebase Cloud Messaging callbacks: it keeps the device token in UserPrefs and uploads
 * it, and it turns data messages that carry a "payload" JSON string into a tracking job and a
 * local notification. onMessageReceived parses the payload and hands it to showPushNotification.
 * That method enqueues TrackEventWorker with the raw JSON, checks the user's push switches and the
 * channel's importance, then posts a notification whose tap opens SplashActivity with the parsed
 * NoticationBean. The two paths share state only through UserPrefs keys such as "fcm.client.id",
 * "sp.user.id" and the "sp.push.switch*" flags.
 */
package com.ixtarex.buenovela.push

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import androidx.core.app.NotificationCompat
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import w9.HttpConfig
import app.network.BookApi
import app.push.NotificationChannelHelper
import app.push.PushIdReportCallback
import app.push.BadgeHelper
import app.startup.DebugLog
import app.util4.AppLogger
import app.util4.UserPrefs
import app.work.WorkFactoryAppUtil
import com.ixtarex.buenovela.analytics.TrackEventWorker
import com.ixtarex.buenovela.log.SensorLog
import com.ixtarex.buenovela.model.NoticationBean
import com.ixtarex.buenovela.ui.splash.SplashActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.ironsource.sdk.mediation.R
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import org.json.JSONObject
import java.util.Collections
import java.util.Random
import java.util.concurrent.TimeUnit

open class FCMService : FirebaseMessagingService() {
    /**
     * An empty token, or one equal to the token already stored under "fcm.client.id", stops here,
     * so each distinct token is saved and reported once. A new token is stored first and is then
     * uploaded only if a user id is stored; for a logged-out user it is only saved.
     */
    final override fun onNewToken(token: String) {
        if (AppLogger.debugEnabled) {
            DebugLog.log(ACTION_TOKEN, token)
        }
        if (AppLogger.debugEnabled) {
            DebugLog.log("DzFCMService FCM token::", token)
        }
        if (TextUtils.isEmpty(token)) {
            return
        }
        val rawToken = UserPrefs.getNonEmptyString("fcm.client.id")
        if (TextUtils.equals(token, rawToken)) {
            // 只需要传递一次；
            if (AppLogger.debugEnabled) {
                AppLogger.logDebugDetailed("DzFCMService FCM token::$token HasUpLoad!")
            }
            return
        }

        // Save the new FCM token
        UserPrefs.setString("fcm.client.id", token)
        SensorLog.getInstance().profileSetWithFCM()

        // 登陆用户直接上传token
        if (!TextUtils.isEmpty(UserPrefs.getNonEmptyString("sp.user.id"))) {
            BookApi.updatePushGender(token, UserPrefs.getGenderName(), PushIdReportCallback())
        }
    }

    /**
     * Only the "payload" data entry drives display; a notification-only message is just logged.
     * Any exception from parsing or showing is caught and printed, so a malformed payload shows
     * nothing and does not crash the service.
     */
    final override fun onMessageReceived(remoteMessage: RemoteMessage) {
        if (AppLogger.debugEnabled) {
            AppLogger.logDebugDetailed("DzFCMService  From: " + remoteMessage.from)
        }

        // Check if message contains a data payload.
        if (remoteMessage.data.contains("payload")) {
            if (AppLogger.debugEnabled) {
                AppLogger.logDebugDetailed("DzFCMService  Message data payload: " + remoteMessage.data)
            }
            val payload = remoteMessage.data["payload"]
            try {
                val payloadData = JSONObject(payload)
                showPushNotification(this, payloadData)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Check if message contains a notification payload.
        if (remoteMessage.notification != null) {
            if (AppLogger.debugEnabled) {
                AppLogger.logDebugDetailed(
                    "DzFCMService  Message Notification Body: " + remoteMessage.notification!!.body
                )
            }
        }
    }

    /**
     * A payload without a non-empty "actionType" is ignored entirely. Otherwise Gson maps the same
     * JSON onto NoticationBean, whose title and content become the notification text.
     */
    fun showPushNotification(context: FCMService, payloadData: JSONObject) {
        if (TextUtils.isEmpty(payloadData.optString("actionType"))) {
            return
        }
        var bean = NoticationBean()
        val gson = Gson()
        bean = gson.fromJson(payloadData.toString(), NoticationBean::class.java)
        val pushData: String = payloadData.toString()
        if (!TextUtils.isEmpty(pushData)) {
            // The worker gets the raw JSON under "push_data". It runs only with a connected
            // network and retries with exponential backoff that starts at 2 seconds.
            val request = OneTimeWorkRequest.Builder(TrackEventWorker::class.java)
                .setInputData(Data.Builder().putString("push_data", pushData).build())
                .setConstraints(
                    Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
                )
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 2L, TimeUnit.SECONDS)
                .addTag("push_data_tag")
                .build()
            // With KEEP, this request is discarded if unfinished work with the same built name
            // already exists.
            WorkManager.getInstance(applicationContext)
                .enqueueUniqueWork(
                    WorkFactoryAppUtil.buildWorkName(
                        "",
                        StringBuilder()
                    ), ExistingWorkPolicy.KEEP,
                    Collections.singletonList(request)
                )
        }
        // The bean travels in a Bundle under "notification", stored as the "FCM" extra.
        // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from a service context.
        val intent = Intent(context, SplashActivity::class.java)
        val bundle = Bundle()
        bundle.putSerializable("notification", bean)
        intent.putExtra("FCM", bundle)
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        val mAppContext = HttpConfig.appContext
        val title = bean.notiTitle
        val msg = bean.content

        // 推送开关控制
        val pushSwitchValue = UserPrefs.getBoolean("sp.push.switch", true)
        val pushZGSwitch = UserPrefs.getBoolean("sp.push.switch.zg", true)
        val pushYYSwitch = UserPrefs.getBoolean("sp.push.switch.yy", true)
        if (!pushSwitchValue) return  // 开关OFF，不接收所有推送

        //追更推送，开关OFF不予显示
        if (bean.isZGType && !pushZGSwitch) return

        //一元接口，开关OFF不予显示
        if (bean.isYYType && !pushYYSwitch) return
        val notifManager = mAppContext.getSystemService(NOTIFICATION_SERVICE) as NotificationManager?
        val builder: NotificationCompat.Builder?
        val importance: Int
        // On Android O and later the "activity" channel decides: a missing channel is treated as
        // default importance, and a channel the user set to NONE yields no builder, so nothing is
        // posted. Older versions build without a channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && notifManager != null) {
            val channel: NotificationChannel? = NotificationChannelHelper.getActivityChannel(notifManager)
            importance =
                if (channel == null) NotificationManager.IMPORTANCE_DEFAULT else channel.importance
            builder = if (importance == NotificationManager.IMPORTANCE_NONE) {
                null
            } else {
                NotificationCompat.Builder(
                    mAppContext,
                    "activity"
                )
            }
        } else {
            // Builder without a channel id
            builder = NotificationCompat.Builder(mAppContext)
        }
        if (builder == null || notifManager == null) {
            return
        }
        // The badge is set to 1 rather than incremented.
        BadgeHelper.setBadgeCount(mAppContext, 1)
        // Request code for the PendingIntent
        var resourceId = 0
        try {
            resourceId = System.currentTimeMillis().toInt()
            resourceId += Random().nextInt(100000)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The hook calls around getActivity let PushAutoTrackHelper link the intent and
        // PendingIntent. They must receive the same code, intent and flags as the real call.
        PushAutoTrackHelper.hookIntentGetActivity(
            mAppContext, resourceId, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val pi = PendingIntent.getActivity(
            mAppContext, resourceId, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        PushAutoTrackHelper.hookPendingIntentGetActivity(
            pi, mAppContext, resourceId, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        builder.setContentTitle(title)
        builder.setContentText(msg)
        builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
        builder.setSmallIcon(R.drawable.ic_notify)
        builder.setTicker(bean.content)
        builder.setWhen(System.currentTimeMillis())
        builder.setAutoCancel(true)
        builder.setContentIntent(pi)
        // Every push joins the "Group" group without a summary notification.
        builder.setGroupSummary(false)
        builder.setGroup("Group")
        // A random id from 0 to 99999 usually keeps notifications separate. A repeated id replaces
        // the earlier notification.
        val notifyId = Random().nextInt(100000)
        val notification = builder.build()
        notifManager.notify(notifyId, notification)
        // Reported after notify so that PushAutoTrackHelper sees the notification that was
        // actually posted.
        PushAutoTrackHelper.onNotify(notifManager, notifyId, notification)
    }

    companion object {
        /**
         * Log prefix for refreshed tokens, printed only when debug logging is on.
         */
        private const val ACTION_TOKEN = "DzFCMService  Refreshed token: "
    }
}
