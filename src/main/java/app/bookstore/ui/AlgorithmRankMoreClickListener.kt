/*
 * Handles a click on the rank list's "more" control. When the component has tabs, it posts event
 * 410048 carrying the current page's tab and all titles, then opens the home rank tab. The click
 * is tracked in both branches.
 */
package app.bookstore.ui

import android.app.Activity
import android.view.View
import app.callback3.RxBus
import app.util4.EventMessage
import app.util4.ListUtils
import app.util4.Navigator
import com.ixtarex.buenovela.model.AlgorithmRankPopularBean
import com.ixtarex.buenovela.ui.home.HomeTab
import com.ixtarex.buenovela.view.bookstore.component.AlgorithmRankListComponent
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class AlgorithmRankMoreClickListener(private val component: AlgorithmRankListComponent) : View.OnClickListener {
    override fun onClick(view: View?) {
        // With no tabs, nothing is posted and no navigation happens.
        if (ListUtils.isEmpty(component.tabs)) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        } else {
            // The tab is picked by the view pager's current page, so tabs must line up with the
            // pager's pages. The event is posted before navigation starts.
            RxBus.Holder.INSTANCE.post(EventMessage(410048, AlgorithmRankPopularBean(component.tabs[component.binding.viewPager.currentItem], component.titles)))
            Navigator.openHomeTab(component.mContext as Activity, HomeTab.RANK, "", 0)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }
}
