/*
 * Runs one deferred action chosen by actionType, casting the stored target to the type that action
 * needs. Type 0 finishes load-more on a ShortEditorRecommendComponent's refresh layout. Types 1 to
 * 3 pass the target to a static method, and any other value treats it as a Function0 passed to
 * r_2.a.
 */
package app.bookstore.ui

import com.applovin.impl.mediation.g_2
import com.applovin.impl.t1_2
import com.ixtarex.buenovela.view.bookstore.component.ShortEditorRecommendComponent
import com.unity3d.ads.IUnityAdsTokenListener
import com.unity3d.ads.UnityAds
import io.privonor.executor.r_2

class CallbackRunnable : Runnable {

    private var target: Any? = null
    private var actionType = 0

    constructor(target: Any?, actionType: Int) {
        this.target = target
        this.actionType = actionType
    }

    override fun run() {
        // A target whose type does not match actionType throws ClassCastException when run, not
        // when constructed.
        when (actionType) {
            0 -> {
                val component = target as ShortEditorRecommendComponent
                component.binding.refreshLayout.finishLoadMore()
            }
            1 -> {
                val v = target as t1_2
                t1_2.fo(v)
            }
            2 -> {
                val v = target as g_2
                g_2.I(v)
            }
            3 -> {
                val v = target as IUnityAdsTokenListener
                UnityAds.I(v)
            }
            else -> {
                val v = target as Function0<Any?>
                r_2.a(v)
            }
        }
    }
}
