/*
 * Connects to the install referrer service and keeps the install begin time in a process-wide
 * AtomicLong. ClientHolder builds the client from a Context. Once setup finishes, its
 * StateListener starts a new thread that runs InstallReferrerTask, which reads the timestamp and
 * ends the connection.
 */
package ads.callback;

import android.content.Context;

import androidx.annotation.NonNull;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;

import java.util.concurrent.atomic.AtomicLong;

public final class InstallReferrerHolder {

    @NonNull
    public static final AtomicLong installBeginTimestamp = new AtomicLong(0L);

    public static final class ClientHolder {

        @NonNull
        public final InstallReferrerClient client;

        public ClientHolder(@NonNull Context context) {
            this.client = InstallReferrerClient.newBuilder(context).build();
        }

        public final class StateListener implements InstallReferrerStateListener {

            // Enclosing holder, read by the background task.
            public final ClientHolder owner = ClientHolder.this;

            @Override
            public final void onInstallReferrerSetupFinished(int code) {
                new Thread(new InstallReferrerTask(this, code)).start();
            }

            @Override
            public final void onInstallReferrerServiceDisconnected() {
            }
        }
    }

}
