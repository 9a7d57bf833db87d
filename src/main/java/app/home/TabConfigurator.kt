/*
 * Supplies each tab's custom view for the TabLayoutMediator set up in NavListObserver. For each
 * tab it inflates page_channel_tab_layout and sets the title from navList at 14sp. The tab's
 * colour and font mark it as selected or not. defaultPosition is shared by reference, so whatever
 * value it holds when a tab is configured decides which tab gets the selected look.
 */
package app.home

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.ixtarex.buenovela.R
import com.ixtarex.buenovela.model.NavItemInfo
import com.ixtarex.buenovela.ui.home.HomeShortFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.util4.TextStyler
import kotlin.jvm.internal.Ref

/**
 * Tab strategy for ViewPager and TabLayout
 */
class TabConfigurator(
    private val navList: List<NavItemInfo>,
    private val fragment: HomeShortFragment,
    private val defaultPosition: Ref.IntRef
) : TabLayoutMediator.TabConfigurationStrategy {

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // navList is the same list the pager adapter was built from, so the tab positions line up
        // with its indices.
        val navItem = navList[position]

        // 创建自定义布局
        val customView: View = LayoutInflater.from(fragment.context)
            .inflate(R.layout.page_channel_tab_layout, null)
        val titleView: TextView = customView.findViewById<TextView>(R.id.tab_text)!!
        TextStyler.setTextSizeSp(titleView, 14)

        // 设置默认选中效果
        if (defaultPosition.element == position) {
            val colorPrimary = fragment.resources.getColor(R.color.color_6EDB93)
            titleView.setTextColor(colorPrimary)
            TextStyler.setFontAlt(titleView)
            titleView.text = navItem.title
        } else {
            val colorPrimary = fragment.resources.getColor(R.color.color_CCCCCC)
            titleView.setTextColor(colorPrimary)
            TextStyler.setFontOnly(titleView)
            titleView.text = navItem.title
        }

        // The custom view replaces the tab's default title view.
        tab.setCustomView(customView)
    }
}
