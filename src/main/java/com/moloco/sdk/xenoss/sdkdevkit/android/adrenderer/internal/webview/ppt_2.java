package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import androidx.compose.runtime.internal.StabilityInferred;

/**
 * Holds no fields or methods; the stability annotation is its only content.
 */
@StabilityInferred(
        parameters = 1)
public final class ppt_2 {
}
