/*
 * Inflates the ranking title binding into this ConstraintLayout and keeps it in mBinding for
 * callers to fill.
 */
package com.ixtarex.buenovela.view.search;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixtarex.buenovela.databinding.ItemSearchRankOptTitleBinding;

/**
 * Title row of a search ranking card: background, icon, rank name and a "more" entry.
 */
public class SearchRankListTitleItemView extends ConstraintLayout {

    public static final int DEFAULT_INDEX = 0;

    public ItemSearchRankOptTitleBinding mBinding;

    public SearchRankListTitleItemView(Context context) {
        this(context, null);
    }

    public SearchRankListTitleItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The true flag attaches the inflated root as a child of this view.
        mBinding = ItemSearchRankOptTitleBinding.inflate(LayoutInflater.from(context), this, true);
    }
}
