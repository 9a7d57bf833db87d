/*
 * Renders at most two ranking cards: a novel card whose rows come from rankNovelList, and a short
 * card whose rows come from rankShortList. getItemCount and getItemViewType work out the card
 * count and each card's type from which lists have entries. When present, the novel card is at
 * position 0. onBindViewHolder sizes each card, sets up its title and title click listener, and
 * clears earlier rows. It then adds one row view per list entry, showing rank badge, metric,
 * cover, score and tags, and every row in a card gets the same LogInfo. The lists and type/index
 * fields are read at bind time, so the next bind picks up any change.
 */
package app.adapter

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.search2.RankNovelClickListener
import app.search2.SearchRankListTitleClickListener
import app.util4.ImageLoader2
import app.util4.ListUtils
import app.util4.ScreenUtils
import app.util4.TextStyler
import app.util4.WindowUtils

import com.ixtarex.buenovela.R
import com.ixtarex.buenovela.model.LogInfo
import com.ixtarex.buenovela.model.RankGenresModel
import com.ixtarex.buenovela.model.RankItemsInfo
import com.ixtarex.buenovela.model.RecordsBean
import com.ixtarex.buenovela.model.ZaldeDexItemInfo
import com.ixtarex.buenovela.view.RankListSearchNovelBookItemView
import com.ixtarex.buenovela.view.RankListSearchShortBookItemView
import com.ixtarex.buenovela.view.search.SearchRankListNovelItemView
import com.ixtarex.buenovela.view.search.SearchRankListShortItemView

