/*
 * Shows one title line above the short recommend list: the layout is inflated into this view, the
 * title gets its font once in the constructor, and setTopTip changes the text later.
 */
package com.ixtarex.buenovela.ui.reader.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.ViewShortRecommendTitleLayoutBinding;

import app.util4.TextStyler;

public class ShortRecommendTitleView extends ConstraintLayout {

    public final ViewShortRecommendTitleLayoutBinding binding;

    public ShortRecommendTitleView(@NonNull Context context) {
        this(context, null);
    }

    public ShortRecommendTitleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Unlike ShortRecommendEndView, this view sets no layout params of its own, so its size
        // comes from whoever adds it.
        binding = DataBindingUtil.inflate(inflater, R.layout.view_short_recommend_title_layout, this, true);
        TextStyler.setFontAlt(binding.tvShortTitle);
    }

    public void setTopTip(String topTip) {
        // An empty tip leaves the title already shown.
        TextStyler.setTextIfNotEmpty(binding.tvShortTitle, topTip);
    }
}
