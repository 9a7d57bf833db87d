/*
 * Bookmark row that inflates its data-bound layout into itself when constructed. It offers a text
 * setter and two click hooks: one for the delete button and one for the content area. Each hook
 * replaces any earlier click handler on its target and passes the tapped view to a small interface
 * of the caller's.
 */
package com.ixtarex.buenovela.view.reader;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.FragmentBookMarkItemContentBinding;

import app.util4.TextStyler;

public class BookMarkItemView extends FrameLayout {

    /**
     * Set by every constructor through initView, so the setters can use it right after
     * construction.
     */
    public FragmentBookMarkItemContentBinding binding;

    public BookMarkItemView(@NonNull Context context) {
        super(context);

        initView();
    }

    public BookMarkItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        initView();
    }

    public BookMarkItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView();
    }

    public final void initView() {
        // Passing true attaches the inflated layout as this FrameLayout's child.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.fragment_book_mark_item_content, this, true);
    }

    public void setContent(String content) {
        // TextStyler.setTextIfNotEmpty decides how null or empty content is handled.
        TextStyler.setTextIfNotEmpty(binding.content, content);
    }

    public void setOnDeleteItemListener(final OnDeleteItemListener listener) {
        // The listener is not null-checked, so passing null makes a later tap on delete throw
        // NullPointerException.
        binding.reDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
            }
        });
    }

    public void setOnItemListener(final OnItemListener listener) {
        // Same as the delete hook, but for taps on the content area.
        binding.contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
            }
        });
    }

    public interface OnDeleteItemListener {
        void onClick(View v);
    }

    public interface OnItemListener {
        void onClick(View v);
    }
}
