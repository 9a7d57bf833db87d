/*
 * Builds an error.p_2 from the cached config object in po_2.Buenovela and a new error API client
 * over the shared pqs_2.novelApp() service and persistent transport; w_2.d caches it, and
 * w_2.novelApp() returns it.
 */
package com.moloco.sdk.service_locator;

import kotlin.jvm.functions.Function0;

public final class o_2 implements Function0 {
    @Override
    public final Object invoke() {
        return new com.moloco.sdk.internal.error.p_2((com.moloco.sdk.internal.services.config.Buenovela_2) po_2.Buenovela.getValue(), new com.moloco.sdk.internal.error.api.Buenovela_2(pqs_2.novelApp(), (com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.Buenovela_2) com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.p_2.Buenovela.getValue()));
    }
}
