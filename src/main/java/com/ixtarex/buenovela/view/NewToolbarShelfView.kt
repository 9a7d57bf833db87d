/*
 * A shelf toolbar that holds a tab strip (tabShelf) and menu, search and filter icons. setupTabs
 * links the strip's customTabLayout to a ScrollableViewPager and gives each tab a custom view that
 * carries its title. The three setOn...ClickListener methods wrap the given listener in a click
 * listener for their icon. updateSignTag posts a ToolbarSignTagUpdater to signTag, so the update
 * runs later on the UI thread instead of inside the call.
 */
package com.ixtarex.buenovela.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.ixtarex.buenovela.R
import com.ixtarex.buenovela.databinding.ViewNewToolbarShelfBinding
import java.util.ArrayList
import app.listeners.MultiActionClickListener
import app.listeners.NewShelfTabListener
import app.listeners.ShelfSignClickListener
import app.listeners.ToolbarSearchClickListener
import app.listeners.ToolbarSignTagUpdater
import app.util4.ListUtils

class NewToolbarShelfView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    val binding: ViewNewToolbarShelfBinding? =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_new_toolbar_shelf,
            this,
            true
        )

    fun updateSignTag(position: Int) {
        binding?.signTag?.post(ToolbarSignTagUpdater(position, this))
    }

    /**
     * Tabs come from the pager. Titles are matched by index, and a title with no tab is skipped
     * because getTabAt returns null.
     */
    fun setupTabs(mViewPager: ScrollableViewPager, mTitleList: ArrayList<String?>) {
        // Nothing happens if the binding or tabShelf is null.
        binding?.tabShelf?.let { mTabShelf ->
            mTabShelf.binding.customTabLayout.addOnTabSelectedListener(NewShelfTabListener(mTabShelf))
            // setupWithViewPager builds the tabs from the pager's adapter, so it must run before
            // getTabAt below. If the title list is empty, those default tabs are left unchanged.
            mTabShelf.binding.customTabLayout.setupWithViewPager(mViewPager)
            mTabShelf.binding.customTabLayout.visibility = VISIBLE
            if (!ListUtils.isEmpty(mTitleList)) {
                for (i in mTitleList.indices) {
                    mTabShelf.binding.customTabLayout.getTabAt(i)?.let { mTab ->
                        mTab.setCustomView(R.layout.item_new_shelf_tab)
                        mTab.customView?.let { v ->
                            v.findViewById<TextView>(R.id.tab_text)!!
                                .setText(mTitleList[i])
                            // first tab starts selected, the others unselected
                            if (i == 0) {
                                mTabShelf.updateTabStyle(1, v)
                            } else {
                                mTabShelf.updateTabStyle(0, v)
                            }
                        }
                    }
                }
            }

        }
    }

    fun setDotVisibility(visibility: Int) {
        binding?.tabShelf?.setDotVisibility(visibility)
    }

    fun setOnMenuClickListener(listener: OnMenuClickListener?) {
        // A null listener returns early and leaves any click listener already set on the icon in
        // place.
        if (listener == null) return
        binding?.ivMenu?.setOnClickListener(MultiActionClickListener(listener, 0))
    }

    fun setOnSearchClickListener(listener: OnSearchClickListener?) {
        if (listener == null) return
        binding?.ivSearch?.setOnClickListener(ToolbarSearchClickListener(listener))
    }

    fun setOnFilterClickListener(listener: OnFilterClickListener?) {
        if (listener == null) return
        binding?.ivFilter?.setOnClickListener(
            ShelfSignClickListener(
                listener,
                defaultIndex
            )
        )
    }

    companion object {
        const val defaultIndex = 0
    }

    /**
     * Marker interfaces with no members. The setters only hand them on to the wrapping click
     * listeners.
     */
    interface OnSearchClickListener
    interface OnMenuClickListener
    interface OnFilterClickListener
}
