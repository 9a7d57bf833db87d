/*
 * Supplies the rows of a RecyclerView page in one of two modes, chosen by the view type of the
 * first entry in sections. When that type is 43 or 42, every row is built from rankItems with that
 * same type. Otherwise there is one row per section, typed by the section's own viewType.
 * onCreateViewHolder wraps a component per type in a SyveTraViewHolder. onBindViewHolder fills it
 * from the section or rank item and reads the public fields selectedTabIndex, rankTabPosition,
 * resetScroll and firstPosition, which callers and the listeners handed this adapter can change,
 * so sections and rankItems must be filled before the list is notified.
 */
package app.ranking

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.bookstore.ui.DailyNewDateOpenListener
import app.bookstore.ui.DailyNewItemClickListener
import app.bookstore.ui.EditorRecommendItemClickListener
import app.bookstore.ui.EditorRecommendSecondListClickListener
import app.bookstore.ui.EditorRecommendSecondListOpenListener
import app.bookstore.ui.MayLikeTabClickListener
import app.bookstore.ui.MayLikeTabRunnable
import app.bookstore.ui.ZaldeDexTabConfigurator
import app.bookstore.ui.ZaldeDexTabSelectedListener
import app.bookstore.ui.TabUnselectedListener
import app.bookstore.ui.ViewActionRunnable
import app.core.AnimatedAdapter
import app.syvetra.SyveTraViewHolder
import app.util4.CommonUtils2
import app.util4.ImageLoader2
import app.util4.ListUtils
import app.util4.TextStyler
import com.ixtarex.buenovela.adapter.EmptyViewHolder
import com.ixtarex.buenovela.model.RankItemsInfo
import com.ixtarex.buenovela.model.SectionInfo
import com.ixtarex.buenovela.model.ShortMayLikeTabInfo
import com.ixtarex.buenovela.model.StoreItemInfo
import com.ixtarex.buenovela.ui.home.store.ShortNativeFragment
import com.ixtarex.buenovela.view.ShortMayLikeTabView
import com.ixtarex.buenovela.view.bookstore.component.ShortEditorRecommendComponent
import com.ixtarex.buenovela.view.bookstore.component.ShortMayLikeComponent
import com.ixtarex.buenovela.view.bookstore.component.ShortMayLikeTabLayoutComponent
import com.ixtarex.buenovela.view.bookstore.component.ZaldeDexListComponent
import com.ixtarex.buenovela.view.bookstore.component.SyveTraDailyNewComponent
import com.ixtarex.buenovela.view.bookstore.component.SyveTraSelectEditorRecommend
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * The channel strings are nullable; the rank and may-like rows pass them on as "" when null, while
 * the other rows hand them on as they are.
 */
