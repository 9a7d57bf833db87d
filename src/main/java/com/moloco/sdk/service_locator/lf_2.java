/*
 * Builds a services.pa_2 around android_context.novelApp_2.Buenovela(null); it is cached as
 * ppo_2.novelApp and returned by ppo_2.novelApp().
 */
package com.moloco.sdk.service_locator;

import kotlin.jvm.functions.Function0;

public final class lf_2 implements Function0 {
    @Override
    public final Object invoke() {
        return new com.moloco.sdk.internal.services.pa_2(com.moloco.sdk.internal.android_context.novelApp_2.Buenovela(null));
    }
}
