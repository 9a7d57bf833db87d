/*
 * Shows a store section as a titled four-column grid of books. Each constructor inflates the
 * layout and gives the grid RecyclerView a four-span GridLayoutManager, spacing and an
 * Algorithm4X2Adapter. bindData then copies the section's title, tracking values and items into
 * that adapter and refreshes it. bindData needs initView to have run first, because it writes to
 * the adapter and to the item list created there.
 */
package com.ixtarex.buenovela.view.bookstore.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.ViewAlgorithm4x2ComponentBinding;

import android.text.TextUtils;

import com.ixtarex.buenovela.model.SectionInfo;

import java.util.ArrayList;

import app.adapter.SectionKeyBuilder;
import com.ixtarex.buenovela.utils.TextViewUtils;

import app.ui.decoration.GridSpacingDecoration;
import app.util4.ScreenUtils;
import bookstore.adapter.Algorithm4X2Adapter;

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

    public final void initView() {
        // Inflating with attachToRoot true makes the layout a child of this RelativeLayout. Every
        // later step reaches its views through the returned binding.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_algorithm_4x2_component, this, true);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(),4));
        binding.recyclerView.addItemDecoration(new GridSpacingDecoration(ScreenUtils.spacingPx(getContext(),4),ScreenUtils.spacingPx(getContext(),4)));
        adapter = new Algorithm4X2Adapter();
        adapter.context = getContext();
        // The adapter starts with its own empty list, so bindData can clear and refill it in place
        // rather than replace it.
        adapter.items = new ArrayList<>();
        binding.recyclerView.setAdapter(adapter);
    }


    /**
     * Shows the section's title and books, with the tracking values the grid reports, as the
     * store list does for this row.
     */
    public final void bindData(SectionInfo sectionInfo, String channelName, String sourceId, String pageName, int position, String blockId) {
        // A null section leaves the previous title and books on screen.
        if (sectionInfo == null) return;
        if (!TextUtils.isEmpty(sectionInfo.getName())) {
            TextViewUtils.setText(binding.tvTitle, sectionInfo.getName());
            binding.tvTitle.setVisibility(VISIBLE);
        } else {
            binding.tvTitle.setVisibility(GONE);
        }
        adapter.sourceModule = channelName;
        adapter.sourceTab = sourceId;
        adapter.sourceSection = pageName;
        adapter.sourceType = position;
        // The section key is built with a fresh builder and an empty prefix, and it goes to
        // sourcePage. pageName goes to sourceSection.
        adapter.sourcePage = SectionKeyBuilder.build(sectionInfo, new StringBuilder(), "");
        adapter.sourceLabel = sectionInfo.getName();
        adapter.sourceExt = sectionInfo.getLayerId();
        // Clearing before addAll replaces the books rather than appending to them, so rebinding a
        // recycled row does not duplicate them. sectionInfo.items must not be null, or
        // ArrayList.addAll throws.
        adapter.items.clear();
        adapter.sectionInfo = sectionInfo;
        adapter.items.addAll(sectionInfo.items);
        adapter.notifyDataSetChanged();
    }
}
