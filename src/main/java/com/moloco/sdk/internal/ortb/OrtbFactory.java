/*
 * Zero-argument factory that builds a new Ortb on every call, handing it the command executor
 * taken from LazyProviderHolder's provider value.
 */
package com.moloco.sdk.internal.ortb;

import com.moloco.sdk.internal.LazyProviderHolder;

import executors.CommandExecutor;

import kotlin.jvm.functions.Function0;

public final class OrtbFactory implements Function0 {
    @Override
    public final Object invoke() {
        return new Ortb((CommandExecutor) LazyProviderHolder.commandExecutorProvider.getValue());
    }
}
