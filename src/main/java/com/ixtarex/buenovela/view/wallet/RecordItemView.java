/*
 * Relative-layout row that inflates the coin record layout through data binding. Its width fills
 * the parent and its height wraps the content.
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
import com.ixtarex.buenovela.databinding.ItemRecordCoinsBinding;

public class RecordItemView extends RelativeLayout {
    /**
     * Set by initView in every constructor.
     */
    public ItemRecordCoinsBinding binding;

    public RecordItemView(@NonNull Context context) {
        super(context);
        initView();
    }

    public final void initView() {
        // Sets layout parameters on the row before the layout is inflated into it.
        setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // With true as the last argument, the layout is attached under this row.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_record_coins, this, true);
    }

    public RecordItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public RecordItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();

    }
}
