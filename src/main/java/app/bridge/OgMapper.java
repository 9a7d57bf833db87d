/*
 * Function1 that casts its argument to String and returns Og.a of it.
 */
package app.bridge;

import com.inmobi.media.Og;

import kotlin.jvm.functions.Function1;

public final class OgMapper implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return Og.a((String) obj);
    }
}
