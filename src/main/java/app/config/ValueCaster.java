/*
 * Exact-type checks that return the object cast to Integer, Float or String, and return null for
 * null or any other type. Nothing is converted, so a Long is not treated as an Integer.
 */
package app.config;

import androidx.annotation.Nullable;

public final class ValueCaster {

    @Nullable
    public final Integer asInteger(@Nullable Object raw) {
        return raw instanceof Integer ? (Integer) raw : null;
    }

    @Nullable
    public final Float asFloat(@Nullable Object raw) {
        return raw instanceof Float ? (Float) raw : null;
    }

    @Nullable
    public final String asString(@Nullable Object raw) {
        return raw instanceof String ? (String) raw : null;
    }
}
