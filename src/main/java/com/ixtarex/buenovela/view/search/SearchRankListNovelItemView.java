/*
 * Vertical LinearLayout that inflates the novel ranking binding into itself and keeps it in
 * mBinding. It gives itself match-parent width and wrap-content height, so the card fills its
 * parent's width even when built in code.
 */
package com.ixtarex.buenovela.view.search;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ixtarex.buenovela.databinding.ItemSearchRankNovelListBinding;

/**
 * Novel ranking card of the search page: the title row, then the book rows the adapter adds.
 */
public class SearchRankListNovelItemView extends LinearLayout {

    public ItemSearchRankNovelListBinding mBinding;

    public SearchRankListNovelItemView(Context context) {
        this(context, null);
    }

    public SearchRankListNovelItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The true flag attaches the binding's root as a child of this layout.
        mBinding = ItemSearchRankNovelListBinding.inflate(LayoutInflater.from(context), this, true);
    }
}
