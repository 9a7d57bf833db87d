/*
 * Dispatches by kind. With 0, target and argument are cast to AdView and PrivacySheetParams, and
 * onPrivacySheetRequested is called on ppr when ppr is set. With any other value, the
 * ShowOperationState target and a UnityAdsShowCompletionState argument are passed to
 * ShowOperationState.d. A target or argument of the wrong type fails with ClassCastException at
 * the cast.
 */
package adview

import com.unity3d.ads.UnityAds
import com.unity3d.services.ads.operation.show.ShowOperationState

import io.bidmachine.rendering.ad.view.AdView
import io.bidmachine.rendering.model.PrivacySheetParams

class PrivacySheetNotifier(private val kind: Int, private val target: Any, private val argument: Any) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val adView = target as AdView
                val params = argument as PrivacySheetParams
                val l = adView.ppr
                l?.let {
                    it.onPrivacySheetRequested(adView, params)
                }
            }
            else -> {
                ShowOperationState.d(target as ShowOperationState, argument as UnityAds.UnityAdsShowCompletionState)
            }
        }
    }
}
