/*
 * Backs a RecyclerView for a store page of short items, running in one of two modes picked by the
 * first section's view type. When that type is 43 or 42, each store item's rank items are
 * flattened into rankItems and every row is one rank item of that type; otherwise each section is
 * one row keyed by its own view type. updateSections is the entry point: it replaces or appends
 * sections, inserts a 410 tab row before the first 41 section, flattens rank items when needed and
 * refreshes. Binding passes channel data plus state that survives rebinds, namely the rank tab,
 * the may-like tab and the first may-like position, which the tab callbacks update.
 */
package com.ixtarex.buenovela.adapter.shortAdapter

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.ixtarex.buenovela.base.BaseRecyclerAnimAdapter
import com.ixtarex.buenovela.model.RankItemsInfo
import com.ixtarex.buenovela.model.SectionInfo
import com.ixtarex.buenovela.model.ShortMayLikeTabInfo
import com.ixtarex.buenovela.ui.home.store.ShortNativeFragment
import com.ixtarex.buenovela.ui.home.store.ShortViewHolder
import app.util4.ListUtils
import com.ixtarex.buenovela.view.bookstore.component.IMayLikeTab
import com.ixtarex.buenovela.view.bookstore.component.IRankTabChanged
import com.ixtarex.buenovela.view.bookstore.component.ShortEditorRecommendComponent
import com.ixtarex.buenovela.view.bookstore.component.ShortMayLikeComponent
import com.ixtarex.buenovela.view.bookstore.component.ShortMayLikeTabLayoutComponent
import com.ixtarex.buenovela.view.bookstore.component.ZaldeDexListComponent
import com.ixtarex.buenovela.view.bookstore.component.SyveTraDailyNewComponent
import com.ixtarex.buenovela.view.bookstore.component.SyveTraSelectEditorRecommend

