/*
 * Holds three lazily built usertracker and events objects, plus a method that assembles an
 * events.Buenovela_2 from them and from other locator classes. Each Lazy runs its initializer on
 * the first getValue and returns that same instance afterwards. The initializer of novelApp
 * (Jpw_2) itself reads Buenovela, so the first read of novelApp builds both.
 */
package com.moloco.sdk.service_locator;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class Jpr_2 {

    @org.jetbrains.annotations.NotNull
    public static final kotlin.Lazy Buenovela = kotlin.LazyKt.lazy(new Jpq_2());

    @org.jetbrains.annotations.NotNull
    public static final kotlin.Lazy novelApp = kotlin.LazyKt.lazy(new Jpw_2());

    @org.jetbrains.annotations.NotNull
    public static final kotlin.Lazy p = kotlin.LazyKt.lazy(new Jpe_2());

    /**
     * Unlike the fields, this builds a new events.Buenovela_2 on every call; only its eight
     * arguments are shared, each read from a cached Lazy, so the first call may construct all of
     * them.
     */
    @org.jetbrains.annotations.NotNull
    public static com.moloco.sdk.internal.services.events.Buenovela_2 Buenovela() {
        return new com.moloco.sdk.internal.services.events.Buenovela_2(ppo_2.Buenovela(), (com.moloco.sdk.internal.services.novelApp_2) pqj_2.novelApp.getValue(), ppo_2.novelApp(), (com.moloco.sdk.internal.services.o_2) ppo_2.d.getValue(), (com.moloco.sdk.internal.services.usertracker.d_2) novelApp.getValue(), (com.moloco.sdk.internal.services.lf_2) pqs_2.p.getValue(), (com.moloco.sdk.internal.services.proto.Buenovela_2) pqs_2.novelApp.getValue(), (com.moloco.sdk.xenoss.sdkdevkit.android.core.services.Buenovela_2) p.getValue());
    }
}
