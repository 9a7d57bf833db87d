/*
 * A three-line VIP benefit row whose look depends on vipType, which is fixed when the view is
 * built. initBinding runs in every constructor, so binding exists before bindData is called.
 * bindData sets the texts and picks fonts, images, the bottom line and the background color from
 * vipType.
 */
package com.ixtarex.buenovela.view.bookstore;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.databinding.DataBindingUtil;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.ViewComponentVipItemBinding;

import app.util4.TextStyler;

public class VipBannerItem extends LinearLayout {
    public ViewComponentVipItemBinding binding;
    public final int vipType;//1为正常样式   6时隐藏底部线条

    public VipBannerItem(@NonNull Context context) {
        super(context);
        // Constructors without a type argument use the type-1 style.
        vipType = 1;
        initBinding();
    }

    public VipBannerItem(@NonNull Context context, int vipType) {
        super(context);
        this.vipType = vipType;
        initBinding();
    }

    public VipBannerItem(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        vipType = 1;
        initBinding();
    }

    public VipBannerItem(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        vipType = 1;
        initBinding();
    }

    /**
     * All three arguments are string resource ids; only the first text is set for every type.
     */
    public final void bindData(@StringRes int firstText, @StringRes int secondText, @StringRes int thirdText) {
        binding.tvFirst.setText(firstText);
        // Type 1 sets all three texts and styles the third one.
        if (vipType == 1) {
            TextStyler.setFontPrimary(binding.tvFirst);
            TextStyler.setFontPrimary(binding.tvSecond);
            TextStyler.setFontPrimary(binding.tvThree);
            binding.tvSecond.setText(secondText);
            binding.tvThree.setText(thirdText);
            binding.tvThree.setTextColor(getResources().getColor(2131099811));
            binding.tvThree.setBackgroundResource(2131232456);
        } else {
            TextStyler.setFontOnly(binding.tvFirst);
            TextStyler.setFontOnly(binding.tvSecond);
            TextStyler.setFontOnly(binding.tvThree);
            binding.imgRight.setVisibility(VISIBLE);
            binding.imgRight2.setVisibility(VISIBLE);
            binding.imgRight.setImageResource(2131232976);
            binding.imgRight2.setImageResource(2131232975);
        }
        // This check is separate from the one above, so type 6 gets the non-1 styling and also
        // hides its line.
        if (vipType == 6) {
            binding.lineBottom.setVisibility(GONE);
        }

        // The background follows parity, so type 6 uses the first color and type 1 uses the
        // second. Since bindData only sets values and never resets them, calling it twice on one
        // view gives the same result.
        if (vipType % 2 == 0) {
            binding.parentLayout.setBackgroundColor(getResources().getColor(2131099985));
        } else {
            binding.parentLayout.setBackgroundColor(getResources().getColor(2131099989));
        }
    }

    public final void initBinding() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.view_component_vip_item, this, true);
        // The row stacks its children vertically; this is set on this LinearLayout after
        // inflation.
        setOrientation(VERTICAL);
    }
}
