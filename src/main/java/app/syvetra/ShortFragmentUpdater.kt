/*
 * Applies a loaded value to a screen, with kind choosing how: kind 0 merges a BookStoreModel into
 * a ShortNativeFragment's list adapter, and every other kind forwards the value to l on target.
 * For kind 0, the adapter's sections are first pruned or reset according to the view model's
 * lastRecordCount and the fragment's refresh flag. The records are then appended, a 410 section is
 * kept in step with any 41 section, and rank items go into adapter.rankItems when the first
 * section is type 43 or 42. One full adapter refresh and a columnId update on the view model
 * follow.
 */
package app.syvetra

import app.util4.ListUtils
import app.viewmodel.ChannelViewModel
import com.ixtarex.buenovela.databinding.FragmentShortNativeBinding
import com.ixtarex.buenovela.model.BookStoreModel
import com.ixtarex.buenovela.model.RankItemsInfo
import com.ixtarex.buenovela.model.SectionInfo
import com.ixtarex.buenovela.model.StoreItemInfo
import com.ixtarex.buenovela.ui.home.store.ShortNativeFragment
import com.moloco.sdk.internal.publisher.nativead.ui.c_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.ppr_2
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.a_2

/**
 * target and kind are fixed at construction and cast again on each invoke, so a kind paired with
 * the wrong target fails with ClassCastException.
 */
