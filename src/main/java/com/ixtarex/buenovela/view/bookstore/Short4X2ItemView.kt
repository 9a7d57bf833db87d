/*
 * Implements a compact store item view that inflates its layout during property initialization and
 * then, in its only constructor, attaches a click listener that receives the view. Callers assign
 * storeItem, position and promotionType. reportItemClick then sends an "ssc" exposure event built
 * from those values.
 */
package com.ixtarex.buenovela.view.bookstore

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.analytics.BigDataReporter
import app.click.handler.Short4X2ClickListener
import com.ixtarex.buenovela.R
import com.ixtarex.buenovela.databinding.ViewItemShort4x2Binding
import com.ixtarex.buenovela.model.StoreItemInfo
import com.ixtarex.buenovela.utils.TimeUtils

class Short4X2ItemView : ConstraintLayout {

    @JvmField
    var storeItem: StoreItemInfo? = null
    /**
     * Property initializers run after the super constructor and before the constructor body, so
     * context is available here and inflation finishes before the click listener is set.
     */
    val binding = DataBindingUtil.inflate<ViewItemShort4x2Binding>(LayoutInflater.from(context), R.layout.view_item_short4x2, this, true)

    @JvmField
    var position = 0

    @JvmField
    var promotionType = 0

    constructor(context: Context) : super(context) {
        setOnClickListener(Short4X2ClickListener(this))
    }

    fun reportItemClick(pageName: String?) {
        // position and promotionType are sent as decimal strings.
        storeItem?.let {
            // Nothing is reported while storeItem is null. The rank id slot is always "0".
            BigDataReporter.getInstance().logItemExposure("ssc", pageName, null, null, null, null, null, "0", it.bookId, it.bookName, "" + position, it.actionType, "", TimeUtils.nowTimestamp(), null, it.bookId, it.moduleId, it.recommendSource, it.sessionId, it.experimentId, "" + promotionType, it.ext)
        }
    }
}
