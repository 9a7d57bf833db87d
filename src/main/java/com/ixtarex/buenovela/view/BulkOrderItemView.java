/*
 * Inflates its layout once into itself and shows one bulk unlock option; setData may be called
 * again to refresh the label, price and selection mark.
 */
package com.ixtarex.buenovela.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.ViewItemBulkOrderBinding;

import app.util4.TextStyler;

/**
 * One option of the bulk unlock list: the number of episodes (or "all"), its price in coins and
 * a selected mark.
 */
public class BulkOrderItemView extends FrameLayout {

    public ViewItemBulkOrderBinding binding;

    public BulkOrderItemView(Context context) {
        this(context, null);
    }

    public BulkOrderItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ViewItemBulkOrderBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setData(int chapterCount, int coins, boolean isSelect, boolean all) {
        if (all) {
            // With all set, the fixed label is shown and chapterCount is ignored.
            TextStyler.setTextIfNotEmpty(binding.tvEpisodes, getContext().getString(R.string.second_reader_order_all));
        } else {
            // The count fills the unlock_episodes format string, for example 10 episodes.
            TextStyler.setTextIfNotEmpty(binding.tvEpisodes, String.format(getContext().getString(R.string.unlock_episodes), chapterCount));
        }
        TextStyler.setTextIfNotEmpty(binding.tvCoinsNumb, "" + coins);
        // GONE, so an unselected item leaves no space for the mark.
        binding.reSelect.setVisibility(isSelect ? View.VISIBLE : View.GONE);
    }
}
