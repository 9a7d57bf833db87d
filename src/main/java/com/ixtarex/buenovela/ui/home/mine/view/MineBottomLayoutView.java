/*
 * One horizontal row with an icon and a title. They are taken either from XML attributes at
 * construction or later from a SocialInfo record with an image URL and per-language tips. Every
 * title assignment goes through TextStyler.setTextIfNotEmpty, and getMomentsDot hands out the dot
 * image.
 */
package com.ixtarex.buenovela.ui.home.mine.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.request.RequestOptions;
import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.ViewMineBottomLayoutBinding;
import com.ixtarex.buenovela.model.SocialInfo;

import app.adapter.RequestOptionsHelper;
import app.util4.ImageLoader2;
import app.util4.LanguageUtils;
import app.util4.ScreenUtils;
import app.util4.TextStyler;

public class MineBottomLayoutView extends LinearLayout {
    public final ViewMineBottomLayoutBinding binding;

    public MineBottomLayoutView(Context context) {
        this(context, null);
    }

    public MineBottomLayoutView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Index 0 holds the icon drawable and index 1 the title. With no attributes, or when
        // either is unset, that value is null.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MineBottomLayoutView);
        Drawable leftImageSrc = typedArray.getDrawable(0);
        String title = typedArray.getString(1);
        // The TypedArray is recycled as soon as both values are read, since it must not be used
        // after recycle.
        typedArray.recycle();
        // Padding is 21 dp on the left and 23 dp on the right, converted to pixels, with none on
        // top or bottom.
        setPadding(ScreenUtils.dpToPx(getContext(), 21), 0, ScreenUtils.dpToPx(getContext(), 23), 0);

        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_mine_bottom_layout, this, true);
        binding.leftImg.setImageDrawable(leftImageSrc);

        TextStyler.setTextIfNotEmpty(binding.tvTitle,title);
    }

    /**
     * Returns the dot image itself; callers change it directly.
     */
    public ImageView getMomentsDot() {
        return binding.momentsDot;
    }

    public void setLeftImageView(int res) {
        binding.leftImg.setImageResource(res);
    }

    public void setLayoutTitle(String title) {
        TextStyler.setTextIfNotEmpty(binding.tvTitle,title);
    }

    public void setDataInfo(SocialInfo socialInfo) {
        ImageLoader2.getLoader(getContext())
                .loadImageWithOptions(socialInfo.getSocialImg(),
                        binding.leftImg,
                        ((RequestOptions) RequestOptionsHelper.applyDefaults(new RequestOptions()))
                                .placeholder(2131231493)
                                .error(2131231493));


        // The language picks the tips text: "en" uses English, "pt" uses Portuguese, and every
        // other code, such as "fr", falls back to the Spanish text.
        String currentLanguage = LanguageUtils.getCurrentLanguage();
        TextStyler.setTextIfNotEmpty(binding.tvTitle,
                "en".equals(currentLanguage)
                        ? socialInfo.getSocialTipsEn() :
                        "pt".equals(currentLanguage) ? socialInfo.getSocialTipsPt() :
                                socialInfo.getSocialTipsEs()
        );
    }
}
