/*
 * Supplies RecyclerView rows for a ranked book list, and each row is an AlgorithmRankListItemView.
 * onBindViewHolder passes the item, its position and whether that position lies past
 * highlightPosition to PlaceholderViewHolder.onBindView. onBindView fills in the cover, name, view
 * count, promotion badge, rank tags and rank number, then sets the card width and end padding. The
 * constructor strings are only forwarded: they are copied onto each row view and handed to its
 * reportRankItemClick on every bind.
 */
package bookstore.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util4.ImageLoader2
import app.util4.ListUtils
import app.util4.TextStyler
import app.util4.WindowUtils
import com.ixtarex.buenovela.model.RankItemsInfo
import com.ixtarex.buenovela.view.bookstore.AlgorithmRankListItemView
import io.privonor.R

/**
 * The eight nullable strings are stored as properties and never read by the adapter itself.
 * onBindView copies them onto the row view and passes all of them except tabName to
 * reportRankItemClick.
 */
class RankListAdapter(
    context: Context,
    val rankTitle: String?,
    val rankType: String?,
    val pageName: String?,
    val sourceId: String?,
    val bookType: String?,
    val channel: String?,
    val tabName: String?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(
) {
    /**
     * getItemCount and onBindViewHolder both read this list. It is a public var, and nothing in
     * this adapter calls a notify method, so whoever replaces or edits it must notify the adapter
     * for rows to refresh.
     */
    var items: ArrayList<RankItemsInfo> = ArrayList()
    /**
     * Items at positions strictly greater than this get end padding. With the default of 0,
     * position 0 gets none and every later row gets it.
     */
    var highlightPosition = 0

    /**
     * This is assigned in the init block and used to construct each row view in
     * onCreateViewHolder.
     */
    val context: Context

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * viewType is ignored. Every row is a new AlgorithmRankListItemView built from the adapter
     * context, not inflated into parent.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = AlgorithmRankListItemView(context)
        return PlaceholderViewHolder(itemView)
    }

    /**
     * The cast holds because onCreateViewHolder only returns PlaceholderViewHolder. With
     * highlightPosition 1, position 3 passes true and position 1 passes false.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PlaceholderViewHolder).onBindView(
            items[position], position > highlightPosition, position
        )
    }

    inner class PlaceholderViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        /**
         * Holders are recycled, so each section sets text and visibility for the current item
         * instead of relying on the defaults of a fresh view.
         */
        @SuppressLint("SetTextI18n")
        fun onBindView(pqh: RankItemsInfo, isFullWidth: Boolean, position: Int) {
            val itemView = itemView as AlgorithmRankListItemView
            // This is set first because the rank-tag section below reads the item back through
            // itemView.rankItemsInfo.
            itemView.rankItemsInfo = pqh
            itemView.rankTitle = rankTitle
            itemView.rankId = rankType
            itemView.tagName = pageName
            itemView.pageName = sourceId
            itemView.moduleName = bookType
            itemView.sourcePage = channel
            itemView.rankSource = tabName
            itemView.rankTagType = position

            ImageLoader2.getRequestManager()
                .loadLargeImage(itemView.binding.bookCoverRank, pqh.cover)
            itemView.binding.bookCoverRank.visibility = View.VISIBLE
            TextStyler.setTextIfNotEmpty(itemView.binding.tvRankName, pqh.bookName)
            itemView.binding.tvViewsNo.text = pqh.viewCountDisplay
            // 推广标签
            if (pqh.lengthType == 2) {
                // lengthType 2 takes precedence over promotionInfo. The badge always shows the
                // short-drama string with its own background and text colour, and the icon is
                // hidden.
                itemView.binding.llPromotionLayout.setBackgroundResource(R.drawable.bg_promotion_novel)
                itemView.binding.tvPromotionInfo.setTextColor(itemView.resources.getColor(R.color.color_ff00cf78))
                itemView.binding.llPromotionLayout.visibility = View.VISIBLE
                itemView.binding.ivPromotionIcon.visibility = View.GONE
                itemView.binding.tvPromotionInfo.text =
                    itemView.context.resources.getString(R.string.vscreen_label_short_drama)
            } else {
                // For other lengths the badge starts with the default background and white text,
                // and promotionInfo decides whether it shows.
                itemView.binding.llPromotionLayout.setBackgroundResource(R.drawable.bg_promotion)
                itemView.binding.tvPromotionInfo.setTextColor(
                    itemView.resources.getColor(
                        R.color.white
                    )
                )

                // apply returns its non-null receiver, so the elvis run block, which hides the
                // badge, only runs when promotionInfo is null.
                pqh.promotionInfo?.apply {
                    val promotionType = promotionType
                    val reductionRatio = reductionRatio
                    when (promotionType) {
                        1 -> {
                            itemView.binding.llPromotionLayout.visibility = View.VISIBLE
                            itemView.binding.ivPromotionIcon.visibility = View.GONE
                            // For example, a reductionRatio of 30 gives the text "30% OFF".
                            val reductionInfo = "$reductionRatio% OFF"
                            itemView.binding.tvPromotionInfo.text = reductionInfo
                        }

                        2 -> {
                            itemView.binding.llPromotionLayout.visibility = View.VISIBLE
                            // Type 2 is the only case that shows the icon, next to the reward
                            // string.
                            itemView.binding.ivPromotionIcon.visibility = View.VISIBLE
                            val adSchemeCompleted =
                                itemView.resources.getString(R.string.app_reward_replaced)
                            itemView.binding.tvPromotionInfo.text = adSchemeCompleted
                        }

                        // Type 3 and any other value both hide the badge.
                        3 -> {
                            itemView.binding.llPromotionLayout.visibility = View.GONE
                        }

                        else -> {
                            itemView.binding.llPromotionLayout.visibility = View.GONE
                        }
                    }
                } ?: kotlin.run {
                    itemView.binding.llPromotionLayout.visibility = View.GONE
                }
            }
            // Inside apply, rankTagType resolves to the item's field, which is also what
            // reportRankItemClick receives. It is not the view's rankTagType, which was set to the
            // position above.
            itemView.rankItemsInfo?.apply {
                // 榜单标签类型 1:榜单名称+标签 2: 榜单标签
                when (rankTagType) {
                    1 -> {
                        // Type 1 shows the count-plus-category tip. The view count and its label
                        // become INVISIBLE rather than GONE, so they keep their space in the
                        // layout.
                        itemView.binding.llRankTip.visibility = View.VISIBLE
                        itemView.binding.flRankTip.visibility = View.GONE
                        itemView.binding.tipFlowLayout.visibility = View.GONE
                        itemView.binding.tvViewsNo.visibility = View.INVISIBLE
                        itemView.binding.tvViews.visibility = View.INVISIBLE
                        // app_renken is a format string filled in with rankTagNum.
                        val rekenNum = itemView.resources.getString(
                            R.string.app_renken,
                            rankTagNum
                        )
                        itemView.binding.tvTagNum.text = rekenNum
                        itemView.binding.tvTagCategory.text = rankTagName
                        // post queues the helper on the view's message queue, so it runs after
                        // this bind returns, once the new texts are set.
                        itemView.binding.llRankTip.post { AlgorithmRankListItemView.updateTagCategoryVisibility(itemView) }
                    }

                    2 -> {
                        // Type 2 shows only the tag text and hides the view count the same way as
                        // type 1.
                        itemView.binding.flRankTip.visibility = View.VISIBLE
                        itemView.binding.llRankTip.visibility = View.GONE
                        itemView.binding.tipFlowLayout.visibility = View.GONE
                        itemView.binding.tvViewsNo.visibility = View.INVISIBLE
                        itemView.binding.tvViews.visibility = View.INVISIBLE
                        itemView.binding.tvRankTip.text = rankTagName
                        itemView.binding.tvRankTip.post { AlgorithmRankListItemView.updateRankTipVisibility(itemView) }
                    }

                    else -> {
                        // Any other value shows the label row together with the view count.
                        itemView.binding.tipFlowLayout.visibility = View.VISIBLE
                        itemView.binding.flRankTip.visibility = View.GONE
                        itemView.binding.llRankTip.visibility = View.GONE
                        itemView.binding.tvViewsNo.visibility = View.VISIBLE
                        itemView.binding.tvViews.visibility = View.VISIBLE
                        // Clearing first is needed because the holder is reused. Without it,
                        // labels from earlier items would pile up.
                        itemView.binding.tipFlowLayout.removeAllViews()
                        if (!ListUtils.isEmpty(labels)) {
                            val container: ViewGroup = itemView.binding.tipFlowLayout
                            // For example, the labels Romance and CEO produce two TextViews
                            // reading "Romance" and " · CEO", and only the first is set to
                            // ellipsize at the end. An empty label still adds a TextView, just
                            // with no text.
                            for (index in labels!!.indices) {
                                val category = TextView(itemView.context)
                                if (index == 0) {
                                    if (!TextUtils.isEmpty(labels!![index])) {
                                        // This local shadows the item's labels list only inside
                                        // this if block.
                                        val labels = labels!![index]
                                        category.text = labels
                                        category.maxLines = 1
                                        category.ellipsize = TextUtils.TruncateAt.END
                                    }

                                } else {
                                    if (!TextUtils.isEmpty(labels!![index])) {
                                        val labels = " · " + labels!![index]
                                        category.text = labels
                                    }
                                }
                                // Font, colour, 11 sp size and a single line are applied to every
                                // label, whatever its index.
                                TextStyler.setFontAltTwo(category)
                                TextStyler.setTextColorSafe(
                                    category,
                                    itemView.resources.getColor(R.color.textDim)
                                )
                                TextStyler.setTextSizeSp(category, 11)
                                category.maxLines = 1
                                container.addView(category)
                            }
                        }
                    }
                }
            }
            // This is called on every bind with the literal first argument "1", the item, six of
            // the constructor strings, the position as a string and the item's rankTagType.
            itemView.reportRankItemClick(
                "1",
                pqh,
                rankTitle,
                rankType,
                pageName,
                sourceId,
                bookType,
                channel,
                position.toString(),
                pqh.rankTagType
            )
            // Ranks are 1-based, so position 0 shows 1.
            TextStyler.setTextIfNotEmpty(itemView.binding.tvRankNo, (position + 1).toString())
            // Positions 0 to 2 each get their own badge background, and position 3 onward share
            // bg_ranking_top4.
            when (position) {
                0 -> itemView.binding.viewRankNoBg.setBackgroundResource(R.drawable.bg_ranking_top1)
                1 -> itemView.binding.viewRankNoBg.setBackgroundResource(R.drawable.bg_ranking_top2)
                2 -> itemView.binding.viewRankNoBg.setBackgroundResource(R.drawable.bg_ranking_top3)
                else -> itemView.binding.viewRankNoBg.setBackgroundResource(R.drawable.bg_ranking_top4)
            }
            val direction: Int = itemView.resources.configuration.layoutDirection
            if (direction == View.LAYOUT_DIRECTION_RTL) {
                // In right-to-left layouts the badge background is mirrored by rotating it 180
                // degrees about the Y axis.
                itemView.binding.viewRankNoBg.rotationY = 180f
            }
            // 设置特殊间距处理
            val screenWidth: Int = WindowUtils.getScreenWidth(itemView.context as Activity?)
            // 卡片宽度
            val cardWidth: Int = itemView.resources.getDimension(R.dimen.simple_item_dimen_152).toInt()
            // 直接设置内部根视图宽度，让外层 padding 控制间距
            val root = itemView.binding.root
            // Only the inner root's width changes. Reassigning layoutParams makes the view request
            // a new layout with that width.
            val rootLp = itemView.binding.root.layoutParams
            rootLp.width = cardWidth
            root.layoutParams = rootLp
            
            // 位置大于 highlightPosition 的项目在末端设置 padding，其余为 0
            val endPadding = if (isFullWidth) {
                // For example, a 1080 px screen, 400 px for simple_item_dimen_160 and a 380 px
                // card give 300 px of end padding.
                screenWidth - itemView.resources.getDimension(R.dimen.simple_item_dimen_160).toInt() - cardWidth
            } else {
                0
            }

            // Padding goes on the end side: left in right-to-left layouts, right otherwise. Top
            // and bottom stay 0, and rows not past highlightPosition get 0, which clears padding
            // left over from an earlier item.
            if (direction == View.LAYOUT_DIRECTION_RTL) {
                itemView.setPadding(endPadding, 0, 0, 0)
            } else {
                itemView.setPadding(0, 0, endPadding, 0)
            }
        }

    }

    /**
     * Stores the constructor context in the context property declared above.
     */
    init {
        this.context = context
    }
}
