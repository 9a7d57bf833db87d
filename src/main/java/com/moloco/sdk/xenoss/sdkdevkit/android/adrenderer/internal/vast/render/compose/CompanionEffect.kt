/*
 * Adapts a companion controller into a disposable-effect callback: each call ignores the scope it
 * is given and returns a new CompanionDisposeResult wrapping the same controller.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.CompanionController

internal class CompanionEffect(
    private val companion: CompanionController
) : (DisposableEffectScope) -> DisposableEffectResult {

    override fun invoke(disposableEffectScope: DisposableEffectScope): DisposableEffectResult =
        CompanionDisposeResult(companion)
}
