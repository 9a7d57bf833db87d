/*
 * Holds the shared ktor HttpClient and three other lazily built objects, each built once on its
 * first read, with typed accessors for two of them.
 */
package com.moloco.sdk.service_locator;

import androidx.compose.runtime.internal.StabilityInferred;

import io.ktor.client.HttpClient;

@StabilityInferred(parameters = 0)
public final class pqj_2 {

    @org.jetbrains.annotations.NotNull
    public static final kotlin.Lazy Buenovela = kotlin.LazyKt.lazy(new pqd_2());

    @org.jetbrains.annotations.NotNull
    public static final kotlin.Lazy novelApp = kotlin.LazyKt.lazy(new pqf_2(0));

    @org.jetbrains.annotations.NotNull
    public static final kotlin.Lazy p = kotlin.LazyKt.lazy(new pqg_2());

    @org.jetbrains.annotations.NotNull
    public static final kotlin.Lazy d = kotlin.LazyKt.lazy(new pqh_2());

    /**
     * Returns the same HttpClient on every call; init.l_2, media.o_2 and media.po_2 all receive
     * this one instance.
     */
    @org.jetbrains.annotations.NotNull
    public static HttpClient Buenovela() {
        return (HttpClient) Buenovela.getValue();
    }

    /**
     * Reads field d, built by pqh_2, not the field named novelApp; code that needs the pqf_2
     * product must read the novelApp field directly.
     */
    @org.jetbrains.annotations.NotNull
    public static com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.io_2 novelApp() {
        return (com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.io_2) d.getValue();
    }
}
