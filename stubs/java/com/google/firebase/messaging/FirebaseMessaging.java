// Stand-in for Firebase Cloud Messaging (firebase-messaging, not served here): the token is made
// on the device (a random id for the life of the process) and topic calls succeed at once. No
// server is contacted. Messages reach the app's FirebaseMessagingService through an intent (see
// FirebaseMessagingService).
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    /** Topics subscribed to so far. */
    public final Set<String> topics = Collections.synchronizedSet(new HashSet<>());
    private String token;

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    synchronized String token() {
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
        }
        return token;
    }

    public Task<String> getToken() {
        return Tasks.forResult(token());
    }

    public Task<Void> subscribeToTopic(String topic) {
        topics.add(topic);
        return Tasks.forResult(null);
    }

    /** The same as subscribeToTopic, under the name that some of the app's calls use. */
    public Task<Void> io(String topic) {
        return subscribeToTopic(topic);
    }

    public Task<Void> unsubscribeFromTopic(String topic) {
        topics.remove(topic);
        return Tasks.forResult(null);
    }
}
