/*
 * Container that fills its parent's width, inflates the writing bar layout into itself, and hands
 * the title a BarStatisticsActionListener built with this view. Every constructor calls initView
 * before touching the binding, because binding is only assigned there. A separate listener is
 * stored through setBarStatisticsViewListener for other code to read.
 */
package com.ixtarex.buenovela.ui.writer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.ViewWritingBarBinding;

public class BarStatisticsView extends ConstraintLayout {

    public ViewWritingBarBinding binding;

    public BarStatisticsView(Context context) {
        super(context);
        initView();
        binding.title.setStatisticsTitleListener(new BarStatisticsActionListener(this));
    }

    public BarStatisticsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
        binding.title.setStatisticsTitleListener(new BarStatisticsActionListener(this));
    }

    public BarStatisticsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        binding.title.setStatisticsTitleListener(new BarStatisticsActionListener(this));
    }

    public final void initView(){
        // Match-parent width and wrap-content height are what the view carries until a parent
        // assigns other params.
        setLayoutParams(new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        );
        // Passing true attaches the layout to this view, so the title child exists once this
        // returns.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_writing_bar, this, true);
    }

    public BarStatisticsViewListener listener;

    public void setBarStatisticsViewListener(BarStatisticsViewListener listener) {
        this.listener = listener;
    }

    public interface BarStatisticsViewListener {

    }

    /** The bar listener that StatisticsActivity sets; a BarStatisticsViewListener under its name. */
    public interface OnBarClickListener extends BarStatisticsViewListener {
    }
}
