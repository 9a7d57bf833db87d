package com.ixtarex.buenovela.view.bookstore.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.ViewAlgorithm4x2ComponentBinding;

import java.util.ArrayList;

import app.ui.decoration.GridSpacingDecoration;
import app.util4.ScreenUtils;
import bookstore.adapter.Algorithm4X2Adapter;

/**
 * Grid of recommended books, four per row. The view owns its adapter, which starts with an empty
 * list and is filled by the caller.
 */
public class Algorithm4X2Component extends RelativeLayout {
    public ViewAlgorithm4x2ComponentBinding binding;
    public Algorithm4X2Adapter adapter;

    public Algorithm4X2Component(Context context) {
        super(context);
        initView();
    }

    public Algorithm4X2Component(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public Algorithm4X2Component(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Every constructor runs this, so binding and adapter are set once construction ends. The
     * layout is inflated directly into this view.
     */
    public final void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_algorithm_4x2_component, this, true);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(),4));
        binding.recyclerView.addItemDecoration(new GridSpacingDecoration(ScreenUtils.spacingPx(getContext(),4),ScreenUtils.spacingPx(getContext(),4)));
        adapter = new Algorithm4X2Adapter();
        adapter.context = getContext();
        // The list starts empty rather than null, so the adapter can be attached before any data
        // arrives.
        adapter.items = new ArrayList<>();
        binding.recyclerView.setAdapter(adapter);
    }

}
