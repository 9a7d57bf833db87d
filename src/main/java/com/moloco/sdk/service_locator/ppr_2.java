/*
 * Passes the media.lf_2 class and media.qk_2.Buenovela to the novelApp method of the cached config
 * object, then casts what it returns; ppu_2.Buenovela caches the result.
 */
package com.moloco.sdk.service_locator;

import kotlin.jvm.functions.Function0;

public final class ppr_2 implements Function0 {
    @Override
    public final Object invoke() {
        return (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.lf_2) ((com.moloco.sdk.internal.services.config.Buenovela_2) po_2.Buenovela.getValue()).novelApp(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.lf_2.class, com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.qk_2.Buenovela);
    }
}
