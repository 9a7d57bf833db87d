/*
 * A tappable recharge option that inflates its layout into itself and is filled by bind from a
 * RechargeMoneyInfo and the chosen pay type. bind works out the bonus percentage and free coins,
 * fits the promotional marker text, and picks backgrounds and colours from the selection state and
 * whether an end time is set. It also starts or releases the countdown child. Clicks, a one-time
 * exposure per info object and countdown end are reported to the ItemListener. A listener should
 * be set before the view can be clicked, because onItemClick calls it directly.
 */
package com.ixtarex.buenovela.view.recharge;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.ViewComponentRechargeBinding;
import com.ixtarex.buenovela.model.PayTypeVo;
import com.ixtarex.buenovela.model.RechargeMoneyInfo;
import com.ixtarex.buenovela.utils.CheckDoubleClick;
import com.ixtarex.buenovela.utils.CompatUtils;
import com.ixtarex.buenovela.utils.DimensionPixelUtil;
import com.ixtarex.buenovela.utils.LogUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class RechargeItemView extends LinearLayout {
    private Context context;
    private ViewComponentRechargeBinding binding;
    private RechargeMoneyInfo moneyInfo;
    private ItemListener listener;
    private int position;

    public RechargeItemView(Context context, String name) {
        super(context);
        init(context);
    }

    public RechargeItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RechargeItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Layout must be inflated first so that binding exists before the initData and initClick hooks
     * run.
     */
    protected void init(Context context) {
        this.context = context;
        initLayout();
        initData();
        initClick();
    }

    private void initLayout() {
        MarginLayoutParams params = new MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.bottomMargin = DimensionPixelUtil.dip2px(getContext(), 4);
        setLayoutParams(params);
        setOrientation(VERTICAL);
        // attachToRoot is true, so the inflated layout becomes a child of this vertical
        // LinearLayout and binding holds its views.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_component_recharge, this, true);
    }

    public void initData() {
    }

    public void initClick() {
        setOnClickListener(this::onItemClick);
    }

    private void onItemClick(View view) {
        // A fast repeat tap is still reported to the analytics helper but is not passed on to the
        // listener.
        if (CheckDoubleClick.isFastDoubleClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        listener.onItemClick(view, moneyInfo, position);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void bind(RechargeMoneyInfo info, PayTypeVo selectType, int position) {
        this.moneyInfo = info;
        this.position = position;
        binding.rechargeCoinsNum.setText("" + info.getBuyCoins());
        binding.rechargeMoney.setText(info.getDiscountPrice());

        int maxWidth = DimensionPixelUtil.dip2px(context, 118);
        int discount = info.getBaseDiscount();
        // The pay type's addition is added on top of the base discount unless the pay type id is
        // "2". For example, base 10 with addition 5 gives 15.
        if (selectType != null && !TextUtils.equals(selectType.getId(), "2")) {
            discount += selectType.getAddition();
        }
        if (discount == 0) {
            binding.rechargeFreeBonus.setVisibility(GONE);
            if (TextUtils.isEmpty(info.getPalaceStyleMarker())) {
                binding.rechargeTips.setVisibility(GONE);
            } else {
                binding.rechargeTips.setVisibility(VISIBLE);
                // Discount 0 is passed so that a marker too wide to fit is hidden rather than
                // replaced by a percentage.
                setMarkerText(new SpannableStringBuilder(info.getPalaceStyleMarker()), binding.rechargeTips, 0, maxWidth, "");
            }
            binding.layoutBonus.setVisibility(GONE);
        } else {
            // Integer arithmetic truncates. For example, 550 coins at 15 gives 8250 / 100 = 82
            // free coins.
            int free = info.getBuyCoins() * discount / 100;
            binding.rechargeFreeBonus.setVisibility(VISIBLE);
            binding.rechargeTips.setVisibility(VISIBLE);
            binding.layoutBonus.setVisibility(VISIBLE);
            binding.rechargeFreeBonus.setText("+" + free + " ");
            String extra = !TextUtils.isEmpty(info.getBaseDiscountExtra()) ? info.getBaseDiscountExtra() : "";
            if (TextUtils.isEmpty(info.getPalaceStyleMarker())) {
                // With discount 15 and no extra text this shows "+15%". The doubled percent sign
                // is the literal % in the format string.
                binding.rechargeTips.setText(String.format("+%d%%%s", discount, extra));
            } else {
                setMarkerText(new SpannableStringBuilder(info.getPalaceStyleMarker()), binding.rechargeTips, discount, maxWidth, extra);
            }
        }

        // Only the first item in the list shows the coin icon.
        if (position == 0) {
            binding.ivCoin.setVisibility(View.VISIBLE);
        } else {
            binding.ivCoin.setVisibility(View.GONE);
        }
        binding.rechargeCountdownTips.setType(3);
        // Four backgrounds cover selected or not, with or without an end time. Colours for the
        // price and tips also follow the selection, and they override the white that setMarkerText
        // leaves on the tips.
        if (info.isSelect()) {
            if (info.getEndTime() > 0) {
                binding.content.setBackgroundResource(R.drawable.shape_recharge_select_bg);
            } else {
                binding.content.setBackgroundResource(R.drawable.shape_recharge_nocount_select_bg);
            }
            binding.rechargeTips.setBackgroundResource(R.drawable.shape_recharge_item_tips_bg);
            binding.rechargeMoney.setTextColor(CompatUtils.getColor(R.color.main_color));
            binding.rechargeTips.setTextColor(CompatUtils.getColor(R.color.white));
        } else {
            if (info.getEndTime() > 0) {
                binding.content.setBackgroundResource(R.drawable.shape_recharge_bg);
            } else {
                binding.content.setBackgroundResource(R.drawable.shape_recharge_nocount_bg);
            }
            binding.rechargeTips.setBackgroundResource(R.drawable.shape_recharge_item_tips_nomarl_bg);
            binding.rechargeMoney.setTextColor(CompatUtils.getColor(R.color.color_100_232C36));
            binding.rechargeTips.setTextColor(CompatUtils.getColor(R.color.main_color));
        }
        // The countdown is shown only when more than one second remains. Otherwise it is hidden
        // and released, so a rebound view does not keep an earlier item's timer running.
        if (info.getEndTime() > 0 && (info.getEndTime() - System.currentTimeMillis()) > 1000) {
            binding.layoutCountdown.setVisibility(VISIBLE);
            binding.rechargeCountdownTips.startCountdown(info.getEndTime() - System.currentTimeMillis());
        } else {
            binding.layoutCountdown.setVisibility(GONE);
            releaseCountdown();
        }
        // Marker 1 shows the fire badge and marker 2 the recommend badge. Any other value hides
        // the corner badge.
        if (info.getMoneyMarker() == 1) {
            binding.imgCornerMarker.setBackgroundResource(R.drawable.recharge_corner_marker_fire);
            binding.relCornerMarker.setVisibility(View.VISIBLE);
        } else if (info.getMoneyMarker() == 2) {
            binding.imgCornerMarker.setBackgroundResource(R.drawable.recharge_corner_marker_recommend);
            binding.relCornerMarker.setVisibility(View.VISIBLE);
        } else {
            binding.relCornerMarker.setVisibility(View.GONE);
        }
        // The exposure flag is stored on the model, so rebinding the same info does not report it
        // again. If no listener is set, the flag stays unset and a later bind can still report it.
        if (listener != null && !info.isHaveExposure()) {
            listener.onExposure(position);
            info.setHaveExposure(true);
        }
    }

    public interface ItemListener {
        void onItemClick(View view, RechargeMoneyInfo info, int position);

        void onExposure(int position);

        void onCountdownFinish();
    }

    /**
     * The finish callback reads moneyInfo when it fires, so it styles whichever item was bound
     * last. It also needs binding, so it only works after init has run.
     */
    public void setListener(ItemListener listener) {
        this.listener = listener;
        // When the countdown ends, the countdown is hidden and the non-countdown background
        // matching the current selection state is applied.
        binding.rechargeCountdownTips.setCountFinishListener(new RechargeCountDownView.CountFinishListener() {
            @Override
            public void onCountFinish() {
                binding.layoutCountdown.setVisibility(View.GONE);
                // Once the timer ends, the background switches to the no-countdown variant that
                // matches the current selection.
                binding.content.setBackgroundResource(moneyInfo != null && moneyInfo.isSelect()
                        ? R.drawable.shape_recharge_nocount_select_bg : R.drawable.shape_recharge_nocount_bg);
                if (RechargeItemView.this.listener != null) {
                    RechargeItemView.this.listener.onCountdownFinish();
                }
            }
        });
    }

    /**
     * Shrinks the text from 10 to 9 to 8 sp, measuring it each time, until it is narrower than
     * maxWidth. If it still does not fit at 8 sp, it is hidden when discount is 0 or less.
     * Otherwise it is replaced at 10 sp by "+N%" followed by extraDiscount.
     */
    public void setMarkerText(SpannableStringBuilder sp, TextView text, int discount, int maxWidth, String extraDiscount) {
        // The text is made transparent while it is sized, so the trial sizes never appear in the
        // text colour.
        text.setTextColor(getResources().getColor(R.color.transparent));
        text.setTextSize(10);
        text.setText(sp);
        // An UNSPECIFIED spec with size 0 makes measure report the text's natural, unwrapped
        // width.
        int measureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        text.measure(measureSpec, measureSpec);
        boolean showMarker = true;
        if (text.getMeasuredWidth() >= maxWidth) {
            text.setTextSize(9);
            text.measure(measureSpec, measureSpec);
            if (text.getMeasuredWidth() >= maxWidth) {
                text.setTextSize(8);
                text.measure(measureSpec, measureSpec);
                if (text.getMeasuredWidth() >= maxWidth) {
                    if (discount <= 0) {
                        showMarker = false;
                    } else {
                        text.setTextSize(10);
                        text.setText(String.format("+%d%%%s", discount, extraDiscount));
                    }
                }
            }
        }
        text.setSingleLine(true);
        if (showMarker) {
            text.setVisibility(View.VISIBLE);
        } else {
            text.setVisibility(View.GONE);
        }
        // White is applied at the end whether the text fits at a smaller size or falls back to the
        // percentage.
        text.setTextColor(getResources().getColor(R.color.white));
    }

    /**
     * Releases the countdown child. bind calls this whenever no countdown applies, and it also
     * runs on detach.
     */
    public void releaseCountdown() {
        binding.rechargeCountdownTips.release();
    }

    /**
     * Releasing the countdown on detach stops it from ticking for a view that is no longer on
     * screen.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        LogUtils.d("onDetachedFromWindow");
        releaseCountdown();
    }
}
