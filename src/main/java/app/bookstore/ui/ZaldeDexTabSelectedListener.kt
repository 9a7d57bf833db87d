/*
 * Keeps ZaldeDex tab views in step with selection. A selected tab is restyled, its position is
 * stored in the adapter's rankTabPosition, and it is broadcast as event 10114. An unselected tab
 * is restyled back, and reselection does nothing.
 */
package app.bookstore.ui

import app.callback3.RxBus
import app.ranking.SyveTraAdapter
import app.util4.EventMessage
import com.ixtarex.buenovela.view.ZaldeDexListTabView
import com.google.android.material.tabs.TabLayout
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class ZaldeDexTabSelectedListener(private val adapter: SyveTraAdapter) :
    TabLayout.OnTabSelectedListener {
    @SensorsDataInstrumented
    override fun onTabSelected(tab: TabLayout.Tab) {
        // If the custom view is not a ZaldeDexListTabView, the style, stored position and event
        // are skipped, but the selection is still tracked.
        if (null != tab.customView && tab.customView is ZaldeDexListTabView) {
            val tabView: ZaldeDexListTabView = tab.customView as ZaldeDexListTabView
            tabView.setItemSelectData(tab.position)
            // Stored first, so the adapter already holds the new position when event 10114 is
            // posted.
            adapter.rankTabPosition=tab.position
            RxBus.Holder.INSTANCE.post(EventMessage(10114, tab.position))
        }
        SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
    }
    /**
     * Unselection only resets the view style. rankTabPosition keeps its value until another tab is
     * selected.
     */
    override fun onTabUnselected(tab: TabLayout.Tab) {
        if (null != tab.customView && tab.customView is ZaldeDexListTabView) {
            val tabView: ZaldeDexListTabView = tab.customView as ZaldeDexListTabView
            tabView.setItemUnSelect(tab.position)
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
    }
}
