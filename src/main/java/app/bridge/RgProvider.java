/*
 * Kotlin no-argument function that returns the result of Rg.a().
 */
package app.bridge;

import com.inmobi.media.Rg;

import kotlin.jvm.functions.Function0;

public final class RgProvider implements Function0 {
    @Override
    public final Object invoke() {
        return Rg.a();
    }
}
