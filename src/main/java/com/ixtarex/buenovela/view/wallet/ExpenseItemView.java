/*
 * Relative-layout row that inflates the expense record layout through data binding. Every
 * constructor goes through initView, which also installs an ExpenseItemClickListener on the whole
 * row.
 */
package com.ixtarex.buenovela.view.wallet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.ItemRecordExpenseBinding;

import clicklisteners.ExpenseItemClickListener;

public class ExpenseItemView extends RelativeLayout {
    public final static int DEFAULT_TYPE = 0;
    /**
     * Filled by initView; the row's child views are reached through it.
     */
    public ItemRecordExpenseBinding binding;

    public ExpenseItemView(@NonNull Context context) {
        super(context);

        initView();
    }

    public final void initView() {
        // The last argument attaches the layout to this row, so no separate addView is needed.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_record_expense, this, true);
        // The listener is built with no reference to this row.
        setOnClickListener(new ExpenseItemClickListener());
    }

    public ExpenseItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ExpenseItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();

    }
}
