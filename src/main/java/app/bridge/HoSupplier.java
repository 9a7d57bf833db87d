/*
 * Function0 that calls Ho.a() on every invoke and returns its result.
 */
package app.bridge;

import com.inmobi.media.Ho;

import kotlin.jvm.functions.Function0;

public final class HoSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return Ho.a();
    }
}
