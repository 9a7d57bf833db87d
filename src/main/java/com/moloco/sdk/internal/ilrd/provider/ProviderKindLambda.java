/*
 * Zero-argument function shared by two call sites; the kind fixed at construction decides how
 * owner is cast and which call produces the result.
 */
package com.moloco.sdk.internal.ilrd.provider;

import com.inmobi.media.Kc;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.I_2;

public final class ProviderKindLambda implements Function0 {
    public final int kind;
    public final Object owner;

    public ProviderKindLambda(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // The kind selects which owner type this shared lambda class serves.
        switch (this.kind) {
            case 0:
                return I_2.Buenovela(((MaxRevenueProvider) this.owner).eventFlow);
            // Any kind other than 0 casts owner to Kc, so pairing a kind with the wrong owner type
            // throws ClassCastException.
            default:
                return Kc.a((Kc) this.owner);
        }
    }
}
