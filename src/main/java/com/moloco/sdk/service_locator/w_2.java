/*
 * Holds the lazily built analytics chain, the error objects and the ilrd object. Reading p builds
 * g_2, which needs the listener in novelApp, which needs the analytics object in Buenovela. So the
 * first Buenovela() call can build all three, in reverse order.
 */
package com.moloco.sdk.service_locator;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class w_2 {

    @org.jetbrains.annotations.NotNull
    public static final kotlin.Lazy Buenovela = kotlin.LazyKt.lazy(new p_2());

    @org.jetbrains.annotations.NotNull
    public static final kotlin.Lazy novelApp = kotlin.LazyKt.lazy(new d_2(0));

    @org.jetbrains.annotations.NotNull
    public static final kotlin.Lazy p = kotlin.LazyKt.lazy(new l_2(0));

    @org.jetbrains.annotations.NotNull
    public static final kotlin.Lazy d = kotlin.LazyKt.lazy(new o_2());

    @org.jetbrains.annotations.NotNull
    public static final kotlin.Lazy l = kotlin.LazyKt.lazy(new I_2());

    /**
     * Reads field p, not the field named Buenovela, and returns the g_2 object typed as
     * services.lo_2.
     */
    @org.jetbrains.annotations.NotNull
    public static com.moloco.sdk.internal.services.lo_2 Buenovela() {
        return (com.moloco.sdk.internal.services.lo_2) p.getValue();
    }

    /**
     * Reads field d, the error.p_2 built by o_2, not the field named novelApp.
     */
    @org.jetbrains.annotations.NotNull
    public static com.moloco.sdk.internal.error.novelApp_2 novelApp() {
        return (com.moloco.sdk.internal.error.novelApp_2) d.getValue();
    }
}
