/*
 * Implements a "may like" row whose constructors inflate, style, pad and colour the layout and
 * then install an item click listener. setMayLikeData stores the report context, fills the name,
 * intro, view count and cover, and rebuilds the tag list. reportItemClick reads the fields that
 * setMayLikeData stored, so it reports stale or default values unless that call came first.
 */
package com.ixtarex.buenovela.view.bookstore

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.analytics.BigDataReporter
import app.listeners.ItemClickListener
import app.util4.ImageLoader2
import app.util4.ScreenUtils
import app.util4.TextStyler
import com.ixtarex.buenovela.R
import com.ixtarex.buenovela.databinding.ItemShortMayLikeBinding
import com.ixtarex.buenovela.model.StoreItemInfo
import com.ixtarex.buenovela.utils.TimeUtils

class ShortMayLikeItemView : ConstraintLayout {

    @JvmField
    var storeItem: StoreItemInfo? = null

    /**
     * Not assigned by setMayLikeData; it stays 0 unless a caller sets it, and it is sent as a
     * string in reportItemClick.
     */
    @JvmField
    var sourceTypeIndex = 0

    @JvmField
    var position = 0

    @JvmField
    var pageName: String? = null

    @JvmField
    var sourcePage: String? = null

    @JvmField
    var moduleName: String? = null

    /**
     * setMayLikeData leaves this untouched, so it keeps whatever a caller last assigned, null by
     * default.
     */
    @JvmField
    var tagName: String? = null

    @JvmField
    var rankTitle: String? = null

    @JvmField
    var rankId: String? = null

    @JvmField
    var tagIndex = 0

     /**
      * Assigned by initView, which every constructor calls before the click listener is set.
      */
     lateinit var binding: ItemShortMayLikeBinding

    constructor(context: Context) : super(context) {
        initView()
        initClickListener()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
        initClickListener()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
        initClickListener()
    }

    fun initClickListener() {
        setOnClickListener(ItemClickListener(this, 1))
    }

    fun initView() {
        // Width fills the parent and height wraps content, so the row grows with the intro text
        // and tag line.
        val params = ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT)
        layoutParams = params
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_short_may_like, this, true)
        TextStyler.setFontAlt(binding.tvMayLikeName)
        TextStyler.setFontAltTwo(binding.tvMayLikeIntro)
        TextStyler.setFontAltTwo(binding.tvMayLikeViews)
        TextStyler.setFontAltTwo(binding.tvMayLikeViewsNo)
        setBackgroundResource(R.color.white)
        // 12dp is converted to pixels and applied left, right and bottom; the top padding is 0.
        val commonSpace = ScreenUtils.dpToPx(context, 12f)
        setPadding(commonSpace, 0, commonSpace, commonSpace)
    }

    fun bindTags(tipList: List<String>) {
        // Clearing first keeps a rebound row from piling up tags from its previous item.
        binding.tipFlowLayout.removeAllViews()
        val size = tipList.size
        for (i in 0 until size) {
            val textView = TextView(context)
            // Only the first tag lacks the separator; ["A","B"] becomes "A" and " · B". An empty
            // entry still adds a TextView with no text.
            if (i == 0) {
                if (!TextUtils.isEmpty(tipList[i])) textView.text = tipList[i]
            } else {
                if (!TextUtils.isEmpty(tipList[i])) textView.text = " · " + tipList[i]
            }
            TextStyler.setFontAltTwo(textView)
            TextStyler.setTextColorSafe(textView, getResources().getColor(R.color.c_858FC6))
            TextStyler.setTextSizeSp(textView, 11)
            // Each tag is one line, cut with an ellipsis at the end when it is too long.
            textView.maxLines = 1
            textView.ellipsize = TextUtils.TruncateAt.END
            binding.tipFlowLayout.addView(textView)
        }
    }

    fun setMayLikeData(
        item: StoreItemInfo, pageName: String?, sourcePage: String?, moduleName: String?,
        rankTitle: String?, rankId: String?, position: Int, tagIndex: Int
    ) {
        storeItem = item
        this.pageName = pageName
        this.sourcePage = sourcePage
        this.moduleName = moduleName
        this.rankTitle = rankTitle
        this.rankId = rankId
        this.position = position
        this.tagIndex = tagIndex
        binding.tvMayLikeName.text = item.name
        binding.tvMayLikeIntro.text = item.introduction
        binding.tvMayLikeViewsNo.text = item.viewCountDisplay
        ImageLoader2.getLoader(context).loadImage(binding.bookCoverMayLike, item.cover)
        // Null labels become an empty list, which leaves the flow layout empty after the clear
        // above.
        bindTags(item.labels ?: emptyList())
    }

    fun reportItemClick(pageName: String?) {
        val item = storeItem
        // As in the other item views, the receiver is storeItem, so bookId, moduleId and similar
        // names come from the item. The pageName field must be qualified because the parameter
        // shadows it.
        item?.run {
            BigDataReporter.getInstance().logItemExposure("ssc", pageName, this@ShortMayLikeItemView.pageName, moduleName, sourcePage, rankTitle, rankId, "" + position, bookId, bookName, "" + tagIndex, "READER", "", TimeUtils.nowTimestamp(), tagName, bookId, moduleId, recommendSource, sessionId, experimentId, "" + sourceTypeIndex, ext)
        }
    }
}
