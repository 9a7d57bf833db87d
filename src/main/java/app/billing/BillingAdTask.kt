/*
 * Defers one of two fixed calls behind Runnable: run casts the stored target, payload and extra to
 * the types that the call chosen by kind expects.
 */
package app.billing

import android.content.Context
import com.applovin.impl.l2_2
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdReviewListener
import com.facebook.appevents.iap.InAppPurchaseAutoLogger
import com.facebook.appevents.iap.InAppPurchaseUtils
import kotlin.jvm.internal.Ref

class BillingAdTask(
    private val target: Any?,
    private val kind: Int,
    private val payload: Any?,
    private val extra: Any?
) : Runnable {
    override fun run() {
        // Only kind 0 reaches InAppPurchaseAutoLogger; every other value, negative included, calls
        // l2_2.ppr, and a field of the wrong type fails at its cast.
        when (kind) {
            0 -> InAppPurchaseAutoLogger.Buenovela(
                target as Ref.ObjectRef<Any?>,
                payload as InAppPurchaseUtils.BillingClientVersion,
                extra as Context
            )

            else -> l2_2.ppr(
                target as MaxAdReviewListener,
                payload as String,
                extra as MaxAd
            )

        }
    }
}
