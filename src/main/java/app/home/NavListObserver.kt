/*
 * Builds the channel pager when a StoreNavModel arrives. It creates a ChannelFragmentAdapter from
 * the nav list, sets it on the fragment's ViewPager and works out which tab should start
 * highlighted. It then links the TabLayout to the pager through a TabLayoutMediator, whose
 * TabConfigurator styles each tab.
 */
package app.home

import com.ixtarex.buenovela.model.StoreNavModel
import com.ixtarex.buenovela.ui.home.HomeShortFragment
import com.google.android.material.tabs.TabLayoutMediator
import app.util4.TextFormatUtils
import bookstore.adapter.ChannelFragmentAdapter
import kotlin.jvm.internal.Ref

/**
 * Nav list observer - initializes ViewPager and TabLayout
 */
class NavListObserver(private val fragment: HomeShortFragment) : ((StoreNavModel) -> Unit) {

    override fun invoke(it: StoreNavModel) {
        val navList = it.navList
        // A model with a null navList throws here, before any view is touched.
        fragment.pagerAdapter = ChannelFragmentAdapter(fragment.childFragmentManager, fragment.lifecycle, navList!!)
        fragment.binding.viewpager.setPageTransformer(null)
        fragment.binding.viewpager.setAdapter(fragment.pagerAdapter)

        // 默认选中位置（根据 channelId 查找对应的 position）
        val defaultPosition = Ref.IntRef()

        // fragment.emptyText is used as the channel id; when it is blank, the default position
        // stays at IntRef's initial 0, so the first tab is highlighted.
        val channelId = fragment.emptyText
        if (!TextFormatUtils.isBlank(channelId)) {
            defaultPosition.element = fragment.pagerAdapter!!.indexOfChannelId(channelId)
        }

        val mediator = TabLayoutMediator(
            fragment.binding.tabLayout,
            fragment.binding.viewpager,
            TabConfigurator(navList, fragment, defaultPosition)
        )

        // attach must come after setAdapter, because TabLayoutMediator throws if the ViewPager2
        // has no adapter when it is attached.
        mediator.attach()
        // Using the list size as the limit keeps every channel page alive once it has been
        // created, instead of rebuilding pages that go off screen.
        fragment.binding.viewpager.setOffscreenPageLimit(navList.size)
    }
}
