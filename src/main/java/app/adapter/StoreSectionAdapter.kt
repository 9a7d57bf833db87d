/*
 * Turns each SectionInfo in sections into one bookstore component, chosen by the section's numeric
 * viewType. onCreateViewHolder builds a component for a type and wraps it in a
 * BookstoreViewHolder. onBindViewHolder reads the same type again and pushes the section and the
 * page fields (channelName, sourceId, pageName, pageTag) into that component. The type codes in
 * the two methods must match, because binding reads the component property that belongs to its
 * branch. The lateinit fields context, fragment, storeFragment and sections must be assigned
 * before the RecyclerView asks for a count or a holder. selectPosition is written during binding
 * and records where the current run of same-type sections began; types 28 and 53 read it as their
 * start position.
 */
package app.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixtarex.buenovela.model.LogInfo
import com.ixtarex.buenovela.model.PromotionInfo
import com.ixtarex.buenovela.model.SectionInfo
import com.ixtarex.buenovela.model.StoreItemInfo
import com.ixtarex.buenovela.ui.home.store.StoreNativeFragment
import com.ixtarex.buenovela.view.bookstore.component.Algorithm4X2Component
import com.ixtarex.buenovela.view.bookstore.component.AlgorithmBookRecommendComponent
import com.ixtarex.buenovela.view.bookstore.component.AlgorithmMayLikeComponent
import com.ixtarex.buenovela.view.bookstore.component.AlgorithmNew3X1Component
import com.ixtarex.buenovela.view.bookstore.component.AlgorithmRankListComponent
import com.ixtarex.buenovela.view.bookstore.component.BookBigCoverFreeComponent
import com.ixtarex.buenovela.view.bookstore.component.BookBueTagComponent
import com.ixtarex.buenovela.view.bookstore.component.BookDesComponent
import com.ixtarex.buenovela.view.bookstore.component.BookHorizontalDesComponent
import com.ixtarex.buenovela.view.bookstore.component.BookMasRomBannerComponent
import com.ixtarex.buenovela.view.bookstore.component.BookMasRomComponent
import com.ixtarex.buenovela.view.bookstore.component.BookMasRomSelectComponent
import com.ixtarex.buenovela.view.bookstore.component.BookRankComponent
import com.ixtarex.buenovela.view.bookstore.component.BookRecommendComponent
import com.ixtarex.buenovela.view.bookstore.component.BookSmallCoverComponent
import com.ixtarex.buenovela.view.bookstore.component.BookTwoDesComponent
import com.ixtarex.buenovela.view.bookstore.component.FreeBookComponent
import com.ixtarex.buenovela.view.bookstore.component.NavigationPositionComponent
import com.ixtarex.buenovela.view.bookstore.component.SlideBannerComponent
import com.ixtarex.buenovela.view.bookstore.component.SlideBannerFristComponent
import com.ixtarex.buenovela.view.bookstore.component.StoreBannerComponent
import com.ixtarex.buenovela.view.bookstore.component.StoreTagComponent
import com.google.android.material.tabs.TabLayoutMediator
import com.sobot.chat.utils.StringUtils
import kotlin.math.max
import kotlin.math.min
import da.MemberManager
import bookstore.adapter.Algorithm4X2Adapter
import bookstore.adapter.AlgorithmNew3X1Adapter
import bookstore.adapter.StoreRankAdapter
import app.syvetra.BookstoreViewHolder
import app.bookstore.ui.AlgorithmRankTabSelectedListener
import storeui.RankTabStrategy
import app.bookstore.ui.ViewVisibilityRunnable
import app.util.ActivityUtils
import app.util4.ImageLoader2
import app.util4.ListUtils
import app.util4.TextFormatUtils
import app.util4.TextStyler
import com.ixtarex.buenovela.utils.TextViewUtils

/**
 * The public fields are read when a holder is created or bound, so changing one affects only
 * holders created or bound after the change.
 */
class StoreSectionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Used only by onCreateViewHolder to construct components. Reading it before it is assigned
     * throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    @JvmField
    var pageName: String? = null
    /**
     * Passed unchanged to every type-53 component on bind.
     */
    @JvmField
    var lastTabIndex = 0
    /**
     * Copied into each holder's itemType on every bind, and from there into the type 8 and type 15
     * components.
     */
    @JvmField
    var itemWidth = 0
    /**
     * Initial tab for every type-50 rank list. It is given both to RankTabStrategy and to
     * viewPager.setCurrentItem, so all rank sections on the page open on the same tab index.
     */
    @JvmField
    var tabIndex = 0

    @JvmField
    var channelName: String? = null
    /**
     * Handed only to AlgorithmRankListComponent when a type-50 holder is created. The slide
     * banners receive fragment instead.
     */
    lateinit var storeFragment: StoreNativeFragment

    /**
     * Read on each type-52 bind. When true, that section's inner list jumps back to its first
     * item.
     */
    @JvmField
    var scrollToTop = false
    /**
     * Source of both the item count and every view type. The adapter reads this list directly on
     * each call and keeps no copy of it.
     */
    lateinit var sections: ArrayList<SectionInfo>

    @JvmField
    var sourceId: String? = null
    lateinit var fragment: StoreNativeFragment

    /**
     * Start position of the run of consecutive sections with the same viewType as the section
     * bound last. For example, with types [4, 28, 28, 28], binding position 1 sets it to 1 because
     * position 0 has type 4, and binding positions 2 and 3 leaves it at 1. The value therefore
     * depends on which position was bound most recently.
     */
    @JvmField
    var selectPosition = 0

    /**
     * Read when holders of most types are created, and again on bind for several types, for
     * example as the source tag passed to bind methods.
     */
    @JvmField
    var pageTag: String? = null

    /**
     * Returns the section's own viewType. A position outside sections throws
     * IndexOutOfBoundsException.
     */
    override fun getItemViewType(position: Int): Int {
        return sections[position].viewType
    }

    override fun getItemCount(): Int {
        return sections.size
    }

    /**
     * Works out whether this section continues a run of the previous type, then dispatches on the
     * view type to a single branch. Each branch fills the component that onCreateViewHolder made
     * for that type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val prePosition = position - 1
        // max clamps to 0, so position 0 is compared with itself. It therefore always counts as
        // "same as previous": isSimpleInner is true there and selectPosition is not updated.
        val type = getItemViewType(max(prePosition, 0))
        val itemType = getItemViewType(position)
        var isSimpleInner = false
        // A type change starts a new run. For types [4, 12, 12], position 1 sets selectPosition to
        // 1, and position 2 gets isSimpleInner true.
        if (type != getItemViewType(position)) {
            selectPosition = position
        } else {
            isSimpleInner = true
        }
        // Every branch of onCreateViewHolder returns a BookstoreViewHolder, so this cast holds for
        // holders created by this adapter.
        val bookstoreViewHolder = holder as BookstoreViewHolder
        // itemType receives itemWidth, not the view type. Types 8 and 15 read it back below.
        bookstoreViewHolder.itemType = itemWidth
        if (getItemViewType(position) == 5) {
            val info = sections[position]
            bookstoreViewHolder.storeBannerComponent.bindData(info, channelName, sourceId, pageName, position)
        } else if (getItemViewType(position) == 2) {
            val info = sections[position]
            bookstoreViewHolder.bookSmallCoverComponent.bind(info, channelName, sourceId, pageName, position, pageTag)
        } else if (getItemViewType(position) == 4) {
            val info = sections[position]
            bookstoreViewHolder.bookDesComponent.bindSection(info, channelName, sourceId, pageName, position)
        } else if (getItemViewType(position) == 1) {
            val info = sections[position]
            bookstoreViewHolder.storeTagComponent.bindSection(info, channelName, sourceId, pageName, position)
        } else if (getItemViewType(position) == 6) {
            val info = sections[position]
            val slideBannerComponent = bookstoreViewHolder.slideBannerComponent
            // The pages list is the one created in onCreateViewHolder. It is cleared and refilled
            // in place before it is handed to the banner. When info or its items is null, nothing
            // is reset and the component keeps its earlier pages.
            if (info != null && info.items != null) {
                slideBannerComponent.sectionIndex = position
                slideBannerComponent.sectionInfo = info
                slideBannerComponent.pageId = channelName
                slideBannerComponent.pageSource = sourceId
                slideBannerComponent.pageFrom = pageName
                val bannerItems = slideBannerComponent.pages
                bannerItems.clear()
                bannerItems.addAll(info.items)
                slideBannerComponent.binding.banner.setPages(bannerItems)
                if (bannerItems.isNotEmpty()) {
                    // Only the first page is passed to report, with "1" and index 0.
                    slideBannerComponent.report(bannerItems[0] as StoreItemInfo, "1", 0)
                }
            }
        } else if (getItemViewType(position) == 7 || getItemViewType(position) == 19) {
            val info = sections[position]
            bookstoreViewHolder.bookRankComponent.bind(info, channelName, sourceId, pageName, position)
        } else if (getItemViewType(position) == 8) {
            val info = sections[position]
            bookstoreViewHolder.bookBueTagComponent.bindData(info, channelName, sourceId, pageName, position, bookstoreViewHolder.itemType)
        } else if (getItemViewType(position) == 9) {
            val info = sections[position]
            bookstoreViewHolder.bookHorizontalDesComponent.bindSection(info, channelName, sourceId, pageName, position, pageTag)
        } else if (getItemViewType(position) == 11) {
            val info = sections[position]
            // Autoplay is switched off on every bind, before the data is set.
            bookstoreViewHolder.slideBannerFristComponent.setAutoPlay(false)
            bookstoreViewHolder.slideBannerFristComponent.bindData(info, channelName, sourceId, pageName, position, pageTag)
        } else if (getItemViewType(position) == 13) {
            val info = sections[position]
            bookstoreViewHolder.bookBigCoverFreeComponent.bindData(info, channelName, sourceId, pageName, position, pageTag)
        } else if (getItemViewType(position) == 14 || getItemViewType(position) == 20) {
            val info = sections[position]
            bookstoreViewHolder.bookTwoDesComponent.bind(info, channelName, sourceId, pageName, position, pageTag)
        } else if (getItemViewType(position) == 12 || getItemViewType(position) == 21) {
            val info = sections[position]
            // Passes 1 when the previous section has the same type (which includes position 0),
            // otherwise 0.
            bookstoreViewHolder.bookRecommendComponent.bind(info, channelName, sourceId, pageName, position, if (isSimpleInner) 1 else 0, pageTag)
        } else if (getItemViewType(position) == 15) {
            val info = sections[position]
            bookstoreViewHolder.bookMasRomSelectComponent.bind(info, channelName, sourceId, pageName, position, bookstoreViewHolder.itemType)
        } else if (getItemViewType(position) == 16) {
            val info = sections[position]
            bookstoreViewHolder.bookMasRomComponent.bindSection(info, channelName, sourceId, pageName, position)
        } else if (getItemViewType(position) == 17) {
            val info = sections[position]
            bookstoreViewHolder.bookMasRomBannerComponent.bindSection(info, channelName, sourceId, pageName, position)
        } else if (getItemViewType(position) == 18) {
            val info = sections[position]
            bookstoreViewHolder.freeBookComponent.bind(info, channelName, sourceId, pageName, position, pageTag)
        } else if (getItemViewType(position) == 22) {
            val sectionInfo = sections[position]
            val navigationPositionComponent = bookstoreViewHolder.navigationPositionComponent
            // The branch does nothing when the section is null or has no items.
            if (sectionInfo != null && !ListUtils.isEmpty(sectionInfo.items)) {
                // With a single item, setGridManager(1) runs here and setVerticalGridManager(1) is
                // then applied in the else branch below.
                if (sectionInfo.items.size == 1) {
                    navigationPositionComponent.binding.recyclerView.setGridManager(1)
                }
                val columnKey = SectionKeyBuilder.build(sectionInfo, StringBuilder(), "")
                val name = sectionInfo.name
                val positionText = position.toString()
                LogInfo(pageTag, channelName, sourceId, pageName, columnKey, name, positionText, null, null, null, null)
                // The column count is min(size, 5). For example, 8 items give 5 columns and 3
                // items give 3 columns.
                if (sectionInfo.items.size > 5) {
                    navigationPositionComponent.binding.recyclerView.setVerticalGridManager(5)
                    // A new NavigationPositionAdapter is created on every bind, so nothing from a previous
                    // section's adapter carries over.
                    val navigationAdapter = NavigationPositionAdapter(navigationPositionComponent.context)
                    navigationPositionComponent.navigationListener = navigationAdapter
                    navigationPositionComponent.binding.recyclerView.adapter = navigationAdapter
                } else {
                    navigationPositionComponent.binding.recyclerView.setVerticalGridManager(sectionInfo.items.size)
                    val navigationAdapter = NavigationPositionAdapter(navigationPositionComponent.context)
                    navigationPositionComponent.navigationListener = navigationAdapter
                    navigationPositionComponent.binding.recyclerView.adapter = navigationAdapter
                }
                // Runs after the new adapter has been assigned as navigationListener, so the
                // module info, recommend source and items all go to the fresh adapter.
                navigationPositionComponent.navigationListener.setModuleInfo(
                    position, channelName, sourceId, pageName,
                    SectionKeyBuilder.build(sectionInfo, StringBuilder(), ""),
                    sectionInfo.name, sectionInfo.layerId
                )
                navigationPositionComponent.navigationListener.setRecommendSource(pageTag)
                // At most five navigation entries are shown
                if (sectionInfo.items.size > 5) {
                    // Copies indices 0 to 4. With 8 items, items 5 to 7 are dropped.
                    val list = ArrayList<StoreItemInfo>()
                    for (i in 0 until 5) {
                        list.add(sectionInfo.items[i])
                    }
                    navigationPositionComponent.navigationListener.replaceItems(list)
                } else {
                    navigationPositionComponent.navigationListener.replaceItems(sectionInfo.items)
                }
            }
        } else if (getItemViewType(position) == 28) {
            val info = sections[position]
            val startPosition = selectPosition
            val mayLike = bookstoreViewHolder.algorithmMayLikeComponent
            mayLike.moduleName = pageTag
            // The title is hidden only for a section that follows another type-28 section. With
            // types [4, 28, 28], position 1 shows its title and position 2 hides it.
            if (isSimpleInner && position > 0) {
                mayLike.binding.tvTitle.visibility = View.GONE
            } else {
                mayLike.binding.tvTitle.visibility = View.VISIBLE
            }
            val channel = channelName
            mayLike.channelId = channel
            val source = sourceId
            mayLike.pageCode = source
            val page = pageName
            mayLike.pageSource = page
            mayLike.position = position
            mayLike.startPosition = startPosition
            // When info is null, the component keeps only the tracking fields set above, and its
            // views keep whatever the recycled holder showed before.
            if (info != null) {
                mayLike.sectionPath = SectionKeyBuilder.build(info, StringBuilder(), "")
                mayLike.sectionName = info.name
                mayLike.layerId = info.layerId
                TextStyler.setFontAlt(mayLike.binding.tvTitle)
                TextViewUtils.setText(mayLike.binding.tvTitle, info.name)
                TextStyler.setFontAltTwo(mayLike.binding.bookIntroduction)
                TextStyler.setFontAltTwo(mayLike.binding.bookVisitors)
                val items = info.items
                // The title and fonts are already applied at this point. An empty item list stops
                // here, so the book views, corner mark and exposure call are not touched.
                if (ListUtils.isEmpty(items)) {
                    return
                }
                if (!ListUtils.isEmpty(items)) {
                    // Only the first item is displayed. The other items of the section are not
                    // read in this branch.
                    val book = items[0]
                    mayLike.bookItem = book
                    mayLike.binding.bookName.text = book.bookName
                    // A count of 0 posts ViewVisibilityRunnable to bookName, so it runs later from
                    // the view's message queue. Two or more lines limit the introduction to 2
                    // lines, and any other count, including 1, allows 3.
                    if (mayLike.bookItem.bookNameLineCount == 0) {
                        mayLike.binding.bookName.post(ViewVisibilityRunnable(mayLike, 0))
                    } else if (mayLike.bookItem.bookNameLineCount >= 2) {
                        mayLike.binding.bookIntroduction.maxLines = 2
                    } else {
                        mayLike.binding.bookIntroduction.maxLines = 3
                    }
                    val logPageTag = mayLike.moduleName
                    val columnKey = mayLike.sectionPath
                    val columnName = mayLike.sectionName
                    val positionText = mayLike.position.toString()
                    // The LogInfo is stored on the component and then flagged with the section's
                    // key-book-recommend value.
                    val logInfo = LogInfo(logPageTag, channel, source, page, columnKey, columnName, positionText, null, null, null, null)
                    mayLike.logInfo = logInfo
                    logInfo.setKeyBookRecommend(info.isKeyBookRecommend())
                    val request = ImageLoader2.with(mayLike.context)
                    val cover = items[0].cover
                    request.load(mayLike.binding.bookCover, cover)
                    mayLike.binding.bookIntroduction.text = mayLike.bookItem.introduction.trim()
                    // The score is shown only when StringUtils.isDouble accepts the rating and its
                    // value is at least 8.0. For example, "8.0" and "9.2" are shown, and "7.9" is
                    // hidden.
                    if (StringUtils.isDouble(mayLike.bookItem.ratings) && mayLike.bookItem.ratings.toDouble() >= 8.0) {
                        mayLike.binding.score.visibility = View.VISIBLE
                        mayLike.binding.score.text = mayLike.bookItem.ratings
                    } else {
                        mayLike.binding.score.visibility = View.GONE
                    }
                    mayLike.binding.bookVisitors.text = mayLike.bookItem.viewCountDisplay
                    mayLike.binding.bookViews.text = mayLike.context.getString(2131953384)
                    val labels = mayLike.bookItem.labels
                    if (ListUtils.isNotEmpty(labels)) {
                        val tvBookStyle = mayLike.binding.tvBookStyle
                        // Old label views are removed first, so a recycled holder does not stack
                        // labels from an earlier book.
                        tvBookStyle.removeAllViews()
                        for (i in 0 until labels.size) {
                            val view = TextView(tvBookStyle.context)
                            // The first label is shown as is, and each later label gets three
                            // leading spaces. For example, ["A", "B"] gives "A" and "   B". An
                            // empty label still adds a TextView with no text.
                            if (i == 0) {
                                if (!TextUtils.isEmpty(labels[i])) {
                                    view.text = labels[i]
                                }
                            } else if (!TextUtils.isEmpty(labels[i])) {
                                view.text = "   " + labels[i]
                            }
                            TextStyler.setFontAltTwo(view)
                            TextViewUtils.setTextColor(view, mayLike.resources.getColor(2131100003))
                            TextViewUtils.setTextSize(view, 12)
                            view.setLines(1)
                            tvBookStyle.addView(view)
                        }
                        mayLike.binding.tvBookStyle.visibility = View.VISIBLE
                    } else {
                        mayLike.binding.tvBookStyle.visibility = View.GONE
                    }
                }
                // bookItem is set at this point, because an empty item list returned earlier. A
                // missing promotion counts as type 0 with ratio 0.
                val promotionInfo: PromotionInfo? = mayLike.bookItem.promotionInfo
                val promotionType: Int
                val reductionRatio: Int
                if (promotionInfo != null) {
                    promotionType = promotionInfo.promotionType
                    reductionRatio = promotionInfo.reductionRatio
                } else {
                    reductionRatio = 0
                    promotionType = 0
                }
                // The corner mark is chosen in priority order: free book, then any non-zero
                // promotion type, then short-member eligibility (mark 100), then the default mark
                // 30. A free book that also has a promotion shows the free mark. A promotion with
                // ratio 25 reads "25% OFF".
                if (mayLike.bookItem.freeBook == 1) {
                    mayLike.binding.bookCover.setCornerMark(1, TextFormatUtils.getString(mayLike.context, 2131952933))
                } else if (promotionType != 0) {
                    mayLike.binding.bookCover.setCornerMark(promotionType, "$reductionRatio% OFF")
                } else if (MemberManager.getInstance().canShowShortMember(mayLike.bookItem.member)) {
                    mayLike.binding.bookCover.setCornerMark(100, "")
                } else {
                    mayLike.binding.bookCover.setCornerMark(30, "")
                }
                // The exposure is logged only after every view and the LogInfo have been filled.
                mayLike.logExposure("1")
            }
        } else if (getItemViewType(position) == 50) {
            val info = sections[position]
            val tabIndex = tabIndex
            // A new ItemWrapper for this adapter is created on every bind and handed to the tab
            // listener below.
            val itemWrapper = ItemWrapper(this)
            val rankList = bookstoreViewHolder.algorithmRankListComponent
            if (info != null) {
                val hostContext = rankList.mContext
                // The whole rank bind is skipped unless the component's context is an Activity
                // that ActivityUtils does not report as destroyed.
                if (hostContext is Activity && !ActivityUtils.isActivityDestroyed(hostContext)) {
                    // The title is shown only when the name is not empty and rankStyle is not 2.
                    // Style 2 relies on the tabs instead.
                    if (!TextUtils.isEmpty(info.name) && info.rankStyle != 2) {
                        rankList.binding.tvTitle.visibility = View.VISIBLE
                        TextViewUtils.setText(rankList.binding.tvTitle, info.name)
                    } else {
                        rankList.binding.tvTitle.visibility = View.GONE
                    }
                    // The titles, tabs and items lists belong to the component and are cleared on
                    // every bind before they are refilled.
                    val tabNames = rankList.titles
                    tabNames.clear()
                    val tabIds = rankList.tabs
                    tabIds.clear()
                    val popularBookIds = rankList.items
                    popularBookIds.clear()
                    val items = info.items
                    if (!ListUtils.isEmpty(items)) {
                        // rankStyle 2 gives one tab for each item, plus the all-rank row. Any
                        // other style hides the tabs and uses a single page titled with the first
                        // item's name.
                        if (info.rankStyle == 2) {
                            rankList.binding.tabLayout.visibility = View.VISIBLE
                            rankList.binding.viewTabBg.visibility = View.VISIBLE
                            rankList.binding.llAllRank.visibility = View.VISIBLE
                            // The entry with id -1 carries the ids of the popular books
                            val allRankItem = items.firstOrNull { it.id == -1L }
                            if (allRankItem != null) {
                                val ids = allRankItem.popularBookIds
                                if (ids != null) {
                                    popularBookIds.addAll(ids)
                                }
                            }
                            tabNames.addAll(items.map { it.name })
                            tabIds.addAll(items.map { it.id })
                            if (ListUtils.isEmpty(tabNames)) {
                                return
                            }
                            rankList.binding.viewPager.setBackgroundResource(2131232358)
                            rankList.binding.viewPager.setPadding(0, 0, 0, 0)
                        } else {
                            rankList.binding.tabLayout.visibility = View.GONE
                            rankList.binding.viewTabBg.visibility = View.GONE
                            rankList.binding.llAllRank.visibility = View.GONE
                            val name = items[0].name
                            // A null first name becomes an empty tab title.
                            tabNames.add(name ?: "")
                            rankList.binding.viewPager.setBackgroundResource(2131232357)
                            rankList.binding.viewPager.setPadding(
                                0,
                                rankList.context.resources.getDimension(2131165494).toInt(),
                                0, 0
                            )
                        }
                        val viewPager = rankList.binding.viewPager
                        // A new StoreRankAdapter is built on every bind with the full item list.
                        // Null page fields are passed as empty strings.
                        viewPager.adapter = StoreRankAdapter(
                            rankList.fragment, items,
                            channelName ?: "", sourceId ?: "", pageName ?: "",
                            info.layerId, tabNames, info.columnId.toLong(), position, info.name
                        )
                        // Order matters here. Old listeners, including any from an earlier
                        // mediator, are cleared first. The new mediator then registers its own
                        // listener, and the rank listener is added last, so rebinding does not
                        // pile up listeners.
                        rankList.binding.tabLayout.clearOnTabSelectedListeners()
                        val binding = rankList.binding
                        TabLayoutMediator(binding.tabLayout, binding.viewPager, RankTabStrategy(rankList, tabIndex)).attach()
                        rankList.binding.tabLayout.addOnTabSelectedListener(AlgorithmRankTabSelectedListener(itemWrapper))
                        // Jumps to tabIndex without animation.
                        rankList.binding.viewPager.setCurrentItem(tabIndex, false)
                    }
                }
            }
        } else if (getItemViewType(position) == 52) {
            val info = sections[position]
            // scrollToTop is read once per bind, so changing it later does not affect sections
            // that are already bound.
            val scrollToTop = scrollToTop
            val new3X1Component = bookstoreViewHolder.algorithmNew3X1Component
            if (info != null) {
                if (!TextUtils.isEmpty(info.name)) {
                    TextViewUtils.setText(new3X1Component.binding.tvTitle, info.name)
                    new3X1Component.binding.tvTitle.visibility = View.VISIBLE
                } else {
                    new3X1Component.binding.tvTitle.visibility = View.GONE
                }
                val new3X1Adapter: AlgorithmNew3X1Adapter = new3X1Component.adapter
                val columnKey = SectionKeyBuilder.build(info, StringBuilder(), "")
                // Tracking info is set before setData, so the new items are paired with the
                // current page fields.
                new3X1Adapter.setTrackInfo(channelName, position, sourceId, pageName, columnKey, info.name, info.layerId, "")
                new3X1Component.adapter.setData(info, info.items)
                if (scrollToTop) {
                    new3X1Component.binding.recyclerView.scrollToPosition(0)
                }
            }
        } else if (getItemViewType(position) == 51) {
            val info = sections[position]
            val component4X2 = bookstoreViewHolder.algorithm4X2Component
            if (info != null) {
                if (!TextUtils.isEmpty(info.name)) {
                    TextViewUtils.setText(component4X2.binding.tvTitle, info.name)
                    component4X2.binding.tvTitle.visibility = View.VISIBLE
                } else {
                    component4X2.binding.tvTitle.visibility = View.GONE
                }
                // The page and section fields are copied onto the inner adapter one by one before
                // its list is replaced.
                val adapter4X2: Algorithm4X2Adapter = component4X2.adapter
                val columnKey = SectionKeyBuilder.build(info, StringBuilder(), "")
                val name = info.name
                val layerId = info.layerId
                adapter4X2.sourceModule = channelName
                adapter4X2.sourceTab = sourceId
                adapter4X2.sourceSection = pageName
                adapter4X2.sourceType = position
                adapter4X2.sourcePage = columnKey
                adapter4X2.sourceLabel = name
                adapter4X2.sourceExt = layerId
                val itemsAdapter = component4X2.adapter
                val items = info.items
                val bookItems = itemsAdapter.items
                // items is the inner adapter's own list. It is cleared and refilled in place,
                // and then the whole inner list is redrawn.
                bookItems.clear()
                // sectionInfo is assigned between the clear and the refill, so it is already
                // current when notifyDataSetChanged redraws the items.
                itemsAdapter.sectionInfo = info
                bookItems.addAll(items)
                itemsAdapter.notifyDataSetChanged()
            }
        } else if (getItemViewType(position) == 53) {
            // Repeats the run check from the top of the method. A type change moves selectPosition
            // here, and a continued run shows a divider line. At position 0 neither check updates
            // selectPosition, so the component gets whatever value the field already holds.
            val prevType = getItemViewType(max(prePosition, 0))
            val nextPosition = position + 1
            // A section ends its run when it is the last position or when the next section has a
            // different type. With types [53, 53, 4], position 0 gets no divider and isEnd false,
            // and position 1 gets a divider and isEnd true. min keeps the index inside the list.
            val isEnd = nextPosition == sections.size || getItemViewType(min(nextPosition, sections.size - 1)) != itemType
            var isShowDividerLine = false
            if (prevType != itemType) {
                selectPosition = position
            } else {
                isShowDividerLine = position > 0
            }
            val info = sections[position]
            val startPosition = selectPosition
            bookstoreViewHolder.algorithmBookRecommendComponent.bindData(info, channelName, sourceId, pageName, position, if (isShowDividerLine) 1 else 0, startPosition, isEnd, lastTabIndex)
        }
    }

    /**
     * Creates one new component for each holder. For several types, fields must be set before
     * initView or initViews, and pageTag is captured at this point. Any type not listed gets an
     * empty View.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = context
        // Types 11, 13, 14/20 and 12/21 are created before pageTag is read. They receive pageTag
        // only when they are bound.
        if (viewType == 11) {
            val fragment = fragment
            val slideBannerFristComponent = SlideBannerFristComponent(context)
            // pages must exist before initView(), and onBindViewHolder clears and refills this
            // same list.
            slideBannerFristComponent.pages = ArrayList<Any?>()
            slideBannerFristComponent.fragment = fragment
            slideBannerFristComponent.initView()
            return BookstoreViewHolder(slideBannerFristComponent)
        }
        if (viewType == 13) {
            val bookBigCoverFreeComponent = BookBigCoverFreeComponent(context)
            return BookstoreViewHolder(bookBigCoverFreeComponent)
        }
        if (viewType == 14 || viewType == 20) {
            val bookTwoDesComponent = BookTwoDesComponent(context)
            return BookstoreViewHolder(bookTwoDesComponent)
        }
        if (viewType == 12 || viewType == 21) {
            val bookRecommendComponent = BookRecommendComponent(context)
            return BookstoreViewHolder(bookRecommendComponent)
        }
        val pageTag = pageTag
        if (viewType == 5) {
            val storeBannerComponent = StoreBannerComponent(context, 0)
            // initView() runs while eventName is empty. pageTag is assigned only after it returns.
            storeBannerComponent.eventName = ""
            storeBannerComponent.initView()
            // eventName keeps the pageTag value from holder creation. Later changes to pageTag do
            // not reach this holder.
            storeBannerComponent.eventName = pageTag
            return BookstoreViewHolder(storeBannerComponent)
        }
        if (viewType == 6) {
            val fragment = fragment
            val slideBannerComponent = SlideBannerComponent(context)
            // Unlike type 5, this banner gets its pages list, fragment and eventName before
            // initView runs. Its bind later clears and refills this pages list.
            slideBannerComponent.pages = ArrayList<Any?>()
            slideBannerComponent.fragment = fragment
            slideBannerComponent.eventName = pageTag
            slideBannerComponent.initView()
            return BookstoreViewHolder(slideBannerComponent)
        }
        if (viewType == 2) {
            val bookSmallCoverComponent = BookSmallCoverComponent(context, 0)
            bookSmallCoverComponent.module = pageTag
            // The component's context is assigned again after construction and before initView.
            bookSmallCoverComponent.context = context
            bookSmallCoverComponent.initView()
            return BookstoreViewHolder(bookSmallCoverComponent)
        }
        if (viewType == 4) {
            val bookDesComponent = BookDesComponent(context, 0)
            // Same order as the banner: initView() runs with an empty sourceTag, and pageTag is set
            // afterwards.
            bookDesComponent.sourceTag = ""
            bookDesComponent.initView()
            bookDesComponent.sourceTag = pageTag
            return BookstoreViewHolder(bookDesComponent)
        }
        if (viewType == 1) {
            val storeTagComponent = StoreTagComponent(context, 0)
            storeTagComponent.source = ""
            storeTagComponent.initView()
            storeTagComponent.source = pageTag
            return BookstoreViewHolder(storeTagComponent)
        }
        if (viewType == 7 || viewType == 19) {
            val bookRankComponent = BookRankComponent(context, 0)
            // module is set before initViews, for both type 7 and type 19.
            bookRankComponent.module = pageTag
            bookRankComponent.initViews()
            return BookstoreViewHolder(bookRankComponent)
        }
        if (viewType == 8) {
            val bookBueTagComponent = BookBueTagComponent(context, 0)
            bookBueTagComponent.pageCode = ""
            bookBueTagComponent.initView()
            // Set after initView in the same way as types 5, 4 and 1.
            bookBueTagComponent.pageCode = pageTag
            return BookstoreViewHolder(bookBueTagComponent)
        }
        if (viewType == 9) {
            val bookHorizontalDesComponent = BookHorizontalDesComponent(context, 0)
            bookHorizontalDesComponent.sourceCode = pageTag
            bookHorizontalDesComponent.initView()
            return BookstoreViewHolder(bookHorizontalDesComponent)
        }
        if (viewType == 15) {
            val bookMasRomSelectComponent = BookMasRomSelectComponent(context, 0)
            // Every new select component starts at index 0.
            bookMasRomSelectComponent.currentIndex = 0
            bookMasRomSelectComponent.initViews()
            return BookstoreViewHolder(bookMasRomSelectComponent)
        }
        if (viewType == 16) {
            val bookMasRomComponent = BookMasRomComponent(context, 0)
            bookMasRomComponent.sourcePage = pageTag
            bookMasRomComponent.initViews()
            return BookstoreViewHolder(bookMasRomComponent)
        }
        if (viewType == 17) {
            val bookMasRomBannerComponent = BookMasRomBannerComponent(context, 0)
            bookMasRomBannerComponent.context = context
            bookMasRomBannerComponent.sessionSource = pageTag
            bookMasRomBannerComponent.initView()
            return BookstoreViewHolder(bookMasRomBannerComponent)
        }
        if (viewType == 18) {
            val freeBookComponent = FreeBookComponent(context, 0)
            freeBookComponent.module = pageTag
            freeBookComponent.initView()
            return BookstoreViewHolder(freeBookComponent)
        }
        // Types 22, 28, 51 and 52 need no setup here. All of their data and tracking fields are
        // filled on bind.
        if (viewType == 22) {
            val navigationPositionComponent = NavigationPositionComponent(context)
            return BookstoreViewHolder(navigationPositionComponent)
        }
        if (viewType == 28) {
            val algorithmMayLikeComponent = AlgorithmMayLikeComponent(context)
            return BookstoreViewHolder(algorithmMayLikeComponent)
        }
        if (viewType == 50) {
            // The rank list gets storeFragment rather than fragment. It passes it on to
            // StoreRankAdapter on bind.
            val componentFragment = storeFragment
            val algorithmRankListComponent = AlgorithmRankListComponent(context, componentFragment)
            return BookstoreViewHolder(algorithmRankListComponent)
        }
        if (viewType == 51) {
            val algorithm4X2Component = Algorithm4X2Component(context)
            return BookstoreViewHolder(algorithm4X2Component)
        }
        if (viewType == 52) {
            val algorithmNew3X1Component = AlgorithmNew3X1Component(context)
            return BookstoreViewHolder(algorithmNew3X1Component)
        }
        // Any unknown type gets a plain View. No bind branch matches such a type, so the view
        // stays empty.
        return if (viewType == 53) {
            val algorithmBookRecommendComponent = AlgorithmBookRecommendComponent(context)
            BookstoreViewHolder(algorithmBookRecommendComponent)
        } else {
            val view = View(context)
            BookstoreViewHolder(view)
        }
    }
}