class SyveTraAdapter(
    val mActivity: AppCompatActivity,
    val fragment: ShortNativeFragment,
    val channelId: String?,
    val channelName: String?,
    val channelPos: String?,
    val pageName: String?,
    val iMayLikeTab: ShortNativeFragment.MayLikeTabListener
) :
    AnimatedAdapter() {
    /**
     * Sets the animationType field inherited from AnimatedAdapter to 0 once, at construction,
     * before any row is bound.
     */
    init {
        animationType = 0
    }

    /**
     * Index of the chosen may-like tab. Type 410 rows use it to pick the selected or unselected
     * image for each tab, and type 41 rows pass it to setMayLikeData.
     */
    var selectedTabIndex = 0
    /**
     * Pager page shown by type 39 rows: it is passed to ZaldeDexTabConfigurator and restored with
     * setCurrentItem on each bind.
     */
    var rankTabPosition = 0
    /** Set back to 0 by the fragment's pull-to-refresh. */
    var pageIndex = 0
    /**
     * Page content in section mode; in rank mode only sections[0] is read, and only to get the
     * view type shared by all rows.
     */
    val sections = ArrayList<SectionInfo>()
    /**
     * Rows of rank mode, one item per adapter position; they are read only when sections[0] has
     * view type 43 or 42.
     */
    val rankItems = ArrayList<RankItemsInfo>()
    /**
     * Position of the first type 41 row bound, or -1 before one is seen. Later rows of that type
     * use it to compute their index within the may-like block.
     */
    var firstPosition = -1

    @JvmField
    var resetScroll = true

    /**
     * For example, with sections holding a type 42 section and a type 40 section and rankItems
     * holding 10 items, the count is 10, and the type 40 section is not shown. An empty sections
     * list gives 0.
     */
    override fun getItemCount(): Int {
        return if (!ListUtils.isEmpty(sections) && (sections[0].viewType == 43 || sections[0].viewType == 42)) {
            rankItems.size
        } else {
            sections.size
        }
    }

    /**
     * In rank mode the position is not used, so every row shares one type; in section mode the
     * position indexes sections directly.
     */
    override fun getItemViewType(position: Int): Int {
        return if (!ListUtils.isEmpty(sections) && (sections[0].viewType == 43 || sections[0].viewType == 42)) {
            sections[0].viewType
        } else {
            sections[position].viewType
        }
    }

    /**
     * Each known type gets a new component built on mActivity; type 39 also takes the fragment.
     */
    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
        return when (i) {
            43 -> {
                SyveTraViewHolder(SyveTraDailyNewComponent(mActivity))
            }
            42 -> {
                SyveTraViewHolder(SyveTraSelectEditorRecommend(mActivity))
            }
            40 -> {
                SyveTraViewHolder(ShortEditorRecommendComponent(mActivity))
            }
            39 -> {
                SyveTraViewHolder(ZaldeDexListComponent(mActivity, fragment))
            }
            410 -> {
                SyveTraViewHolder(ShortMayLikeTabLayoutComponent(mActivity))
            }
            41 -> {
                SyveTraViewHolder(ShortMayLikeComponent(mActivity))
            }
            else -> {
                // Any other type gets a bare View, so unknown sections take a row but show
                // nothing.
                EmptyViewHolder(View(mActivity))
            }
        }
    }

    /**
     * Each branch reads the component it needs from the SyveTraViewHolder and does nothing if that
     * component is null. Click listeners are created anew on each bind, so they hold the item and
     * position of the latest bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        when (getItemViewType(position)) {
            // A section whose tabs are backed by a ViewPager2, one page per item.
            39 -> {
                val storeHolder = holder as SyveTraViewHolder
                val section = sections[position]
                val rankTabChanged = Runnable { }
                val rankListComponent = storeHolder.rankComponent
                if (rankListComponent != null) {
                    // When the component's activity is reported destroyed, nothing is bound.
                    if (section != null && !CommonUtils2.isActivityDestroyed(rankListComponent.activity)) {
                        rankListComponent.channelId = channelId
                        if (section.isShowTitle && !TextUtils.isEmpty(
                                section.name
                            )
                        ) {
                            rankListComponent.binding.tvTitle.visibility = View.VISIBLE
                            TextStyler.setTextIfNotEmpty(rankListComponent.binding.tvTitle, section.name)
                        } else {
                            rankListComponent.binding.tvTitle.visibility = View.GONE
                        }
                        // The !! throws if the section has no item list.
                        val storeItems = section.items!!
                        // The "all listing" link shows only if at least one item has the action
                        // type "SHORT_BOOK_RANK".
                        rankListComponent.binding.tvRankAllListing.visibility =
                            if (storeItems.isNotEmpty() && storeItems.any { it.actionType == "SHORT_BOOK_RANK" }) View.VISIBLE else View.GONE
                        val items = storeItems.map {
                            it.zaldeDexItemInfo
                        }
                        rankListComponent.items = ArrayList<Any>(items)
                        // With no items the method returns before a pager adapter is set.
                        if (ListUtils.isEmpty(items)) {
                            return
                        }
                        // Null channel strings become "" here; the same item list goes both to the
                        // pager adapter and to the component's items.
                        val adapter = ZaldeDexPagerAdapter(
                            rankListComponent.fragment,
                            storeItems,
                            channelId ?: "",
                            channelName ?: "",
                            channelPos ?: "",
                            section.name,
                            ArrayList(items)
                        )
                        // The adapter must be set before TabLayoutMediator.attach, which throws if
                        // the ViewPager2 has no adapter.
                        rankListComponent.binding.viewPager.setAdapter(adapter)
                        // Listeners from an earlier bind of this recycled view are removed first,
                        // so only one ZaldeDexTabSelectedListener ends up on the tab layout.
                        rankListComponent.binding.tabLayout.clearOnTabSelectedListeners()
                        TabLayoutMediator(
                            rankListComponent.binding.tabLayout,
                            rankListComponent.binding.viewPager,
                            ZaldeDexTabConfigurator(
                                rankListComponent,
                                rankTabPosition
                            )
                        ).attach()
                        // The listener gets this adapter, so tab changes can reach the adapter's
                        // shared fields.
                        rankListComponent.binding.tabLayout.addOnTabSelectedListener(ZaldeDexTabSelectedListener(this))
                        // Passing false jumps straight to the saved page without a scroll
                        // animation.
                        rankListComponent.binding.viewPager.setCurrentItem(rankTabPosition, false)
                    }
                }
            }

            40 -> {
                val storeHolder = holder as SyveTraViewHolder
                val section = sections[position]
                val editorRecommendComponent = storeHolder.editorRecommendComponent
                if (editorRecommendComponent != null && section != null) {
                    if (!ListUtils.isEmpty(section.items)) {
                        // Either the title or the top line is shown, never both.
                        if (section.isShowTitle) {
                            editorRecommendComponent.binding.titleParent.visibility = View.VISIBLE
                            editorRecommendComponent.binding.topLine.visibility = View.GONE
                            editorRecommendComponent.binding.titleParent.text = section.name
                        } else {
                            editorRecommendComponent.binding.topLine.visibility = View.VISIBLE
                            editorRecommendComponent.binding.titleParent.visibility = View.GONE
                        }
                        // The column id goes in as a string, with the row's adapter position and
                        // the channel strings as they are, nulls included.
                        editorRecommendComponent.adapter.setTagInfo(
                            section.columnId.toString(),
                            section.name,
                            section.layerId,
                            position,
                            channelId,
                            channelName,
                            channelPos,
                            pageName
                        )
                        editorRecommendComponent.adapter.setItems(section.items)
                        // Without this, a recycled row would keep the inner list's scroll offset
                        // from its last bind.
                        if (resetScroll) editorRecommendComponent.binding.recyclerView.scrollToPosition(
                            0
                        )
                    }
                }
            }

            41 -> {
                // The position is kept from the first type 41 row bound until something sets the
                // field back to -1.
                if (firstPosition == -1) {
                    firstPosition = position
                }
                val storeHolder = holder as SyveTraViewHolder
                val section = sections[position]
                val mayLikePageSource: String = channelId ?: ""
                val mayLikeAction: String = channelName ?: ""
                val mayLikeModuleName: String = channelPos ?: ""
                // For example, with firstPosition 5, the row at position 7 gets index 2 and the
                // row at 5 gets index 0.
                val index = position - firstPosition
                val isFirstPosition = firstPosition == position
                val mayLikeComponent = storeHolder.mayLikeComponent
                if (mayLikeComponent != null && section != null) {
                    val storeItems = section.items
                    if (storeItems != null && storeItems.isNotEmpty()) {
                        // Only the first store item of the section is shown in this row.
                        val storeItemInfo = storeItems[0]
                        val shortBookName = section.name
                        val type = section.layerId
                        mayLikeComponent.binding.mayLikeView.setMayLikeData(
                            storeItemInfo,
                            mayLikePageSource,
                            mayLikeAction,
                            mayLikeModuleName,
                            shortBookName,
                            type,
                            index,
                            selectedTabIndex
                        )
                        // The split line is hidden on the first may-like row and shown on the
                        // others.
                        mayLikeComponent.binding.mayLikeView.binding.viewSplit.visibility =
                            if (isFirstPosition) View.GONE else View.VISIBLE
                    }
                }
            }

            42 -> {
                val storeHolder = holder as SyveTraViewHolder
                val lastItem: RankItemsInfo?
                lastItem = if (ListUtils.isEmpty(rankItems) || position - 1 < 0) {
                    null
                } else {
                    rankItems[position - 1]
                }
                // The position is always within rankItems, since getItemCount returns
                // rankItems.size in this mode.
                val currentItem: RankItemsInfo? = rankItems[position]
                val nextItem: RankItemsInfo?
                nextItem =
                    if (ListUtils.isEmpty(rankItems) || position + 1 >= rankItems.size) {
                        null
                    } else {
                        rankItems[position + 1]
                    }
                val recommend = storeHolder.selectEditorRecommendComponent
                // A row whose item has no bookReadingInfo is not bound here.
                if (recommend != null && currentItem != null && currentItem.bookReadingInfo != null) {
                    recommend.channelId = channelId
                    recommend.channelName = channelName
                    recommend.channelPos = channelPos
                    // Case one, the first row: the header shows with the top line space, and the
                    // line space stays hidden.
                    if (lastItem == null) {
                        recommend.binding.relTop.visibility = View.VISIBLE
                        recommend.binding.tvBookNameTopLine.visibility = View.VISIBLE
                        recommend.binding.viewTopSpace.visibility = View.VISIBLE
                        recommend.binding.viewLineSpace.visibility = View.GONE
                        recommend.binding.relTopLineSpace.visibility = View.VISIBLE
                        recommend.bindData(currentItem)
                        // The group goes on when the next item has no bookReadingInfo or has the
                        // same id, compared as strings. That gives the joined background and a
                        // visible divider; otherwise the closing background is used and the
                        // divider is made invisible.
                        if (null != nextItem && (nextItem.bookReadingInfo == null || TextUtils.equals(
                                "" + nextItem.bookReadingInfo.id,
                                "" + currentItem.bookReadingInfo.id
                            ))
                        ) {
                            recommend.binding.relContentAll.setBackgroundResource(2131232439)
                            recommend.binding.imgContentLine.visibility = View.VISIBLE
                        } else {
                            recommend.binding.relContentAll.setBackgroundResource(2131232486)
                            recommend.binding.imgContentLine.visibility = View.INVISIBLE
                        }
                        recommend.binding.tvAllListing.visibility = View.GONE
                    } else if (lastItem.bookReadingInfo != null && lastItem.bookReadingInfo.id != currentItem.bookReadingInfo.id) {
                        // Case two, the id differs from the previous row: a new group header
                        // shows, with the line space instead of the top line space. When the
                        // previous item has no bookReadingInfo, case three is taken instead.
                        // Example with ids 7, 7, 9: position 0 is case one, position 1 is case
                        // three, and position 2 is case two.
                        recommend.binding.relTop.visibility = View.VISIBLE
                        recommend.binding.tvBookNameTopLine.visibility = View.VISIBLE
                        recommend.binding.viewLineSpace.visibility = View.VISIBLE
                        recommend.binding.relTopLineSpace.visibility = View.GONE
                        recommend.binding.viewTopSpace.visibility = View.VISIBLE
                        recommend.bindData(currentItem)
                        if (null != nextItem && (nextItem.bookReadingInfo == null || TextUtils.equals(
                                "" + nextItem.bookReadingInfo.id,
                                "" + currentItem.bookReadingInfo.id
                            ))
                        ) {
                            recommend.binding.relContentAll.setBackgroundResource(2131232439)
                            recommend.binding.imgContentLine.visibility = View.VISIBLE
                        } else {
                            recommend.binding.relContentAll.setBackgroundResource(2131232486)
                            recommend.binding.imgContentLine.visibility = View.INVISIBLE
                        }
                        recommend.binding.tvAllListing.visibility = View.GONE
                    } else {
                        // Case three, same group as the previous row: all header parts are hidden,
                        // and this row's bindData is not called.
                        recommend.binding.relTop.visibility = View.GONE
                        recommend.binding.tvBookNameTopLine.visibility = View.GONE
                        recommend.binding.viewTopSpace.visibility = View.GONE
                        recommend.binding.viewLineSpace.visibility = View.GONE
                        recommend.binding.relTopLineSpace.visibility = View.GONE
                        if (null != nextItem && (nextItem.bookReadingInfo == null || TextUtils.equals(
                                "" + nextItem.bookReadingInfo.id,
                                "" + currentItem.bookReadingInfo.id
                            ))
                        ) {
                            recommend.binding.relContentAll.setBackgroundResource(2131232465)
                            recommend.binding.imgContentLine.visibility = View.VISIBLE
                            recommend.binding.tvAllListing.visibility = View.GONE
                        } else {
                            recommend.binding.relContentAll.setBackgroundResource(2131232270)
                            recommend.binding.imgContentLine.visibility = View.INVISIBLE
                            // The all-listing link can appear only on the last row of a group that
                            // is not the first of its group, and only when the item's
                            // isDailyDateShowAllList flag is set.
                            if (currentItem.isDailyDateShowAllList) {
                                recommend.binding.tvAllListing.visibility = View.VISIBLE
                            } else {
                                recommend.binding.tvAllListing.visibility = View.GONE
                            }
                        }
                    }
                    // The cover loads with a placeholder drawable.
                    val imageLoader = ImageLoader2.with(recommend.context)
                    val imgCoverUrl = currentItem.cover
                    imageLoader.loadWithPlaceholder(recommend.binding.imgCover, imgCoverUrl, 2131230983)
                    TextStyler.setText(recommend.binding.tvBookName, currentItem.bookName)
                    TextStyler.setText(recommend.binding.tvBookDesc, currentItem.introduction)
                    // The count shows unless its display text is exactly "0".
                    if (currentItem.viewCountDisplay.equals("0")) {
                        recommend.binding.tvViewsNum.visibility = View.GONE
                        recommend.binding.tvViews.visibility = View.GONE
                    } else {
                        recommend.binding.tvViewsNum.visibility = View.VISIBLE
                        recommend.binding.tvViews.visibility = View.VISIBLE
                        TextStyler.setText(recommend.binding.tvViewsNum, currentItem.viewCountDisplay)
                    }
                    // The flow layout is emptied first; without this, a recycled row would add its
                    // tags to the previous item's tags.
                    recommend.binding.tipFlowLayout.removeAllViews()
                    if (!ListUtils.isEmpty(currentItem.tagsNames)) {
                        val tags = ArrayList<String>()
                        tags.addAll(currentItem.tagsNames)
                        if (!ListUtils.isEmpty(tags)) {
                            for (i in tags.indices) {
                                val tagView = TextView(recommend.context)
                                tagView.includeFontPadding = false
                                tagView.ellipsize = TextUtils.TruncateAt.END
                                // The first tag is plain and each later one gets a " · " prefix.
                                // For example, ["Romance", "CEO"] gives "Romance" and " · CEO". An
                                // empty tag string leaves its TextView without text, but the view
                                // is still added.
                                if (i == 0) {
                                    if (!TextUtils.isEmpty(tags[i])) {
                                        tagView.text = tags[i]
                                    }
                                } else if (!TextUtils.isEmpty(tags[i])) {
                                    tagView.text = " \u00b7 " + tags[i]
                                }
                                TextStyler.setFontOnly(tagView)
                                TextStyler.setTextColorSafe(tagView, recommend.resources.getColor(2131099876))
                                TextStyler.setTextSize(tagView, 11)
                                tagView.maxLines = 1
                                recommend.binding.tipFlowLayout.addView(tagView)
                            }
                        }
                    }
                    // The right mark text is set only when the cover can show a mark and
                    // lengthType is 2; otherwise setRightMark(-1) is applied.
                    if (recommend.binding.imgCover.canShowRightMark() && currentItem.lengthType == 2) {
                        recommend.binding.imgCover.setRightMarkText(
                            recommend.context.resources.getString(2131953240),
                            9,
                            4,
                            recommend.resources.getDimension(2131165494).toInt()
                        )
                    } else {
                        recommend.binding.imgCover.setRightMark(-1)
                    }
                    // The link listener and the header listener both take the item bound last.
                    recommend.binding.tvAllListing.setOnClickListener(
                        EditorRecommendSecondListOpenListener(recommend, currentItem)
                    )
                    recommend.binding.imgTopBg.setOnClickListener(
                        EditorRecommendSecondListClickListener(recommend, currentItem)
                    )
                    // Exposure data is given the adapter position with the constant "1".
                    recommend.setExposureData("1", currentItem, position)
                    recommend.binding.relContentAll.setOnClickListener(
                        EditorRecommendItemClickListener(recommend, currentItem, position)
                    )
                }
            }

            43 -> {
                val storeHolder = holder as SyveTraViewHolder
                val lastItem: RankItemsInfo?
                lastItem = if (ListUtils.isEmpty(rankItems) || position - 1 < 0) {
                    null
                } else {
                    rankItems[position - 1]
                }
                val currentItem: RankItemsInfo? = rankItems[position]
                val nextItem: RankItemsInfo?
                nextItem =
                    if (ListUtils.isEmpty(rankItems) || position + 1 >= rankItems.size) {
                        null
                    } else {
                        rankItems[position + 1]
                    }
                val dailyNewComponent = storeHolder.dailyNewComponent
                if (dailyNewComponent != null && currentItem != null) {
                    dailyNewComponent.channelId = channelId
                    dailyNewComponent.channelName = channelName
                    dailyNewComponent.channelPos = channelPos
                    // The first row always shows the date header, filled through setTimeData.
                    if (lastItem == null) {
                        dailyNewComponent.binding.relTime.visibility = View.VISIBLE
                        dailyNewComponent.setTimeData(currentItem.dailyDateStr)
                        if (null != nextItem && TextUtils.equals(
                                nextItem.dailyDateStr,
                                currentItem.dailyDateStr
                            )
                        ) {
                            // The next row has the same date, so the group continues: joined
                            // background and a visible divider.
                            dailyNewComponent.binding.relContentAll.setBackgroundResource(2131232271)
                            dailyNewComponent.binding.imgContentLine.visibility = View.VISIBLE
                        } else {
                            dailyNewComponent.binding.relContentAll.setBackgroundResource(2131232272)
                            dailyNewComponent.binding.imgContentLine.visibility = View.INVISIBLE
                        }
                        dailyNewComponent.binding.tvAllListing.visibility = View.GONE
                    } else if (!TextUtils.equals(
                            lastItem.dailyDateStr,
                            currentItem.dailyDateStr
                        )
                    ) {
                        // For example, with dates "A", "A", "B": position 0 takes the branch
                        // above, position 1 takes the final branch, and position 2 takes this one,
                        // showing a new date header.
                        dailyNewComponent.binding.relTime.visibility = View.VISIBLE
                        dailyNewComponent.setTimeData(currentItem.dailyDateStr)
                        if (null != nextItem && TextUtils.equals(
                                nextItem.dailyDateStr,
                                currentItem.dailyDateStr
                            )
                        ) {
                            dailyNewComponent.binding.relContentAll.setBackgroundResource(2131232271)
                            dailyNewComponent.binding.imgContentLine.visibility = View.VISIBLE
                        } else {
                            dailyNewComponent.binding.relContentAll.setBackgroundResource(2131232272)
                            dailyNewComponent.binding.imgContentLine.visibility = View.INVISIBLE
                        }
                        dailyNewComponent.binding.tvAllListing.visibility = View.GONE
                    } else {
                        // Same date as the previous row: the header is hidden. The last row of a
                        // date run may show the all-listing link when isDailyDateShowAllList is
                        // set.
                        dailyNewComponent.binding.relTime.visibility = View.GONE
                        if (null != nextItem && TextUtils.equals(
                                nextItem.dailyDateStr,
                                currentItem.dailyDateStr
                            )
                        ) {
                            dailyNewComponent.binding.relContentAll.setBackgroundResource(2131232465)
                            dailyNewComponent.binding.imgContentLine.visibility = View.VISIBLE
                            dailyNewComponent.binding.tvAllListing.visibility = View.GONE
                        } else {
                            dailyNewComponent.binding.relContentAll.setBackgroundResource(2131232270)
                            dailyNewComponent.binding.imgContentLine.visibility = View.INVISIBLE
                            if (currentItem.isDailyDateShowAllList) {
                                dailyNewComponent.binding.tvAllListing.visibility = View.VISIBLE
                            } else {
                                dailyNewComponent.binding.tvAllListing.visibility = View.GONE
                            }
                        }
                    }
                    val imageLoader = ImageLoader2.with(dailyNewComponent.context)
                    val imgCoverUrl = currentItem.cover
                    imageLoader.loadWithPlaceholder(dailyNewComponent.binding.imgCover, imgCoverUrl, 2131230983)
                    TextStyler.setText(dailyNewComponent.binding.tvBookName, currentItem.bookName)
                    TextStyler.setText(dailyNewComponent.binding.tvDesc, currentItem.introduction)
                    // The genre text shows only the first genre name, and is cleared when there
                    // are none.
                    if (!ListUtils.isEmpty(currentItem.genreNames)) {
                        TextStyler.setText(dailyNewComponent.binding.tvFl, currentItem.genreNames[0])
                    } else {
                        dailyNewComponent.binding.tvFl.text = ""
                    }
                    // Cleared before refilling, as in type 42.
                    dailyNewComponent.binding.tipFlowLayout.removeAllViews()
                    if (!ListUtils.isEmpty(currentItem.tagsNames)) {
                        val tags = ArrayList<String>()
                        tags.addAll(currentItem.tagsNames)
                        if (!ListUtils.isEmpty(tags)) {
                            for (i in tags.indices) {
                                val tagView = TextView(dailyNewComponent.context)
                                tagView.includeFontPadding = false
                                tagView.ellipsize = TextUtils.TruncateAt.END
                                if (i == 0) {
                                    if (!TextUtils.isEmpty(tags[i])) {
                                        tagView.text = tags[i]
                                    }
                                } else if (!TextUtils.isEmpty(tags[i])) {
                                    tagView.text = " \u00b7 " + tags[i]
                                }
                                TextStyler.setFontOnly(tagView)
                                TextStyler.setTextColorSafe(tagView, dailyNewComponent.resources.getColor(2131099876))
                                TextStyler.setTextSize(tagView, 11)
                                tagView.maxLines = 1
                                dailyNewComponent.binding.tipFlowLayout.addView(tagView)
                            }
                        }
                    }
                    if (dailyNewComponent.binding.imgCover.canShowRightMark() && currentItem.lengthType == 2) {
                        dailyNewComponent.binding.imgCover.setRightMarkText(
                            dailyNewComponent.context.resources.getString(2131953240),
                            9,
                            4,
                            dailyNewComponent.resources.getDimension(2131165494).toInt()
                        )
                    } else {
                        dailyNewComponent.binding.imgCover.setRightMark(-1)
                    }
                    // When there are neither genres nor tags, the genre views and the tags become
                    // INVISIBLE, so they still take their space. Otherwise all three are shown.
                    if (ListUtils.isEmpty(currentItem.genreNames) && ListUtils.isEmpty(
                            currentItem.tagsNames
                        )
                    ) {
                        dailyNewComponent.binding.tvFl.text = ""
                        dailyNewComponent.binding.tvFl.visibility = View.INVISIBLE
                        dailyNewComponent.binding.tvFlLine.visibility = View.INVISIBLE
                        dailyNewComponent.binding.tipFlowLayout.visibility = View.INVISIBLE
                    } else {
                        dailyNewComponent.binding.tvFl.visibility = View.VISIBLE
                        dailyNewComponent.binding.tvFlLine.visibility = View.VISIBLE
                        dailyNewComponent.binding.tipFlowLayout.visibility = View.VISIBLE
                    }
                    // The runnable goes onto the view's message queue, so it runs after this bind
                    // returns and not during it.
                    dailyNewComponent.binding.tipFlowLayout.post(ViewActionRunnable(
                        dailyNewComponent,
                        0
                    ))
                    // The date link listener keeps the item of this bind.
                    dailyNewComponent.binding.tvAllListing.setOnClickListener(
                        DailyNewDateOpenListener(
                            dailyNewComponent,
                            currentItem
                        )
                    )
                    dailyNewComponent.setExposureData("1", currentItem, position)
                    // The content listener gets both the item and the adapter position.
                    dailyNewComponent.binding.relContentAll.setOnClickListener(
                        DailyNewItemClickListener(
                            dailyNewComponent,
                            currentItem,
                            position
                        )
                    )
                }
            }

            410 -> {
                val storeHolder = holder as SyveTraViewHolder
                val section = sections[position]
                val mayLikeTabComponent = storeHolder.mayLikeTabComponent
                if (mayLikeTabComponent != null) {
                    // The section's hashCode, or 0 for a null section, is stored in selectedIndex.
                    // When a different section comes to this holder, currentTab is reset to -1.
                    if (mayLikeTabComponent.selectedIndex != (section?.hashCode() ?: 0)) {
                        mayLikeTabComponent.selectedIndex = section?.hashCode() ?: 0
                        mayLikeTabComponent.currentTab = -1
                    }
                    if (section != null && !ListUtils.isEmpty(section.items)) {
                        // The first item is cast to StoreItemInfo; the cast throws if it is some
                        // other type.
                        val storeItemInfo = section.items[0] as StoreItemInfo
                        val youMightLikeGenres: List<ShortMayLikeTabInfo> =
                            storeItemInfo.youMightLikeGenres
                        if (!ListUtils.isEmpty(youMightLikeGenres)) {
                            if (section.isShowTitle && !TextUtils.isEmpty(
                                    section.name
                                )
                            ) {
                                mayLikeTabComponent.binding.tvTitle.visibility = View.VISIBLE
                                TextStyler.setTextIfNotEmpty(
                                    mayLikeTabComponent.binding.tvTitle,
                                    section.name
                                )
                            } else {
                                mayLikeTabComponent.binding.tvTitle.visibility = View.GONE
                            }
                            // Tabs are built when the layout has none, or rebuilt when resetScroll
                            // is set; existing tabs are removed only in the reset case.
                            if (mayLikeTabComponent.binding.tabLayout.tabCount == 0 || resetScroll) {
                                if (resetScroll) {
                                    mayLikeTabComponent.binding.tabLayout.removeAllTabs()
                                }
                                for (i in youMightLikeGenres.indices) {
                                    val mayLikeTabInfo = youMightLikeGenres[i]
                                    val shortMayLikeTabView =
                                        ShortMayLikeTabView(mayLikeTabComponent.activity)
                                    var desc = ""
                                    val size = youMightLikeGenres.size
                                    if (mayLikeTabInfo.desc != null) {
                                        desc = mayLikeTabInfo.desc
                                    }
                                    shortMayLikeTabView.mBinding.tvMayLikeTab.text = desc
                                    val horizontalPadding =
                                        shortMayLikeTabView.horizontalPadding
                                    val verticalPadding =
                                        shortMayLikeTabView.verticalPadding
                                    // The first tab has verticalPadding on its left, the last has
                                    // it on its right, and middle tabs have horizontalPadding on
                                    // both sides. Bottom padding is always 0. With one tab, only
                                    // the first-tab rule applies.
                                    if (i == 0) {
                                        shortMayLikeTabView.setPadding(
                                            verticalPadding,
                                            verticalPadding,
                                            horizontalPadding,
                                            0
                                        )
                                    } else if (i == size - 1) {
                                        shortMayLikeTabView.setPadding(
                                            horizontalPadding,
                                            verticalPadding,
                                            verticalPadding,
                                            0
                                        )
                                    } else {
                                        shortMayLikeTabView.setPadding(
                                            horizontalPadding,
                                            verticalPadding,
                                            horizontalPadding,
                                            0
                                        )
                                    }
                                    // Only the tab at selectedTabIndex gets the selected image; if
                                    // that index is past the list end, no tab does.
                                    if (i == selectedTabIndex) {
                                        shortMayLikeTabView.setItemSelectData(mayLikeTabInfo.selectImg)
                                    } else {
                                        shortMayLikeTabView.setItemData(mayLikeTabInfo.unSelectImg)
                                    }
                                    // The listener gets the tab's info, its index and this
                                    // adapter, so a click can reach the adapter's shared fields.
                                    shortMayLikeTabView.setOnClickListener(
                                        MayLikeTabClickListener(
                                            mayLikeTabComponent,
                                            mayLikeTabInfo,
                                            i,
                                            this@SyveTraAdapter
                                        )
                                    )
                                    val tabLayout = mayLikeTabComponent.binding.tabLayout
                                    val tab: TabLayout.Tab =
                                        tabLayout.newTab()
                                            .setCustomView(shortMayLikeTabView)
                                    // the first tab added to an empty layout becomes the selected one
                                    tabLayout.addTab(
                                        tab,
                                        tabLayout.tabCount == 0
                                    )
                                }
                                // On every rebuild of the tabs, earlier listeners are cleared and a
                                // new unselected listener is added.
                                mayLikeTabComponent.binding.tabLayout.clearOnTabSelectedListeners()
                                mayLikeTabComponent.binding.tabLayout.addOnTabSelectedListener(
                                    TabUnselectedListener(youMightLikeGenres)
                                )
                            }
                            // On reset, the first tab is selected after the rebuild.
                            if (resetScroll) {
                                val tab =
                                    mayLikeTabComponent.binding.tabLayout.getTabAt(0)
                                tab?.select()
                            }
                            // Style "NoMayLike" shows the empty view; any other style, null
                            // included, hides it.
                            if (TextUtils.equals(
                                    section.style,
                                    "NoMayLike"
                                )
                            ) {
                                mayLikeTabComponent.binding.llShortForYouEmtpy.visibility =
                                    View.VISIBLE
                            } else {
                                mayLikeTabComponent.binding.llShortForYouEmtpy.visibility =
                                    View.GONE
                            }
                            // The runnable goes onto the linJson view's message queue and runs
                            // after this bind returns.
                            mayLikeTabComponent.binding.linJson.post(
                                MayLikeTabRunnable(
                                    mayLikeTabComponent,
                                    0
                                )
                            )
                        }
                    }
                }
            }
        }
    }
}
