/*
 * Zero-argument function that passes the MaxRevenueProvider's mutableState to I_2.novelApp and
 * returns that result each time it runs.
 */
package com.moloco.sdk.internal.ilrd.provider;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.I_2;

public final class MaxRevenueStateLambda implements Function0 {
    public final MaxRevenueProvider provider;

    public MaxRevenueStateLambda(MaxRevenueProvider provider) {
        this.provider = provider;
    }

    @Override
    public final Object invoke() {
        return I_2.novelApp(this.provider.mutableState);
    }
}
