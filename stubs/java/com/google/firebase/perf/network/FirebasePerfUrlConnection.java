// Stand-in for Firebase Performance Monitoring (firebase-perf, not served here): its build plugin
// routes URL connections through these hooks; the stand-in measures nothing and hands them back.
package com.google.firebase.perf.network;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class FirebasePerfUrlConnection {
    public static Object instrument(Object connection) {
        return connection;
    }

    public static InputStream openStream(URL url) throws IOException {
        return url.openStream();
    }
}
