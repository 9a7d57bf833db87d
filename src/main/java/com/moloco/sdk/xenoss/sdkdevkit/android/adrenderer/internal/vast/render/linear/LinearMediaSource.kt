/*
 * Holds a media URL together with a read-only Long offset.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear

internal class LinearMediaSource(val url: String, val offset: Long)
