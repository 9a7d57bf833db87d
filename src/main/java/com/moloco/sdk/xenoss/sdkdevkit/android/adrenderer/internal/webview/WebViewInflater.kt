/*
 * Acts as a Context-to-View factory that forwards the stored WebView, layout id, listener, state
 * and markup callbacks to an AdViewRenderer in one call.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview

import android.content.Context
import android.view.View
import android.webkit.WebView
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdRenderOptions
import events.AdEventListener
import renderer.AdViewRenderer
import sizing.ViewSizeSpec

/**
 * Builds the view for a [WebView]-backed creative by handing the prepared
 * WebView and its wiring to [renderer].
 */
internal class WebViewInflater(
    private val layoutId: Int,
    private val webView: WebView,
    private val adState: AdRenderOptions,
    private val config: AdEventListener,
    private val callback: () -> MarkupHandler?,
    private val provider: (MarkupHandler?) -> Any?,
    private val renderer: AdViewRenderer)
    : (Context) -> View {

    override fun invoke(context: Context): View {
        // Each call builds a new ViewLifecycleListener from config and callback and a new
        // ViewSizeSpec from AdWebViewScreens.sizeFraction, but reuses the same WebView; the last
        // argument is always false.
        return renderer.invoke(
            context,
            webView,
            layoutId,
            config,
            provider,
            ViewLifecycleListener(config, callback),
            adState,
            ViewSizeSpec(AdWebViewScreens.sizeFraction),
            false
        )
    }
}
