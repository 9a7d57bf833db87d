package com.ixtarex.buenovela.view.bookstore.component

import android.view.View
import app.util4.Navigator
import com.ixtarex.buenovela.ui.home.HomeTab
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * "All listing" under the short rank list: opens the rank tab at pageIndex, as the algorithm rank
 * list's more button does.
 */
class RankAllListingClickListener(private val component: ZaldeDexListComponent, private val pageIndex: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        Navigator.openHomeTab(component.activity, HomeTab.RANK, component.channelId ?: "", pageIndex)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
