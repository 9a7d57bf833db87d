/*
 * Function0 that calls Bc.b() anew on every invoke and returns its result.
 */
package app.bridge;

import com.inmobi.media.Bc;

import kotlin.jvm.functions.Function0;

public final class BcSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return Bc.b();
    }
}
