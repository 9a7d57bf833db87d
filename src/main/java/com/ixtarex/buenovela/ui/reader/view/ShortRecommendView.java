package com.ixtarex.buenovela.ui.reader.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.ViewShortRecommendLayoutBinding;

import app.util4.TextStyler;

public class ShortRecommendView extends ConstraintLayout {

    public final Context context;
    public final ViewShortRecommendLayoutBinding binding;

    public ShortRecommendView(@NonNull Context context) {
        this(context, null);
    }

    public ShortRecommendView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Keeps the construction context for later resource lookups by users of this view.
        this.context = context;
        // -1 is MATCH_PARENT, so the card fills its parent in both directions.
        setLayoutParams(new ConstraintLayout.LayoutParams(-1, -1));
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(inflater, R.layout.view_short_recommend_layout, this, true);
        // The rounded background is applied after inflation and sits behind the inflated children.
        setBackgroundResource(R.drawable.shape_r6_gray_4);
        TextStyler.setFontAlt(binding.tvShortName);
        // The views label comes from a string resource once, at construction.
        TextStyler.setFontAndTextIfNotEmptyAlt(binding.tvViews, context.getString(R.string.any_views));
        TextStyler.setFontAltTwo(binding.tvShortNo);
        TextStyler.setFontAltTwo(binding.tvShortIntro);
    }
}
