/*
 * Builds the custom view for each tab when a TabLayoutMediator links the ZaldeDex tab layout to
 * its pager. The view shows the item's name, starts selected only at defaultIndex, and gets a
 * click listener for its position.
 */
package app.bookstore.ui

import com.ixtarex.buenovela.model.ZaldeDexItemInfo
import com.ixtarex.buenovela.view.ZaldeDexListTabView
import com.ixtarex.buenovela.view.bookstore.component.ZaldeDexListComponent
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class ZaldeDexTabConfigurator(
    private val component: ZaldeDexListComponent,
    private val defaultIndex: Int
) :
    TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val view = ZaldeDexListTabView(component.activity)
        // Same precondition as the click listener: items must be non-null and hold a
        // ZaldeDexItemInfo at every tab position.
        val info = component.items!![position] as ZaldeDexItemInfo
        view.setItemData(info.name)
        // Only the view's starting style is set here; the TabLayout's own selection is not changed
        // by this method.
        if (position == defaultIndex) {
            view.setItemSelectData(position)
        } else {
            view.setItemUnSelect(position)
        }
        tab.customView = view
        // The custom view takes the clicks, so they go through ZaldeDexItemClickListener.
        view.setOnClickListener(ZaldeDexItemClickListener(component, position))
    }
}
