/*
 * Function0 that calls E0.b() on every invoke and returns its result.
 */
package app.bridge;

import com.inmobi.media.E0;

import kotlin.jvm.functions.Function0;

public final class ConfigSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return E0.b();
    }
}
