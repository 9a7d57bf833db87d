/*
 * Outer composable lambda that, unless skipped, wraps a new pll_2 built from the same ten captured
 * values in a remembered composable lambda and passes it, with false and the flag value 48, to the
 * theme function d_2.Buenovela. It holds no state of its own and never reads the visibility value
 * or calls the content factory, so remembering, effects and content building all happen inside
 * pll_2 when that lambda is composed.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import android.webkit.WebView;

import androidx.compose.runtime.ComposerKt;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.ppb_2;
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.a_2;

import composable.ComposableLambdas;

import compose.ComposableFunction10;
import compose.ComposerKey;

import dimension.Dimension;

import layout.SlotValue;

import runtime.ComposerScope;

import scope.ContentScope;

import state.ValueState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ppq_2 implements Function2 {
    public final ValueState<Boolean> p;
    public final WebView d;
    public final int l;
    public final Function1<a_2.a_3.c_2, Unit> o;
    public final Function0<Unit> I;
    public final long w;
    /**
     * Content factory forwarded untouched to pll_2; this class never invokes it.
     */
    public final Function2<ComposerScope, Integer, ComposableFunction10<ContentScope, Boolean, Boolean, Function0<Unit>, Function1<? super a_2.a_3.c_2, Unit>, Boolean, SlotValue, SlotValue, ComposerScope, Integer, Unit>> sa;
    public final ppb_2 pa;
    public final Dimension ppr;
    public final boolean ppt;

    public ppq_2(
            ValueState<Boolean> visible,
            WebView webView,
            int styleIndex,
            Function1<? super a_2.a_3.c_2, Unit> onEvent,
            Function0<Unit> onDismiss,
            long timeoutMs,
            Function2<? super ComposerScope, ? super Integer, ? extends ComposableFunction10<? super ContentScope, ? super Boolean, ? super Boolean, ? super Function0<Unit>, ? super Function1<? super a_2.a_3.c_2, Unit>, ? super Boolean, ? super SlotValue, ? super SlotValue, ? super ComposerScope, ? super Integer, Unit>> content,
            ppb_2 adModel,
            Dimension adConfig,
            boolean isFullscreen) {
        this.p = visible;
        this.d = webView;
        this.l = styleIndex;
        this.o = (Function1<a_2.a_3.c_2, Unit>) onEvent;
        this.I = onDismiss;
        this.w = timeoutMs;
        // Casting through the raw Function2 discards the wildcard bounds unchecked; the stored
        // type matches the parameter pll_2's constructor takes.
        this.sa = (Function2<ComposerScope, Integer, ComposableFunction10<ContentScope, Boolean, Boolean, Function0<Unit>, Function1<? super a_2.a_3.c_2, Unit>, Boolean, SlotValue, SlotValue, ComposerScope, Integer, Unit>>) (Function2) content;
        this.pa = adModel;
        this.ppr = adConfig;
        this.ppt = isFullscreen;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposerScope composer = (ComposerScope) composerArg;
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ComposerKey key = ComposerKt.Buenovela;
            // Locals are copied from the fields and passed below in the exact order of pll_2's
            // constructor parameters.
            Dimension adConfig = this.ppr;
            boolean isFullscreen = this.ppt;
            ValueState<Boolean> visible = this.p;
            WebView webView = this.d;
            int styleIndex = this.l;
            Function1<a_2.a_3.c_2, Unit> onEvent = this.o;
            Function0<Unit> onDismiss = this.I;
            long timeoutMs = this.w;
            Function2 content = this.sa;
            ppb_2 adModel = this.pa;
            // A new pll_2 is allocated on every non-skipped pass; the key -126697744 identifies
            // the lambda's place in the composition.
            com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.theme.d_2.Buenovela(false,
                    ComposableLambdas.rememberComposableLambda(composer, -126697744, new pll_2(visible, webView, styleIndex, onEvent, onDismiss, timeoutMs, content, adModel, adConfig, isFullscreen)), composer,
                    48);
        }
        return Unit.INSTANCE;
    }
}
