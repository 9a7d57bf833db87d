/*
 * Implements a rank list row whose layout is inflated and styled by initViews, which every
 * constructor calls. The same step installs a click listener that is handed this view. Callers set
 * the public report fields from outside. reportRankItemClick merges a rank tag type into the
 * item's ext JSON, stores a LogInfo on the view and sends one "sc" exposure event. The two
 * companion helpers compare measured x positions and widths, so they only give sensible results
 * after the row has been laid out.
 */
package com.ixtarex.buenovela.view.bookstore

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.analytics.BigDataReporter
import app.click.handler.AlgorithmRankListClickListener
import app.util4.AppLogger
import app.util4.TextStyler
import com.ixtarex.buenovela.R
import com.ixtarex.buenovela.databinding.ItemAlgorithmRankListBinding
import com.ixtarex.buenovela.model.LogInfo
import com.ixtarex.buenovela.model.RankItemsInfo
import com.ixtarex.buenovela.utils.TimeUtils
import org.json.JSONException
import org.json.JSONObject

class AlgorithmRankListItemView : ConstraintLayout {

    /**
     * Assigned in initViews, which each constructor runs, so the binding exists before any other
     * member touches it.
     */
    lateinit var binding: ItemAlgorithmRankListBinding

    @JvmField
    var rankItemsInfo: RankItemsInfo? = null

    @JvmField
    var rankTagType = 0

    @JvmField
    var pageName: String? = null

    @JvmField
    var sourcePage: String? = null

    @JvmField
    var moduleName: String? = null

    @JvmField
    var tagName: String? = null

    @JvmField
    var rankSource: String? = null

    @JvmField
    var rankTitle: String? = null

    @JvmField
    var rankId: String? = null

    @JvmField
    var logInfo: LogInfo? = null

    constructor(context: Context) : super(context) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initViews()
    }

    /**
     * Builds the ext string that is reported: when rankTagType is 0 or more, it is written into
     * the item's ext JSON. For example, ext {"a":1} with rankTagType 2 becomes
     * {"a":1,"rankTagType":2}. A negative rankTagType leaves ext exactly as stored.
     */
    fun reportRankItemClick(subPageName: String?, rankItemsInfo: RankItemsInfo, sourcePage: String?, moduleName: String?, tagName: String?,
                            rankSource: String?, rankTitle: String?, rankId: String?, rankIndex: String?, rankTagType: Int) {
        var ext = rankItemsInfo.ext
        if (rankTagType > -1) {
            // A null or empty ext yields a new object holding only rankTagType, e.g.
            // {"rankTagType":0}.
            if (TextUtils.isEmpty(ext)) {
                try {
                    val content = JSONObject()
                    content.put("rankTagType", rankTagType)
                    ext = content.toString()
                } catch (e: JSONException) {
                    AppLogger.log("JSONException")
                }
            } else {
                try {
                    // Throws JSONException when ext is not a JSON object; the catch below then
                    // leaves ext as the original string, so it is reported unchanged.
                    val content = JSONObject(ext)
                    content.put("rankTagType", rankTagType)
                    ext = content.toString()
                } catch (e: JSONException) {
                    AppLogger.log("JSONException")
                }
            }
        }
        // String concatenation turns a null rankId into the text "null".
        logInfo = LogInfo("sc", sourcePage, moduleName, tagName, rankSource, rankTitle, "" + rankId, null, null, null, null)
        // A null rankId or promotionInfo also reaches the reporter as the string "null" through
        // toString().
        BigDataReporter.getInstance().logItemExposure("sc", subPageName, sourcePage, moduleName, tagName, rankSource, rankTitle, rankId.toString(), rankItemsInfo.bookId,
                rankItemsInfo.bookName, rankIndex, "READER", "", TimeUtils.nowTimestamp(), this.rankSource, rankItemsInfo.bookId, rankItemsInfo.moduleId, rankItemsInfo.recommendSource, rankItemsInfo.sessionId, rankItemsInfo.experimentId, rankItemsInfo.promotionInfo?.promotionType.toString(), ext)
    }

    fun initViews() {
        val context = context
        // Attaching to this view makes the layout's root a child of the row, so the binding's
        // views live inside it.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_algorithm_rank_list, this, true)
        TextStyler.setFontAltThree(binding.tvRankNo)
        TextStyler.setFontAltTwo(binding.tvRankTip)
        TextStyler.setFontAltTwo(binding.tvTagNum)
        TextStyler.setFontAltTwo(binding.tvTagCategory)
        TextStyler.setFontAltTwo(binding.tvViewsNo)
        TextStyler.setFontAltTwo(binding.tvViews)
        TextStyler.setFontAlt(binding.tvRankName)
        setOnClickListener(AlgorithmRankListClickListener(this))
    }

    companion object {
        // Hides the view count when the rank tip would reach into it
        @JvmStatic
        fun updateRankTipVisibility(view: AlgorithmRankListItemView) {
            // Uses only tvRankTip's width plus its container's x. Example: flRankTip.x 100 and
            // width 200 give 300; tvViewsNo.x 320 minus a px16 dimension of 16 gives 304; 300 is
            // not above 304, so the count stays visible. Before layout all values are 0, so 0 >
            // -16 hides the count.
            val rankTipRight = view.binding.flRankTip.x + view.binding.tvRankTip.width
            val viewsNoLeft = view.binding.tvViewsNo.x - view.context.resources.getDimension(R.dimen.px16)
            if (rankTipRight > viewsNoLeft) {
                view.binding.tvViewsNo.visibility = View.GONE
                view.binding.tvViews.visibility = View.GONE
            } else {
                view.binding.tvViewsNo.visibility = View.VISIBLE
                view.binding.tvViews.visibility = View.VISIBLE
            }
        }

        // Hides the view count when the tag category would reach into it
        @JvmStatic
        fun updateTagCategoryVisibility(view: AlgorithmRankListItemView) {
            // Adds tvTagCategory's offset inside llRankTip, giving its right edge in row
            // coordinates before comparing against the same 16-dimension gap.
            val tagCategoryRight = view.binding.llRankTip.x + view.binding.tvTagCategory.x + view.binding.tvTagCategory.width
            val viewsNoLeft = view.binding.tvViewsNo.x - view.context.resources.getDimension(R.dimen.px16)
            if (tagCategoryRight > viewsNoLeft) {
                view.binding.tvViewsNo.visibility = View.GONE
                view.binding.tvViews.visibility = View.GONE
            } else {
                view.binding.tvViewsNo.visibility = View.VISIBLE
                view.binding.tvViews.visibility = View.VISIBLE
            }
        }
    }
}
