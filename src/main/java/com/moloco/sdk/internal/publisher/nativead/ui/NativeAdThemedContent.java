/*
 * Composable content lambda that wraps the given content in MaterialThemeKt.Buenovela. It passes
 * the content inside a NativeAdSizedContent, so the content also gets the sized modifier. It skips
 * by the same flag rule as that class.
 */
package com.moloco.sdk.internal.publisher.nativead.ui;

import androidx.compose.material.MaterialThemeKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import composition.ComposerScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import functions.ComposableSlot;
import lambdas.ComposableLambdas;

public final class NativeAdThemedContent implements Function2 {
    public final ComposableLambdaImpl content;

    public NativeAdThemedContent(ComposableLambdaImpl composableLambdaImpl) {
        this.content = composableLambdaImpl;
    }

    @Override
    public final Object invoke(Object composerObject, Object flags) {
        ComposerScope composer = (ComposerScope) composerObject;
        Number num = (Number) flags;
        if ((num.intValue() & 3) != 2 || !composer.getSkipping()) {
            ComposableSlot slot = ComposerKt.Buenovela;
            // Only the fourth argument carries content; it is a composable built under a fixed key
            // around a new NativeAdSizedContent for the same content.
            MaterialThemeKt.Buenovela(null, null, null, ComposableLambdas.create(composer, -964093233, new NativeAdSizedContent(this.content)), composer, 3072, 7);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
