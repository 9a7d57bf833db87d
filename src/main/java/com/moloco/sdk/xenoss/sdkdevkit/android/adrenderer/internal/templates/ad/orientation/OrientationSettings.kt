/*
 * Immutable value that pairs a BookShelfController orientation with a flag for whether the
 * orientation may change.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad.orientation

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
internal data class OrientationSettings(
    internal val orientation: BookShelfController,
    internal val allowOrientationChange: Boolean,
) {
}
