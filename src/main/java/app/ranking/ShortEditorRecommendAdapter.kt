/*
 * Shows editor-picked reading lists, each row a ShortEditorRecommendItemView holding one list's
 * title, its intro and up to two of its books. setItems replaces the data. setTagInfo stores page
 * context that onBindViewHolder copies into every view, so values set after a bind reach a row
 * only once it is rebound. Rows take one of three backgrounds by position, and the two book slots
 * get different click listeners.
 */
package app.ranking

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixtarex.buenovela.R
import com.ixtarex.buenovela.model.StoreItemInfo
import com.ixtarex.buenovela.view.bookstore.ShortEditorRecommendItemView
import app.click.handler.ShortEditorRankClickListener
import app.click.handler.ShortEditorRankSecondaryClickListener
import app.click.handler.ShortEditorReadingListClickListener
import app.util4.ImageLoader2
import app.util4.ListUtils
import app.util4.TextStyler

class ShortEditorRecommendAdapter(val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Filled only by setTagInfo. Until then it is null, and it is passed to each view as is.
     */
    var sourceName: String? = null
    var sourcePos: String? = null
    var sourceId: String? = null

    /**
     * Copied into each view's position field, so every row gets the same value rather than its own
     * index.
     */
    var type: Int = 0

    var pageSource: String = ""

    /**
     * Entries may be null. Such a row still receives the tag fields, but none of its content is
     * bound.
     */
    val items = ArrayList<StoreItemInfo?>()


    override fun getItemCount(): Int = items.size

    /**
     * Stores a row's channel values for the item views' exposure reports: channelId, channelName
     * and channelPos as the source fields, the row position as type and pageName as pageSource.
     * The rows report their own column from each item, so columnId, columnName and layerId are
     * not kept. Nothing is refreshed here.
     */
    fun setTagInfo(
        columnId: String?,
        columnName: String?,
        layerId: String?,
        columnPos: Int,
        channelId: String?,
        channelName: String?,
        channelPos: String?,
        pageName: String?
    ) {
        sourceName = channelId
        sourcePos = channelName
        sourceId = channelPos
        type = columnPos
        pageSource = pageName ?: ""
    }

    /** Replaces the rows with data and refreshes the whole list. */
    fun setItems(data: List<StoreItemInfo?>?) {
        // A null data argument leaves the list empty.
        items.clear()
        if (data != null) {
            items.addAll(data)
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val homeItemLayoutView = ShortEditorRecommendItemView(context)
        return ItemViewHolder(homeItemLayoutView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every field is read into a local once, so the whole bind uses one set of values.
        val storeItems = items
        val name = sourceName
        val sourcePos1 = sourcePos
        val rankId = sourceId
        val type1 = type
        val pageSource = pageSource
//sourceId相当于rankTitle
        if (ListUtils.isNotEmpty(storeItems) && position < storeItems.size) {
            val view = holder.itemView as ShortEditorRecommendItemView

            val storeItem = storeItems[position]
            view.storeItem = storeItem
            view.tagIndex = position
            view.pageName = name
            view.moduleName = sourcePos1
            view.rankTitle = rankId
            // A missing reading-list id becomes the text "null", because toString is called on the
            // null value.
            view.rankId = storeItem?.bookReadingInfo?.id.toString()
            view.tagName = storeItem?.bookReadingInfo?.title
            view.position = type1
            view.sourcePage = pageSource

            if (storeItem != null) {
                val binding = view.binding

                // Backgrounds cycle every three rows. For example, position 4 gives 4 % 3 = 1,
                // which picks the second drawable.
                when (view.tagIndex % 3) {
                    0 -> binding.rootView.setBackgroundResource(R.drawable.sp_color_f3f7fc_r12_edit_store)
                    1 -> binding.rootView.setBackgroundResource(R.drawable.sp_color_f8f5fe_r12_edit_store)
                    2 -> binding.rootView.setBackgroundResource(R.drawable.sp_color_f6fef2_r12_edit_store)
                    else -> binding.rootView.setBackgroundResource(R.drawable.sp_color_f3f7fc_r12_edit_store)
                }

                TextStyler.setFontAlt(binding.bookFirstName)
                TextStyler.setFontAlt(binding.bookSecondName)

                // Title, intro and the title click are set only when the item carries reading-list
                // info.
                storeItem.bookReadingInfo?.let {
                    // The arrow is hidden only for the exact action type "NO_HREF". A null action
                    // type shows it.
                    if (TextUtils.equals(storeItem.actionType, "NO_HREF")) {
                        binding.itemNext.visibility = View.GONE
                    } else {
                        binding.itemNext.visibility = View.VISIBLE
                    }
                    binding.itemName.text = storeItem.bookReadingInfo.title ?: ""
                    binding.itemIntro.text = storeItem.bookReadingInfo.synopsis ?: ""

                    binding.title.setOnClickListener(
                        ShortEditorReadingListClickListener(
                            storeItem,
                            view
                        )
                    )
                }

                // Only the first two rank entries are drawn. Index 0 fills the first book slot and
                // index 1 the second; any further entries are visited but ignored.
                if (ListUtils.isNotEmpty(storeItem.rankItems)) {
                    storeItem.rankItems.forEachIndexed { index, rankItem ->
                        when (index) {
                            0 -> {
                                ImageLoader2.getRequestManager()
                                    .loadLargeImage(binding.bookFirstCover, rankItem.cover ?: "")
                                binding.bookFirstName.text = rankItem.bookName
                                binding.bookFirstIntro.text = rankItem.introduction
                                // The short-length mark appears only when the cover allows a right
                                // mark and the book's lengthType is 2.
                                if (binding.bookFirstCover.canShowRightMark() && rankItem.lengthType == 2) {
                                    binding.bookFirstCover.setRightText(
                                        view.context.resources.getString(R.string.shelf_index_short),
                                        9,
                                        4,
                                        view.resources.getDimension(R.dimen.d_10dp).toInt()
                                    )
                                }
                                // Reported once for each bound book, on every bind.
                                view.reportItemClick("1", rankItem)
                                // The first slot uses the secondary rank listener. The second slot
                                // uses ShortEditorRankClickListener.
                                binding.bookFirst.setOnClickListener(
                                    ShortEditorRankSecondaryClickListener(
                                        view,
                                        rankItem
                                    )
                                )
                            }
                            1 -> {
                                ImageLoader2.getRequestManager()
                                    .loadLargeImage(binding.bookSecondCover, rankItem.cover ?: "")
                                binding.bookSecondName.text = rankItem.bookName
                                binding.bookSecondIntro.text = rankItem.introduction
                                if (binding.bookSecondCover.canShowRightMark() && rankItem.lengthType == 2) {
                                    binding.bookSecondCover.setRightText(
                                        view.context.resources.getString(R.string.shelf_index_short),
                                        9,
                                        4,
                                        view.resources.getDimension(R.dimen.d_10dp).toInt()
                                    )
                                }
                                view.reportItemClick("1", rankItem)
                                binding.bookSecond.setOnClickListener(
                                    ShortEditorRankClickListener(
                                        view,
                                        rankItem
                                    )
                                )
                            }
                        }
                    }
                }
            }


        }
    }


    class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
