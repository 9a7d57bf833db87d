/*
 * Shows a fixed footer row by inflating its layout into this FrameLayout from every constructor;
 * it holds no data and has no method that binds any.
 */
package com.ixtarex.buenovela.view.bookstore.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.ViewNoMoreDataFooterViewBinding;

/**
 * describe：没有更多数据 尾布
 */
public class NoMoreDataFooterView extends FrameLayout {

    public NoMoreDataFooterView(@NonNull Context context) {
        super(context);
        initView();
    }

    public NoMoreDataFooterView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public NoMoreDataFooterView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        // Set here so the footer spans the full width when added with addView(View), which keeps a
        // child's existing params; a parent that adds it with explicit params replaces these.
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        ViewNoMoreDataFooterViewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_no_more_data_footer_view, this, true);
    }
}
