/*
 * Shows a store section as a titled, horizontally spaced list of books. Each constructor makes
 * this a vertical, full-width LinearLayout, inflates the layout and attaches an
 * AlgorithmNew3X1Adapter to its list. bindData then sets the title and passes the tracking values
 * and the section's items to that adapter.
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

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.ViewAlgorithmNew3x1ComponentBinding;

import app.ui.decoration.HorizontalSpacingDecoration;

import bookstore.adapter.AlgorithmNew3X1Adapter;
import android.text.TextUtils;
import com.ixtarex.buenovela.model.SectionInfo;
import app.adapter.SectionKeyBuilder;
import com.ixtarex.buenovela.utils.TextViewUtils;

public class AlgorithmNew3X1Component extends LinearLayout {
    public ViewAlgorithmNew3x1ComponentBinding binding;
    public AlgorithmNew3X1Adapter adapter;

    public AlgorithmNew3X1Component(@NonNull Context context) {
        super(context);
        initView();
    }

    public AlgorithmNew3X1Component(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public AlgorithmNew3X1Component(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {

        setOrientation(VERTICAL);
        // These params make the view match its parent's width and wrap its height when it is built
        // in code. A parent that adds it with its own params replaces them.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_algorithm_new_3x1_component, this, true);
        binding.recyclerView.setLinearManager();
        // The two gaps come from the qb_px_8 and qb_px_16 dimensions, cast to whole pixels by
        // truncation.
        binding.recyclerView.addItemDecoration(new HorizontalSpacingDecoration((int) getContext().getResources().getDimension(R.dimen.qb_px_8), (int) getContext().getResources().getDimension(R.dimen.qb_px_16)));
        adapter = new AlgorithmNew3X1Adapter(getContext());
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * Shows the section's title and books with the tracking values the list reports, as the store
     * list does for this row.
     */
    public final void bindData(SectionInfo sectionInfo, String channelName, String sourceId, String pageName, int position, String blockId, boolean is3X1) {
        // A null section leaves the earlier title and books in place.
        if (sectionInfo == null) return;
        if (!TextUtils.isEmpty(sectionInfo.getName())) {
            TextViewUtils.setText(binding.tvTitle, sectionInfo.getName());
            binding.tvTitle.setVisibility(VISIBLE);
        } else {
            binding.tvTitle.setVisibility(GONE);
        }
        // The section key is built with a fresh builder and an empty prefix. It is passed as the
        // column key, next to the section name and layer.
        String columnKey = SectionKeyBuilder.build(sectionInfo, new StringBuilder(), "");
        adapter.setTrackInfo(channelName, position, sourceId, pageName, columnKey, sectionInfo.getName(), sectionInfo.getLayerId(), "");
        // The adapter receives both the section and its item list.
        adapter.setData(sectionInfo, sectionInfo.items);
    }
}
