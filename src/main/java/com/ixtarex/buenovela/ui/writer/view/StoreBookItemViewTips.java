/*
 * Shows a tip card in the book list. The card's text and expanded text both get the same
 * write_id_13 string. A tap anywhere on the card goes to StoreBookTipsToggleListener. showTop
 * starts true and is available to that listener. setTopViewData(false) gives the card a 16dp
 * bottom margin.
 */
package com.ixtarex.buenovela.ui.writer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.ViewStoreBookItemLayoutOneBinding;

import app.contest.StoreBookTipsToggleListener;
import app.util4.ScreenUtils;

public class StoreBookItemViewTips extends RelativeLayout {

    public final ViewStoreBookItemLayoutOneBinding binding;
    public boolean showTop = true;

    public StoreBookItemViewTips(Context context) {
        this(context, null);
    }

    public StoreBookItemViewTips(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StoreBookItemViewTips(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLayoutParams(new MarginLayoutParams(MarginLayoutParams.MATCH_PARENT, MarginLayoutParams.WRAP_CONTENT));
        setBackground(getResources().getDrawable(R.drawable.book_list_item_top_bg_h));
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_store_book_item_layout_one, this, true);
        // Both text views get the same string.
        binding.tvTips.setText(getResources().getString(R.string.write_id_13));
        binding.tvTipsAll.setText(getResources().getString(R.string.write_id_13));
        setOnClickListener(new StoreBookTipsToggleListener(this));
    }

    public void setTopViewData(boolean show) {
        // Only false changes anything: the layout params are replaced with a 16dp bottom margin.
        // true leaves a margin set by an earlier call in place.
        if (!show) {
            MarginLayoutParams params = new MarginLayoutParams(MarginLayoutParams.MATCH_PARENT, MarginLayoutParams.WRAP_CONTENT);
            params.bottomMargin = ScreenUtils.dpToPx(getContext(), 16);
            setLayoutParams(params);
        }
    }
}
