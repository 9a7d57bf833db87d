/*
 * Bundles a linear ad with its optional companion, impression and error tracking strings, and an
 * optional decoration.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render

import androidx.compose.runtime.internal.StabilityInferred
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.AdDecoration

@StabilityInferred(parameters = 0)
data class Ad(
    val linear: LinearAd,
    val companion: CompanionAd?,
    val impressionTracking: List<String>,
    val errorTracking: List<String>,
    val dec: AdDecoration?,
)
