/*
 * Reacts to tab selection in the algorithm rank list. A selected tab whose custom view is an
 * AlgorithmRankListTabView is restyled, handed to the IRankTabChanged callback and broadcast as
 * event 410049; an unselected one is restyled back. The secondary constructor wraps an ItemWrapper
 * so that the callback stores the position in its adapter.
 */
package app.bookstore.ui

import app.adapter.ItemWrapper
import app.callback3.RxBus
import app.util4.EventMessage
import com.ixtarex.buenovela.view.AlgorithmRankListTabView
import com.ixtarex.buenovela.view.bookstore.component.IRankTabChanged
import com.google.android.material.tabs.TabLayout
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class AlgorithmRankTabSelectedListener(private val rankTabChanged: IRankTabChanged) : TabLayout.OnTabSelectedListener {

    /** The store list's rank row keeps the picked tab in its adapter's tabIndex. */
    constructor(wrapper: ItemWrapper) : this(object : IRankTabChanged {
        override fun onRankTabChanged(tabPos: Int) {
            wrapper.adapter.tabIndex = tabPos
        }
    })

    @SensorsDataInstrumented
    override fun onTabSelected(tab: TabLayout.Tab) {
        // Tabs without this custom view are not restyled, reported or posted, but the selection is
        // still tracked below.
        if (null != tab.customView && tab.customView is AlgorithmRankListTabView) {
            val tabView: AlgorithmRankListTabView = tab.customView as AlgorithmRankListTabView
            tabView.setItemSelectData(tab.position)
            // The picked tab is reported before event 410049 is posted.
            rankTabChanged.onRankTabChanged(tab.position)
            RxBus.Holder.INSTANCE.post(EventMessage(410049, tab.position))
        }
        SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
    }

    /**
     * Only the view style is reset here; no callback or event fires on unselection.
     */
    override fun onTabUnselected(tab: TabLayout.Tab) {
        if (null != tab.customView && tab.customView is AlgorithmRankListTabView) {
            val tabView: AlgorithmRankListTabView = tab.customView as AlgorithmRankListTabView
            tabView.setItemUnSelect(tab.position)
        }
    }

    /**
     * Reselecting the current tab neither re-sends event 410049 nor calls the callback.
     */
    override fun onTabReselected(tab: TabLayout.Tab) {
    }
}
