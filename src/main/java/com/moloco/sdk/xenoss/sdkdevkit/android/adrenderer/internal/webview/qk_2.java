/*
 * Callback that repeats a call to aew_2.d with twelve captured arguments. It supplies the composer
 * it receives and the stored flags with bit 0 set.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import android.webkit.WebView;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.ppb_2;

import compose.ComposableFunction10;

import modifier.ComposeModifier;

import runtime.ComposerScope;
import runtime.MutableStateHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class qk_2 implements Function2 {
    public final WebView p;
    public final int d;
    public final MutableStateHolder l;
    /**
     * Raw function types: element types are not checked here and reach aew_2.d unchanged.
     */
    public final Function1 o;
    public final Function0 I;
    public final ComposeModifier w;
    public final long sa;
    public final ComposableFunction10 pa;
    public final ppb_2 ppr;
    public final float ppt;
    public final boolean ppu;
    /**
     * Flags captured from the earlier call; OR-ing 0x1 keeps the other bits, so a stored 384
     * becomes 385.
     */
    public final int ppk;

    public qk_2(
            WebView webView,
            int styleIndex,
            MutableStateHolder state,
            Function1 onEvent,
            Function0 onDismiss,
            ComposeModifier style,
            long seed,
            ComposableFunction10 content,
            ppb_2 adModel,
            float alpha,
            boolean enabled,
            int changedFlags) {
        this.p = webView;
        this.d = styleIndex;
        this.l = state;
        this.o = onEvent;
        this.I = onDismiss;
        this.w = style;
        this.sa = seed;
        this.pa = content;
        this.ppr = adModel;
        this.ppt = alpha;
        this.ppu = enabled;
        this.ppk = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Re-invokes the composable with the captured arguments and forced update flag
        aew_2.d(
                p,
                d,
                l,
                o,
                I,
                w,
                sa,
                pa,
                ppr,
                ppt,
                ppu,
                (ComposerScope) composerArg,
                ppk | 0x1);

        return Unit.INSTANCE;
    }
}
