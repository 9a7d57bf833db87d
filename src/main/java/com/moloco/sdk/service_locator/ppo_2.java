/*
 * Groups seven lazily built services, each wrapping the value of
 * android_context.novelApp_2.Buenovela(null), with typed accessors for two of them. Each Lazy runs
 * its factory once, on the first getValue and under a lock by default, so concurrent first reads
 * still share one instance. If a factory throws, the exception reaches the caller and the next
 * read tries again.
 */
package com.moloco.sdk.service_locator;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class ppo_2 {

    @org.jetbrains.annotations.NotNull
    public static final kotlin.Lazy Buenovela = kotlin.LazyKt.lazy(new kk_2());

    @org.jetbrains.annotations.NotNull
    public static final kotlin.Lazy novelApp = kotlin.LazyKt.lazy(new lf_2());

    @org.jetbrains.annotations.NotNull
    public static final kotlin.Lazy p = kotlin.LazyKt.lazy(new qk_2());

    @org.jetbrains.annotations.NotNull
    public static final kotlin.Lazy d = kotlin.LazyKt.lazy(new lo_2());

    @org.jetbrains.annotations.NotNull
    public static final kotlin.Lazy l = kotlin.LazyKt.lazy(new sa_2());

    @org.jetbrains.annotations.NotNull
    public static final kotlin.Lazy o = kotlin.LazyKt.lazy(new pa_2());

    @org.jetbrains.annotations.NotNull
    public static final kotlin.Lazy I = kotlin.LazyKt.lazy(new RT_2());

    /**
     * getValue is untyped here, so the cast runs on every call; a type mismatch would surface as
     * ClassCastException at this point.
     */
    @org.jetbrains.annotations.NotNull
    public static com.moloco.sdk.internal.services.ppo_2 Buenovela() {
        return (com.moloco.sdk.internal.services.ppo_2) Buenovela.getValue();
    }

    /**
     * Same pattern for the services.pa_2 instance, typed as services.pql_2.
     */
    @org.jetbrains.annotations.NotNull
    public static com.moloco.sdk.internal.services.pql_2 novelApp() {
        return (com.moloco.sdk.internal.services.pql_2) novelApp.getValue();
    }
}
