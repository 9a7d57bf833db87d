/*
 * Zero-argument function that passes the owner's eventFlow to I_2.Buenovela and returns that
 * result on each invocation.
 */
package com.moloco.sdk.internal.ilrd.provider;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.I_2;

public final class IlrdOwnerValueLambda implements Function0 {
    public final IlrdFlowProvider owner;

    public IlrdOwnerValueLambda(IlrdFlowProvider owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return I_2.Buenovela(this.owner.eventFlow);
    }
}
