/*
 * Builds an init.nl_2 over the shared persistent transport from persistenttransport.p_2.Buenovela;
 * ppw_2.p runs this once and caches it.
 */
package com.moloco.sdk.service_locator;

import kotlin.jvm.functions.Function0;

public final class pll_2 implements Function0 {
    @Override
    public final Object invoke() {
        return new com.moloco.sdk.internal.services.init.nl_2((com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.Buenovela_2) com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.p_2.Buenovela.getValue());
    }
}
