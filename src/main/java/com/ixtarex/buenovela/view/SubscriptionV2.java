/*
 * Custom RelativeLayout that shows a subscription banner. Every constructor inflates the
 * data-bound layout into this view and styles the title and the description.
 * updateDescAndDiscount, or its alias setContent, then switches the description text and shows or
 * hides the discount badge. discountLabelType is only stored and returned here.
 */
package com.ixtarex.buenovela.view;

import app.listeners.DeferredActionRunnable;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.ViewMineSubscriptionv2LayoutBinding;

import app.util4.TextStyler;

public class SubscriptionV2 extends RelativeLayout {

    /**
     * Set by initView, which every constructor calls, so it is non-null after construction.
     */
    public ViewMineSubscriptionv2LayoutBinding binding;
    public int discountLabelType = 0;

    public SubscriptionV2(Context context) {
        super(context);
        initView();
    }

    public SubscriptionV2(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SubscriptionV2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        // Gives the banner match-parent width and wrap-content height before its content is
        // inflated.
        setLayoutParams(new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LayoutInflater mInflater = LayoutInflater.from(getContext());
        binding = DataBindingUtil.inflate(mInflater,
                R.layout.view_mine_subscriptionv2_layout, this, true);
        // Paints the title with a gradient between the two given ARGB colours.
        TextStyler.applyGradient(binding.tvTitle, 0xFFFEE4A9, 0xFFFFBC88);
        TextStyler.setFontAlt(binding.tvTitle);
        TextStyler.setFontAltTwo(binding.tvDesc);
    }

    public int getDiscountLabelType() {
        return discountLabelType;
    }

    /**
     * isAlreadyVip picks the continue text over the prompt text. A null or empty disc hides the
     * discount layout, because TextUtils.isEmpty treats null as empty.
     */
    public final void updateDescAndDiscount(String disc, boolean isAlreadyVip) {
        if (isAlreadyVip) {
            TextStyler.setTextIfNotEmpty(binding.tvDesc, getResources().getString(R.string.vip_subscription_continue));
        } else {
            TextStyler.setTextIfNotEmpty(binding.tvDesc, getResources().getString(R.string.vip_subscription_prompt));
        }

        if (!TextUtils.isEmpty(disc)) {
            binding.layoutDisc.setVisibility(View.VISIBLE);
            binding.tvDisc.setText(disc);
            // Queued on the discount layout after it becomes visible, so the runnable gets this
            // banner once the current work finishes.
            binding.layoutDisc.post(new DeferredActionRunnable(this, 0));
        } else {
            binding.layoutDisc.setVisibility(View.GONE);
        }
    }

    /**
     * Kept as a second entry point that only delegates.
     */
    public final void setContent(String disc, boolean isAlreadyVip) {
        updateDescAndDiscount(disc, isAlreadyVip);
    }

    public void setDiscountLabelType(int discountLabelType) {
        this.discountLabelType = discountLabelType;
    }
}
