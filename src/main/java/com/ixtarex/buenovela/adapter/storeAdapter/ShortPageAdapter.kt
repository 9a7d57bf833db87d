/*
 * Backs a ViewPager2 with one ShortNativeFragment per navigation item. Each fragment is built from
 * its item's channel id, title, type, layer and log fields plus the page index. navItems is copied
 * from the constructor list and drives the page count and both lookups. clearItems empties it and
 * refreshes, leaving zero pages.
 */
package com.ixtarex.buenovela.adapter.storeAdapter

import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ixtarex.buenovela.base.BaseFragment
import com.ixtarex.buenovela.model.NavItemInfo
import com.ixtarex.buenovela.ui.home.store.ShortNativeFragment
import app.util4.ListUtils

class ShortPageAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    items: List<NavItemInfo>
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    val fragments: MutableList<BaseFragment<*, *>> = mutableListOf()
    val navItems: MutableList<NavItemInfo> = mutableListOf()

    init {
        navItems.addAll(items)
    }

    override fun createFragment(position: Int): Fragment {
        val navItemInfo = navItems[position]
        return ShortNativeFragment.newInstance(
            navItemInfo.channelId,
            navItemInfo.title,
            position,
            navItemInfo.channelType,
            navItemInfo.layerId,
            navItemInfo.logExtStr
        )
    }

    fun clearItems() {
        fragments.clear()
        navItems.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return navItems.size
    }

    /**
     * Returns the first matching index, so with duplicate types the earlier page wins. It returns
     * -1 when nothing matches or the list is empty.
     */
    fun indexOfChannelType(channelType: Int): Int {
        if (!ListUtils.isEmpty(navItems)) {
            for (i in navItems.indices) {
                if (navItems[i].channelType == channelType) {
                    return i
                }
            }
        }
        return -1
    }

    // Falls back to the first page when no channel matches
    fun indexOfChannelId(id: String?): Int {
        // An empty list also yields 0, even though no page exists there.
        if (!ListUtils.isEmpty(navItems)) {
            for (i in navItems.indices) {
                // TextUtils.equals counts two nulls as equal, so a null id matches the first item
                // whose channelId is null.
                if (TextUtils.equals(navItems[i].channelId, id)) {
                    return i
                }
            }
        }
        return 0
    }
}
