/*
 * Builds the card shown at the end of the list. The constructor makes it fill its parent, inflates
 * its layout into itself and sets fonts on the hint and button texts. Callers then attach a click
 * handler with setOnBtnClick and set the texts with bindData.
 */
package com.ixtarex.buenovela.ui.reader.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.ViewShortRecommendEndLayoutBinding;

import app.util4.TextStyler;

public class ShortRecommendEndView extends ConstraintLayout {

    public final ViewShortRecommendEndLayoutBinding binding;

    public ShortRecommendEndView(@NonNull Context context) {
        this(context, null);
    }

    public ShortRecommendEndView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // -1 by -1 is match parent in both directions, so the card takes the whole space of its
        // container.
        setLayoutParams(new ConstraintLayout.LayoutParams(-1, -1));
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot true adds the inflated layout as a child of this view, and the returned
        // binding is the only handle to its text views.
        binding = DataBindingUtil.inflate(inflater, R.layout.view_short_recommend_end_layout, this, true);
        TextStyler.setFontAltTwo(binding.tvShortEndHint);
        TextStyler.setFontAlt(binding.tvShortGoMore);
    }

    public void setOnBtnClick(View.OnClickListener clickListener) {
        binding.tvShortGoMore.setOnClickListener(clickListener);
    }

    /**
     * Shows the card's hint and button texts as the adapter passes them; an empty text keeps what
     * is shown.
     */
    public void bindData(String endTitle, String endSubtitle) {
        TextStyler.setTextIfNotEmpty(binding.tvShortEndHint, endTitle);
        TextStyler.setTextIfNotEmpty(binding.tvShortGoMore, endSubtitle);
    }
}
