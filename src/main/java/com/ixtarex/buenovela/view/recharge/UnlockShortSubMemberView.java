/*
 * A subscription plan card for the unlock flow. bindData takes a SubPaymentListModel and decides
 * the card's size and margins and its text sizes. It then applies the selected or unselected style
 * and fills the title, price and description from either a discount branch or a plain branch. Next
 * it fits the price into the usable width, either by shrinking it with auto-size or by moving the
 * unit text below it. Last, it reports the model's first exposure to the listener. The root and
 * item layout params are captured in init and then changed by bindData, and the pixel sizes are
 * worked out once in the one-argument constructor.
 */
package com.ixtarex.buenovela.view.recharge;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;
import androidx.databinding.DataBindingUtil;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.ViewComponentUnlockShortSubMemberItemBinding;
import com.ixtarex.buenovela.model.SubPaymentListModel;

import app.clicks.MultiClickListener;

import w9.HttpConfig;

import format.PromotionTypeFormatter;

import app.util4.AppLogger;
import app.util4.CommonUtils2;
import app.util4.ScreenUtils;
import app.util4.TextStyler;
import app.util4.TextWidthUtils;

public class UnlockShortSubMemberView extends ConstraintLayout {
    public static final int DEFAULT_STATE = 0;
    public SubPaymentListModel subModel;
    public SubItemListener listener;
    public int position;
    public int cardStyle;
    public boolean isEnlarged = false;
    public boolean isHighlight = false;
    public int paddingValue;
    public int marginValue;
    public int noExtra02Height;
    public int extra02Height;
    public int extra02Margin;
    public MarginLayoutParams rootParams;
    public MarginLayoutParams itemParams;

    public ViewComponentUnlockShortSubMemberItemBinding binding;

    public UnlockShortSubMemberView(@NonNull Context context) {
        super(context);
        // The fixed sizes are 4, 12, 20, 23 and 108 dp, converted to pixels with the application
        // context. They are used later as padding, margins and the heights of the description
        // strip.
        paddingValue = ScreenUtils.dpToPx(HttpConfig.appContext, 4);
        marginValue = ScreenUtils.dpToPx(HttpConfig.appContext, 12);
        noExtra02Height = ScreenUtils.dpToPx(HttpConfig.appContext, 20);
        extra02Height = ScreenUtils.dpToPx(HttpConfig.appContext, 23);
        extra02Margin = ScreenUtils.dpToPx(HttpConfig.appContext, 108);
        init();
    }

    public final void setOriginalPrice(String formattedPrice) {
        if (!TextUtils.isEmpty(formattedPrice)) {
            binding.tvOriginalPrice.setVisibility(VISIBLE);
            TextStyler.strikeText(binding.tvOriginalPrice, formattedPrice, 0xFF99958F, ScreenUtils.dpToPx(getContext(), 1));
        } else {
            binding.tvOriginalPrice.setVisibility(GONE);
        }
    }

