/*
 * Function0 that returns a value by kind: 0 gives we_2.h of the target, and any other kind passes
 * the target as a List to Url.o.
 */
package app.bridge;

import com.inmobi.media.we_2;

import io.ktor.http.Url;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class UrlSupplier implements Function0 {
    public final int kind;
    public final Object target;

    public UrlSupplier(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return we_2.h((we_2) target);
            default:
                return Url.o((List) this.target);
        }
    }
}
