/*
 * Opens the contest's web link from the bound model when the view is clicked, then reports the
 * click to tracking.
 */
package app.contest

import android.text.TextUtils
import android.view.View
import com.ixtarex.buenovela.base.BaseActivity
import com.ixtarex.buenovela.ui.writer.view.ContestInfoView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import app.util4.Navigator

class ContestInfoClickListener(
    private val view: ContestInfoView
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val safeMlink = view.binding.getModel()?.mlink

        if (!TextUtils.isEmpty(safeMlink)) {
            // This cast throws if the context is not a BaseActivity. It runs only when mlink is
            // non-empty.
            val safeContext = view.getContext() as BaseActivity<*, *>
            Navigator.openWebUrl(safeContext, view.binding.getModel()?.mlink, "bwzw")
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
