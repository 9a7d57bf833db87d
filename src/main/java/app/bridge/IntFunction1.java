/*
 * Unboxes its Integer argument and returns f6_2.a of it; a null or non-Integer argument throws.
 */
package app.bridge;

import com.inmobi.media.f6_2;

import kotlin.jvm.functions.Function1;

public final class IntFunction1 implements Function1 {
    @Override
    public final Object invoke(Object p1) {
        return f6_2.a(((Integer) p1).intValue());
    }
}
