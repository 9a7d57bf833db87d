/*
 * Sets POOL_SIZE once, at class load, from the kotlinx.serialization.json.pool.size system
 * property. It falls back to 2097152 when the property is unset, is not an integer, or cannot be
 * read.
 */
package app.json;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.text.StringsKt;

public final class PoolSizeConfig {
    public static final int POOL_SIZE;

    static {
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            String property = System.getProperty("kotlinx.serialization.json.pool.size");
            result = Result.constructor_impl(property != null ? StringsKt.toIntOrNull(property) : null);
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            result = Result.constructor_impl(ResultKt.createFailure(th));
        }
        // A thrown failure becomes null here, so it takes the same default as a missing property.
        if (Result.isFailure_impl(result)) {
            result = null;
        }
        Integer num = (Integer) result;
        POOL_SIZE = num != null ? num.intValue() : 2097152;
    }
}
