/*
 * Function1 that casts its argument to oi_2 and returns gi_2.c of it; ConfigMapper calls gi_2.a on
 * the same input type.
 */
package app.bridge;

import com.inmobi.media.gi_2;
import com.inmobi.media.oi_2;

import kotlin.jvm.functions.Function1;

public final class ReverseMapper implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return gi_2.c((oi_2)obj);
    }
}
