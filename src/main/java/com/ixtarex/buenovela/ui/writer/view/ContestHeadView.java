/*
 * Inflates the contest header layout into a vertical, full-width LinearLayout and wires its
 * check-in button to a click handler that receives this view. All three constructors run the same
 * initView, so the binding is set however the view is built.
 */
package com.ixtarex.buenovela.ui.writer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.ViewContestHeadViewBinding;

import app.contest.ContestHeadClickListener;

public class ContestHeadView extends LinearLayout {
    public static final int DEFAULT_VALUE = 0;
    public ViewContestHeadViewBinding binding;

    public ContestHeadView(@NonNull Context context) {
        super(context);
        initView();
    }

    public final void initView() {
        // Fills the width and wraps the height. A parent adding the view with its own params
        // replaces these.
        setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_contest_head_view, this, true);
        setOrientation(LinearLayout.VERTICAL);
        binding.checkIn.setOnClickListener(new ContestHeadClickListener(this));
    }

    public ContestHeadView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ContestHeadView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

}
