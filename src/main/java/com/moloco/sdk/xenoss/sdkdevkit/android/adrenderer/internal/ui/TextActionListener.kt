/*
 * Adapts a string callback into ActionHandler clicks.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ActionHandler

internal class TextActionListener(private val handler: ActionHandler, private val text: String) : (String) -> Unit {
    override fun invoke(clicked: String) {
        // Sends the text fixed at construction, whatever string the callback receives.
        handler.onClick(text)
    }
}
