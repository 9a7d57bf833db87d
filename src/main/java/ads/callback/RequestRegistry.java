/*
 * Process-wide registry of NetworkRequest objects keyed by request id, created lazily with
 * double-checked locking in getInstance.
 */
package ads.callback;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import io.bidmachine.core.NetworkRequest;

import java.util.HashMap;

public final class RequestRegistry {

    /**
     * remove synchronizes on this object before touching requests, because HashMap is not
     * thread-safe.
     */
    public final Object lock = new Object();
    @VisibleForTesting
    public final HashMap<String, NetworkRequest> requests = new HashMap<>();

    public static volatile RequestRegistry instance;

    @NonNull
    public static RequestRegistry getInstance() {
        if (instance == null) {
            synchronized (RequestRegistry.class) {
                if (instance == null) {
                    instance = new RequestRegistry();
                }
            }
        }
        return instance;
    }

    public void remove(@NonNull String requestId) {
        synchronized (lock) {
            // Removing an id that is not present does nothing.
            requests.remove(requestId);
        }
    }
}
