/*
 * A single cell of a recharge grid, built as a RelativeLayout around a data-bound layout, that
 * shows one RechargeMoneyInfo: coin amount, bonus line, price, corner marker, selection styling
 * and an optional countdown. The constructor inflates the layout and installs the click handler,
 * and the caller should call setListener before bind, because bind reports exposure only when a
 * listener is already set. bind works out the discount percent, fits the bonus text through
 * setBonusText, and sizes the cell from whether the offer's end time is still ahead. When the view
 * leaves the window, the countdown is stopped.
 */
package com.ixtarex.buenovela.view.recharge

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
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
import com.ixtarex.buenovela.databinding.Rechargegridlayoutitem2ViewBinding
import com.ixtarex.buenovela.model.PayTypeVo
import com.ixtarex.buenovela.model.RechargeMoneyInfo
import com.ixtarex.buenovela.utils.LogUtils
import com.ixtarex.buenovela.utils.ScreenUtils
import com.ixtarex.buenovela.utils.TextViewUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * Built per grid cell, with every value rebound on each bind call, so a reused view shows no data
 * left over from the previous item.
 */
class NewRechargeGridLayoutItem2(context: Context) : RelativeLayout(context) {

    private var binding: Rechargegridlayoutitem2ViewBinding? = null
    private var rechargeInfo: RechargeMoneyInfo? = null
    private var listener: ItemListener? = null
    /**
     * Must stay declared above the init block; otherwise its null initializer would run after init
     * and wipe the value that initView reads. bind casts it to Activity, so the view must be
     * created with an Activity context.
     */
    private var context: Context? = null

    init {
        this.context = context
        initView()
    }

    private fun initView() {
        // Passing true attaches the inflated layout as a child of this view, so binding's views
        // live inside it.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.rechargegridlayoutitem2_view, this, true)
        setGravity(Gravity.BOTTOM)
        setupClick()
    }

    fun setupClick() {
        // rechargeInfo is null until the first bind, and the listener receives that null if the
        // cell is clicked earlier.
        setOnClickListener {
            listener?.onItemClick(it, rechargeInfo)
            SensorsDataAutoTrackHelper.trackViewOnClick(it);
        }
    }