class SearchRankAdapter(val context: Context) :
    RecyclerView.Adapter<SimpleViewHolder>() {
    /**
     * Counts one card per non-empty list: 3 novels and 4 shorts give 2, 3 novels and no shorts
     * give 1, and two empty lists give 0.
     */
    override fun getItemCount(): Int {
        if (rankNovelList.size > 0 && rankShortList.size > 0) {
            return 2
        } else {
            return if (rankNovelList.size > 0) {
                1
            } else if (rankShortList.size > 0) {
                1
            } else {
                0
            }
        }
    }

    var lastTimeMillis = 0L
    /**
     * novelRankType and novelRankIndex go only to RankNovelClickListener on the novel title.
     * zaldeDexType and zaldeDexIndex go only to SearchRankListTitleClickListener on the short
     * title.
     */
    var novelRankType = 0
    var novelRankIndex = 0
    var zaldeDexType = 0
    var zaldeDexIndex = 0
    /**
     * These fixed values are copied into every LogInfo that onBindViewHolder builds for both
     * cards.
     */
    val channelId: String? = "xssph"
    val channelName: String? = "xssph"
    val columnId: String? = "xssph"
    val columnName: String? = "xssph"
    val columnPos: String? = "0"
    /**
     * Each RecordsBean becomes one novel row. Whether this list is empty also decides the item
     * count, the view type at position 0 and the short card's width.
     */
    val rankNovelList: ArrayList<RecordsBean> = ArrayList()
    /**
     * Each RankItemsInfo becomes one short row. Whether this list is empty also decides the item
     * count and the novel card's width.
     */
    val rankShortList: ArrayList<RankItemsInfo> = ArrayList()

    /**
     * Position 0 is the novel card only when rankNovelList has entries. Every other position maps
     * to shortViewType, and so does position 0 when the novel list is empty. With both lists
     * filled, positions 0 and 1 give types 1 and 3. With only shorts, position 0 gives 3.
     */
    override fun getItemViewType(position: Int): Int {
        if (position == 0 && rankNovelList.size > 0) {
            return novelViewType
        } else {
            return shortViewType
        }
    }

    /**
     * Any type other than novelViewType gets a short card view. onBindViewHolder casts itemView
     * back to these classes, so each type must stay paired with its view class.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SimpleViewHolder {
        return if (viewType == novelViewType) {
            val novelView = SearchRankListNovelItemView(context)
            SimpleViewHolder(novelView)
        } else {
            val shortView = SearchRankListShortItemView(context)
            SimpleViewHolder(shortView)
        }
    }

    /**
     * The branch test here is the same test as in getItemViewType. That keeps the cast of
     * holder.itemView matched to the view made for that type. Changing one test without the other
     * would make the casts fail.
     */
    override fun onBindViewHolder(holder: SimpleViewHolder, position: Int) {
        val shortList: ArrayList<RankItemsInfo> = rankShortList
        val dataList: ArrayList<RecordsBean> = rankNovelList
        val columnPos: String? = this.columnPos
        val columnName: String? = this.columnName
        val columnId: String? = this.columnId
        val channelName: String? = this.channelName
        val channelId: String? = this.channelId

        if (position == 0 && dataList.size > 0) {
            val shortSize = shortList.size

            val novelRankType: Int = this.novelRankType
            val novelRankIndex = this.novelRankIndex
            val items: ArrayList<RankGenresModel> = rankItems
            val novelView = holder.itemView as SearchRankListNovelItemView
            // When shorts also exist, the novel card takes 75% of the screen width, with 12dp
            // before it and 6dp after it, leaving room for the short card. For example, a 1080px
            // screen gives 810px. Otherwise the card is MATCH_PARENT with 12dp on both sides. Both
            // branches set every field, so a reused holder never keeps the other layout.
            if (shortSize > 0) {
                val param = novelView.layoutParams as ViewGroup.MarginLayoutParams
                // Casting the context to Activity requires the card to have been built from an
                // Activity context.
                param.width = WindowUtils.getScreenWidth(novelView.context as Activity) * 75 / 100
                param.marginStart = ScreenUtils.dpToPixels(novelView.context, 12)
                param.marginEnd = ScreenUtils.dpToPixels(novelView.context, 6)
                novelView.layoutParams = param
            } else {
                val param = novelView.layoutParams as ViewGroup.MarginLayoutParams
                param.width = ViewGroup.LayoutParams.MATCH_PARENT
                param.marginStart = ScreenUtils.dpToPixels(novelView.context, 12)
                param.marginEnd = ScreenUtils.dpToPixels(novelView.context, 12)
                novelView.layoutParams = param
            }
            // One LogInfo is shared by every row in this card. Only each row's position tells the
            // rows apart.
            val logInfo = LogInfo()
            logInfo.module = "xssym"
            logInfo.channel_id = channelId
            logInfo.channel_name = channelName
            logInfo.channel_pos = "0"
            logInfo.column_id = columnId
            logInfo.column_name = columnName
            logInfo.column_pos = columnPos
            //标题
            val titleView = novelView.mBinding.rankNovelTitle
            titleView.mBinding.viewRankNameBg.setBackgroundResource(2131232362)
            titleView.mBinding.ivRankNovelIcon.setImageResource(2131231455)
            titleView.mBinding.tvRankName.text = titleView.context.getString(2131953098)
            // The listener receives the type, index and rankItems reference as they are at this
            // bind.
            titleView.setOnClickListener(
                RankNovelClickListener(
                    titleView,
                    novelRankType,
                    novelRankIndex,
                    items
                )
            )
            // Only rows added by earlier binds are removed, so other children such as the title
            // stay. The loop runs backward so that removing a child does not shift the indices
            // still to be checked.
            for (i in novelView.childCount - 1 downTo 0) {
                if (novelView.getChildAt(i) is RankListSearchNovelBookItemView) novelView.removeViewAt(i)
            }
            for (index in dataList.indices) {
                // The shown rank is 1-based, so index 0 displays "1" and index 3 displays "4".
                val rankIndex = index + 1
                val bookView = RankListSearchNovelBookItemView(novelView.context)
                // Each row takes the card's width just set: the 75% pixel value, or MATCH_PARENT
                // when the card is alone.
                bookView.layoutParams = LinearLayout.LayoutParams(
                    novelView.layoutParams.width,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                bookView.record = dataList[index]
                bookView.position = index
                bookView.logInfo = logInfo
                // Indices 0, 1 and 2 each get their own badge background. Every later index shares
                // the same background.
                if (index == 0) {
                    bookView.binding.tvRankId.setBackgroundResource(R.drawable.shape_item_search_rank_list_book_rank_bg_one);
                } else if (index == 1) {
                    bookView.binding.tvRankId.setBackgroundResource(R.drawable.shape_item_search_rank_list_book_rank_bg_two);
                } else if (index == 2) {
                    bookView.binding.tvRankId.setBackgroundResource(R.drawable.shape_item_search_rank_list_book_rank_bg_three);
                } else {
                    bookView.binding.tvRankId.setBackgroundResource(R.drawable.shape_item_search_rank_list_book_rank_bg_other);
                }
                bookView.binding.tvRankId.setText(rankIndex.toString())
                bookView.binding.tvBookName.setText(dataList[index].bookName);
                bookView.binding.tvDesc.setText(dataList[index].introduction);
                // Icon and count start visible, then one metric is chosen in order. iconType 1
                // shows the fire icon with hotCntDisplay, 3 shows the score icon with
                // gemCntDisplay, and 4 hides the icon and shows chapterCntDisplay plus the
                // chapters string. Each applies only when its text is non-empty. Failing those, a
                // viewCount above 0 shows the eye icon with viewCountDisplay, and otherwise both
                // views are hidden. For example, iconType 1 with an empty hotCntDisplay and a
                // viewCount of 500 shows the eye icon.
                bookView.binding.ivViewIcon.visibility = View.VISIBLE
                bookView.binding.tvViewCount.visibility = View.VISIBLE
                if (dataList[index].iconType == 1 && !TextUtils.isEmpty(dataList[index].hotCntDisplay)) {
                    bookView.binding.ivViewIcon.setImageResource(R.mipmap.icon_rank_fire_icon);
                    bookView.binding.tvViewCount.text = dataList[index].hotCntDisplay;
                } else if (dataList[index].iconType == 3 && !TextUtils.isEmpty(dataList[index].gemCntDisplay)) {
                    bookView.binding.ivViewIcon.setImageResource(R.mipmap.icon_rank_score_icon);
                    bookView.binding.tvViewCount.text = dataList[index].gemCntDisplay;
                } else if (dataList[index].iconType == 4 && !TextUtils.isEmpty(dataList[index].chapterCntDisplay)) {
                    bookView.binding.ivViewIcon.visibility = View.GONE
                    val viewCountRank: String =
                        dataList[index].chapterCntDisplay + " " + bookView.resources.getString(R.string.app_chapters)
                    bookView.binding.tvViewCount.text = viewCountRank
                } else if (dataList[index].viewCount > 0) {
                    bookView.binding.ivViewIcon.setImageResource(R.mipmap.icon_rank_eye_icon);
                    bookView.binding.tvViewCount.text = dataList[index].viewCountDisplay;
                } else {
                    bookView.binding.ivViewIcon.visibility = View.GONE
                    bookView.binding.tvViewCount.visibility = View.GONE
                }
                ImageLoader2.getLoader(bookView.context)
                    .loadLargeImage(bookView.binding.bookCover, dataList[index].cover)
                //活动
                bookView.binding.llPromotionLayout.visibility = View.GONE
                //评分
                if (!TextUtils.isEmpty(dataList[index].ratings)) {
                    // The score appears only when ratings reads as 8 or more: "8.5" is shown,
                    // while "7.9" and an empty value are hidden.
                    if (dataList[index].ratings.toDouble() >= 8) {
                        bookView.binding.bookScore.text = dataList[index].ratings
                        bookView.binding.bookScore.visibility = View.VISIBLE
                    } else {
                        bookView.binding.bookScore.visibility = View.GONE
                    }
                } else {
                    bookView.binding.bookScore.visibility = View.GONE
                }

                //标签
                if (ListUtils.isNotEmpty(dataList[index].tagsNames)) {
                    // Each tag becomes a single-line, end-ellipsized TextView, and every tag after
                    // the first gets a " · " prefix. For example, ["Romance", "CEO"] shows
                    // "Romance" then " · CEO". An empty tag still adds a TextView, just without
                    // text.
                    bookView.binding.tipFlowLayout.visibility = View.VISIBLE
                    bookView.binding.tipFlowLayout.removeAllViews()
                    for (i in dataList[index].tagsNames.indices) {
                        val categoryView = TextView(bookView.context)
                        categoryView.setIncludeFontPadding(false)
                        categoryView.setEllipsize(TextUtils.TruncateAt.END)
                        if (i == 0) {
                            if (!TextUtils.isEmpty(dataList[index].tagsNames[i])) {
                                categoryView.text =
                                    dataList[index].tagsNames[i]
                            }
                        } else {
                            if (!TextUtils.isEmpty(dataList[index].tagsNames[i])) {
                                categoryView.text = " · " + dataList[index].tagsNames[i]
                            }
                        }
                        TextStyler.setFontAltTwo(categoryView)
                        TextStyler.setTextColorSafe(
                            categoryView,
                            bookView.resources.getColor(R.color.black_50per)
                        )
                        TextStyler.setTextSizeSp(categoryView, 10)
                        categoryView.setMaxLines(1)
                        bookView.binding.tipFlowLayout.addView(categoryView)
                    }
                } else {
                    bookView.binding.tipFlowLayout.visibility = View.GONE
                }

                bookView.trackItemClick("1")
                novelView.addView(bookView)
            }
        } else {
            // Short-card branch, reached for position 1, or for position 0 when the novel list is
            // empty.
            val novelSize = dataList.size
            val zaldeDexType: Int = this.zaldeDexType
            val zaldeDexIndex = this.zaldeDexIndex
            // The title click gets zaldeDexList (ZaldeDexItemInfo), not the rankShortList
            // entries shown as rows below.
            val zaldeDexList: ArrayList<ZaldeDexItemInfo> = this.zaldeDexList
            val shortView = holder.itemView as SearchRankListShortItemView
            // This mirrors the novel card's margins. Beside a novel card, the short card has 6dp
            // before it and 12dp after it, so the 6dp gaps meet between the two cards. Alone, it
            // is MATCH_PARENT with 12dp on each side.
            if (novelSize > 0) {
                val param = shortView.layoutParams as ViewGroup.MarginLayoutParams
                param.width = WindowUtils.getScreenWidth(shortView.context as Activity) * 75 / 100
                param.marginStart = ScreenUtils.dpToPixels(shortView.context, 6)
                param.marginEnd = ScreenUtils.dpToPixels(shortView.context, 12)
                shortView.layoutParams = param
            } else {
                val param = shortView.layoutParams as ViewGroup.MarginLayoutParams
                param.width = ViewGroup.LayoutParams.MATCH_PARENT
                param.marginStart = ScreenUtils.dpToPixels(shortView.context, 12)
                param.marginEnd = ScreenUtils.dpToPixels(shortView.context, 12)
                shortView.layoutParams = param
            }
            //标题
            val titleView = shortView.mBinding.rankShortTitle
            titleView.mBinding.viewRankNameBg.setBackgroundResource(2131232364)
            titleView.mBinding.ivRankNovelIcon.setImageResource(2131231456)
            titleView.mBinding.tvRankName.text = titleView.context.getString(2131953248)
            titleView.setOnClickListener(
                SearchRankListTitleClickListener(
                    titleView,
                    zaldeDexType,
                    zaldeDexIndex,
                    zaldeDexList
                )
            )
            // These values match the novel card's LogInfo, so rows in both cards log the same
            // channel and column fields.
            val logInfo = LogInfo()
            logInfo.module = "xssym"
            logInfo.channel_id = channelId
            logInfo.channel_name = channelName
            logInfo.channel_pos = "0"
            logInfo.column_id = columnId
            logInfo.column_name = columnName
            logInfo.column_pos = columnPos
            // As in the novel card, earlier short rows are removed backward, and the title view is
            // kept.
            for (i in shortView.childCount - 1 downTo 0) {
                if (shortView.getChildAt(i) is RankListSearchShortBookItemView) shortView.removeViewAt(i)
            }
            // Short rows use the same 1-based rank and the same badge rules as novel rows.
            for (index in shortList.indices) {
                val rankIndex = index + 1
                val shortItemView = RankListSearchShortBookItemView(shortView.context)
                shortItemView.layoutParams = LinearLayout.LayoutParams(
                    shortView.layoutParams.width,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                shortItemView.rankItem = shortList[index]
                shortItemView.position = index
                shortItemView.logInfo = logInfo
                if (index == 0) {
                    shortItemView.binding.tvRankId.setBackgroundResource(R.drawable.shape_item_search_rank_list_book_rank_bg_one);
                } else if (index == 1) {
                    shortItemView.binding.tvRankId.setBackgroundResource(R.drawable.shape_item_search_rank_list_book_rank_bg_two);
                } else if (index == 2) {
                    shortItemView.binding.tvRankId.setBackgroundResource(R.drawable.shape_item_search_rank_list_book_rank_bg_three);
                } else {
                    shortItemView.binding.tvRankId.setBackgroundResource(R.drawable.shape_item_search_rank_list_book_rank_bg_other);
                }
                shortItemView.binding.tvRankId.setText(rankIndex.toString())
                shortItemView.binding.tvBookName.setText(shortList[index].bookName);
                shortItemView.binding.tvDesc.setText(shortList[index].introduction);
                // viewCount is compared as text. Only the exact string "0" hides the eye icon and
                // count, so "12" shows them. Short rows have no iconType choice, and their score
                // is always hidden below.
                if (!"0".equals(shortList[index].viewCount)) {
                    shortItemView.binding.ivViewIcon.visibility = View.VISIBLE
                    shortItemView.binding.tvViewCount.visibility = View.VISIBLE
                    shortItemView.binding.ivViewIcon.setImageResource(R.mipmap.icon_rank_eye_icon);
                    shortItemView.binding.tvViewCount.text = shortList[index].viewCountDisplay;
                } else {
                    shortItemView.binding.ivViewIcon.visibility = View.GONE
                    shortItemView.binding.tvViewCount.visibility = View.GONE
                }
                ImageLoader2.getLoader(shortItemView.context)
                    .loadLargeImage(shortItemView.binding.bookCover, shortList[index].cover)
                //活动
                shortItemView.binding.llPromotionLayout.visibility = View.GONE
                //评分
                shortItemView.binding.bookScore.visibility = View.GONE
                //标签
                if (ListUtils.isNotEmpty(shortList[index].tagsNames)) {
                    shortItemView.binding.tipFlowLayout.visibility = View.VISIBLE
                    shortItemView.binding.tipFlowLayout.removeAllViews()
                    for (i in shortList[index].tagsNames.indices) {
                        val categoryView = TextView(shortItemView.context)
                        categoryView.setIncludeFontPadding(false)
                        categoryView.setEllipsize(TextUtils.TruncateAt.END)
                        if (i == 0) {
                            if (!TextUtils.isEmpty(shortList[index].tagsNames[i])) {
                                categoryView.text =
                                    shortList[index].tagsNames[i]
                            }
                        } else {
                            if (!TextUtils.isEmpty(shortList[index].tagsNames[i])) {
                                categoryView.text = " · " + shortList[index].tagsNames[i]
                            }
                        }
                        TextStyler.setFontAltTwo(categoryView)
                        TextStyler.setTextColorSafe(
                            categoryView,
                            shortItemView.resources.getColor(R.color.black_50per)
                        )
                        TextStyler.setTextSizeSp(categoryView, 10)
                        categoryView.setMaxLines(1)
                        shortItemView.binding.tipFlowLayout.addView(categoryView)
                    }
                } else {
                    shortItemView.binding.tipFlowLayout.visibility = View.GONE
                }
                shortItemView.trackItemClick("1");
                shortView.addView(shortItemView)
            }
        }
    }

    /**
     * These two constants only need to differ from each other. onCreateViewHolder treats every
     * value except novelViewType as a short card.
     */
    val novelViewType: Int = 1
    val shortViewType: Int = 3

    /**
     * Passed only to the short title's click listener; it is never drawn as rows.
     */
    val zaldeDexList: ArrayList<ZaldeDexItemInfo> = ArrayList()

    /**
     * Passed only to the novel title's click listener; it is never drawn as rows.
     */
    val rankItems: ArrayList<RankGenresModel> = ArrayList<RankGenresModel>()
}
