/*
 * Zero-argument function that yields the network name from the held data, or a fallback string
 * when no name is available.
 */
package com.moloco.sdk.internal.ilrd;

import kotlin.jvm.functions.Function0;

import checks.NullChecks;

public final class IlrdNetworkNameLambda implements Function0 {
    public final IlrdData data;

    public IlrdNetworkNameLambda(IlrdData data) {
        this.data = data;
    }

    @Override
    public final Object invoke() {
        String networkName;
        IlrdData.IlrdNetworkInfo networkInfo = this.data.networkInfo;
        // Either the network info or its name may be null, and either case goes to the fallback.
        if (networkInfo != null && (networkName = networkInfo.networkName) != null) {
            return networkName;
        }
        // The fallback is whatever NullChecks.defaultValue returns for this label.
        String fallback = NullChecks.defaultValue("toString(...)");
        return fallback;
    }
}
