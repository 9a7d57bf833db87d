/*
 * Kotlin no-argument function that picks its call by kind: 0 returns we_2.f(target), any other
 * value returns Url.p(target); a target of the wrong type throws ClassCastException.
 */
package app.bridge;

import com.inmobi.media.we_2;

import io.ktor.http.Url;

import kotlin.jvm.functions.Function0;

public final class KindedThunkA implements Function0 {
    public final int kind;
    public final Object target;

    public KindedThunkA(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: return we_2.f((we_2) target);
            default: return Url.p((Url) target);
        }
    }
}
