/*
 * Function0 that calls M4.b() on every invoke and returns its result.
 */
package app.bridge;

import com.inmobi.media.M4;

import kotlin.jvm.functions.Function0;

public final class M4Supplier implements Function0 {
    @Override
    public final Object invoke() {
        return M4.b();
    }
}
