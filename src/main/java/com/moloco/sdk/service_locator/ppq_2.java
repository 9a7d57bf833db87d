/*
 * Builds init.l_2 from the two ppo_2 services, the cached Jpr_2.novelApp usertracker value and the
 * shared HttpClient; ppw_2.d caches it.
 */
package com.moloco.sdk.service_locator;

import kotlin.jvm.functions.Function0;

public final class ppq_2 implements Function0 {
    @Override
    public final Object invoke() {
        return new com.moloco.sdk.internal.services.init.l_2(ppo_2.novelApp(), ppo_2.Buenovela(), (com.moloco.sdk.internal.services.usertracker.d_2) Jpr_2.novelApp.getValue(), pqj_2.Buenovela());
    }
}
