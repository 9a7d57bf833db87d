/*
 * Builds a services.I_2 around android_context.novelApp_2.Buenovela(null); ppo_2.d caches it, and
 * Jpr_2.Buenovela() passes it on cast as services.o_2.
 */
package com.moloco.sdk.service_locator;

import kotlin.jvm.functions.Function0;

public final class lo_2 implements Function0 {
    @Override
    public final Object invoke() {
        return new com.moloco.sdk.internal.services.I_2(com.moloco.sdk.internal.android_context.novelApp_2.Buenovela(null));
    }
}
