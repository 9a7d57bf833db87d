/*
 * Implements a Kotlin no-argument function returning whatever Buenovela_2.novelApp(null) yields.
 */
package cache;

import kotlin.jvm.functions.Function0;

public final class TimeProvider implements Function0<Object> {

    @Override
    public final Object invoke() {
        return io.ktor.util.date.Buenovela_2.novelApp(null);
    }
}
