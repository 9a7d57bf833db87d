/*
 * Runnable that picks one of five actions by Passkey and casts its two arguments to the types each
 * action needs. Passkeys 0 to 2 forward both arguments to static helpers. Passkey 3 notifies every
 * ConstraintListener in a list of a tracker's current state. Any higher value stores a playback
 * state on the holder's player and sends it on through nl.d.
 */
package app.tasks

import adapters.ResultAdapter
import app.constraints.ConstraintTracker
import app.work.constraints.ConstraintListener
import com.applovin.impl.l2_2
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinAdClickListener
import com.ironsource.zk_2
import com.unity3d.mediation.LevelPlayAdSize
import com.vungle.ads.internal.platform.AndroidPlatform
import config.RechargeConfig
import platform.PlatformListener
import player.ExoHolder
import player.PlaybackState

class TaskRunnable(val Passkey: Int, val fields: Any?, val lifecycleOwner: Any?) : Runnable {
    override fun run() {
        val value = Passkey
        val Application = fields
        val androidx_lifecycle_ViewTreeLifecycleOwner: Any? = lifecycleOwner
        when (value) {
            // The arguments for Passkeys 0 to 2 are cast as nullable types, so null values reach
            // the helpers unchanged.
            0 -> l2_2.I(Application as AppLovinAdClickListener?, androidx_lifecycle_ViewTreeLifecycleOwner as AppLovinAd?)
            1 -> zk_2.io(Application as zk_2?, androidx_lifecycle_ViewTreeLifecycleOwner as LevelPlayAdSize?)
            2 -> AndroidPlatform.Buenovela(Application as AndroidPlatform?, androidx_lifecycle_ViewTreeLifecycleOwner as PlatformListener?)
            3 -> {
                val list = Application as List<*>
                val tracker = androidx_lifecycle_ViewTreeLifecycleOwner as ConstraintTracker
                // currentState is read again for each listener, and an empty list notifies nobody.
                // Because the element cast is unchecked, a non-listener element throws only when
                // it is reached, after the earlier listeners were already notified.
                for (listener in list as Iterable<ConstraintListener>) {
                    listener.onConstraintChanged(tracker.currentState)
                }
            }

            else -> {
                val holder = Application as ExoHolder
                val version = RechargeConfig.version
                val player = holder.player.`this$0`
                val state = androidx_lifecycle_ViewTreeLifecycleOwner as PlaybackState?
                player.Ujj = state
                player.nl
                    .d(25, ResultAdapter(state, 0))
            }
        }
    }
}
