/*
 * Builds an events.p_2 and sets its public Buenovela field to events.d_2.Buenovela before
 * returning it, so Jpr_2.p caches an object whose field is already set.
 */
package com.moloco.sdk.service_locator;

import kotlin.jvm.functions.Function0;

public final class Jpe_2 implements Function0 {
    @Override
    public final Object invoke() {
        com.moloco.sdk.internal.services.events.p_2 p_ = new com.moloco.sdk.internal.services.events.p_2();
        p_.Buenovela = com.moloco.sdk.internal.services.events.d_2.Buenovela;
        return p_;
    }
}
