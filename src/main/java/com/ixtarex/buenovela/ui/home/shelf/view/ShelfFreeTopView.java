/*
 * A header view that draws a grey tips strip across the top of the free-books shelf. setBindData
 * copies the model's tip text into the strip, and a tap on the right-hand image goes to a
 * TipsClickListener built around this view. Callers can register a ShelfFreeTopViewListener in the
 * public listener field.
 */
package com.ixtarex.buenovela.ui.home.shelf.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.ViewShelfFreeTopLayoutBinding;
import com.ixtarex.buenovela.model.ShelfBookInfoModel;

import app.util4.TextStyler;

import tips.TipsClickListener;

public class ShelfFreeTopView extends RelativeLayout {
    /**
     * Public constant 0; this class never reads it.
     */
    public static final int VIEW_TYPE = 0;

    public final ViewShelfFreeTopLayoutBinding binding;
    public ShelfFreeTopViewListener listener;

    public ShelfFreeTopView(@NonNull Context context) {
        this(context, null);
    }

    public ShelfFreeTopView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Full width, wrap-content height and no margins, unlike the book rows below it.
        setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
        setBackgroundColor(getResources().getColor(R.color.color_f5f5f5));
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_shelf_free_top_layout,
                this, true);

        binding.imgTipsRight.setOnClickListener(new TipsClickListener(this));
    }

    public void setBindData(ShelfBookInfoModel model) {
        if (model == null)
            return;
        // A null model returns before any text is changed, so the strip keeps what it showed
        // before.
        TextStyler.setTextIfNotEmpty(binding.tvTipsContent, model.getTopTips());
    }

    public void setShelfFreeBookTipsViewListener(ShelfFreeTopViewListener listener) {
        this.listener = listener;
    }

    /** Told when the tips row's right image is tapped. */
    public interface ShelfFreeTopViewListener {
        void onTipsClick();
    }

}
