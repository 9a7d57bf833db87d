/*
 * Shows a centered single-message dialog with the level hint text when a fans title layout is
 * tapped, taking the activity from the layout's title listener, and then reports the click to the
 * Sensors Data tracker.
 */
package com.ixtarex.buenovela.ui.home.mine.view

import android.view.View
import app.dialog2.CenterDialog
import com.ixtarex.buenovela.R
import com.ixtarex.buenovela.ui.home.mine.FansListActivity
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class FansHintClickListener(val layout: FansTitleLayout) : View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        if (layout.listener != null) {
            // Assumes any listener set on the layout is a FansListActivity.TitleListener; any other
            // type fails this cast.
            val activityIns = (layout.listener as FansListActivity.TitleListener).activity
            val dialog = CenterDialog(activityIns)
            dialog.setContentView(R.layout.dialog_common_single_hint)
            val message = activityIns.resources.getString(R.string.str_level_hint)
            dialog.messageView?.text = message
            dialog.show()
        }
        // Runs whether or not a listener was set, so the click is recorded even when no dialog
        // appears.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
