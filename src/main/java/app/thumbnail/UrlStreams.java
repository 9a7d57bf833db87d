package app.thumbnail;

import android.net.Uri;

import androidx.annotation.NonNull;

import app.net.WrappingSocketFactory;
import app.util4.AppLogger;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

import javax.net.ssl.HttpsURLConnection;

public final class UrlStreams {
    /**
     * Opens a stream with 20-second connect and read timeouts. On any failure it tries once more
     * with the scheme forced to http. If the scheme was https, the first exception is rethrown
     * instead.
     */
    public static InputStream openStream(@NonNull String uri) throws Exception {
        try {
            URLConnection connection = (URLConnection) FirebasePerfUrlConnection.instrument(new URL(uri).openConnection());
            connection.setConnectTimeout(20_000);
            connection.setReadTimeout(20_000);
            // Wrapping the socket factory is best-effort: a failure is only logged, and the
            // connection still goes ahead.
            try {
                if (connection instanceof HttpsURLConnection) {
                    final HttpsURLConnection conn = (HttpsURLConnection) connection;
                    conn.setSSLSocketFactory(new WrappingSocketFactory(conn.getSSLSocketFactory()));
                }
            } catch (Exception ex) {
                AppLogger.logException(ex);
            }
            connection.connect();
            return connection.getInputStream();
        } catch (Exception ex) {
            // Retry the same address over plain HTTP unless it was requested over HTTPS
            if ("https".equalsIgnoreCase(Uri.parse(uri).getScheme())) {
                throw ex;
            }
            Uri.Builder builder = Uri.parse(uri).buildUpon();
            builder.scheme("http");
            URLConnection connection = (URLConnection) FirebasePerfUrlConnection.instrument(new URL(builder.build().toString()).openConnection());
            connection.setConnectTimeout(20_000);
            connection.setReadTimeout(20_000);
            connection.connect();
            return connection.getInputStream();
        }
    }
}
