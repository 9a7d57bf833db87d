/*
 * Exposes touch thresholds through ViewConfigurationProvider. Only touch slop depends on the
 * wrapped configuration.
 */
package app.view.compat

import android.view.ViewConfiguration
import androidx.compose.runtime.internal.StabilityInferred
import androidx.compose.ui.unit.DpSize
import units.DpSizeUtils

/**
 * Implementation of [ViewConfigurationProvider] that backs up by a view's ViewConfiguration
 */
@StabilityInferred(parameters = 0)
class ViewConfigurationWrapper(val viewConfiguration: ViewConfiguration) :
    ViewConfigurationProvider {

    /**
     * The scaled slop is already in pixels for this configuration's display.
     */
    override val touchSlop: Float
        get() = viewConfiguration.scaledTouchSlop.toFloat()

    /**
     * A new, fixed size is built on every read and does not depend on viewConfiguration.
     */
    override val minimumTouchTargetSize: DpSize
        // 48 dp
        get() = DpSizeUtils.createSize(48.0f, 48.0f)

    /**
     * This is a static system value, so it is the same for every instance.
     */
    override val doubleTapTimeoutMillis: Long
        get() = ViewConfiguration.getDoubleTapTimeout().toLong()

    override val longPressTimeoutMillis: Long
        get() = ViewConfiguration.getLongPressTimeout().toLong()
}
