/*
 * Function0 that calls Ba.a() anew on every invoke and returns its result.
 */
package app.bridge;

import com.inmobi.media.Ba;

import kotlin.jvm.functions.Function0;

public final class BaSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return Ba.a();
    }
}
