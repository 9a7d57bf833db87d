/*
 * Implements an editor-recommend card that sets fixed dimensions and inflates and styles its
 * layout in its single constructor. Callers fill storeItem and the page, module, rank and index
 * fields. reportItemClick then sends an "ssc" exposure event. That event takes the book id and
 * name from the RankItemsInfo argument and the module, session and experiment data from storeItem.
 */
package com.ixtarex.buenovela.view.bookstore

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.analytics.BigDataReporter
import app.util4.TextStyler
import com.ixtarex.buenovela.R
import com.ixtarex.buenovela.databinding.ViewItemShortEditorRecommendBinding
import com.ixtarex.buenovela.model.RankItemsInfo
import com.ixtarex.buenovela.model.StoreItemInfo
import com.ixtarex.buenovela.utils.TimeUtils

class ShortEditorRecommendItemView : ConstraintLayout {

    @JvmField
    var storeItem: StoreItemInfo? = null

    @JvmField
    var position = 0

    @JvmField
    var pageName: String? = null

    @JvmField
    var sourcePage: String? = null

    @JvmField
    var moduleName: String? = null

    @JvmField
    var tagName: String? = null

    @JvmField
    var rankTitle: String? = null

    @JvmField
    var rankId: String? = null

    @JvmField
    var tagIndex = 0

    /**
     * Assigned once in the constructor, after layoutParams, so the fonts below always have views
     * to act on.
     */
    val binding: ViewItemShortEditorRecommendBinding



    companion object {
        @JvmField
        val DEFAULT_VIEW_TYPE = 0
    }

    constructor(mContext: Context) : super(mContext) {
        // Dimension values are floats in pixels; toInt truncates them, e.g. 210.7 becomes 210.
        layoutParams = ViewGroup.MarginLayoutParams(resources.getDimension(R.dimen.px210).toInt(), resources.getDimension(R.dimen.px288).toInt())
        binding = DataBindingUtil.inflate(LayoutInflater.from(
                context), R.layout.view_item_short_editor_recommend, this, true)
        TextStyler.setFontAlt(binding.itemName)
        TextStyler.setFontAltTwo(binding.itemIntro)
        TextStyler.setFontOnly(binding.bookFirstName)
        TextStyler.setFontAltTwo(binding.bookFirstIntro)
        TextStyler.setFontOnly(binding.bookSecondName)
        TextStyler.setFontAltTwo(binding.bookSecondIntro)
    }

    fun reportItemClick(pageName: String?, rankItemsInfo: RankItemsInfo) {
        val item = storeItem
        // Inside run the receiver is storeItem, so an unqualified name resolves to a StoreItemInfo
        // member if it declares one, and otherwise to this view's field. The pageName parameter
        // shadows the field, which is why the field is qualified.
        item?.run {
            BigDataReporter.getInstance().logItemExposure("ssc", pageName, this@ShortEditorRecommendItemView.pageName, moduleName, rankTitle, rankId, tagName, "" + position, rankItemsInfo.bookId, rankItemsInfo.bookName, "" + tagIndex, "READER", "", TimeUtils.nowTimestamp(), sourcePage, rankItemsInfo.bookId, moduleId, recommendSource, sessionId, experimentId, "", ext)
        }
    }


}
