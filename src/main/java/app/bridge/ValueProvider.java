/*
 * Kotlin no-argument function that returns the result of xi_2.a().
 */
package app.bridge;

import com.inmobi.media.xi_2;

import kotlin.jvm.functions.Function0;

public final class ValueProvider implements Function0 {
    @Override
    public final Object invoke() {
        return xi_2.a();
    }
}
