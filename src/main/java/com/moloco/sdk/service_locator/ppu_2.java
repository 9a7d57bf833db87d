/*
 * Holds the media.lf_2 value built by ppr_2 and the media.j_2 built from it by ppt_2. Building
 * novelApp reads Buenovela first, so that value exists before j_2 is constructed.
 */
package com.moloco.sdk.service_locator;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class ppu_2 {

    @org.jetbrains.annotations.NotNull
    public static final kotlin.Lazy Buenovela = kotlin.LazyKt.lazy(new ppr_2());

    @org.jetbrains.annotations.NotNull
    public static final kotlin.Lazy novelApp = kotlin.LazyKt.lazy(new ppt_2());

    /**
     * Returns the cached value typed as media.lf_2; ppt_2 calls this twice and gets the same
     * object both times.
     */
    @org.jetbrains.annotations.NotNull
    public static com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.lf_2 Buenovela() {
        return (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.lf_2) Buenovela.getValue();
    }
}
