/*
 * Assembles media.j_2 from the cached ppu_2 value, two media helpers that share the ppo_2.l
 * service, w_2.novelApp() and the HttpClient, and a media.fo_2 built on the context value;
 * ppu_2.novelApp caches the result.
 */
package com.moloco.sdk.service_locator;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.j_2;

import kotlin.jvm.functions.Function0;

public final class ppt_2 implements Function0 {
    @Override
    public final Object invoke() {
        kotlin.Lazy timerLazy;
        // The assignment inside the expression keeps the ppo_2.l Lazy in timerLazy for reuse on
        // the next line; both reads return the same cached instance.
        com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.o_2 retryOwner = new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.o_2(ppu_2.Buenovela(), (com.moloco.sdk.internal.services.ppk_2) (timerLazy = ppo_2.l).getValue(), w_2.novelApp(), pqj_2.Buenovela());
        return new j_2(ppu_2.Buenovela(), new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.po_2((com.moloco.sdk.internal.services.ppk_2) timerLazy.getValue(), w_2.novelApp(), pqj_2.Buenovela()), retryOwner, new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.fo_2(com.moloco.sdk.internal.android_context.novelApp_2.Buenovela(null)));
    }
}
