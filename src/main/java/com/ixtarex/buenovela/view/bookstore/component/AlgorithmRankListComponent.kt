/*
 * Shows a section's ranked books as ViewPager2 pages, optionally joined to a TabLayout, inside a
 * layout that fills the parent's width. The init block inflates the layout and sets up the "all
 * rank" row once. Each call to bindData clears the titles, tabs and items lists and refills them
 * from the section. It then installs a new StoreRankAdapter and replaces the previous
 * TabLayoutMediator and tab listeners. The titles list is handed to the adapter, so the lists
 * describe what is currently bound.
 */
package com.ixtarex.buenovela.view.bookstore.component

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.LayoutDirection
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2
import app.bookstore.ui.AlgorithmRankMoreClickListener
import app.bookstore.ui.AlgorithmRankTabSelectedListener
import app.util.ActivityUtils
import bookstore.adapter.StoreRankAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.ixtarex.buenovela.R
import com.ixtarex.buenovela.databinding.ViewComponentAlgorithmRankListBinding
import com.ixtarex.buenovela.model.SectionInfo
import com.ixtarex.buenovela.ui.home.store.StoreNativeFragment
import com.ixtarex.buenovela.utils.TextViewUtils
import app.util4.ListUtils
import app.util4.TextStyler
import storeui.RankTabStrategy

class AlgorithmRankListComponent(val mContext: Context, val fragment: StoreNativeFragment) :
    ConstraintLayout(
        mContext,
    ) {
    companion object {
        const val defaultIndex = 0
    }

    val binding: ViewComponentAlgorithmRankListBinding
    /**
     * In tabbed mode this holds the popular book ids taken from the entry whose id is -1;
     * otherwise it stays empty.
     */
    val items = ArrayList<Any>()
    /**
     * Page titles in page order; passed to StoreRankAdapter and filled again on every bind.
     */
    val titles = ArrayList<String>()
    val tabs = ArrayList<Long>()
    /**
     * Kept so the next bindData can detach the old mediator before a new one is attached to the
     * same TabLayout and ViewPager2.
     */
    private var tabMediator: TabLayoutMediator? = null

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(mContext),
            R.layout.view_component_algorithm_rank_list,
            this,
            true,
        )
        binding?.viewPager?.let {
            it.isUserInputEnabled = true
        }
        binding?.tvAllRank?.let {
            TextStyler.setFontAndTextAlt(it, mContext.getString(R.string.string_main_top_rank))
        }
        binding?.llAllRank?.setOnClickListener(AlgorithmRankMoreClickListener(this))
        // In right-to-left layouts the arrow is mirrored by turning it 180 degrees around its
        // vertical axis, so it points the way the text reads.
        if (resources.configuration.layoutDirection == LayoutDirection.RTL) {
            binding?.ivAllRankArrow?.let { it.rotationY = 180f }
        }
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    /**
     * Shows the section's ranks as the store list does for this row: rankStyle 2 gives one tab per
     * item with the "all rank" row and no title, any other style the first item as a single page.
     * The pages open on tab rankTabTime, and each tab picked afterwards is reported to
     * rankTabChanged. Nothing is bound while the host activity is destroyed.
     */
    fun bindData(info: SectionInfo?, channelId: String?, pageCode: String?, pageSource: String?, position: Int, blockId: String?, rankTabTime: Int, rankTabChanged: IRankTabChanged) {
        // The mContext !is Activity check also smart-casts mContext for isActivityDestroyed, so a
        // non-Activity context binds nothing.
        if (info == null || mContext !is Activity || ActivityUtils.isActivityDestroyed(mContext)) return
        val tabbed = info.rankStyle == 2
        // The title is shown only when the name is non-empty and the style is not tabbed; tabbed
        // sections rely on the tab labels instead.
        binding.tvTitle.visibility = if (!TextUtils.isEmpty(info.name) && !tabbed) View.VISIBLE else View.GONE
        TextViewUtils.setText(binding.tvTitle, info.name)
        titles.clear()
        tabs.clear()
        items.clear()
        val sectionItems = info.items
        // An empty section returns with the lists already cleared but leaves the previous adapter,
        // tabs and visibilities in place.
        if (ListUtils.isEmpty(sectionItems)) return
        val tabVisibility = if (tabbed) View.VISIBLE else View.GONE
        binding.tabLayout.visibility = tabVisibility
        binding.viewTabBg.visibility = tabVisibility
        binding.llAllRank.visibility = tabVisibility
        if (tabbed) {
            // The entry with id -1 carries the ids of the popular books.
            sectionItems.firstOrNull { it.id == -1L }?.popularBookIds?.let { items.addAll(it) }
            // Titles and tab ids line up by index with sectionItems, so three items give three
            // tabs, and tab i shows item i's name and id.
            titles.addAll(sectionItems.map { it.name })
            tabs.addAll(sectionItems.map { it.id })
            binding.viewPager.setBackgroundResource(R.drawable.shape_round_white_bottom_8)
        } else {
            // Only the first item's name is used here, and a null name becomes an empty string.
            titles.add(sectionItems[0].name ?: "")
            binding.viewPager.setBackgroundResource(R.drawable.shape_round_white_8)
            binding.viewPager.setPadding(0, resources.getDimension(R.dimen.dimen_7f070136).toInt(), 0, 0)
        }
        // Null channel, page code and page source are passed as empty strings.
        binding.viewPager.adapter = StoreRankAdapter(fragment, sectionItems, channelId ?: "", pageCode ?: "", pageSource ?: "",
            info.layerId, titles, info.columnId.toLong(), position, info.name)
        // The old mediator is detached and all tab-selected listeners are removed first, so
        // repeated binds don't stack listeners or mediators on the same TabLayout.
        tabMediator?.detach()
        binding.tabLayout.clearOnTabSelectedListeners()
        tabMediator = TabLayoutMediator(binding.tabLayout, binding.viewPager, RankTabStrategy(this, rankTabTime)).also { it.attach() }
        binding.tabLayout.addOnTabSelectedListener(AlgorithmRankTabSelectedListener(rankTabChanged))
        // Jumps straight to the page without animation; ViewPager2 clamps the index to the page
        // range, so a rankTabTime of 5 with three pages opens page 2.
        binding.viewPager.setCurrentItem(rankTabTime, false)
    }

    // Walks up the view hierarchy to the nearest enclosing ViewPager2, or null if there is none.
    private fun getParentViewPager(): ViewPager2? {
        // The climb starts from the direct parent, so the component must be attached to a View
        // parent. It returns null once it reaches a parent that is not a View.
        var v: View = parent as View
        while (v !is ViewPager2) {
            if (v.parent !is View)
                return null
            v = v.parent as View
        }
        return v as ViewPager2
    }
}
