/*
 * Holds the tracking state one renderer uses: three mutable URL lists that callers null after
 * sending so each set fires once, plus a button tracker and a VAST tracker.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.dec

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.ButtonTracker
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.ButtonTrackerImpl
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.VastTracker
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.createVastTracker
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.ServiceCore

internal class VastTrackingState(
    val customUserEventBuilderService: ServiceCore,
    var closeUrls: List<String>?,
    var displayUrls: List<String>?,
    var closeUrlsOrNull: List<String>?
) {
    val buttonTracker: ButtonTracker
    val vastTracker: VastTracker

    /**
     * The constructor takes no trackers, so each instance always builds its own ButtonTrackerImpl
     * and createVastTracker result here.
     */
    init {
        val defaultButtonTracker = ButtonTrackerImpl()
        val defaultVastTracker = createVastTracker()

        buttonTracker = defaultButtonTracker
        vastTracker = defaultVastTracker
    }
}
