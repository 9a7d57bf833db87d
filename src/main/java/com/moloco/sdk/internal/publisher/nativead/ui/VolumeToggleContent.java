/*
 * Composable content lambda that renders a VAST ad through VastComposer.render. It uses the
 * owner's ad controller, the stored modifier and ad renderer, a mute button drawn from the
 * volume-off and volume-up icons, and the shared preview lambda wrapped in a
 * VastComposableWrapper. The single native render state supplies all three arguments of one
 * VastRenderState. It skips to the group end when the flags show no change and the composer is
 * skipping.
 */
package com.moloco.sdk.internal.publisher.nativead.ui;

import colors.ComposeColors;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.moloco.sdk.R;
import com.moloco.sdk.internal.publisher.nativead.NativeSolneNiaState;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.AdRendererComposer;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.VastAdController;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.VastComposeConstants;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.VastComposableWrapper;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.VastComposer;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.VastRenderState;

import composition.ComposerScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import functions.ComposableSlot;
import lambdas.ComposableLambdas;
import painters.PainterResources;
import uimodel.ComposeAlignment;
import uimodel.ComposeModifier;

public final class VolumeToggleContent implements Function2 {
    public final NativeAdUiState owner;
    public final NativeSolneNiaState renderState;
    public final ComposeModifier modifier;
    public final AdRendererComposer adRenderer;

    public VolumeToggleContent(NativeAdUiState uiState, NativeSolneNiaState nativeSolneNiaState, ComposeModifier composeModifier, AdRendererComposer adRendererComposer) {
        this.owner = uiState;
        this.renderState = nativeSolneNiaState;
        this.modifier = composeModifier;
        this.adRenderer = adRendererComposer;
    }

    @Override
    public final Object invoke(Object composerObject, Object flags) {
        ComposerScope composer = (ComposerScope) composerObject;
        Number num = (Number) flags;
        // Uses the same skip rule as the other content lambdas: the body is bypassed only when the
        // low bits equal 2 and the composer is skipping.
        if ((num.intValue() & 3) != 2 || !composer.getSkipping()) {
            ComposableSlot slot = ComposerKt.Buenovela;
            VastAdController adController = this.owner.adController;
            long backgroundColor = ComposeColors.backgroundColor;
            NativeSolneNiaState nativeSolneNiaState = this.renderState;
            // The same state object fills all three VastRenderState slots, so each part reads from
            // one shared source.
            VastRenderState vastRenderState = new VastRenderState(nativeSolneNiaState, nativeSolneNiaState, nativeSolneNiaState);
            // This replaceable group surrounds the creation of the mute button; start and end must
            // stay paired, or the composer's group structure breaks.
            composer.startReplaceableGroup(-1062465295);
            long iconColor = ComposeColors.iconColor;
            // The volume-off and volume-up painters are loaded on each recomposition and passed in
            // that order, together with the icon color.
            ComposableLambdaImpl volumeButton = VastComposer.muteButton(0L, 0L, 0L, ComposeAlignment.Companion.defaultAlignment, null, iconColor, PainterResources.load(composer, R.drawable.moloco_twotone_volume_off_24), PainterResources.load(composer, R.drawable.moloco_twotone_volume_up_24), composer, 559);
            composer.endReplaceableGroup();
            // NativeAdPreviewContent copies this lambda once at class load, so every render wraps
            // the same lambda instance.
            ComposableLambdaImpl previewLambda = NativeAdPreviewContent.previewLambda;
            int controlFlags = VastComposeConstants.controlFlags;
            // A second replaceable group, with its own key, surrounds the creation of the wrapped
            // preview lambda; it is closed before rendering starts.
            composer.startReplaceableGroup(718660168);
            ComposableLambdaImpl overlayContent = ComposableLambdas.create(composer, 1901828083, new VastComposableWrapper(previewLambda));
            composer.endReplaceableGroup();
            AdRendererComposer adRendererComposer = this.adRenderer;
            // All the pieces built above meet here: the mute button, the render state and the
            // wrapped preview go in alongside the controller, modifier, background color and ad
            // renderer, and the nulls fill parameters this call does not set.
            VastComposer.render(adController, this.modifier, backgroundColor, volumeButton, null, null, null, vastRenderState, null, null, overlayContent, adRendererComposer, composer, 102457728, 512);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
