/*
 * Function0 that calls e_2.a() on every invoke and returns its result.
 */
package app.bridge;

import com.inmobi.media.e_2;

import kotlin.jvm.functions.Function0;

public final class EInitSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return e_2.a();
    }
}
