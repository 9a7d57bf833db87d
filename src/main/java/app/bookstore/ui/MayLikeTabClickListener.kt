/*
 * Handles a click on a "may like" tab. A fast repeat click is only tracked. A click on a tab other
 * than the current one selects it and records it in the component and adapter. When the fragment
 * is idle, it reloads the fragment's list from page 1. It then logs an "sscnxhtag" event and grows
 * the loading area from 0 to 180dp while a looping loading animation plays. MayLikeTabRunnable's
 * action 0 shrinks that area back.
 */
package app.bookstore.ui

import android.animation.ValueAnimator
import android.text.TextUtils
import android.view.View
import app.analytics.BigDataReporter
import app.ranking.SyveTraAdapter
import app.util4.ClickThrottle
import app.util4.SpHelper
import app.viewmodel.ChannelViewModel
import app.tasks.MapBuilder
import com.ixtarex.buenovela.R
import com.ixtarex.buenovela.databinding.FragmentShortNativeBinding
import com.ixtarex.buenovela.model.ShortMayLikeTabInfo
import com.ixtarex.buenovela.view.bookstore.component.ShortMayLikeTabLayoutComponent
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class MayLikeTabClickListener(private val component: ShortMayLikeTabLayoutComponent, private val info: ShortMayLikeTabInfo, private val position: Int, private val adapter: SyveTraAdapter) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (ClickThrottle.isFastClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
            return
        }
        // Clicking the tab that is already current skips all of this and only tracks the click.
        if (component.currentTab != info.id) {//未选中的tab
            component.currentTab = info.id
            component.binding.tabLayout.getTabAt(position)?.select()
            adapter.selectedTabIndex = position
            val fragment = adapter.fragment
            // Stamped before the refresh check, so the load time moves even when no reload
            // follows.
            fragment.lastLoadTime = System.currentTimeMillis()
            val id = info.id
            // A refresh already running in the fragment or its recycler view blocks a reload; the
            // tab is still switched, logged and animated.
            if (!fragment.isRefreshing && !(fragment.binding as FragmentShortNativeBinding).recyclerView.isRefresh) {
                val viewModel = fragment.viewModel as ChannelViewModel
                viewModel.selectedTabPosition = position
                val channelId = fragment.channelId
                val channelName = fragment.channelName
                // only reload when a user id is stored
                if (!TextUtils.isEmpty(SpHelper.getString("sp.user.id"))) {
                    viewModel.lastGenreId = id
                    // The page is reset to 1 and the recent book ids are cleared, so the new genre
                    // starts from a fresh first page.
                    viewModel.currentPage = 1
                    viewModel.recentBookIds.clear()
                    viewModel.fetchPage(channelId, channelName, false, true)
                }
            }
            val value = MapBuilder.of<Any?>("action", "2")
            value["genreId"] = info.id
            BigDataReporter.getInstance().logEvent("sscnxhtag", value)
            // Runs from 0 to the 180dp dimension in pixels over 200 ms. Each frame sets the
            // loading area's height through MayLikeTabHeightUpdateListener.
            val animator = ValueAnimator.ofInt(0, component.resources.getDimension(R.dimen.length_180dp).toInt())
            animator.duration = 200
            //动画过程中的回调监听,通过回调值修改视图的高度值，实现动画效果
            animator.addUpdateListener(MayLikeTabHeightUpdateListener(component))
            animator.start()
            component.binding.viewLoading.run {
                setAnimation("short_tab.json")
                repeatCount = ValueAnimator.INFINITE
                playAnimation()
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
