/*
 * Zero-argument function that passes the owner's mutableState to I_2.novelApp and returns that
 * result on each invocation.
 */
package com.moloco.sdk.internal.ilrd.provider;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.I_2;

public final class IlrdOwnerFlowLambda implements Function0 {
    public final IlrdFlowProvider owner;

    public IlrdOwnerFlowLambda(IlrdFlowProvider owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return I_2.novelApp(this.owner.mutableState);
    }
}
