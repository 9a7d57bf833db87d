/*
 * Re-exposes NativeAdComposableLambdas.previewContent as a static field, read once when this class
 * initializes.
 */
package com.moloco.sdk.internal.publisher.nativead.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import org.jetbrains.annotations.NotNull;

public final class NativeAdPreviewContent {

    @NotNull
    public static final ComposableLambdaImpl previewLambda = NativeAdComposableLambdas.previewContent;
}
