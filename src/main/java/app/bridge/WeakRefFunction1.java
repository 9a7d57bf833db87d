/*
 * Casts its single argument to WeakReference and returns Rf.a of it; any other argument type
 * throws ClassCastException.
 */
package app.bridge;

import com.inmobi.media.Rf;

import java.lang.ref.WeakReference;

import kotlin.jvm.functions.Function1;

public final class WeakRefFunction1 implements Function1 {
    @Override
    public final Object invoke(Object p1) {
        return Rf.a((WeakReference) p1);
    }
}
