/*
 * Turns a layout result into a ButtonState measured in dp, and reports it through onSizeChanged
 * only when it differs from the state held here. Width and height come from the layout bounds, and
 * the offset comes from the packed value. Each pixel count is divided by the system display
 * density.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.modifiers

import geometry.PixelHelper
import android.content.res.Resources
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.ServiceCore.ServiceCoreState.ButtonState
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.ServiceCore.ServiceCoreState.OffsetDp
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.ServiceCore.ServiceCoreState.SizeDp
import layout.BoundsHelper
import layout.LayoutScope

internal class OnSizeChangedCallback(
    private val sizeState: ButtonState,
    private val onSizeChanged: (ButtonState) -> Unit
) : (LayoutScope) -> Unit {
    override fun invoke(size: LayoutScope) {
        val kind = sizeState.buttonType
        // This is the system density, not the hosting context's; at density 2.0, a 300 px width
        // becomes 150 dp.
        val density = Resources.getSystem().displayMetrics.density

        val sizeDp = run {
            val pxWidth = PixelHelper.widthPx(BoundsHelper.bounds(size)).toInt()
            val pxHeight = PixelHelper.heightPx(BoundsHelper.bounds(size)).toInt()
            val countOfDpWidth = pxWidth / density
            val countOfDpHeight = pxHeight / density

            SizeDp(countOfDpWidth, countOfDpHeight)
        }

        // The packed value holds one component in the high 32 bits and the other in the low 32 bits.
        val countOfDpLeft = size.packedSize().toInt() / density
        val countOfDpTop = (size.packedSize() shr 32).toInt() / density
        // OffsetDp takes top first, then left.
        val offsetDp = OffsetDp(countOfDpTop, countOfDpLeft)

        val result = ButtonState(kind, sizeDp, offsetDp)

        // A left or top offset of zero or less drops the update, even when the size changed.
        if (countOfDpLeft > 0F && countOfDpTop > 0F) {
            if (result != sizeState) {
                onSizeChanged(result)
            }
        }
    }
}
