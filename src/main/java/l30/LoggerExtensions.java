/*
 * Each at* method asks the logger whether its level is on and only then requests a real event
 * builder, otherwise returning the shared NopLoggingEventBuilderHolder.INSTANCE, so callers can
 * chain calls without their own checks. isEnabledFor maps a Level to the logger's per-level check
 * through Level.toInt, and toLoggerHolder wraps a logger in a new LoggerHolder.
 */
package l30;

import org.slf4j.event.Level;
import org.slf4j.helpers.CheckReturnValue;

import o30.LoggerHolder;
import o30.LoggingEventBuilder;
import o30.NopLoggingEventBuilderHolder;

/**
 * Level checks and fluent event builders built on top of a {@link Logger}.
 */
public final class LoggerExtensions {

    public static boolean isEnabledFor(Logger logger, Level level) {
        // SLF4J level ints are 0, 10, 20, 30 and 40 from TRACE to ERROR; for example, WARN gives
        // 30 and reaches isWarnEnabled.
        switch (level.toInt()) {
            case 0:
                return logger.isTraceEnabled();
            case 10:
                return logger.isDebugEnabled();
            case 20:
                return logger.isInfoEnabled();
            case 30:
                return logger.isWarnEnabled();
            case 40:
                return logger.isErrorEnabled();
            default:
                // Any int outside the five codes throws rather than being treated as disabled.
                throw new IllegalArgumentException("Level [" + level + "] not recognized.");
        }
    }

    /**
     * Returns an event builder for the given level, or the no-op builder when
     * that level is disabled for the logger.
     */
    @CheckReturnValue
    public static LoggingEventBuilder atLevel(Logger logger, Level level) {
        // Defers the check to the logger's own isEnabledForLevel rather than to isEnabledFor in
        // this class.
        if (logger.isEnabledForLevel(level)) {
            return logger.makeLoggingEventBuilder(level);
        }
        // The same no-op builder instance is returned for every disabled level and every logger.
        return NopLoggingEventBuilderHolder.INSTANCE;
    }

    @CheckReturnValue
    public static LoggingEventBuilder atTrace(Logger logger) {
        // Same pattern as atLevel, but with the level fixed, so no Level dispatch is needed.
        if (logger.isTraceEnabled()) {
            return logger.makeLoggingEventBuilder(Level.TRACE);
        }
        return NopLoggingEventBuilderHolder.INSTANCE;
    }

    public static LoggerHolder toLoggerHolder(Logger logger) {
        // A new holder is built on each call, so two calls for one logger give two distinct
        // holders.
        LoggerHolder holder = new LoggerHolder();
        holder.logger = logger;
        return holder;
    }

    @CheckReturnValue
    public static LoggingEventBuilder atDebug(Logger logger) {
        if (logger.isDebugEnabled()) {
            return logger.makeLoggingEventBuilder(Level.DEBUG);
        }
        return NopLoggingEventBuilderHolder.INSTANCE;
    }

    @CheckReturnValue
    public static LoggingEventBuilder atInfo(Logger logger) {
        if (logger.isInfoEnabled()) {
            return logger.makeLoggingEventBuilder(Level.INFO);
        }
        return NopLoggingEventBuilderHolder.INSTANCE;
    }

    @CheckReturnValue
    public static LoggingEventBuilder atWarn(Logger logger) {
        if (logger.isWarnEnabled()) {
            return logger.makeLoggingEventBuilder(Level.WARN);
        }
        return NopLoggingEventBuilderHolder.INSTANCE;
    }

    @CheckReturnValue
    public static LoggingEventBuilder atError(Logger logger) {
        if (logger.isErrorEnabled()) {
            return logger.makeLoggingEventBuilder(Level.ERROR);
        }
        return NopLoggingEventBuilderHolder.INSTANCE;
    }
}
