/*
 * Composable body that keeps a remembered state seeded from an incoming visibility value, starts
 * an effect that receives both, then builds the slot content and passes everything to aew_2.d.
 * Fields are set once by the constructor and only read in invoke. The state made in the first
 * replace group is the single object shared by the effect block and aew_2.d, so all three see the
 * same holder.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import android.webkit.WebView;

import androidx.compose.runtime.ComposerKt;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.ppb_2;
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.a_2;

import compose.ComposableFunction10;
import compose.ComposerKey;

import dimension.Dimension;

import layout.SlotValue;

import runtime.CommentCallback;
import runtime.ComposerScope;
import runtime.Effects;
import runtime.MutableStateHolder;

import scope.ContentScope;

import state.ValueState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class pll_2 implements Function2 {
    /**
     * Source visibility value; its current value seeds the remembered state only when the slot is
     * empty, so later changes of p do not reseed it here.
     */
    public final ValueState<Boolean> p;
    public final WebView d;
    public final int l;
    public final Function1<a_2.a_3.c_2, Unit> o;
    public final Function0<Unit> I;
    public final long w;
    /**
     * Factory called on each non-skipped invoke with the composer and 0 to produce the content
     * lambda handed to aew_2.d.
     */
    public final Function2<ComposerScope, Integer, ComposableFunction10<ContentScope, Boolean, Boolean, Function0<Unit>, Function1<? super a_2.a_3.c_2, Unit>, Boolean, SlotValue, SlotValue, ComposerScope, Integer, Unit>> sa;
    public final ppb_2 pa;
    public final Dimension ppr;
    public final boolean ppt;

    public pll_2(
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
        // Casting through the raw Function2 drops the wildcard bounds without a check, so a
        // mismatched argument would fail only when it is used.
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
            // Distinct group keys keep the remembered state and the remembered effect block in
            // separate slots, so each stays at a stable position across recompositions.
            composer.startReplaceGroup(1335678415);
            Object remembered = composer.rememberedValue();
            ComposerScope.Companion.EmptyMarker empty = ComposerScope.Companion.EMPTY;
            ValueState<Boolean> visible = this.p;
            // The slot holds the empty marker only on the first pass; afterwards the same holder
            // is reused.
            if (remembered == empty) {
                remembered = androidx.compose.runtime.l_2.p(visible.getValue(), CommentCallback.INSTANCE);
                composer.updateRememberedValue(remembered);
            }
            MutableStateHolder visibleState = (MutableStateHolder) remembered;
            composer.endReplaceGroup();
            Unit unit = Unit.INSTANCE;
            composer.startReplaceGroup(1335682252);
            // The non-short-circuit | makes both changed checks run every time; the effect block
            // is rebuilt when either input differs or nothing is stored yet.
            boolean changed = composer.changed(visibleState) | composer.changed(visible);
            Object effect = composer.rememberedValue();
            if (changed || effect == empty) {
                effect = new b$c$a$a(visibleState, visible, null);
                composer.updateRememberedValue(effect);
            }
            Function2 effectBlock = (Function2) effect;
            composer.endReplaceGroup();
            // Keyed on Unit, a value that never differs between calls.
            Effects.launchedEffect(composer, unit, effectBlock);
            Integer zero = 0;
            // Content is produced again on each non-skipped pass and is not remembered here.
            ComposableFunction10 content = sa.invoke(composer, zero);
            Dimension adConfig = this.ppr;
            boolean isFullscreen = this.ppt;
            // The sixth argument, which qk_2 replays as a ComposeModifier, is null here, and the
            // float comes from ppr.value; the order must match aew_2.d's parameter list.
            aew_2.d(d, l, visibleState, o, I, null, w, content, pa, adConfig.value, isFullscreen, composer, 384);
        }
        return Unit.INSTANCE;
    }
}
