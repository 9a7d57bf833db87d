/*
 * Builds a usertracker.p_2 from the cached Jqw_2.Buenovela value, cast to services.ppb_2;
 * Jpr_2.Buenovela runs this once.
 */
package com.moloco.sdk.service_locator;

import kotlin.jvm.functions.Function0;

public final class Jpq_2 implements Function0 {
    @Override
    public final Object invoke() {
        return new com.moloco.sdk.internal.services.usertracker.p_2((com.moloco.sdk.internal.services.ppb_2) Jqw_2.Buenovela.getValue());
    }
}