    @SuppressLint("SetTextI18n")
    public fun bind(
        info: RechargeMoneyInfo,
        related: PayTypeVo?,
        position: Int,
        totalGridCount: Int
    ) {
        val relItemLayoutParams = binding?.relAll?.layoutParams as LayoutParams
        // Positions 0 and 1 get no top margin, so only later cells get the dp_19 gap above them.
        if (position == 0 || position == 1) {
            relItemLayoutParams.topMargin = 0;
        } else {
            relItemLayoutParams.topMargin = resources.getDimensionPixelSize(R.dimen.dp_19);
        }
        binding?.relAll?.layoutParams = relItemLayoutParams

        rechargeInfo = info

        binding?.rechargeCoins?.text = "" + info.buyCoins
        binding?.unitCoins?.visibility = View.VISIBLE

        // The bonus percent is the base discount plus the pay type's addition, except when the pay
        // type id is "2". Example: base 10 and addition 5 give 15, or 10 when the id is "2".
        var discountPercent = info.baseDiscount
        if(related != null && !TextUtils.equals(related.id, "2")) {
            discountPercent += related.addition
        }

        // moneyMarker 1 shows the fire badge and 2 shows the recommend badge; any other value
        // hides the badge.
        if(info.moneyMarker == 1) {//热门标记
            binding?.imgCornerMarker?.setBackgroundResource(R.drawable.recharge_corner_marker_fire)
            binding?.relCornerMarker?.visibility = View.VISIBLE
        } else if(info.moneyMarker == 2) {//推荐购买标记
            binding?.imgCornerMarker?.setBackgroundResource(R.drawable.recharge_corner_marker_recommend)
            binding?.relCornerMarker?.visibility = View.VISIBLE
        } else {
            binding?.relCornerMarker?.visibility = View.GONE
        }

        // Default width limit for the bonus text; it is replaced below only when a marker string
        // or a measured bonus width is present.
        var maxWidthBonus = resources.getDimensionPixelSize(R.dimen.dp_65)
        val screenWidth = ScreenUtils.getScreenWidth(context as Activity)
        var screenWidthTemp = screenWidth
        // A screen width under 10 px is treated as 1080 px so the limits below stay positive.
        if (screenWidth < 10) {
            screenWidthTemp = 1080
        }
        // With no bonus, the bonus units are hidden and only the marker text, if any, is shown.
        if (discountPercent == 0) {
            binding?.unitBonus?.visibility = GONE
            binding?.unitBonusAdd?.visibility = GONE
            binding?.unitBonusAddNumber?.visibility = GONE
            if (TextUtils.isEmpty(info.palaceStyleMarker)) {
                binding?.rechargeGiveAway?.visibility = GONE
            } else {
                binding?.rechargeGiveAway?.visibility = VISIBLE
                val typeface = ResourcesCompat.getFont(Global.getApplication(), R.font.pop_semi_bold)
                binding?.rechargeGiveAway?.setTypeface(typeface);
                var nameSpannable = SpannableStringBuilder(info.palaceStyleMarker)
                // Half the screen minus dp_40, but never less than dp_55. Example: 1080 px screen
                // with dp_40 = 120 px gives 540 - 120 = 420 px.
                val maxWidth2 = (screenWidthTemp / 2) - resources.getDimensionPixelSize(R.dimen.dp_40)
                maxWidthBonus = if (maxWidth2 < resources.getDimensionPixelSize(R.dimen.dp_55)) {
                    resources.getDimensionPixelSize(R.dimen.dp_55)
                } else maxWidth2
                // A percent of 0 makes setBonusText hide the marker rather than swap in a
                // percentage when it cannot fit.
                setBonusText(nameSpannable, binding?.rechargeGiveAway!!, 0, maxWidthBonus)
            }
        } else {
            // Integer division truncates: 500 coins at 15% gives 75, and 33 coins at 10% gives 3.
            var freeCoins = info.buyCoins * discountPercent / 100;
            binding?.unitBonus?.visibility = View.VISIBLE
            binding?.unitBonusAdd?.visibility = View.VISIBLE
            binding?.unitBonusAddNumber?.visibility = View.VISIBLE
            binding?.rechargeGiveAway?.visibility = View.VISIBLE
            binding?.unitBonusAddNumber?.text = "" + freeCoins
            val bonusMeasuredSpec =
                MeasureSpec.makeMeasureSpec(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED)
            // Measured unconstrained so its natural width can be taken out of the room left for
            // the marker text.
            binding?.layoutFreeBonus?.measure(bonusMeasuredSpec, bonusMeasuredSpec)
            val bonusWidth = binding?.layoutFreeBonus?.measuredWidth
            // If the measured width is 0, the dp_65 default limit stays in force.
            if (bonusWidth != null && bonusWidth > 0) {
                val maxWidth2 = (screenWidthTemp / 2) - resources.getDimensionPixelSize(R.dimen.dp_40) - bonusWidth
                maxWidthBonus = if (maxWidth2 < resources.getDimensionPixelSize(R.dimen.dp_55)) {
                    resources.getDimensionPixelSize(R.dimen.dp_55)
                } else maxWidth2
            }
            // With no marker string, the formatted percentage is shown at 12sp on one line.
            if (TextUtils.isEmpty(info.palaceStyleMarker)) {
                val typeface = ResourcesCompat.getFont(Global.getApplication(), R.font.euc_semibold)
                binding?.rechargeGiveAway?.typeface = typeface
                binding?.rechargeGiveAway?.textSize = 12f

                binding?.rechargeGiveAway?.isSingleLine = true
                TextViewUtils.setEucSemiBoldTextStyle(
                    binding?.rechargeGiveAway,
                    String.format(resources.getString(R.string.str_proportion_bonus2), discountPercent)
                )
            } else {
                val typeface = ResourcesCompat.getFont(Global.getApplication(), R.font.pop_semi_bold)
                binding?.rechargeGiveAway?.setTypeface(typeface);
                var nameSpannable = SpannableStringBuilder(info.palaceStyleMarker)
                // If the marker cannot fit even at 10sp, setBonusText replaces it with the
                // percentage string.
                setBonusText(nameSpannable, binding?.rechargeGiveAway!!, discountPercent, maxWidthBonus)
            }
        }

        binding?.rechargeMoney?.text = info.discountPrice
        // A selected cell never shows imgBg3. Unselected cells show it only while the offer's end
        // time is more than one second away.
        if (info.isSelect) {
            binding?.imgBg?.setBackgroundResource(R.drawable.shape_rechargegridlayoutitem_select_bg)
            binding?.imgBg2?.setBackgroundResource(R.drawable.shape_rechargegridlayoutitem_unselect_bg3)
            binding?.rechargeMoney?.setBackgroundResource(R.drawable.shape_recharge_money_bg2)
            binding?.relItem?.setBackgroundColor(Color.WHITE)
            binding?.imgBg3?.visibility = View.GONE
        } else {
            binding?.relItem?.setBackgroundColor(Color.WHITE)
            binding?.imgBg?.setBackgroundResource(R.drawable.shape_rechargegridlayoutitem_unselect_bg3)
            binding?.rechargeMoney?.setBackgroundResource(R.drawable.shape_recharge_money_bg1)
            // endTime is compared with System.currentTimeMillis, so it is read as epoch
            // milliseconds; 0 or less means no offer deadline.
            if (info.endTime > 0 && info.endTime - System.currentTimeMillis() > 1000) {
                binding?.imgBg2?.setBackgroundResource(R.drawable.shape_rechargegridlayoutitem_unselect_bg2)
                binding?.imgBg3?.visibility = View.VISIBLE
            } else {
                binding?.imgBg2?.setBackgroundResource(R.drawable.shape_rechargegridlayoutitem_unselect_bg)
                binding?.imgBg3?.visibility = View.GONE
            }
        }

        // Runs on every bind, before the check below; only an active offer then gets its real
        // remaining time.
        binding?.rechargeCountdownTips?.setCountDownTime(5)

        val relLp = binding?.relAll?.layoutParams as LayoutParams
        // Active offers make the cell dp_120 tall to fit the countdown row; otherwise it is dp_100
        // with the row hidden.
        if (info.endTime > 0 && info.endTime - System.currentTimeMillis() > 1000) {
            relLp.width = LayoutParams.MATCH_PARENT
            relLp.height = resources.getDimensionPixelSize(R.dimen.dp_120)
            binding?.layoutCountdown?.visibility = View.VISIBLE
            binding?.rechargeCountdownTips?.setCountDownTime(info.endTime - System.currentTimeMillis())
        } else {
            relLp.width = LayoutParams.MATCH_PARENT
            relLp.height = resources.getDimensionPixelSize(R.dimen.dp_100)
            binding?.layoutCountdown?.visibility = View.GONE
        }
        val coinsLp = binding?.layoutRechargeCoins?.layoutParams as LayoutParams
        // When no bonus line is shown at all, the coins move down to dp_28 to fill the space;
        // otherwise dp_12.
        if(discountPercent == 0 && TextUtils.isEmpty(info.palaceStyleMarker)){
            coinsLp.topMargin = resources.getDimensionPixelSize(R.dimen.dp_28)
        } else {
            coinsLp.topMargin = resources.getDimensionPixelSize(R.dimen.dp_12)
        }
        binding?.layoutRechargeCoins?.layoutParams = coinsLp
        binding?.relAll?.layoutParams = relLp

        // The exposure flag is stored on the model itself, so rebinding the same info object in a
        // reused view does not report it again.
        if (listener != null && !info.isHaveExposure) {
            listener!!.onExposure(position)
            info.isHaveExposure = true
        }
    }
    /**
     * Tries 12sp, then 11sp, then 10sp, measuring unconstrained each time. Example: with a 300 px
     * limit and widths of 320, 310 and 290 px, the text stays at 10sp. If it is still too wide at
     * 10sp, the text is hidden when the percent is 0 or less, or replaced by the 12sp percentage
     * string otherwise.
     */
    private fun setBonusText(bonusSpannble: SpannableStringBuilder, bonusView: TextView,discountPercent: Int, maxWidth: Int) {
        var hide = false
        // The text is made transparent during the resizing passes and set to its final colour at
        // the end.
        bonusView.setTextColor(resources.getColor(R.color.transparent))
        bonusView.textSize = 12f
        bonusView.text = bonusSpannble
        val bonusWMeasureSpec2 = MeasureSpec.makeMeasureSpec(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED)
        bonusView.measure(bonusWMeasureSpec2, bonusWMeasureSpec2)
        if (bonusView.measuredWidth >= maxWidth) {
            bonusView.textSize = 11f
            bonusView.measure(bonusWMeasureSpec2, bonusWMeasureSpec2)
            if (bonusView.measuredWidth >= maxWidth) {
                bonusView.textSize = 10f
                bonusView.measure(bonusWMeasureSpec2, bonusWMeasureSpec2)
                if (bonusView.measuredWidth >= maxWidth) {
                    if (discountPercent <= 0) {//你本来就是重叠的长度，再隐藏一下
                        hide = true;
                    } else {
                        bonusView.textSize = 12f
                        TextViewUtils.setEucSemiBoldTextStyle(
                            bonusView,
                            String.format(resources.getString(R.string.str_proportion_bonus2), discountPercent)
                        )
                    }
                }
            }
        }
        // Single-line mode is set only after measuring, so every outcome ends on one line.
        bonusView.isSingleLine = true
        if(hide) {
            bonusView.visibility = View.GONE
        } else {
            bonusView.visibility = View.VISIBLE
        }
        bonusView.setTextColor(resources.getColor(R.color.color_100_ffffff))
    }


    /**
     * The finish callback hides the countdown row and then notifies the listener; it reads
     * this.listener, so a later setListener call also changes who is notified.
     */
    fun setListener(listener: ItemListener) {
        this.listener = listener
        binding?.rechargeCountdownTips?.setCountFinishListener {
            binding?.layoutCountdown?.visibility = View.GONE
            this.listener?.onCountdownFinished()
        }
    }

    fun releaseCountDown() {
        binding?.rechargeCountdownTips?.stopCountDown()
    }

    /**
     * Stops the countdown whenever the cell leaves the window, so it does not keep counting for a
     * view that is gone.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        LogUtils.d("onDetachedFromWindow")
        releaseCountDown()
    }

    /**
     * Callbacks a grid host implements to get exposure per position, clicks with the bound item,
     * and countdown completion.
     */
    interface ItemListener {
        fun onExposure(position: Int);
        fun onItemClick(view: View, rechargeMoneyInfo: RechargeMoneyInfo?)
        fun onCountdownFinished()
    }
}
