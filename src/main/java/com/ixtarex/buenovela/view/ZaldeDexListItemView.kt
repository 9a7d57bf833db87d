/*
 * Renders one ranked-book row with cover, name, introduction, a row of tags and an optional "free"
 * corner mark. bindData stores every argument in public fields before filling the views, and the
 * click listener created in initView is handed this view. So the last bind decides what a click
 * sees. Every call to bindData also logs an exposure event through the companion's
 * reportRankEvent, which returns early for a null item.
 */
package com.ixtarex.buenovela.view

import app.analytics.BigDataReporter
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.ixtarex.buenovela.R
import com.ixtarex.buenovela.databinding.ItemZaldeDexListBinding
import com.ixtarex.buenovela.model.RankItemsInfo
import com.ixtarex.buenovela.utils.TimeUtils
import app.listeners.RankItemClickListener
import app.util4.ImageLoader2
import app.util4.ListUtils
import app.util4.TextStyler

class ZaldeDexListItemView : ConstraintLayout {
    lateinit var mBinding: ItemZaldeDexListBinding

    /**
     * Null and empty until the first bindData; every bind overwrites all of these fields.
     */
    var rankItem: RankItemsInfo? = null
    var pageSource: String? = null
    var pageId: String? = null
    var moduleName: String? = null
    var extraOne: String? = null
    var extraTwo: String?=null
    var extraThree: String?=null
    var extraFour: String?=null
    var rankIndex : Int=0

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        initView()
    }

    fun initView() {
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.item_short_rank_list, this, true
        )
        TextStyler.setFontAltThree(mBinding.tvRankNo)
        TextStyler.setFontAlt(mBinding.tvRankName)
        TextStyler.setFontAltTwo(mBinding.tvRankIntro)

        // The listener gets the view itself rather than the row data, so it works with whatever
        // the latest bindData stored.
        setOnClickListener(RankItemClickListener(this, 0))
    }

    fun bindData(
        bean: RankItemsInfo, pageSource: String?, pageId: String?, moduleName: String?,
        extraOne: String?, extraTwo: String?, extraThree: String?, extraFour: String?,rankIndex:Int
    ) {
        this.rankItem = bean
        this.pageSource = pageSource
        this.pageId = pageId
        this.moduleName = moduleName
        this.extraOne = extraOne
        this.extraTwo = extraTwo
        this.extraThree = extraThree
        this.extraFour = extraFour
        this.rankIndex = rankIndex
        //封面
        ImageLoader2.getRequestManager().loadLargeImage(
            mBinding.bookCoverRank, bean.cover
        )
        // The cover is made visible on every bind, whatever its state before.
        mBinding.bookCoverRank.visibility = VISIBLE
        //书名
        TextStyler.setTextIfNotEmpty(mBinding.tvRankName, bean.bookName)
        //简介
        TextStyler.setTextIfNotEmpty(mBinding.tvRankIntro, bean.introduction)
        //初始化标签
        if (ListUtils.isNotEmpty(bean.tagsNames)) {
            mBinding.tipFlowLayout.visibility = VISIBLE
            val tagsNames: List<String?> = bean.tagsNames
            // Rows can be rebound, so the tag views from a previous bind are removed before new
            // ones are added.
            mBinding.tipFlowLayout.removeAllViews()
            for (i in tagsNames.indices) {
                val textView = TextView(context)
                // The first tag is shown plainly and ellipsized at the end, and every later tag
                // gets a " · " prefix. For example, tags [Romance, CEO] appear as "Romance"
                // followed by " · CEO". A null or empty tag still adds an empty TextView.
                if (i == 0) {
                    if (!TextUtils.isEmpty(tagsNames[i])) {
                        textView.text = tagsNames[i]
                        textView.maxLines = 1
                        textView.ellipsize = TextUtils.TruncateAt.END
                    }
                } else {
                    if (!TextUtils.isEmpty(tagsNames[i])) {
                        textView.text = " · " + tagsNames[i]
                    }
                }
                TextStyler.setFontAltTwo(textView)
                TextStyler.setTextColorSafe(
                    textView, resources.getColor(R.color.color_666666)
                )
                TextStyler.setTextSizeSp(textView, 11)
                // This limits every tag view to one line, including empty ones that skipped the
                // branches above.
                textView.maxLines = 1
                mBinding.tipFlowLayout.addView(textView)
            }
        } else {
            // A null or empty tag list hides the tag row entirely.
            mBinding.tipFlowLayout.visibility = GONE
        }
        //使用右上角角标
        val bookModel = bean.promotionInfo
        // If promotionInfo or its type is null, this falls back to 0, so no free mark is drawn.
        val model = bookModel?.promotionType ?: 0
        // The free mark needs a cover that can show it and a promotionType above 0.
        if (mBinding.bookCoverRank.hasMark() && model > 0) {
            mBinding.bookCoverRank.setMarkText(
                context.resources.getString(R.string.core_free), 8, 4,
                resources.getDimension(R.dimen.sp_3).toInt()
            )
        } else {
            mBinding.bookCoverRank.setRightMark(-0x1)
        }

        // Source type "1" marks an exposure from binding. pageId goes into the channelName slot
        // and the row's layerId into layerId.
        reportRankEvent("1",bean,pageSource,pageId,moduleName,extraOne,extraTwo,extraThree,bean.layerId,rankIndex.toString())
    }

    companion object{
        //ssc
        fun reportRankEvent(sourceType:String,item: RankItemsInfo?,
                            pageSource: String?, channelName: String?,
                            moduleName: String?,extraOne: String?, extraTwo: String?,
                            extraThree: String?,
                            layerId: String?,
                            rankIndex: String?) {
            if (item == null){
                return
            }
            // The current time is sent as a string, and bookId appears twice, once beside the book
            // name and again after layerId.
            BigDataReporter.getInstance().logItemExposure("ssc",sourceType, pageSource,
                channelName, moduleName, extraOne, extraTwo, extraThree, item.bookId, item.bookName,
                rankIndex, "READER", "",
                TimeUtils.nowTimestamp().toString() + "", layerId, item.bookId,
                item.moduleId, item.recommendSource, item.sessionId,
                item.experimentId, item?.promotionInfo?.promotionType.toString() + "", item.ext)
        }
    }
}
