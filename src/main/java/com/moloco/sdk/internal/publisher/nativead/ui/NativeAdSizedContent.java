/*
 * Composable content lambda that calls the wrapped composable with a modifier produced by
 * SizeKt.l. It does so on every recomposition unless Compose allows it to skip.
 */
package com.moloco.sdk.internal.publisher.nativead.ui;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import composition.ComposerScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import functions.ComposableSlot;
import uimodel.ComposeModifier;

public final class NativeAdSizedContent implements Function2 {
    public final ComposableLambdaImpl content;

    public NativeAdSizedContent(ComposableLambdaImpl composableLambdaImpl) {
        this.content = composableLambdaImpl;
    }

    @Override
    public final Object invoke(Object composerObject, Object flags) {
        ComposerScope composer = (ComposerScope) composerObject;
        Number num = (Number) flags;
        // The body is skipped only when the low two flag bits equal 2 and the composer is
        // skipping. For example, flags 2 with skipping true jumps to the group end, while flags 0
        // or 1 always runs the body.
        if ((num.intValue() & 3) != 2 || !composer.getSkipping()) {
            ComposableSlot slot = ComposerKt.Buenovela;
            ComposeModifier sizedModifier = SizeKt.l(ComposeModifier.Companion.INSTANCE);
            // The modifier is rebuilt on each run and passed with fixed flags 6.
            this.content.invoke(sizedModifier, composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
