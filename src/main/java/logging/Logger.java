package logging;

import app.util5.AppLog;
import supplier.ValueSupplier;

/**
 * Where AppLog's calls go: AppLog forwards each call to its delegate Logger. Message suppliers
 * leave building the text to the logger, so nothing is built for a message that is not written.
 */
public interface Logger {

    void log(Object tag, String msg);

    void logException(Throwable throwable);

    void logVerbose(ValueSupplier<String> msg);

    void logWarning(ValueSupplier<String> msg);

    void logTagged(Object tag, ValueSupplier<String> msg);

    void logInfo(String msg);

    void logDebug(String msg);

    /** A log message built only when it is written. */
    interface MessageSupplier extends messages.MessageSupplier {
    }

    /** Logs a warning whose text the supplier builds, through AppLog. */
    static void logWarning(messages.MessageSupplier msg) {
        AppLog.logWarning(() -> String.valueOf(msg.get()));
    }
}
