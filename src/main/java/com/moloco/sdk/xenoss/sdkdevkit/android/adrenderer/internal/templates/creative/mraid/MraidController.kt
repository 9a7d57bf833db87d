/*
 * Drives an MRAID creative inside an MraidWebView2 by sending JavaScript calls through an
 * MraidBridge built on that view. Construction only wires a main-thread scope and an
 * AndroidContext into an MraidViewModel, so nothing reaches the page until initialize runs.
 * initialize reports the supported features, the default view state and the interstitial placement
 * type. It then starts collectors that forward viewable and config changes to the bridge, and each
 * call launches a new pair. stateFlow keeps the latest expand request for expandedStateFlow
 * readers.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.creative.mraid

import android.content.Context

import androidx.compose.runtime.internal.StabilityInferred

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.ExpandMode
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.creative.mraid.MraidState
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.creative.mraid.MraidViewModel
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.creative.mraid.PlacementType
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.creative.mraid.ViewState
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.MraidWebView2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers.ClickthroughEventHandler

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import org.json.JSONObject

@StabilityInferred(parameters = 0)
internal class MraidController(
    context: Context,
    val webView: MraidWebView2,
    val clickthroughEventHandler: ClickthroughEventHandler,
) : CreativeController {
    /**
     * The Main dispatcher keeps every bridge call made by the collectors on the UI thread, where
     * WebView access belongs.
     */
    internal val scope = CoroutineScope(Dispatchers.Main)
    internal val bridge = MraidBridge(webView)

    internal var state = ViewState.Default

    /**
     * Shadows the context parameter, and the AndroidContext also holds a reference to this
     * controller.
     */
    private val context = AndroidContext(context, this)
    private val viewModel = MraidViewModel(webView, context, scope)

    internal val stateFlow: MutableStateFlow<MraidState.Expand> = MutableStateFlow(MraidState.Expand(true, ExpandMode.None))
    internal val expandedStateFlow: StateFlow<MraidState.Expand> = stateFlow

    internal fun initialize() {
        // Reset first so that the setState call below always reports Default.
        state = ViewState.Default

        bridge.execute("mraidbridge.setSupports(false,false,false,false,true)")
        // JSONObject.quote turns the value into an escaped JSON string literal, which is a valid
        // JavaScript argument.
        bridge.execute("mraidbridge.setState(${JSONObject.quote(state.toJsonValue())})")
        bridge.execute("mraidbridge.setPlacementType(${JSONObject.quote(PlacementType.Interstitial.toJsonValue())})")

        // Push the current config once, then keep the bridge in sync with later changes
        bridge.updateConfig(viewModel.configFlow.value.state)

        // Each Boolean goes into the script as a bare true or false literal.
        viewModel.viewableFlow
            .onEach { viewable ->
                bridge.execute("mraidbridge.setIsViewable($viewable)")
            }
            .launchIn(scope)

        viewModel.configFlow
            .onEach { config ->
                bridge.updateConfig(config.state)
            }
            .launchIn(scope)
    }
}
