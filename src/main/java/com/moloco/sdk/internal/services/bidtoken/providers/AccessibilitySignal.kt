/*
 * Groups optional accessibility readings; every field defaults to null, so any value left out
 * stays null.
 */
package com.moloco.sdk.internal.services.bidtoken.providers

internal data class AccessibilitySignal(
    val accessibilityCaptioningEnabled: Boolean? = null,
    val accessibilityLargePointerIcon: Boolean? = null,
    val reduceBrightColorsActivated: Boolean? = null,
    val fontScale: Float? = null
)
