/*
 * Wraps a kind code and two untyped arguments so that one Runnable type can carry either of two
 * calls.
 */
package tasks

import flow.DeviceUtils
import configupdate.ConfigUpdateEvent

import kotlinx.coroutines.channels.novelApp_2

import dialogs.ExitDialog

import activities.ActivityUtils

// Runs one of two deferred actions, picked by kind.
class CallbackRunnable(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : Runnable {

    override fun run() {
        // Kind 0 casts the pair for novelApp_2.p; any other kind passes
        // ActivityUtils.currentValue() to ExitDialog.onValueChanged. Mismatched argument types
        // throw ClassCastException.
        when (kind) {
            0 -> novelApp_2.p(
                first as DeviceUtils,
                second as ConfigUpdateEvent
            )
            else -> (first as ActivityUtils).currentValue().run {
                (second as ExitDialog).onValueChanged(
                    this
                )
            }
        }
    }
}
