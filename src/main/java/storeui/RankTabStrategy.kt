package storeui

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.ixtarex.buenovela.view.AlgorithmRankListTabView
import com.ixtarex.buenovela.view.bookstore.component.AlgorithmRankListComponent

/**
 * Gives each tab of the store's rank list an AlgorithmRankListTabView with the rank name at its
 * position in the component's titles. Only the tab at defaultIndex starts selected; later
 * selections are styled by AlgorithmRankTabSelectedListener.
 */
class RankTabStrategy(
    private val component: AlgorithmRankListComponent,
    private val defaultIndex: Int
) : TabLayoutMediator.TabConfigurationStrategy {

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val view = AlgorithmRankListTabView(component.mContext)
        view.setItemData(component.titles[position])
        if (position == defaultIndex) {
            view.setItemSelectData(position)
        } else {
            view.setItemUnSelect(position)
        }
        tab.customView = view
    }
}
