/*
 * A full-width, wrap-content item for the left rank list. It only inflates
 * item_rank_list_left_view through data binding; callers fill the item through the public binding.
 * Every constructor calls initView after super.
 */
package com.ixtarex.buenovela.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.ItemRankListLeftViewBinding;

public class RankListLeftRankItemView extends FrameLayout {
    public ItemRankListLeftViewBinding binding;
    public RankListLeftRankItemView(Context context) {
        super(context);
        initView();
    }

    public RankListLeftRankItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public RankListLeftRankItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT.
        setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        // The layout is attached to this view, so the binding root is a child here and binding is
        // ready once the constructor returns.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_rank_list_left_view, this, true);
    }
}
