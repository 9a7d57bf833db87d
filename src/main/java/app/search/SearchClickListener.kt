/*
 * Handles clicks for two screens, chosen by the type given at construction. Type 0 expects a
 * SearchActivity: it reports an event, then opens the tag search screen unless ClickThrottle
 * reports a fast click. Any other type expects a ShortPayToRetainDialogActivity. It starts a
 * recharge from that activity's initial payment model, then records action and payment tracking.
 * Both paths end by passing the view to the auto-track helper.
 */
package app.search

import android.content.Intent
import android.text.TextUtils
import android.view.View
import app.analytics.EventLogger
import app.util4.ClickThrottle
import app.util4.RechargeUtils
import com.ixtarex.buenovela.base.BaseActivity
import com.ixtarex.buenovela.model.RechargeMoneyInfo
import com.ixtarex.buenovela.ui.dialog.ShortPayToRetainDialogActivity
import com.ixtarex.buenovela.ui.search.SearchActivity
import com.ixtarex.buenovela.ui.tag.TagSearchActivity
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class SearchClickListener(val activity: BaseActivity<*, *>, val type: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                // This cast throws ClassCastException if type 0 is paired with any other activity.
                val activity = activity as SearchActivity;
                val params = HashMap<String, Any>()
                params["action"] = 2
                // The event is reported before the throttle check, so throttled clicks are still
                // logged. The early return below still passes the view to tracking.
                EventLogger.report("xssfldj", params)
                if (ClickThrottle.isFastClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                activity.startActivity(Intent(activity, TagSearchActivity::class.java))
            }

            else -> {
                // Any type other than 0 lands here, so this cast must match the activity the
                // listener was built with.
                val activity = activity as ShortPayToRetainDialogActivity;
                val model = activity.initialPaymentModel
                // Without an initial payment model, nothing is recharged or tracked apart from the
                // final view tracking.
                if (model != null) {
                    val item = RechargeMoneyInfo.convertSubSubPaymentModel(
                        model,
                        activity.pageSource
                    )
                    val offerId: String? = model.productId
                    var rechargeType = 0
                    // rechargeType stays 0 unless the localization info carries a non-empty real
                    // formatted price. In that case the model's discount type is used instead.
                    if (model.localizationInfo != null && !TextUtils.isEmpty(model.localizationInfo?.formattedPriceReal)) {
                        rechargeType = model.discountType
                    }
                    RechargeUtils.startRecharge(
                        activity,
                        item,
                        false,
                        "22",
                        "ydq",
                        "READER",
                        activity.tracksBean,
                        activity.pageSource,
                        16,
                        rechargeType,
                        offerId,
                        7
                    )
                    // Tracking runs after startRecharge has been called, and only when a model
                    // exists.
                    activity.trackAction("2")
                    activity.trackPayment(model, "2")
                }
            }
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v)

    }
}
