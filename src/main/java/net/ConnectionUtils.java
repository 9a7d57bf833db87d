package net;

import java.net.HttpURLConnection;

/**
 * Closes connections after a request.
 */
public final class ConnectionUtils {
    private ConnectionUtils() {
    }

    /** Disconnects the connection; a null one is skipped. */
    public static void disconnect(HttpURLConnection connection) {
        if (connection != null) {
            connection.disconnect();
        }
    }
}
