/*
 * Builds a services.pps_2 around android_context.novelApp_2.Buenovela(null); ppo_2.l caches it,
 * and ppt_2 shares it between two media helpers.
 */
package com.moloco.sdk.service_locator;

import kotlin.jvm.functions.Function0;

public final class sa_2 implements Function0 {
    @Override
    public final Object invoke() {
        return new com.moloco.sdk.internal.services.pps_2(com.moloco.sdk.internal.android_context.novelApp_2.Buenovela(null));
    }
}
