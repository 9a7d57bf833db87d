package app.bookstore.ui

import com.ixtarex.buenovela.model.ShortMayLikeTabInfo
import com.ixtarex.buenovela.view.ShortMayLikeTabView
import com.google.android.material.tabs.TabLayout
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

/**
 * Tab listener of the may-like strip: a tab that loses the selection is drawn with its unselected
 * image at once. The selected look comes with the strip's next rebuild (SyveTraAdapter draws the
 * tab at selectedTabIndex selected).
 */
class TabUnselectedListener(private val genres: List<ShortMayLikeTabInfo>) :
    TabLayout.OnTabSelectedListener {
    @SensorsDataInstrumented
    override fun onTabSelected(tab: TabLayout.Tab) {
        SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        val view = tab.customView
        // A tab without a may-like view, or past the end of the list, is left as it is.
        if (view is ShortMayLikeTabView && tab.position in genres.indices) {
            view.setItemData(genres[tab.position].unSelectImg)
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
    }
}
