/*
 * Holds an optional click-through URL together with the click tracking and custom click URL lists.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
internal class VastClicks(
    val clickThrough: ClickThroughUrl?,
    val clickTrackingList: List<ClickThroughUrl>,
    val customClickList: List<ClickThroughUrl>,
)
