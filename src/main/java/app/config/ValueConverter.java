package app.config;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util4.AppLogger;

public final class ValueConverter {

    @NonNull
    public final ValueCaster caster = new ValueCaster();

    /**
     * Text goes through Boolean.valueOf, so only "true" (case ignored) gives true; any other text,
     * like "yes", gives false rather than fallback.
     */
    @Nullable
    public final Boolean toBoolean(@Nullable Object raw, @Nullable Boolean fallback) {
        if (raw == null) {
            return fallback;
        }
        Boolean value = raw instanceof Boolean ? (Boolean) raw : null;
        if (value != null) {
            return value;
        }
        String valueText = caster.asString(raw);
        if (valueText == null) {
            return fallback;
        }
        try {
            return Boolean.valueOf(valueText);
        } catch (Exception e) {
            AppLogger.logException(e);
            return fallback;
        }
    }

    /**
     * Strings pass through; other objects use String.valueOf, e.g. Integer 3 becomes "3".
     */
    @Nullable
    public final String toText(@Nullable Object raw) {
        if (raw == null) {
            return null;
        }
        String value = caster.asString(raw);
        if (value != null) {
            return value;
        }
        try {
            return String.valueOf(raw);
        } catch (Exception e) {
            AppLogger.logException(e);
            return null;
        }
    }

    /**
     * Accepts Float, Integer, or text that parses as a float; e.g. Double 2.5 becomes "2.5", then
     * 2.5f. Failure gives null.
     */
    @Nullable
    public final Float toFloat(@Nullable Object raw) {
        if (raw == null) {
            return null;
        }
        Float value = caster.asFloat(raw);
        if (value != null) {
            return value;
        }
        Integer intValue = caster.asInteger(raw);
        if (intValue != null) {
            return intValue.floatValue();
        }
        String valueText = toText(raw);
        if (valueText != null) {
            try {
                return Float.valueOf(valueText);
            } catch (Exception e) {
                AppLogger.logException(e);
            }
        }
        return null;
    }
}
