/*
 * Renders one recharge option as a grid cell: the constructor inflates the layout and installs a
 * click handler, and each bind call fills in coins, price, bonus, selection background, countdown
 * and corner marker from a RechargeMoneyInfo. A fitted maximum width is worked out in bind and
 * passed to setGiveAwayText, which shrinks the give-away label to fit. setListener supplies the
 * callbacks for click, exposure and countdown end; until it runs, clicks and exposures report
 * nothing. The countdown finishes through the listener callback and is stopped when the view
 * detaches.
 */
package com.ixtarex.buenovela.view.recharge

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import com.ixtarex.buenovela.R
import com.ixtarex.buenovela.config.Global
import com.ixtarex.buenovela.databinding.Rechargegridlayoutitem1ViewBinding
import com.ixtarex.buenovela.model.PayTypeVo
import com.ixtarex.buenovela.model.RechargeMoneyInfo
import app.util4.LanguageUtils
import com.ixtarex.buenovela.utils.LogUtils
import com.ixtarex.buenovela.utils.ScreenUtils
import com.ixtarex.buenovela.utils.TextViewUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * A RelativeLayout that hosts the inflated item layout as its child and is reused across binds, so
 * every visual property that bind changes is set again on each call.
 */
class NewRechargeGridLayoutItem1 @JvmOverloads constructor(
    val mContext: Context
) : RelativeLayout(mContext) {

    /**
     * Null until setListener runs; the click handler and the exposure report both skip their calls
     * while it is null.
     */
    private var listener: ItemListener? = null
    /**
     * Assigned in initView during init, before any other member reads it.
     */
    private lateinit var binding: Rechargegridlayoutitem1ViewBinding
    /**
     * The item from the most recent bind. Click reports it and updateCornerMarker reads its
     * marker; it is null before the first bind.
     */
    private var rechargeInfo: RechargeMoneyInfo? = null

    /**
     * initView must come first because later calls go through binding.
     */
    init {
        initView()
        initClickListener()
    }

    private fun initView() {
        // Passing true attaches the inflated layout to this view, so its root becomes this view's
        // child.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(mContext),
            R.layout.rechargegridlayoutitem1_view,
            this,
            true
        )
        setGravity(Gravity.BOTTOM)
    }

    fun initClickListener() {
        this.setOnClickListener {
            // Reports whatever item was bound last, which is null if bind has not run yet.
            listener?.onItemClick(it,rechargeInfo)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    @SuppressLint("StringFormatMatches")
    fun bind(data: RechargeMoneyInfo, payTypeVo: PayTypeVo?, position: Int ,screenType:Int) {
        rechargeInfo = data
        val layoutParams = binding.relAll.layoutParams as LayoutParams

        // Positions 0 and 1 get no top margin; every later position gets dp_19.
        if (position != 0 && position != 1) {
            layoutParams.topMargin = resources.getDimensionPixelSize(R.dimen.dp_19)
        } else {
            layoutParams.topMargin = 0
        }
        binding.relAll.layoutParams = layoutParams
        binding.rechargeCoins.setText(data.buyCoins.toString() + "");
        binding.unitCoins.visibility=VISIBLE
        // Bonus percentage. With baseDiscount 10 and a payTypeVo of id "1" with addition 5, the
        // result is 15; a payTypeVo with id "2" adds nothing.
        var addition: Int = data.baseDiscount
        if (payTypeVo != null && !TextUtils.equals(payTypeVo.id, "2")) {
            addition += payTypeVo.addition
        }
        binding.rechargeMoney.setText(data.discountPrice)

        // Casts the context to Activity, so the view must be created with an Activity context. A
        // width below 10 falls back to 1080.
        var screenWidthDp: Int = ScreenUtils.getScreenWidth(getContext() as Activity)
        if (screenWidthDp < 10) {
            screenWidthDp = 1080
        }
        var maxWidth = resources.getDimensionPixelSize(R.dimen.dp_65)

        // Measuring with UNSPECIFIED specs gives the price text's natural single-pass width.
        binding.rechargeMoney.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        var maxWidthTip: Int = binding.rechargeMoney.measuredWidth
        if (maxWidthTip > 0) {
            // Space left for the give-away label: half the screen width minus dp_23 minus the
            // price width, never less than dp_55. For example, with 1080 and a price width of 200,
            // the result is 540 - dp_23 - 200. If the price measures 0, the default dp_65 stays.
            maxWidth = screenWidthDp / 2 - resources.getDimensionPixelSize(R.dimen.dp_23) - maxWidthTip
            if (maxWidth < resources.getDimensionPixelSize(R.dimen.dp_55)) {
                maxWidth = resources.getDimensionPixelSize(R.dimen.dp_55)
            }
        }
        // Integer math truncates. 499 coins at 15 gives 7485 / 100 = 74.
        val addNumber = data.buyCoins * addition / 100
        // No bonus: the bonus views are hidden, and the give-away label shows only for a non-empty
        // marker. It is passed addition 0, so it hides instead of falling back when too wide.
        if (addition == 0) {
            binding.unitBonus.visibility=View.GONE
            binding.unitBonusAdd.visibility=View.GONE
            binding.unitBonusAddNumber.visibility=View.GONE
            if (TextUtils.isEmpty(data.palaceStyleMarker)) {
                binding.rechargeGiveAway.visibility=(View.GONE)
            } else {
                binding.rechargeGiveAway.visibility=(View.VISIBLE)
                val typeface: Typeface? = ResourcesCompat.getFont(Global.getApplication(), R.font.pop_semi_bold)
                binding.rechargeGiveAway.setTypeface(typeface)
                var sb = SpannableStringBuilder(data.palaceStyleMarker)
                setGiveAwayText(sb, binding.rechargeGiveAway, 0, maxWidth)
            }
        } else {
            binding.unitBonus.visibility=View.VISIBLE
            binding.unitBonusAdd.visibility=View.VISIBLE
            binding.unitBonusAddNumber.visibility=View.VISIBLE
            binding.rechargeGiveAway.visibility=View.VISIBLE
            binding.unitBonusAddNumber.setText(addNumber.toString() +"")
            // Only es and pt shrink the text sizes; other languages keep whatever sizes the views
            // already have.
            if (LanguageUtils.getCurrentLanguage()=="es"||LanguageUtils.getCurrentLanguage()=="pt"){
                when  {
                    // Larger numbers get smaller text. For example, addNumber 12000 with buyCoins
                    // 5000 uses the 12.5 tier, and 12000 with 20000 uses the 12 tier.
                    addNumber >= 10000 -> {
                        if (data.buyCoins >= 10000) {
                            binding.rechargeCoins.setTextSize(12f)
                            binding.unitCoins.setTextSize(9f)
                            binding.unitBonusAdd.setTextSize(10f)
                            binding.unitBonusAddNumber.setTextSize(12f)
                            binding.unitBonus.setTextSize(9f)
                        }else if (data.buyCoins in 1000..9999) {
                            binding.rechargeCoins.setTextSize(12.5f)
                            binding.unitCoins.setTextSize(9.5f)
                            binding.unitBonusAdd.setTextSize(10.5f)
                            binding.unitBonusAddNumber.setTextSize(12.5f)
                            binding.unitBonus.setTextSize(9.5f)
                        }else  {
                            binding.rechargeCoins.setTextSize(13f)
                            binding.unitCoins.setTextSize(10f)
                            binding.unitBonusAdd.setTextSize(11f)
                            binding.unitBonusAddNumber.setTextSize(13f)
                            binding.unitBonus.setTextSize(10f)
                        }
                    }

                    addNumber in 1000..9999 -> {
                        if (data.buyCoins >= 10000) {
                            binding.rechargeCoins.setTextSize(12.5f)
                            binding.unitCoins.setTextSize(9.5f)
                            binding.unitBonusAdd.setTextSize(10.5f)
                            binding.unitBonusAddNumber.setTextSize(12.5f)
                            binding.unitBonus.setTextSize(9.5f)
                        }else {
                            binding.rechargeCoins.setTextSize(13f)
                            binding.unitCoins.setTextSize(10f)
                            binding.unitBonusAdd.setTextSize(11f)
                            binding.unitBonusAddNumber.setTextSize(13f)
                            binding.unitBonus.setTextSize(10f)
                        }
                    }

                    else -> {
                        binding.rechargeCoins.setTextSize(13f)
                        binding.unitCoins.setTextSize(10f)
                        binding.unitBonusAdd.setTextSize(11f)
                        binding.unitBonusAddNumber.setTextSize(13f)
                        binding.unitBonus.setTextSize(10f)
                    }
                }
            }

            // Without a marker, the label shows the formatted bonus percentage on one line at 12
            // sp.
            if (TextUtils.isEmpty(data.palaceStyleMarker)) {
                val typeface: Typeface? = ResourcesCompat.getFont(Global.getApplication(), R.font.euc_semibold)
                binding.rechargeGiveAway.setTypeface(typeface)
                binding.rechargeGiveAway.isSingleLine=true
                binding.rechargeGiveAway.setTextSize(12f)
                TextViewUtils.setEucSemiBoldTextStyle(binding.rechargeGiveAway,String.format(resources.getString(R.string.str_proportion_bonus2),addition))
            } else {
                val typeface: Typeface? = ResourcesCompat.getFont(Global.getApplication(), R.font.pop_semi_bold)
                binding.rechargeGiveAway.setTypeface(typeface)
                var sb = SpannableStringBuilder(data.palaceStyleMarker)
                setGiveAwayText(sb, binding.rechargeGiveAway, addition, maxWidth)
            }
        }
        //普通选中
        if (data.isSelect) {
            binding.imgBg.setBackgroundResource(R.drawable.shape_rechargegridlayoutitem_select_bg)
            binding.imgBg2.setBackgroundResource(R.drawable.shape_rechargegridlayoutitem_unselect_bg3)
            binding.relItem.setBackgroundColor(0xFFFFFCFC.toInt())
            binding.imgBg3.visibility = View.GONE
        } else {//普通未选中
            binding.relItem.setBackgroundColor(0xFFFFFFFF.toInt())
            binding.imgBg.setBackgroundResource(R.drawable.shape_rechargegridlayoutitem_unselect_bg3)
            // An unselected cell with more than one second left shows the countdown variant
            // background and imgBg3.
            if (data.endTime > 0 && data.endTime - System.currentTimeMillis() > 1000) {
                binding.imgBg2.setBackgroundResource(R.drawable.shape_rechargegridlayoutitem_unselect_bg2)
                binding.imgBg3.visibility = View.VISIBLE
            } else {
                binding.imgBg2.setBackgroundResource(R.drawable.shape_rechargegridlayoutitem_unselect_bg)
                binding.imgBg3.visibility = View.GONE
            }
        }
        binding.rechargeCountdownTips.setType(5)
        // This is the same params object edited at the top of bind, so the position-based top
        // margin is kept.
        val layoutParamsBtn = binding.relAll.layoutParams as LayoutParams
        val layoutParamsReward = binding.rechargeGiveAway.layoutParams as LayoutParams
        // The same one-second rule as the background decides whether the card grows to dp_106 and
        // the reward label moves down to dp_38.
        if (data.endTime > 0 && data.endTime - System.currentTimeMillis() > 1000) {
            layoutParamsBtn.width = LayoutParams.MATCH_PARENT
            layoutParamsBtn.height = resources.getDimensionPixelSize(R.dimen.dp_106)
            layoutParamsReward.topMargin = resources.getDimensionPixelSize(R.dimen.dp_38)
            binding.layoutCountdown.visibility = VISIBLE

            // The remaining milliseconds are computed again at this moment, not reused from the
            // check above.
            binding.rechargeCountdownTips.setCountdown(data.endTime - System.currentTimeMillis())
        } else {
            layoutParamsBtn.width = LayoutParams.MATCH_PARENT
            layoutParamsBtn.height = resources.getDimensionPixelSize(R.dimen.dp_86)
            layoutParamsReward.topMargin = resources.getDimensionPixelSize(R.dimen.dp_18)
            binding.layoutCountdown.visibility = GONE

        }
        binding.relAll.layoutParams = layoutParamsBtn
        binding.rechargeGiveAway.layoutParams = layoutParamsReward

        // Must come after layoutCountdown's visibility is set, because it reads that visibility to
        // place the marker.
        updateCornerMarker()

        // Exposure is reported once per data object. If no listener is set yet, the flag stays
        // false, so a later bind with a listener still reports it.
        listener?.run {
            if (!data.isHaveExposure) {
                onExposure(position)
                data.isHaveExposure = true
            }
        }
    }

     /**
      * Chooses the corner badge from the bound item's moneyMarker: 1 and 2 pick a drawable, and
      * anything else, including no item, hides it. It then aligns the badge with the countdown.
      */
     fun updateCornerMarker() {
        // 1 Fire
        // 2 Recommend
        if (rechargeInfo?.moneyMarker == 1) {
            binding.imgCornerMarker.setBackgroundResource(R.drawable.recharge_corner_marker_fire)
            binding.relCornerMarker.visibility = View.VISIBLE
        } else if (rechargeInfo?.moneyMarker == 2) {
            binding.imgCornerMarker.setBackgroundResource(R.drawable.recharge_corner_marker_recommend)
            binding.relCornerMarker.visibility = View.VISIBLE
        } else {
            binding.relCornerMarker.visibility = View.GONE
        }
        //有倒计时时
        val layoutParams = binding.relCornerMarker.layoutParams as LayoutParams
        // When the countdown strip is shown, the badge moves down by dp_22 so the two do not
        // overlap.
        if (binding.layoutCountdown.visibility == VISIBLE) {
            layoutParams.topMargin=resources.getDimensionPixelSize(R.dimen.dp_22)
        }else  {
            layoutParams.topMargin=0
        }
        binding.relCornerMarker.layoutParams = layoutParams
    }

    /**
     * Fits text into maxWidth by trying 12, 11 and then 10 sp, measuring the natural width each
     * time. If even 10 sp is too wide, it hides the label when addition is 0 or less, and
     * otherwise replaces the text with the bonus-percentage string at 12 sp.
     */
    fun setGiveAwayText(
        sb: SpannableStringBuilder,
        tv: TextView,
        addition: Int,
        maxWidth: Int
    ) {
        // The text stays transparent while sizes are tried, and the final color is applied only at
        // the end.
        tv.setTextColor(resources.getColor(R.color.transparent))
        tv.setTextSize(12f)
        tv.setText(sb)
        var gone = false
        tv.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        // Width equal to maxWidth counts as too wide.
        if (tv.measuredWidth >= maxWidth) {
            tv.setTextSize(11f)
            tv.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            if (tv.measuredWidth >= maxWidth) {
                tv.setTextSize(10f)
                tv.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
                if (tv.measuredWidth >= maxWidth) {
                    if (addition <= 0) {
                        gone = true
                    } else {
                        tv.setTextSize(12f)
                        TextViewUtils.setEucSemiBoldTextStyle(
                            tv,
                            String.format(
                                resources.getString(R.string.str_proportion_bonus2),
                                addition
                            )
                        )
                    }
                }
            }
        }
        tv.setSingleLine(true)
        // Every path that does not set gone leaves the label visible, even if a previous bind hid
        // it.
        tv.setVisibility(if (gone) View.GONE else View.VISIBLE)
        tv.setTextColor(resources.getColor(R.color.color_100_ffffff))
    }

    /**
     * Also registers the countdown-end callback. It hides the countdown strip, moves the corner
     * badge back up, and notifies the listener; the card height set by bind is left unchanged.
     */
    fun setListener(mItemListener: ItemListener) {
        listener = mItemListener
        // 倒计时结束回调
        binding.rechargeCountdownTips.setCountFinishListener{
            binding.layoutCountdown.visibility = View.GONE
            updateCornerMarker()
            listener?.onCountdownFinished()
        }
    }

    fun releaseCountdown() {
        // Stops the ticking countdown; only a later bind starts it again.
        binding.rechargeCountdownTips.stopCountdown()
    }

    /**
     * Detaching stops the countdown so it does not keep running for a view that is off screen.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        LogUtils.d("onDetachedFromWindow")
        releaseCountdown()
    }

    /**
     * Callbacks from the cell: item clicks with the bound item, the end of its countdown, and a
     * one-time exposure for a grid position.
     */
    interface ItemListener {
        fun onItemClick(view: View?, payInfo:RechargeMoneyInfo?)

        fun onCountdownFinished()

        fun onExposure(index: Int)
    }

}
