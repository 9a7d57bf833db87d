/*
 * Writes each Logger call to logcat under one tag, at a level chosen per method, and checks
 * AppLog.enabled on every call, so turning that flag off silences every method at once.
 */
package logging;

import android.util.Log;

import app.util5.AppLog;
import supplier.ValueSupplier;

/** AppLog's first delegate: writes to logcat under the tag "AppLog" while AppLog.enabled is set. */
public class DefaultLogger implements Logger {

    private static final String TAG = "AppLog";

    @Override
    public void log(Object tag, String msg) {
        if (AppLog.enabled) {
            // The tag object is joined by string concatenation, so a null tag prints as "null";
            // tag "Reader" with msg "open" logs "Reader: open".
            Log.d(TAG, tag + ": " + msg);
        }
    }

    @Override
    public void logException(Throwable throwable) {
        if (AppLog.enabled) {
            Log.e(TAG, String.valueOf(throwable), throwable);
        }
    }

    @Override
    public void logVerbose(ValueSupplier<String> msg) {
        if (AppLog.enabled) {
            // The supplier is called only after the check, so no text is built while logging is
            // off.
            Log.v(TAG, msg.get());
        }
    }

    @Override
    public void logWarning(ValueSupplier<String> msg) {
        if (AppLog.enabled) {
            Log.w(TAG, msg.get());
        }
    }

    @Override
    public void logTagged(Object tag, ValueSupplier<String> msg) {
        if (AppLog.enabled) {
            Log.d(TAG, tag + ": " + msg.get());
        }
    }

    @Override
    public void logInfo(String msg) {
        if (AppLog.enabled) {
            Log.i(TAG, msg);
        }
    }

    @Override
    public void logDebug(String msg) {
        if (AppLog.enabled) {
            Log.d(TAG, msg);
        }
    }
}
