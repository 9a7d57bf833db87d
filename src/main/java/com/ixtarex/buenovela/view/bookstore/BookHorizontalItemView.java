/*
 * A horizontal book item view that inflates its layout and attaches a
 * BookHorizontalItemClickListener to the whole view in each constructor. It keeps the creating
 * context, the list position and an optional ClickListener for the click handler to use.
 */
package com.ixtarex.buenovela.view.bookstore;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.ViewItemBookHorizontalBinding;

public class BookHorizontalItemView extends RelativeLayout {
    /**
     * Set after initBinding, so during inflation it is still null and getContext() is used
     * instead.
     */
    public final Context context;
    public ClickListener clickListener;
    public ViewItemBookHorizontalBinding binding;
    public int position;

    public BookHorizontalItemView(@NonNull Context context) {
        super(context);
        initBinding();
        this.context = context;
    }

    public BookHorizontalItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initBinding();
        this.context = context;
    }

    public BookHorizontalItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBinding();
        this.context = context;
    }

    public final void initBinding() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_item_book_horizontal, this, true);
        // The listener receives this view, so it can read position and clickListener when a tap
        // happens.
        setOnClickListener(new BookHorizontalItemClickListener(this));
    }
    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface ClickListener {
    }

}
