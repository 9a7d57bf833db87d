/*
 * Function0 that calls R9.b() on every invoke and returns its result.
 */
package app.bridge;

import com.inmobi.media.R9;

import kotlin.jvm.functions.Function0;

public final class R9Supplier implements Function0 {
    @Override
    public final Object invoke() {
        return R9.b();
    }
}
