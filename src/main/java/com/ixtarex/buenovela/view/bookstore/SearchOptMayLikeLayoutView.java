/*
 * A titled "may like" block that holds a horizontal list of SearchOptMayLikeAdapter rows. Every
 * constructor runs initView, which inflates the layout and sets up spacing, the layout manager and
 * an empty adapter. setContent later swaps in a section's title and items and redraws the list.
 */
package com.ixtarex.buenovela.view.bookstore;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import app.ui.decoration.HorizontalSpacingDecoration;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.ViewSearchOptMayLikeBinding;
import com.ixtarex.buenovela.model.SectionInfo;

import java.util.ArrayList;

import bookstore.adapter.SearchOptMayLikeAdapter;

import app.util4.ScreenUtils;

public class SearchOptMayLikeLayoutView extends ConstraintLayout {
    public ViewSearchOptMayLikeBinding binding;

    public SearchOptMayLikeAdapter adapter;

    public SearchOptMayLikeLayoutView(@NonNull Context context) {
        super(context);
        initView();
    }

    public SearchOptMayLikeLayoutView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SearchOptMayLikeLayoutView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        // The view always fills the parent's width and wraps its content height, and this
        // overrides any size set in XML attributes.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.view_search_opt_may_like, this, true);
        // Each gap between horizontal items is 16 dp, converted to pixels for the current screen.
        int horizontalSpace = ScreenUtils.dpToPx(getContext(), 16);
        binding.hrvMayLike.addItemDecoration(new HorizontalSpacingDecoration(horizontalSpace));
        binding.hrvMayLike.setupLayoutManager();
        // The adapter starts with an empty list and an empty source, so any layout pass before
        // setContent shows zero rows.
        adapter = new SearchOptMayLikeAdapter();
        adapter.source = "";
        adapter.context = getContext();
        adapter.items = new ArrayList<>();
        binding.hrvMayLike.setAdapter(adapter);
    }

    public final void setContent(SectionInfo section) {
        // The section must be non-null, because its name and items are read without a check.
        binding.tvMayLikeTitle.setText(section.name);
        adapter.section = section;
        // The items are copied into a new list, so later changes to section.items do not reach the
        // adapter until setContent is called again.
        adapter.items = new ArrayList<>(section.items);
        // A full refresh is used because the whole item list has been replaced.
        adapter.notifyDataSetChanged();
    }

}
