/*
 * Runnable that picks one of five actions by Passkey and casts fields and lifecycleOwner to
 * whatever types that action needs. If Passkey and the argument types don't match, a
 * ClassCastException is thrown at run time, not at construction.
 */
package app.tasks

import ad.render.RewardedCallback
import com.applovin.impl.mediation.MaxErrorImpl
import com.applovin.impl.t5_2
import com.facebook.login.widget.LoginButton
import com.tapjoy.TJCurrency
import com.tapjoy.TJGetCurrencyBalanceListener
import io.bidmachine.rendering.ad.view.AdView
import playererrors.ExoErrorHolder
import search.BinarySearch

class AdViewTaskRunnable(val Passkey: Int, val fields: Any?, val lifecycleOwner: Any?) : Runnable {
    override fun run() {
        val value = Passkey
        val Application = fields
        val androidx_lifecycle_ViewTreeLifecycleOwner: Any? = lifecycleOwner
        when (value) {
            // Passkey 0 forwards both arguments to t5_2.l, and either one may be null.
            0 -> t5_2.l(Application as t5_2?, androidx_lifecycle_ViewTreeLifecycleOwner as MaxErrorImpl?)
            1 -> {
                val viewConstant = AdView.ppu
                val view = Application as AdView
                val event =
                    androidx_lifecycle_ViewTreeLifecycleOwner as RewardedCallback
                val listener = view.ppr
                // A null ppr listener means the broken-creative event is dropped without error.
                listener?.onBrokenCreative(view, event)
            }
            2 -> LoginButton.p(Application as String?, androidx_lifecycle_ViewTreeLifecycleOwner as LoginButton?)
            // The !! makes a null fields throw NullPointerException, while a null listener is
            // passed through unchanged.
            3 -> (Application as TJCurrency?)!!.a(androidx_lifecycle_ViewTreeLifecycleOwner as TJGetCurrencyBalanceListener?)
            else -> {
                // Every Passkey above 3 lands here, forwarding a possibly null exception to RT.o
                // on the holder's player.
                val holder = Application as ExoErrorHolder
                val i = BinarySearch.level
                val player = holder.player
                val e = androidx_lifecycle_ViewTreeLifecycleOwner as Exception?
                player.`this$0`.RT.o(e)
            }
        }
    }
}
