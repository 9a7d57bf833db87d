/*
 * Drives a VAST ad for its host by forwarding start, stop and destroy to an ActivityUtils button
 * handler and button taps and clicks to a button tracker. It also sends display and click tracking
 * URLs, which are held in a VastTrackingState and nulled after sending so each set fires at most
 * once per renderer. Display and click-through also emit ChapterCancelDialog events on a
 * main-thread scope that destroy cancels.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.dec

import android.content.Context
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.AdDecoration
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ActionHandler
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.CodeDialog
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ActivityUtils
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.RenderParams
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.RenderStatus.CommentCallback
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.RenderState
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.ServiceCore
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.ServiceCore.ServiceCoreState.ButtonState
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.ServiceCore.ServiceCoreState.ButtonState.ButtonType
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.ServiceCore.ServiceCoreState.SizeDp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.StateFlow

internal class VastRenderer(
    private val dec: AdDecoration,
    data: RenderParams?,
    skipAfterSeconds: Int,
    context: Context,
    customUserEventBuilderService: ServiceCore,
    private val externalLinkHandler: ActionHandler,
) : RenderContract {

    /**
     * Shared with renderState, buttonHandler and the event emits; once destroy cancels it, later
     * launches here no longer run.
     */
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Main)
    private val renderState = RenderState(skipAfterSeconds, scope)
    /**
     * Each optional URL becomes a one-element list or an empty list, never null, so the first
     * display or click-through always calls the tracker even with nothing to send; the click
     * tracking URL fills the closeUrls slot.
     */
    private val presenter = VastTrackingState(
        customUserEventBuilderService,
        dec.clickTrackingUrl?.let { listOf(it) } ?: emptyList(),
        dec.displayTrackingUrl?.let { listOf(it) } ?: emptyList(),
        dec.closeTrackingUrl?.let { listOf(it) } ?: emptyList()
    )
    /**
     * With no replay or buffer, an emit with no collector is dropped, and with collectors it
     * suspends in its launched coroutine until each has received it.
     */
    private val eventFlow = MutableSharedFlow<ChapterCancelDialog>()
    private val replayFlow = eventFlow
    private val fallbackUrl: String? = dec.fallbackUrl
    private val eventTracker = CodeDialog(
        dec.dialogTitle,
        dec.dialogMessage,
        dec.dialogPositive,
        dec.dialogNegative,
    )
    private val buttonHandler = ActivityUtils(
        data?.item,
        data?.width,
        data?.height,
        data?.text,
        scope,
        context,
        customUserEventBuilderService,
        externalLinkHandler,
        null,
        null,
    )

    override fun getEvents(): StateFlow<CommentCallback> {
        return renderState.events
    }

    override fun reset() {
        renderState.reset()
    }

    /**
     * Display tracking fires only on the first call because displayUrls is nulled afterwards,
     * while DisplayStarted is emitted on every call.
     */
    override fun onDisplayStarted() {
        presenter.run {
            val urls = displayUrls
            if (urls != null) {
                vastTracker.send(urls)
                displayUrls = null
            }
        }
        scope.launch {
            eventFlow.emit(ChapterCancelDialog.DisplayStarted)
        }
    }

    override fun onStart() {
        buttonHandler.onStart()
    }

    override fun onStop() {
        buttonHandler.onStop()
    }

    override fun onButtonTap(buttonType: ButtonType) {
        presenter.buttonTracker.onButtonTap(buttonType)
    }

    override fun onButtonClick(button: ButtonState) {
        presenter.buttonTracker.onButtonClick(button)
    }

    override fun onClickThrough(position: SizeDp) {
        // Without a click-through URL, nothing is tracked, opened or emitted.
        val clickThroughUrl = dec.clickThroughUrl ?: return
        presenter.run {
            val closeUris = closeUrls
            if (closeUris != null) {
                // Sends the tracked buttons and tap position with the click; after closeUrls is
                // nulled, later click-throughs still open the link and emit but send no tracking.
                vastTracker.sendClick(closeUris, buttonTracker.trackedButtons(), customUserEventBuilderService, position)
                closeUrls = null
            }
        }
        externalLinkHandler.open(clickThroughUrl)
        scope.launch {
            eventFlow.emit(ChapterCancelDialog.ClickThrough)
        }
    }

    /**
     * The scope is cancelled before the button handler, which was also given this scope, is
     * destroyed.
     */
    override fun destroy() {
        scope.cancel()
        buttonHandler.destroy()
    }
}
