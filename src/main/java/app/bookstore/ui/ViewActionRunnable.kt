/*
 * Runs one deferred action chosen by actionType, casting the stored target to match. Type 0 may
 * hide tvFlLine of a SyveTraDailyNewComponent. Type 1 calls the AdView's ppr listener with the
 * view itself, if one is set. Type 2 passes the target to ShowOperationState.Buenovela, and any
 * other type calls a() on a TJOfferwallDiscoverView.
 */
package app.bookstore.ui

import android.text.TextUtils
import android.view.View
import com.ixtarex.buenovela.view.bookstore.component.SyveTraDailyNewComponent
import com.tapjoy.TJOfferwallDiscoverView
import com.unity3d.services.ads.operation.show.ShowOperationState
import io.bidmachine.rendering.ad.view.AdView

class ViewActionRunnable : Runnable {
    private var target: Any? = null
    private var actionType = 0

    constructor(target: Any?, actionType: Int) {
        this.target = target
        this.actionType = actionType
    }

    override fun run() {
        when (actionType) {
            0 -> {
                val component = target as SyveTraDailyNewComponent
                // tvFlLine is hidden only when the tip flow layout has no children and tvFl shows
                // non-empty text. In every other case its visibility is left unchanged.
                if (component.binding.tipFlowLayout.tipChildCount == 0) {
                    if (!TextUtils.isEmpty(component.binding.tvFl.text.toString())) {
                        component.binding.tvFlLine.visibility = View.GONE
                    }
                }
            }
            1 -> {
                val v = target as AdView
                v.ppr?.onAdEvent(v)
            }
            2 -> {
                val v = target as ShowOperationState
                ShowOperationState.Buenovela(v)
            }
            else -> {
                val v = target as TJOfferwallDiscoverView
                v.a()
            }
        }
    }
}
