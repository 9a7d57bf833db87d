/*
 * Grid cell for one shelf book that inflates its layout into itself. Its checkbox is routed
 * through GridCheckChangeListener, so a check change reaches the shelf adapter's holder and
 * selection listener.
 */
package com.ixtarex.buenovela.view.shelf;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.ViewGridItemLayoutBinding;

import app.util4.TextStyler;

public class BookGridItemView extends ConstraintLayout {

    public final ViewGridItemLayoutBinding binding;
    public final ConstraintLayout rootLayout;
    public int checkedPosition;

    public BookGridItemView(Context context) {
        this(context, null);
    }

    public BookGridItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BookGridItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLayoutParams(new MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_grid_item_layout, this, true);
        // Inside the constructor the view has no parent yet, so getRootView returns this view
        // itself.
        rootLayout = (ConstraintLayout) getRootView();
        TextStyler.setFontOnly(binding.tvBookName);
    }

    public void setOnCheckedChangeListener(final CheckChangeListener listener) {
        binding.checkbox.setOnCheckedChangeListener(new GridCheckChangeListener(listener));
    }

    @Override
    public void setSelected(boolean selected) {
        // Setting the checkbox fires the wrapped listener whenever the state actually changes.
        // Once a listener is set, selecting from code therefore takes the same path as a tap.
        binding.checkbox.setChecked(selected);
    }

    /**
     * 书籍选中状态变化回调
     */
    public interface CheckChangeListener {
    }
}
