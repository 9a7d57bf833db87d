/*
 * Lets a suspending caller publish a new expand request, which expandedStateFlow readers then
 * observe.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.creative.mraid

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.ExpandMode
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.creative.mraid.MraidState

internal suspend fun MraidController.updateState(
    useCustomClose: Boolean,
    mode: ExpandMode,
) {
    // Emitting on a MutableStateFlow never suspends; it just replaces the current value.
    stateFlow.emit(
        MraidState.Expand(
            allowCustomClose = useCustomClose,
            mode = mode,
        ),
    )
}
