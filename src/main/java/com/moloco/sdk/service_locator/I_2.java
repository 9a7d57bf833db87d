/*
 * Builds an ilrd.novelApp_2 around android_context.novelApp_2.Buenovela(null); w_2.l runs this
 * once and caches the result.
 */
package com.moloco.sdk.service_locator;

import kotlin.jvm.functions.Function0;

public final class I_2 implements Function0 {
    @Override
    public final Object invoke() {
        return new com.moloco.sdk.internal.ilrd.novelApp_2(com.moloco.sdk.internal.android_context.novelApp_2.Buenovela(null));
    }
}
