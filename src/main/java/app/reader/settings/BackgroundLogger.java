package app.reader.settings;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.HashMap;

/**
 * A named background thread and the Handler that posts work to it: one per name, started on first
 * use, so that logging runs off the caller's thread.
 */
public final class BackgroundLogger {
    private static final HashMap<String, BackgroundLogger> instances = new HashMap<>();

    public final Handler handler;

    private BackgroundLogger(String name) {
        HandlerThread thread = new HandlerThread(name);
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    public static synchronized BackgroundLogger getInstance(String name) {
        BackgroundLogger logger = instances.get(name);
        if (logger == null) {
            logger = new BackgroundLogger(name);
            instances.put(name, logger);
        }
        return logger;
    }
}
