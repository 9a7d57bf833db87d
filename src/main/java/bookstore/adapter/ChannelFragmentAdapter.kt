/*
 * Supplies ViewPager2 pages for a list of navigation channels, with one ShortNativeFragment for
 * each entry. The constructor copies the given list, so later changes to the caller's list do not
 * reach the pager. createFragment reads the entry at the requested position and passes its fields
 * on as arguments, and the index lookups let callers choose a starting page.
 */
package bookstore.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.util4.ListUtils
import com.ixtarex.buenovela.model.NavItemInfo
import com.ixtarex.buenovela.ui.home.store.ShortNativeFragment

class ChannelFragmentAdapter(
    fragmentManager: FragmentManager, lifecycle: Lifecycle, items: List<NavItemInfo>
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    private val items = ArrayList<NavItemInfo>()
    private val itemIds = ArrayList<Any>()

    init {
        this.items.addAll(items)
    }

    override fun createFragment(position: Int): Fragment {
        val navItemInfo = items[position]
        val channelId = navItemInfo.channelId
        val channelName = navItemInfo.title
        val channelType = navItemInfo.channelType
        val layerId = navItemInfo.layerId
        val logExt = navItemInfo.logExtStr

        // The channel fields go into the fragment's arguments bundle, and the page position is
        // stored as "channelPos".
        val bundle = Bundle()
        bundle.putString("channelId", channelId)
        bundle.putString("channelName", channelName)
        bundle.putInt("channelPos", position)
        bundle.putInt("channelType", channelType)
        bundle.putString("layerId", layerId)
        bundle.putString("logExt", logExt)

        val fragment: Fragment = ShortNativeFragment()
        fragment.arguments = bundle
        return fragment
    }

    /**
     * Empties the stored lists and then triggers a full refresh, so the pager shows zero pages.
     */
    fun clearItems() {
        itemIds.clear()
        items.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    fun indexOfChannelId(channelId: String?): Int {
        if (!ListUtils.isEmpty(items)) {
            for (i in items.indices) {
                val info = items[i]
                if (info.channelId == channelId) return i
            }
        }
        // Returns 0 when no entry matches or the list is empty, so an unknown id falls back to the
        // first page.
        return 0
    }

    // Index of the first channel with type 3, or -1
    fun indexOfChannelType(): Int {
        if (!ListUtils.isEmpty(items)) {
            for (i in items.indices) {
                val info = items[i]
                if (info.channelType == 3) return i
            }
        }
        return -1
    }
}
