/*
 * Relative-layout row that inflates the purchase record layout through data binding, with a 28 dp
 * top margin. Each constructor runs initView and then attaches a PurchaseItemClickListener that
 * receives the row. The public record field holds the purchase data for that row.
 */
package com.ixtarex.buenovela.view.wallet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.ItemRecordPurchaseBinding;
import com.ixtarex.buenovela.model.RecordInfo;

import app.clicklisteners.PurchaseItemClickListener;

import app.util4.ScreenUtils;

public class PurchaseItemView extends RelativeLayout {
    public ItemRecordPurchaseBinding binding;
    /**
     * Not set in this class; it must be assigned by outside code.
     */
    public RecordInfo record;

    public PurchaseItemView(@NonNull Context context) {
        super(context);

        initView();

        // The listener gets this row, so it runs only after initView has set binding.
        setOnClickListener(new PurchaseItemClickListener(this));
    }

    public final void initView() {
        // MarginLayoutParams is used so a top margin can be set; the width fills the parent and
        // the height wraps the content.
        MarginLayoutParams layoutParams = new MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
        // The 28 is in dp and is converted to pixels for the current screen density.
        layoutParams.topMargin = ScreenUtils.dpToPx(getContext(), 28);
        setLayoutParams(layoutParams);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_record_purchase, this, true);
    }
    public PurchaseItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
        setOnClickListener(new PurchaseItemClickListener(this));
    }

    public PurchaseItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        setOnClickListener(new PurchaseItemClickListener(this));
    }
}
