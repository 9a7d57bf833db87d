/*
 * Factory whose int code picks what invoke returns. pqj_2.novelApp uses code 0, which builds
 * services.p_2 from the context value and ppo_2.novelApp().
 */
package com.moloco.sdk.service_locator;

import com.inmobi.media.Yg;

import kotlin.jvm.functions.Function0;

public final class pqf_2 implements Function0 {
    public final int p;

    public pqf_2(int i) {
        p = i;
    }

    @Override
    public final Object invoke() {
        // p selects which object this factory creates
        switch (p) {
            case 0:
                return new com.moloco.sdk.internal.services.p_2(com.moloco.sdk.internal.android_context.novelApp_2.Buenovela(null), ppo_2.novelApp());
            // Any code other than 0 lands here.
            default:
                return Yg.c();
        }
    }
}