class ShortAdapter(
    val mActivity: AppCompatActivity,
    val fragment: ShortNativeFragment,
    val channelId: String?,
    val channelName: String?,
    val channelPos: String?,
    val moduleType: String?,
    var iMayLikeTab: IMayLikeTab
) : BaseRecyclerAnimAdapter() {
    /**
     * Last isClear given to updateSections, passed on to editor-recommend and may-like tab rows;
     * it starts as true before any update.
     */
    private var shouldClear = true
    /**
     * Holds one entry per row in section mode; in flat mode only sections[0].viewType is read for
     * row types.
     */
    private var sections: MutableList<SectionInfo> = ArrayList()
    /**
     * Selected may-like tab, written by the 410 row callback and reset to 0 only by a clearing
     * update; both tab and may-like rows receive it, so a rebound row shows the same selection.
     */
    private var mayLikeTabIndex = 0
    /**
     * Flattened rows for the 43 and 42 modes, appended by the two flatten methods and emptied by
     * clear() and by clearing updates.
     */
    private var rankItems: MutableList<RankItemsInfo> = ArrayList()


    /**
     * Selected tab of the 39 rank row, kept here so a recycled row is rebound on the same tab;
     * nothing in this adapter resets it.
     */
    private var rankTabPosition = 0
    /**
     * Adapter position of the first 41 row that gets bound, -1 until then; only a clearing update
     * sets it back to -1.
     */
    private var mayLikeStartPosition = -1


    // Get previous item
    fun prevRankItem(pos: Int): RankItemsInfo? {
        // Returns null for an empty list or for position 0, so the first row has no neighbour; for
        // example pos 3 gives rankItems[2].
        if (ListUtils.isEmpty(rankItems)) return null
        val prevIndex = pos - 1
        return if (prevIndex < 0) {
            null
        } else {
            rankItems[prevIndex]
        }
    }

    fun clear() {
        // With no sections this returns early, so rankItems is left as it is and no refresh
        // happens; mayLikeStartPosition and mayLikeTabIndex are not reset here.
        if (ListUtils.isEmpty(sections)) {
            return
        }
        sections.clear()
        rankItems.clear()
        notifyDataSetChanged()
    }


    // Flattens the rank items of each section into rows, at most 20 per store item
    fun flattenDailyRankItems(mList: List<SectionInfo>) {
        // Rows are gathered in a local list and appended at the end, so a non-clearing update adds
        // to the rows already present.
        val list: MutableList<RankItemsInfo> = ArrayList()
        if (!ListUtils.isEmpty(mList)) {
            val sectionCount = mList.size
            for (i in 0 until sectionCount) {
                val items = mList[i].items
                if (!ListUtils.isEmpty(items)) {
                    val storeItemCount = items.size
                    for (k in 0 until storeItemCount) {
                        val storeItemInfo = items[k]
                        var rankItemList = storeItemInfo.rankItems
                        if (!rankItemList.isNullOrEmpty()) {
                            // subList gives a view on the store item's own list, so the flag is
                            // set on the shared object; with 25 items, items 0 to 19 are kept and
                            // item 19 gets isDailyDateShowAllList.
                            if (rankItemList.size > 20) {
                                rankItemList = rankItemList.subList(0, 20)
                                rankItemList[rankItemList.size - 1].isDailyDateShowAllList = true
                            }
                            for (j in rankItemList.indices) {
                                // Each rank item is changed in place to carry its section's column
                                // and layer ids and the store item's tracking fields.
                                rankItemList[j].columnId = mList[i].columnId.toString()
                                rankItemList[j].columnName = mList[i].name
                                rankItemList[j].layerId = mList[i].layerId
                                rankItemList[j].moduleId = storeItemInfo.moduleId
                                rankItemList[j].recommendSource = storeItemInfo.recommendSource
                                rankItemList[j].sessionId = storeItemInfo.sessionId
                                rankItemList[j].experimentId = storeItemInfo.experimentId
                                rankItemList[j].ext = storeItemInfo.ext
                            }
                            list.addAll(rankItemList)
                        }
                    }
                }
            }
        }
        rankItems.addAll(list)
    }

    // View types 43 and 42 show one row per flattened rank item
    override fun getItemCount(): Int {
        // For example, a 43 first section whose two store items each hold 25 rank items gives 40
        // rows, since each list is capped at 20.
        return if (ListUtils.isEmpty(sections) || (sections[0].viewType !=
                    43 && sections[0].viewType != 42)
        ) {
            sections.size
        } else {
            rankItems.size
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (ListUtils.isEmpty(sections) || (sections[0].viewType !=
                    43 && sections[0].viewType != 42)
        ) {
            // Section mode: each row's type comes from its own section; in flat mode every
            // position returns the first section's type.
            sections[position].viewType
        } else {
            sections[0].viewType
        }
    }


    // Inserts a tab section (410) before the first may-like section (41), or updates the tab's style
    fun ensureMayLikeSection() {
        // Both scans keep only the first matching index, so only the first 410 and the first 41
        // are taken into account.
        var tabIndex = -1
        var mayLikeIndex = -1

        for (i in sections.indices) {
            if (sections[i].viewType == 410) {
                tabIndex = i
                break
            }
        }

        for (i in sections.indices) {
            if (sections[i].viewType == 41) {
                mayLikeIndex = i
                break
            }
        }

        if (tabIndex == -1) {
            if (mayLikeIndex < 0) {
                return
            }
            // The new tab row shares the items list, title flag and name of the first 41 section
            // and is inserted at its index, pushing it down by one; for example [39, 40, 41, 41]
            // becomes [39, 40, 410, 41, 41].
            val tabSection = SectionInfo()
            tabSection.viewType = 410
            val mayLikeSection = sections[mayLikeIndex]
            tabSection.items = mayLikeSection.items
            tabSection.isShowTitle = mayLikeSection.isShowTitle
            tabSection.name = mayLikeSection.name
            sections.add(mayLikeIndex, tabSection)
        } else {
            // An existing tab is kept even after every 41 section is removed, as in the for-you
            // branch of updateSections, and only its style changes between NoMayLike and empty.
            if (mayLikeIndex == -1) {
                sections[tabIndex].style = "NoMayLike"
            } else {
                sections[tabIndex].style = ""
            }
        }
    }


    // Flattens the rank items of each section into rows, at most 3 per store item
    fun flattenEditorRankItems(mList: List<SectionInfo>) {
        val list: MutableList<RankItemsInfo> = ArrayList()
        if (!ListUtils.isEmpty(mList)) {
            val sectionCount = mList.size
            for (i in 0 until sectionCount) {
                val items = mList[i].items
                if (!ListUtils.isEmpty(items)) {
                    val storeItemCount = items.size
                    for (k in 0 until storeItemCount) {
                        val storeItemInfo = items[k]
                        // Column and tracking fields are copied only when the store item has
                        // bookReadingInfo; otherwise its rank items are still added, but without
                        // those fields.
                        val bookReadingInfo = storeItemInfo.bookReadingInfo
                        var rankItemList = storeItemInfo.rankItems
                        if (!rankItemList.isNullOrEmpty()) {
                            // With 5 rank items, items 0 to 2 are kept and item 2 is flagged
                            // isDailyDateShowAllList on the shared object.
                            if (rankItemList.size > 3) {
                                rankItemList = rankItemList.subList(0, 3)
                                rankItemList[rankItemList.size - 1].isDailyDateShowAllList = true
                            }
                            for (j in rankItemList.indices) {
                                bookReadingInfo?.let {
                                    rankItemList[j].bookReadingInfo = it
                                    rankItemList[j].columnId = mList[i].columnId.toString()
                                    rankItemList[j].columnName = mList[i].name
                                    rankItemList[j].layerId = mList[i].layerId
                                    rankItemList[j].moduleId = storeItemInfo.moduleId
                                    rankItemList[j].recommendSource = storeItemInfo.recommendSource
                                    rankItemList[j].sessionId = storeItemInfo.sessionId
                                    rankItemList[j].experimentId = storeItemInfo.experimentId
                                    rankItemList[j].ext = storeItemInfo.ext
                                }

                            }
                            list.addAll(rankItemList)
                        }
                    }
                }
            }
        }
        rankItems.addAll(list)
    }

    // Get next item
    fun nextRankItem(pos: Int): RankItemsInfo? {
        // Returns null for the last row; with 5 items, pos 4 gives null and pos 2 gives
        // rankItems[3].
        if (ListUtils.isEmpty(rankItems)) return null
        val prevIndex = pos + 1
        return if (prevIndex >= rankItems.size) {
            null
        } else {
            rankItems[prevIndex]
        }
    }


    fun updateSections(data: List<SectionInfo?>?, isClear: Boolean, isForYouTabIndex: Int) {
        // A null list returns before anything changes, shouldClear included.
        data ?: return
        shouldClear = isClear
        // A non-negative isForYouTabIndex takes priority over isClear: every 41 section is
        // removed, other sections and rankItems stay, and mayLikeStartPosition keeps its value.
        if (isForYouTabIndex > -1) {
            val iterator = sections.iterator()
            while (iterator.hasNext()) {
                if (41 == iterator.next().viewType) {
                    iterator.remove()
                }
            }
        } else if (isClear) {
            sections.clear()
            rankItems.clear()
            mayLikeStartPosition = -1
            mayLikeTabIndex = 0
        }
        // Null entries are dropped and the rest appended after whatever sections remain.
        sections.addAll(data.filterNotNull())
        // This runs after the append, so a 41 section that arrives in new data gets its 410 tab,
        // or the existing tab's style is updated.
        ensureMayLikeSection()

        // The mode is read from the merged list, but only the new data is flattened, so rows from
        // earlier updates are not added twice.
        if (!ListUtils.isEmpty(sections) && sections[0].viewType == 43) {
            flattenDailyRankItems(data.filterNotNull())
        }

        if (!ListUtils.isEmpty(sections) && sections[0].viewType == 42) {
            flattenEditorRankItems(data.filterNotNull())
        }
        // A full refresh is needed because sections may have been removed, inserted or appended
        // anywhere in the list.
        notifyDataSetChanged()
    }

    @SuppressLint("RecyclerView")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // In flat mode position indexes rankItems directly, since getItemCount returned
        // rankItems.size.
        when (getItemViewType(position)) {
            43 -> {
                (holder as ShortViewHolder).bindDailyNew(
                    prevRankItem(position),
                    rankItems[position],
                    nextRankItem(position),
                    channelId,
                    channelName,
                    channelPos,
                    position
                )
            }
            42 -> {
                (holder as ShortViewHolder).bindSelectEditorRecommend(
                    prevRankItem(position),
                    rankItems[position],
                    nextRankItem(position),
                    channelId,
                    channelName,
                    channelPos,
                    position
                )
            }
            // The row gets the stored rank tab and a callback that saves each new tab choice, so a
            // recycled row opens on the last tab chosen.
            39 -> (holder as ShortViewHolder).bindRankList(
                sections[position],
                channelId,
                channelName,
                channelPos,
                position,
                moduleType,
                rankTabPosition,
                object : IRankTabChanged {
                    override fun onRankTabChanged(tabPos: Int) {
                        rankTabPosition = tabPos
                    }
                })

            40 -> {
                (holder as ShortViewHolder).bindEditorRecommend(
                    sections[position],
                    channelId,
                    channelName,
                    channelPos,
                    position,
                    moduleType,
                    shouldClear
                )
            }

            // The callback stores the chosen index before forwarding it to iMayLikeTab, so rows
            // bound afterwards get the new tab.
            410 -> {
                (holder as ShortViewHolder).bindMayLikeTab(
                    sections[position],
                    shouldClear,
                    mayLikeTabIndex,
                    object : IMayLikeTab {
                        override fun onMayLikeTabSelected(
                            index: Int,
                            info: ShortMayLikeTabInfo
                        ) {
                            mayLikeTabIndex = index
                            iMayLikeTab.onMayLikeTabSelected(index, info)
                        }
                    }
                )
            }

            41 -> {
                //  可能喜欢展示
                if (mayLikeStartPosition == -1) {
                    // The start is taken from whichever 41 row binds first; later rows get
                    // position minus start as their index, so rows at 5, 6 and 7 get 0, 1 and 2,
                    // and only the first gets true. Null channel strings go in as empty strings.
                    mayLikeStartPosition = position
                }
                (holder as ShortViewHolder).bindMayLike(
                    sections[position],
                    channelId ?: "",
                    channelName ?: "",
                    channelPos ?: "",
                    position - mayLikeStartPosition,
                    mayLikeStartPosition == position,
                    mayLikeTabIndex
                )
            }
        }
    }

    /**
     * Each known type gets its own component wrapped in ShortViewHolder; any other type gets an
     * EmptyViewHolder over a plain View, which onBindViewHolder leaves alone because its when has
     * no else branch.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            410 -> ShortViewHolder(
                ShortMayLikeTabLayoutComponent(
                    mActivity
                )
            )

            // Only the rank list component is given the fragment as well as the activity.
            39 -> ShortViewHolder(ZaldeDexListComponent(mActivity,fragment))
            40 -> ShortViewHolder(
                ShortEditorRecommendComponent(
                    mActivity
                )
            )

            42 -> {
                ShortViewHolder(
                    SyveTraSelectEditorRecommend(mActivity)
                )
            }

            43 -> ShortViewHolder(
                SyveTraDailyNewComponent(
                    mActivity
                )
            )

            41 -> ShortViewHolder(ShortMayLikeComponent(mActivity))
            else -> EmptyViewHolder(View(mActivity))
        }
    }

}
