/*
 * Function1 that casts its argument to Map.Entry and returns Ue.a of it.
 */
package app.bridge;

import com.inmobi.media.Ue;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class EntryMapper implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return Ue.a((Map.Entry)obj);
    }
}
