/*
 * Builds a services.qk_2 around android_context.novelApp_2.Buenovela(null); pqs_2.p caches the
 * first result.
 */
package com.moloco.sdk.service_locator;

import kotlin.jvm.functions.Function0;

public final class ppb_2 implements Function0 {
    @Override
    public final Object invoke() {
        return new com.moloco.sdk.internal.services.qk_2(com.moloco.sdk.internal.android_context.novelApp_2.Buenovela(null));
    }
}
