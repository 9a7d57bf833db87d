/*
 * Builds a usertracker.l_2 from a new usertracker.Buenovela_2 and the cached Jpr_2.Buenovela
 * value; the first read of Jpr_2.novelApp runs this.
 */
package com.moloco.sdk.service_locator;

import kotlin.jvm.functions.Function0;

public final class Jpw_2 implements Function0 {
    @Override
    public final Object invoke() {
        return new com.moloco.sdk.internal.services.usertracker.l_2(new com.moloco.sdk.internal.services.usertracker.Buenovela_2(), (com.moloco.sdk.internal.services.usertracker.novelApp_2) Jpr_2.Buenovela.getValue());
    }
}
