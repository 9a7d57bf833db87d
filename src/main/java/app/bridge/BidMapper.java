/*
 * Function1 that casts its argument to I2 and returns bk_2.a of it.
 */
package app.bridge;

import com.inmobi.media.I2;
import com.inmobi.media.bk_2;

import kotlin.jvm.functions.Function1;

public final class BidMapper implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return bk_2.a((I2)obj);
    }
}
