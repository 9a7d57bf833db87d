/*
 * A subscription item view that inflates its data-bound layout into itself, with helpers that show
 * a struck-through original price and a discount label. Each helper hides its own view when given
 * empty text.
 */
package com.ixtarex.buenovela.view.recharge;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.ViewItemSubscriptionLayoutBinding;

import app.util4.ScreenUtils;
import app.util4.TextStyler;

public class SubscViewItemStyle extends ConstraintLayout {

    public static final int DEFAULT_STATE = 0;

    public ViewItemSubscriptionLayoutBinding binding;

    public SubscViewItemStyle(Context context) {
        super(context);
        initView();
    }

    public final void setOriginalPrice(String formattedPrice) {
        if (!TextUtils.isEmpty(formattedPrice)) {
            binding.rechargeMoneyOriginal.setVisibility(VISIBLE);
            // The last argument is 1 dp converted to pixels for the current screen.
            TextStyler.strikeText(binding.rechargeMoneyOriginal, formattedPrice, 0xFF82523C, ScreenUtils.dpToPx(getContext(), 1));
        } else {
            // GONE removes the original price from the layout, so the views around it close up the
            // space.
            binding.rechargeMoneyOriginal.setVisibility(GONE);
        }
    }

    public final void setDiscount(String discount) {
        if (!TextUtils.isEmpty(discount)) {
            binding.tvDiscount.setText("" + discount);
            binding.tvDiscount.setVisibility(VISIBLE);
        } else {
            // INVISIBLE, unlike GONE, keeps the discount label's space, so the layout does not
            // shift when there is no discount.
            binding.tvDiscount.setVisibility(INVISIBLE);
        }
    }

    public final void initView() {
        // The item matches its parent's width and wraps its content's height.
        setLayoutParams(new MarginLayoutParams(-1, -2));

        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_item_subscription_layout, this, true);
    }

    public SubscViewItemStyle(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SubscViewItemStyle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }
}
