/*
 * Wraps a single MraidWebView2 whose reference is fixed at construction and can never be
 * reassigned.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.bridge

import androidx.compose.runtime.internal.StabilityInferred

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.MraidWebView2

@StabilityInferred(parameters = 0)
internal class WebViewHolder(val webView: MraidWebView2) {
}
