/*
 * Wraps the view_writing_pie layout, which initView inflates into this ConstraintLayout through
 * data binding; every constructor calls initView.
 */
package com.ixtarex.buenovela.ui.writer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.ViewWritingPieBinding;

public class PieStatisticsView extends ConstraintLayout {

    public ViewWritingPieBinding binding;
    /**
     * Three ARGB colours. The last one matches the grey that PieChart uses for its empty
     * placeholder slice.
     */
    public final int[] colors = {0xFFFF5151, 0xFF51A0FF, 0xFF9B9CA1};

    public PieStatisticsView(Context context) {
        super(context);
        initView();
    }


    public PieStatisticsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public PieStatisticsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    public final void initView(){
        // Layout params are set before inflation and can still be replaced by the parent this view
        // is added to.
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_writing_pie, this, true);
    }
}