class ShortFragmentUpdater(
    private val target: Any?,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val fragment = target as ShortNativeFragment
                val model = value as BookStoreModel
                (fragment.binding as FragmentShortNativeBinding).statusView.showContent()
                val records = model.records
                // listAdapter must be set before this runs; the !! throws otherwise.
                val adapter = fragment.listAdapter!!
                val isRefresh = fragment.isRefreshing
                val lastRecordCount = (fragment.viewModel as ChannelViewModel).lastRecordCount
                if (records != null) {
                    adapter.resetScroll = isRefresh
                    val rankSection = adapter.rankItems
                    val section = adapter.sections
                    // A lastRecordCount of 0 or more drops every type-41 section before appending,
                    // so the incoming records supply the only 41, while any 410 section stays.
                    // Otherwise a refresh clears both lists and resets the selection fields, and a
                    // non-refresh load with a negative count keeps everything and appends.
                    if (lastRecordCount > -1) {
                        val iterator: MutableIterator<SectionInfo> = section.iterator()
                        while (iterator.hasNext()) {
                            val sectionInfo = iterator.next()
                            if (41 == sectionInfo.viewType) {
                                // Removal goes through the iterator, which avoids the
                                // ConcurrentModificationException that removing inside a for-each
                                // loop would raise.
                                iterator.remove()
                            }
                        }
                    } else if (isRefresh) {
                        section.clear()
                        rankSection.clear()
                        adapter.firstPosition = -1
                        adapter.selectedTabIndex = 0
                    }
                    // Records are appended in order after whatever survived the pruning above.
                    val recordsList = records.toMutableList()
                    section.addAll(recordsList)

                    //吸附置顶的猜你喜欢【仅当41存在时才插入410】
                    val mLikePosition = section.indexOfFirst { it.viewType == 410 }
                    val mLikePosition2 = section.indexOfFirst { it.viewType == 41 }
                    // With no 410 and a 41 at index p, a 410 copy sharing that section's items,
                    // title flag and name is inserted at p, pushing the 41 to p+1: [40, 41]
                    // becomes [40, 410, 41]. With no 41, nothing is added.
                    if (mLikePosition == -1) {
                        if (mLikePosition2 >= 0) {
                            val mayLikeSection = SectionInfo()
                            mayLikeSection.viewType = 410
                            mayLikeSection.items = section[mLikePosition2].items
                            mayLikeSection.isShowTitle = section[mLikePosition2].isShowTitle
                            mayLikeSection.name = section[mLikePosition2].name
                            section.add(mLikePosition2, mayLikeSection)
                        }
                    } else {
                        // An existing 410 is always kept. Its style becomes NoMayLike when no 41
                        // remains, as after pruning removed the old 41 and the new records brought
                        // none, and is cleared otherwise.
                        if (mLikePosition2 == -1)
                            section[mLikePosition].style = "NoMayLike"
                        else
                            section[mLikePosition].style = ""
                    }


                    //viewType 43：排行榜数据，最多20条
                    if (!ListUtils.isEmpty(section) && section[0].viewType == 43) {
                        // The test reads the first section of the whole list, not of the new
                        // records, yet items come only from records, so each load appends only its
                        // own rank items.
                        val list = records.toMutableList()
                        val rankInfoList: MutableList<RankItemsInfo> = java.util.ArrayList()
                        if (!ListUtils.isEmpty(list)) {
                            for (i in list.indices) {
                                val bookReadingInfoList: MutableList<StoreItemInfo> = list[i].items
                                if (!ListUtils.isEmpty(bookReadingInfoList)) {
                                    for (j in bookReadingInfoList.indices) {
                                        var rankItemsList =
                                            bookReadingInfoList[j].rankItems
                                        if (!rankItemsList.isNullOrEmpty()) {
                                            // Each store item is capped on its own and its last
                                            // kept entry flagged: 25 rank items become 20 with the
                                            // 20th flagged, while 12 stay as they are with none
                                            // flagged.
                                            if (rankItemsList.size > 20) {
                                                rankItemsList =
                                                    rankItemsList.subList(0, 20)
                                                rankItemsList[rankItemsList.size - 1].isDailyDateShowAllList = true
                                            }
                                            // Every kept rank item gets its section's column and
                                            // layer fields and its store item's module, source,
                                            // session, experiment and ext fields, which changes
                                            // the RankItemsInfo objects themselves.
                                            for (k in rankItemsList.indices) {
                                                (rankItemsList[k]).columnId =
                                                    list[i].columnId.toString()
                                                (rankItemsList[k]).columnName =
                                                    list[i].name
                                                (rankItemsList[k]).layerId =
                                                    list[i].layerId
                                                (rankItemsList[k]).moduleId =
                                                    bookReadingInfoList[j].moduleId
                                                (rankItemsList[k]).recommendSource =
                                                    bookReadingInfoList[j].recommendSource
                                                (rankItemsList[k]).sessionId =
                                                    bookReadingInfoList[j].sessionId
                                                (rankItemsList[k]).experimentId =
                                                    bookReadingInfoList[j].experimentId
                                                (rankItemsList[k]).ext = bookReadingInfoList[j].ext
                                            }
                                            rankInfoList.addAll(rankItemsList)
                                        }
                                    }
                                }
                            }
                        }
                        // rankSection is only appended to here; it is emptied only on the refresh
                        // branch with a negative lastRecordCount.
                        rankSection.addAll(rankInfoList)
                    }

                    //viewType 42：带阅读信息的排行榜数据，最多3条
                    if (!ListUtils.isEmpty(section) && section[0].viewType == 42) {
                        // At most one of the 43 and 42 blocks runs per call, since both test the
                        // same first section.
                        val list = records.toMutableList()
                        val rankInfoList: MutableList<RankItemsInfo> = java.util.ArrayList()
                        if (!ListUtils.isEmpty(list)) {
                            for (i in list.indices) {
                                val bookReadingInfoList: MutableList<StoreItemInfo> = list[i].items
                                if (!ListUtils.isEmpty(bookReadingInfoList)) {
                                    for (j in bookReadingInfoList.indices) {
                                        val info = bookReadingInfoList[j].bookReadingInfo
                                        var rankItemsList =
                                            bookReadingInfoList[j].rankItems
                                        if (!rankItemsList.isNullOrEmpty()) {
                                            // The same capping with a limit of 3: 5 rank items
                                            // become 3, with the third flagged.
                                            if (rankItemsList.size > 3) {
                                                rankItemsList =
                                                    rankItemsList.subList(0, 3)
                                                rankItemsList[rankItemsList.size - 1].isDailyDateShowAllList = true
                                            }
                                            for (k in rankItemsList.indices) {
                                                // Fields are copied only when the store item has
                                                // bookReadingInfo; without it, the capped items are
                                                // still added below, left unchanged.
                                                if (info != null) {
                                                    (rankItemsList[k]).bookReadingInfo = info
                                                    (rankItemsList[k]).columnId =
                                                        list[i].columnId.toString()
                                                    (rankItemsList[k]).columnName =
                                                        list[i].name
                                                    (rankItemsList[k]).layerId =
                                                        list[i].layerId
                                                    (rankItemsList[k]).moduleId =
                                                        bookReadingInfoList[j].moduleId
                                                    (rankItemsList[k]).recommendSource =
                                                        bookReadingInfoList[j].recommendSource
                                                    (rankItemsList[k]).sessionId =
                                                        bookReadingInfoList[j].sessionId
                                                    (rankItemsList[k]).experimentId =
                                                        bookReadingInfoList[j].experimentId
                                                    (rankItemsList[k]).ext =
                                                        bookReadingInfoList[j].ext
                                                }
                                            }
                                            rankInfoList.addAll(rankItemsList)
                                        }
                                    }
                                }
                            }
                        }
                        rankSection.addAll(rankInfoList)
                    }

                    // One full rebind covers every removal, insertion and rank change above.
                    adapter.notifyDataSetChanged()

                }
                // Stores the last record's columnId, converted with toLong, in the view model; a
                // null or empty record list keeps the earlier value.
                if (!records.isNullOrEmpty()) {
                    (fragment.viewModel as ChannelViewModel).columnId = records.last().columnId.toLong()
                }
            }
            else -> {
                // Any kind other than 0 casts value and target and hands value to l; apart from
                // the static read below, nothing else happens.
                val button = value as a_2.a_3.c_2
                // The value is not used; only the static access remains.
                c_2.p
                (target as ppr_2).l(button)
            }
        }
    }
}
