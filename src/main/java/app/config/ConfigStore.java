package app.config;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import j$.util.concurrent.ConcurrentHashMap;

import app.util4.AppLogger;

public class ConfigStore<Key> {

    @NonNull
    public final ConcurrentHashMap<Key, Object> values = new ConcurrentHashMap<>();
    @NonNull
    public final ValueConverter converter = new ValueConverter();

    /**
     * A missing key, null or non-boolean value returns fallback; text goes through
     * Boolean.valueOf.
     */
    public final boolean getBoolean(@NonNull String key, boolean fallback) {
        @Nullable Object raw = getRaw((Key) key, fallback);
        @Nullable Boolean value = converter.toBoolean(raw, null);
        return value != null ? value : fallback;
    }

    public final String getString(String key) {
        @Nullable Object raw = getRaw((Key) key, null);
        return converter.toText(raw);
    }

    /**
     * A missing key, null, unparsable text or other types give 0; fractions truncate, e.g. 2.9
     * gives 2, but text "2.9" fails and gives 0.
     */
    public final int getInt(String key) {
        Object raw = getRaw((Key) key, 0);
        Integer value = null;
        // Accepts integer, floating-point and numeric text values
        if (raw != null) {
            ValueCaster caster = converter.caster;
            Integer intValue = caster.asInteger(raw);
            if (intValue != null) {
                value = intValue;
            } else if (raw instanceof Double) {
                value = ((Double) raw).intValue();
            } else {
                Float floatValue = caster.asFloat(raw);
                if (floatValue != null) {
                    value = floatValue.intValue();
                } else {
                    String valueText = caster.asString(raw);
                    if (valueText != null) {
                        try {
                            value = Integer.valueOf(valueText);
                        } catch (Exception e) {
                            AppLogger.logException(e);
                        }
                    }
                }
            }
        }
        return value != null ? value : 0;
    }

    @Nullable
    public final Object getRaw(@NonNull Key key, @Nullable Object fallback) {
        // The fallback is returned only when the key is absent; a null key throws
        // NullPointerException.
        return values.containsKey(key) ? values.get(key) : fallback;
    }
}
