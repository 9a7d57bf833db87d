/*
 * Holds a volatile nullable io_2 slot, one shared ppw_2 instance and three lazily built
 * init-related services.
 */
package com.moloco.sdk.service_locator;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class ppw_2 {

    /**
     * Starts null; volatile makes a write from one thread visible to reads on others.
     */
    @org.jetbrains.annotations.Nullable
    public static volatile com.moloco.sdk.internal.io_2 novelApp;

    @org.jetbrains.annotations.NotNull
    public static final ppw_2 Buenovela = new ppw_2();

    @org.jetbrains.annotations.NotNull
    public static final kotlin.Lazy p = kotlin.LazyKt.lazy(new pll_2());

    @org.jetbrains.annotations.NotNull
    public static final kotlin.Lazy d = kotlin.LazyKt.lazy(new ppq_2());

    @org.jetbrains.annotations.NotNull
    public static final kotlin.Lazy l = kotlin.LazyKt.lazy(new aew_2());
}
