/*
 * Holds five lazily built shared services and two accessors. Buenovela() builds a new object on
 * each call, while novelApp() returns the cached object built by ppk_2.
 */
package com.moloco.sdk.service_locator;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class pqs_2 {

    @org.jetbrains.annotations.NotNull
    public static final kotlin.Lazy Buenovela = kotlin.LazyKt.lazy(new ppk_2());

    @org.jetbrains.annotations.NotNull
    public static final kotlin.Lazy novelApp = kotlin.LazyKt.lazy(new pps_2());

    @org.jetbrains.annotations.NotNull
    public static final kotlin.Lazy p = kotlin.LazyKt.lazy(new ppb_2());

    @org.jetbrains.annotations.NotNull
    public static final kotlin.Lazy d = kotlin.LazyKt.lazy(new pqa_2());

    @org.jetbrains.annotations.NotNull
    public static final kotlin.Lazy l = kotlin.LazyKt.lazy(new pql_2());

    /**
     * Not cached: each call constructs a new adrenderer.internal.pqs_2 around the context value.
     */
    @org.jetbrains.annotations.NotNull
    public static com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.pqs_2 Buenovela() {
        return new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.pqs_2(com.moloco.sdk.internal.android_context.novelApp_2.Buenovela(null));
    }

    /**
     * Returns the services.io_2 built by ppk_2, typed as services.w_2; the error API clients and
     * the analytics listener receive this same instance.
     */
    @org.jetbrains.annotations.NotNull
    public static com.moloco.sdk.internal.services.w_2 novelApp() {
        return (com.moloco.sdk.internal.services.w_2) Buenovela.getValue();
    }
}
