/*
 * Holds one shared instance whose public logger field is set from outside. The static debug and
 * warn calls read that field on every call and drop the message while it is null.
 */
package f8;

/**
 * Forwards log calls to the installed {@link Logger}, if any.
 */
public final class AppLogger {

    public static final AppLogger INSTANCE = new AppLogger();
    
    public Logger logger;

    public static void debug(String message, Object... args) {
        Logger current = INSTANCE.logger;
        if (current != null) {
            current.d(message, args);
        }
    }

    public static void warn(String message, Object... args) {
        Logger current = INSTANCE.logger;
        if (current != null) {
            current.w(message, args);
        }
    }
}
