/*
 * Function0 that returns a value by kind: 0 gives we_2.a of the target, and any other kind gives
 * Url.Buenovela of the target as a Url.
 */
package app.bridge;

import com.inmobi.media.we_2;

import io.ktor.http.Url;

import kotlin.jvm.functions.Function0;

public final class UrlResolveSupplier implements Function0 {
    public final int kind;
    public final Object target;

    public UrlResolveSupplier(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return we_2.a((we_2) target);
            default:
                return Url.Buenovela((Url) target);
        }
    }
}
