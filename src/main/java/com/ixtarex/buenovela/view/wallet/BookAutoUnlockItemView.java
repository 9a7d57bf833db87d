/*
 * Custom horizontal row that inflates the auto-unlock item layout through data binding at a fixed
 * 64 dp height. Each constructor runs initView first and then attaches a
 * BookAutoUnlockClickListener to the switch, passing the row itself. The public binding and book
 * fields expose the row's views and its book to outside code.
 */
package com.ixtarex.buenovela.view.wallet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.ItemAutoUnlockBinding;
import com.ixtarex.buenovela.db.entity.Book;

import app.clicklisteners.BookAutoUnlockClickListener;

import app.util4.ScreenUtils;

public class BookAutoUnlockItemView extends LinearLayout {
    /**
     * Assigned in initView, so it is null until a constructor has called it.
     */
    public ItemAutoUnlockBinding binding;
    /**
     * Not set anywhere in this class; outside code assigns it.
     */
    public Book book;

    public BookAutoUnlockItemView(@NonNull Context context) {
        super(context);

        initView();

        // Must follow initView, because binding is still null before that call.
        binding.switchAutoLock.setOnClickListener(new BookAutoUnlockClickListener(this));
    }

    public final void initView() {
        setOrientation(HORIZONTAL);
        int height = ScreenUtils.dpToPx(getContext(), 64);
        setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height));
        // Passing true attaches the inflated layout directly under this row.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_auto_unlock, this, true);
    }

    public BookAutoUnlockItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();

        binding.switchAutoLock.setOnClickListener(new BookAutoUnlockClickListener(this));
    }

    public BookAutoUnlockItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();

        binding.switchAutoLock.setOnClickListener(new BookAutoUnlockClickListener(this));
    }
}
