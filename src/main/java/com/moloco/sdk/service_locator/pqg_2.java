/*
 * Builds a persistenttransport.nl_2 around android_context.novelApp_2.Buenovela(null); pqj_2.p
 * caches the first result.
 */
package com.moloco.sdk.service_locator;

import kotlin.jvm.functions.Function0;

public final class pqg_2 implements Function0 {
    @Override
    public final Object invoke() {
        return new com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.nl_2(com.moloco.sdk.internal.android_context.novelApp_2.Buenovela(null));
    }
}
