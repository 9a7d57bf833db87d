/*
 * A frame that inflates the left-side rank list item layout through data binding and keeps the
 * binding for callers to fill. Every constructor runs initViews, which sets match-parent width and
 * wrap-content height before inflating.
 */
package com.ixtarex.buenovela.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.ItemZaldeDexListLeftViewBinding;

/**
 ** desc :短剧排行榜一级左侧分类
 */

public class ZaldeDexListLeftRankItemView extends FrameLayout {

    public ItemZaldeDexListLeftViewBinding binding;


    public ZaldeDexListLeftRankItemView(Context context) {
        super(context);
        initViews();
    }

    public ZaldeDexListLeftRankItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public ZaldeDexListLeftRankItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public final void initViews() {
        // These params make the item fill its parent's width when it is created in code; a parent
        // that adds it with its own params replaces them.
        this.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The attach flag is true, so the inflated layout becomes a child of this frame, and
        // binding stays null until this line has run.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_short_rank_list_left_view, this, true);
    }

}
