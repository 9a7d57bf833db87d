/*
 * Wraps the given WebView in a new FrameLayout on each invocation, making the WebView transparent
 * and visible and sizing it to fill that container.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout

internal class WebViewHost(private val webView: WebView) : (Context) -> View {
    override fun invoke(context: Context): View {
        val container = FrameLayout(context)
        webView.apply {
            setBackgroundColor(Color.TRANSPARENT)
            visibility = View.VISIBLE
        }
        // Android's addView throws if the WebView still has a parent, so it must be detached
        // before this is invoked again.
        container.addView(
            webView,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        return container
    }
}
