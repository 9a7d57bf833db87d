/*
 * Function1 that casts its argument to gi_2 and returns t7_2.a of it.
 */
package app.bridge;

import com.inmobi.media.gi_2;

import kotlin.jvm.functions.Function1;

public final class InfoMapper implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return com.inmobi.media.t7_2.a((gi_2)obj);
    }
}
