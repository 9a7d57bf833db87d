/*
 * Builds analytics.b_2 from pqj_2.novelApp(), a new events object from Jpr_2.Buenovela() and the
 * cached Jpr_2.p value; w_2.Buenovela caches the result.
 */
package com.moloco.sdk.service_locator;

import com.moloco.sdk.internal.services.analytics.b_2;

import kotlin.jvm.functions.Function0;

public final class p_2 implements Function0 {
    @Override
    public final Object invoke() {
        return new b_2(pqj_2.novelApp(), Jpr_2.Buenovela(), (com.moloco.sdk.xenoss.sdkdevkit.android.core.services.Buenovela_2) Jpr_2.p.getValue());
    }
}
