/*
 * Builds a vertical book list section. Each constructor calls initView, which gives the view full
 * width and wrapped height, inflates the layout, puts a vertical LinearLayoutManager on the list,
 * attaches the "more" click listener and installs an empty SecondaryBookAdapter. The adapter is
 * held only as a local variable, so later code can reach it only through the RecyclerView.
 */
package com.ixtarex.buenovela.view.bookstore.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.ViewComponentBookLinearBinding;

import app.bookstore.ui.BookLinearClickListener;

import java.util.ArrayList;

import bookstore.adapter.SecondaryBookAdapter;

/**
 * 垂直列表
 */
public class BookLinearComponent extends LinearLayout {
    public ViewComponentBookLinearBinding binding;
    public static final int DEFAULT_POSITION = 0;

    public final void initView() {
        // Layout params are set before inflation so the component fills the parent's width and
        // wraps its content height.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        binding = (ViewComponentBookLinearBinding) DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_component_book_linear, this, true);
        setOrientation(VERTICAL);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerView.setLayoutManager(linearLayoutManager);

        // The listener is handed this component.
        binding.tvMore.setOnClickListener(new BookLinearClickListener(this));

        // The adapter is configured by writing its fields directly: an empty source label, the
        // view's context and the source page "Search".
        SecondaryBookAdapter adapter = new SecondaryBookAdapter();
        adapter.sourceLabel = "";
        adapter.context = getContext();
        adapter.sourcePage = "Search";
        // Starting with an empty list means the RecyclerView shows no rows until items are added.
        adapter.items = new ArrayList<>();
        binding.recyclerView.setAdapter(adapter);
    }

    public BookLinearComponent(@NonNull Context context) {
        super(context);
        initView();
    }

    public BookLinearComponent(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public BookLinearComponent(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

}
