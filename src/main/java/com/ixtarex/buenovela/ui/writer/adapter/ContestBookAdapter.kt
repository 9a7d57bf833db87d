/*
 * Binds contest book items into a data-bound row layout and loads each cover with 8dp rounded
 * corners, falling back to a default cover. Every bind also logs a book event that carries the
 * column info stored by setColumnInfo. That info should therefore be set before rows are bound,
 * otherwise events carry the empty defaults.
 */
package com.ixtarex.buenovela.ui.writer.adapter

import android.content.Context

import com.ixtarex.buenovela.R
import com.ixtarex.buenovela.base.adapter.BaseBindingAdapter
import com.ixtarex.buenovela.databinding.ViewItemContestBookBinding
import com.ixtarex.buenovela.log.BnLog
import com.ixtarex.buenovela.model.ContestActivityItemBean
import com.ixtarex.buenovela.utils.DimensionPixelUtil
import com.ixtarex.buenovela.utils.ImageLoaderUtils
import com.ixtarex.buenovela.utils.TimeUtils

class ContestBookAdapter (context: Context?): BaseBindingAdapter<ContestActivityItemBean, ViewItemContestBookBinding>(
    context
) {
    override fun getItemLayout(viewType: Int): Int {
        return R.layout.view_item_contest_book
    }

    /**
     * Chooses the attaction value in the log: 0 maps to "2" and any other value maps to "1".
     */
    private var columnType: Int = 0
    private var columnId = ""
    private var columnName = ""
    private var columnPos =  ""

    fun trackBookEvent(actionType: String, item: ContestActivityItemBean, position: Int) {
        item.let {
            // For example, setColumnInfo(0, ...) logs "2" and setColumnInfo(3, ...) logs "1".
            val attaction = if (columnType == 0) "2" else "1"
            // A missing promotion info or promotion type is logged as "0".
            val promotionType = it.getPromotionInfo()?.promotionType ?: 0
            BnLog.getInstance().logItemEvent(
                "zwhd",
                actionType,
                "contest",
                "contest",
                "0",
                columnId,
                columnName,
                columnPos,
                it.bookId,
                it.bookName,
                position.toString(),
                "BOOK",
                attaction,
                TimeUtils.getFormatDate(),
                null,
                null,
                null,
                null,
                null,
                null,
                promotionType.toString(),
                null
            )
        }
    }

    override fun bindItem(binding: ViewItemContestBookBinding , item: ContestActivityItemBean, position: Int) {
        binding.model = item
        ImageLoaderUtils
            .with (context)
            .loadRoundImage (item.cover, binding.bookViewCover, DimensionPixelUtil.dip2px(context, 8f), R.drawable.default_cover)

            // Action type "1" is sent on every bind, so a row that scrolls out and is bound again
            // is logged again.
            trackBookEvent ("1", item, position)

    }

    fun setColumnInfo(type: Int, columnId: String, columnName: String, columnPos: String) {
        this.columnType = type
        this.columnId = columnId
        this.columnName = columnName
        this.columnPos = columnPos
    }
}
