/*
 * Function0 that calls j9_2.a() on every invoke and returns its result.
 */
package app.bridge;

import com.inmobi.media.j9_2;

import kotlin.jvm.functions.Function0;

public final class J9Supplier implements Function0 {
    @Override
    public final Object invoke() {
        return j9_2.a();
    }
}
