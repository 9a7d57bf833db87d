// Stand-in for Firebase Cloud Messaging (firebase-messaging, not served here): the base of the
// app's push service. When created it hands the device-made token to onNewToken once per install.
// Starting it with the action com.google.firebase.MESSAGING_EVENT delivers the intent's extras as a
// RemoteMessage to onMessageReceived; that is how a test sends it a push. Nothing is received from
// a server.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    public static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";

    @Override
    public void onCreate() {
        super.onCreate();
        String token = FirebaseMessaging.getInstance().token();
        SharedPreferences prefs = getSharedPreferences("firebase.messaging.standin", Context.MODE_PRIVATE);
        if (!token.equals(prefs.getString("token", null))) {
            prefs.edit().putString("token", token).apply();
            onNewToken(token);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_MESSAGING_EVENT.equals(intent.getAction())) {
            onMessageReceived(new RemoteMessage(intent.getExtras()));
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }
}