    public final void init() {
        // Since init runs from the constructor while isEnlarged still holds its initial false, h
        // is WRAP_CONTENT here.
        int h = isEnlarged ? -1 : -2;
        rootParams = new MarginLayoutParams(-2, h);
        setLayoutParams(rootParams);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_component_unlock_short_sub_member_item, this, true);
        // itemParams is the layout params object of layoutItem itself, so bindData changes it by
        // writing to its fields.
        itemParams = (MarginLayoutParams) binding.layoutItem.getLayoutParams();
        setOnClickListener(new MultiClickListener(this, 2));
    }

    /**
     * This needs subModel to have been set by bindData. It switches backgrounds, colors, fonts and
     * margins by the model's selected flag.
     */
    public final void updateSelectionStyle() {
        MarginLayoutParams subLP = (MarginLayoutParams) binding.tvSubDesc.getLayoutParams();
        if (subModel.getSelected()) {
            binding.layoutItem.setBackgroundResource(R.drawable.bg_sub_choose);
            binding.tvSubDesc.setBackgroundResource(R.drawable.bg_sub_choose_tc);
            binding.tvSubDesc.setTextColor(ContextCompat.getColor(getContext(), R.color.color_ffdf32));

            // When selected, the description gets 2 dp margins on the left, right and bottom; when
            // not selected, it gets 1 dp margins.
            int desc1Margin = ScreenUtils.dpToPx(getContext(), 2);
            subLP.leftMargin = desc1Margin;
            subLP.rightMargin = desc1Margin;
            subLP.bottomMargin = desc1Margin;

            TextStyler.setFontAlt(binding.tvSubTitle);
            binding.tvSubTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.color_f0bb16));
        }
        else {

            binding.layoutItem.setBackgroundResource(R.drawable.bg_sub_default);
            binding.tvSubDesc.setBackgroundResource(R.drawable.bg_sub_nochoose_tc);
            binding.tvSubDesc.setTextColor(ContextCompat.getColor(getContext(), R.color.color_704010));

            int desc1Margin = ScreenUtils.dpToPx(getContext(), 1);
            subLP.leftMargin = desc1Margin;
            subLP.rightMargin = desc1Margin;
            subLP.bottomMargin = desc1Margin;

            TextStyler.setFontOnly(binding.tvSubTitle);
            binding.tvSubTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.color_a88c57));
        }
    }

    public final void bindData(SubPaymentListModel model, int subSize, int position, int itemWidth, int extraMargin, boolean isEnlarged) {
        // The card binds nothing for a null model or a destroyed host. This assumes the view's
        // context is an Activity.
        if (model == null || CommonUtils2.isActivityDestroyed((Activity) getContext())) {
            return;
        }
        this.subModel = model;
        this.position = position;
        this.isHighlight = isEnlarged;
        // This block runs only when the public field isEnlarged is true. The isEnlarged parameter
        // is stored in isHighlight instead.
        if (this.isEnlarged) {
            if (model.getEnlargeShow() == 1) {
                // Heights use a 3:4 ratio with integer division. For example, with itemWidth 100,
                // an enlarged card is 150 × 200 with no vertical margins, and a normal one is 100
                // × 133 with 12 dp top and bottom margins.
                int height = (int) (itemWidth * 1.5f);
                itemParams.width = height;
                itemParams.height = height * 4 / 3;
                itemParams.topMargin = 0;
                itemParams.bottomMargin = 0;
            }
            else {
                itemParams.width = itemWidth;
                itemParams.height = itemWidth * 4 / 3;
                itemParams.topMargin = marginValue;
                itemParams.bottomMargin = marginValue;
            }

            // The first card gets the 12 dp left margin, the last gets the 12 dp right margin, and
            // the rest are spaced by extraMargin on the right. With a single card, the first-card
            // branch wins.
            if (position == 0) {
                rootParams.leftMargin = marginValue;
                rootParams.rightMargin = extraMargin;
            }
            else if (position == subSize - 1) {
                rootParams.leftMargin = 0;
                rootParams.rightMargin = marginValue;
            }
            else {
                rootParams.leftMargin = 0;
                rootParams.rightMargin = extraMargin;
            }
            setLayoutParams(rootParams);
        }

        MarginLayoutParams tvDesc2LP = (MarginLayoutParams) binding.tvSubDesc.getLayoutParams();
        // An enlarged card gets a taller description strip (23 dp against 20 dp) and larger unit
        // and title text.
        if (model.getEnlargeShow() == 1) {
            tvDesc2LP.height = extra02Height;

            TextStyler.setTextSizeSp(binding.tvPriceUnit, 11);

            TextStyler.setTextSizeSp(binding.tvSubTitle, 14);
        }
        else {
            tvDesc2LP.height = noExtra02Height;

            TextStyler.setTextSizeSp(binding.tvPriceUnit, 10);

            TextStyler.setTextSizeSp(binding.tvSubTitle, 12);

        }
        updateSelectionStyle();

        // The cycle unit picks the period string: 1 month, 2 week, 3 year, 4 three months, 5 day.
        // Any other code falls back to the one-month string.
        int originText = model.getSubscriptionCycleUnit();
        String str = getResources().getString(R.string.str_pay_type_one_month);
        if (originText == 1) {
            str = getResources().getString(R.string.str_pay_type_one_month);
        }
        else if (originText == 2) {
            str = getResources().getString(R.string.str_pay_type_one_week);
        }
        else if (originText == 3) {
            str = getResources().getString(R.string.str_pay_type_one_year);
        }
        else if (originText == 4) {
            str = getResources().getString(R.string.str_pay_type_three_month);
        }
        else if (originText == 5) {
            str = getResources().getString(R.string.str_pay_type_one_day);
        }

        // 判断是否显示打折信息
        //本土化模式下的金额 处理
        boolean openLocalizationPrice = false;
        // This flag is false only when localization info is present but its formatted real price
        // is empty. With no info at all it stays true.
        if (model.getLocalizationInfo() != null) {
            if (model.getLocalizationInfo() != null && !TextUtils.isEmpty(model.getLocalizationInfo().getFormattedPriceReal())) {
                openLocalizationPrice = true;
            }
        }
        else {
            openLocalizationPrice = true;
        }
        // The discount layout is used only for discount type 2 when the flag above allows it.
        // Every other case takes the plain branch below.
        if (model.getDiscountType() == 2 && openLocalizationPrice) {
            binding.tvSubTitle.setText(model.getDiscountMemberName());//打折显示原时长对应的会员时长
            binding.tvPriceUnitBottomLine.setVisibility(View.GONE);
            // The per-period unit label appears only for week, month and day cycles.
            if (subModel.getSubscriptionCycleUnit() == 2) {
                binding.tvPriceUnit.setVisibility(View.VISIBLE);
                binding.tvPriceUnit.setText(getResources().getString(R.string.str_pay_type_one_weeks));
            }
            else if (subModel.getSubscriptionCycleUnit() == 1) {
                binding.tvPriceUnit.setVisibility(View.VISIBLE);
                binding.tvPriceUnit.setText(getResources().getString(R.string.str_pay_type_one_months));
            }
            else if (subModel.getSubscriptionCycleUnit() == 5) {
                binding.tvPriceUnit.setVisibility(View.VISIBLE);
                binding.tvPriceUnit.setText(getResources().getString(R.string.str_pay_type_one_days));
            }
            else {
                binding.tvPriceUnit.setVisibility(View.GONE);
            }
            //本土化
            if (model.isLocalization() && model.getLocalizationInfo() != null) {
                binding.tvPrice.setText(model.getMoney());
                setOriginalPrice(model.getLocalizationInfo().getFormattedPriceReal());
            }
            else {
                binding.tvPrice.setText(model.getDiscountMoney());//设置促销价格
                setOriginalPrice(model.getMoney());//设置原价
            }
            // The discount message joined with the period string serves as the format pattern, and
            // the price fills its placeholder. When the message is empty, tvSubDesc keeps the text
            // it already had.
            if (!TextUtils.isEmpty(model.getDiscountTypeMsg())) {
                if (model.isLocalization() && model.getLocalizationInfo() != null) {
                    binding.tvSubDesc.setText(String.format(model.getDiscountTypeMsg() + str, model.getLocalizationInfo().getFormattedPriceReal()));
                }
                else {
                    binding.tvSubDesc.setText(String.format(model.getDiscountTypeMsg() + str, model.getMoney()));//描述文案
                }
            }

            int discount = model.getDiscountMoneyRate();
            String discountStr = null;
            // Only a positive rate produces a discount label. Otherwise the label is made
            // INVISIBLE, which keeps its space.
            if (discount > 0) {
                String discountRatio = PromotionTypeFormatter.format(discount, "");
                discountStr = String.format(getContext().getString(R.string.str_off), discountRatio);
            }
            if (!TextUtils.isEmpty(discountStr)) {
                binding.tvDiscount.setText("" + discountStr);
                binding.tvDiscount.setVisibility(View.VISIBLE);
            }
            else {
                binding.tvDiscount.setVisibility(View.INVISIBLE);
            }
        }
        else {
            // The plain branch shows the duration name and price and removes the unit, the lower
            // unit line, the original price and the discount label.
            binding.tvSubTitle.setText(model.getDurationMemberName());//设置会员时长名称
            binding.tvPrice.setText(model.getMoney());//设置充值购买面额
            binding.tvPriceUnit.setVisibility(View.GONE);
            binding.tvPriceUnitBottomLine.setVisibility(View.GONE);
            binding.tvOriginalPrice.setVisibility(View.GONE);
            binding.tvSubDesc.setText(model.getSubscriptionCycleUnitMsg());//描述文案
            binding.tvDiscount.setVisibility(View.GONE);
        }

        //可用宽度
        int maxWidth = itemWidth - paddingValue;
        if (subModel.getEnlargeShow() == 1) {
            maxWidth = (int) (itemWidth * 1.5f) - paddingValue;
        }

        //价格处理
        if (binding.tvPrice.getVisibility() == View.VISIBLE) {
            // The base price size is 12 sp only for a highlighted card that is not enlarged. Every
            // other case uses 17 sp.
            int preferredFontSize = 12;
            if (isHighlight && subModel.getEnlargeShow() != 1) {
                //设置默认 12
                preferredFontSize = 12;
            }
            else {
                //设置默认 17
                preferredFontSize = 17;
            }

            LinearLayout.LayoutParams tvPriceLP = (LinearLayout.LayoutParams) binding.tvPrice.getLayoutParams();
            tvPriceLP.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            // Reset auto-sizing before measuring the price text
            TextViewCompat.setAutoSizeTextTypeWithDefaults(binding.tvPrice, TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE);
            TextStyler.setTextSizeSp(binding.tvPrice, preferredFontSize);
            String priceStr = binding.tvPrice.getText().toString();
            int priceWidth = TextWidthUtils.measureTextWidth(getContext(), priceStr, preferredFontSize, R.dimen.tx_12);

            if (AppLogger.debugEnabled) {
                AppLogger.logDebug("priceWidth : " + priceWidth + ", priceFontSize : " + preferredFontSize + ", contentMaxWidth : " + maxWidth);
            }
            // With no unit label, the price is centered across the full width. It is allowed to
            // auto-size down from the base size to 6 sp, in 1 sp steps, only when its measured
            // width is over maxWidth.
            if (binding.tvPriceUnit.getVisibility() == View.GONE) {
                binding.tvPrice.setGravity(Gravity.CENTER);
                tvPriceLP.width = ViewGroup.LayoutParams.MATCH_PARENT;

                if (priceWidth > maxWidth) {
                    //找到实际宽度能适配的字号
                    TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(binding.tvPrice, 6, preferredFontSize, 1, TypedValue.COMPLEX_UNIT_SP);
                }
            }
            else {
                //得出priceUnit的宽度
                String priceUnitStr = binding.tvPriceUnit.getText().toString();
                int priceUnitWidth = TextWidthUtils.measureTextWidth(getContext(), priceUnitStr, 10, R.dimen.tx_10);
                if (AppLogger.debugEnabled) {
                    AppLogger.logDebug("priceUnitWidth : " + priceUnitWidth + ", priceAndUnitWidth : " + (priceWidth + priceUnitWidth));
                }

                // When the price and unit together are too wide, the unit moves to the bottom
                // line, and the price auto-sizes only if it alone is still too wide. The unit's
                // text can still be read after it is set to GONE.
                if (priceWidth + priceUnitWidth > maxWidth) {
                    if (priceWidth > maxWidth) {
                        tvPriceLP.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(binding.tvPrice, 6, preferredFontSize, 1, TypedValue.COMPLEX_UNIT_SP);
                    }
                    binding.tvPriceUnit.setVisibility(View.GONE);
                    binding.tvPrice.setGravity(Gravity.CENTER);
                    binding.tvPriceUnitBottomLine.setVisibility(View.VISIBLE);
                    binding.tvPriceUnitBottomLine.setText(binding.tvPriceUnit.getText().toString());
                }
            }
        }

        // Exposure is reported at most once per model, because the model's haveExposure flag is
        // set. The listener must be set before bindData for the report to happen.
        if (listener != null && !model.getHaveExposure()) {
            listener.onItemExposed(model);
            model.setHaveExposure(true);
        }
    }

    public interface SubItemListener {
        void onItemSelected(SubPaymentListModel itemModel, int position);

        void onItemExposed(SubPaymentListModel itemModel);
    }

    /** The name the unlock dialogs implement SubItemListener under. */
    public interface SubMemberCallback extends SubItemListener {
    }

    /** Applies the style of the bound item's current selection again. */
    public final void resetSelection() {
        // Callers use this after changing the model's selected flag, and it needs bindData to have
        // set subModel first.
        updateSelectionStyle();
    }

    public void setListener(SubItemListener listener) {
        this.listener = listener;
    }

    public UnlockShortSubMemberView(Context context, int i) {
        super(context);
    }
}
