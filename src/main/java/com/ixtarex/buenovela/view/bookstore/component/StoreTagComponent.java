/*
 * Shows a horizontal strip of tags for one store section. Each constructor sets source and calls
 * initView, which inflates the tag layout into this frame and attaches a new StoreTagAdapter to
 * its recycler view. bindSection then writes the section's channel and column ids onto up to ten
 * of the section's items. It builds an item-id key for the section and passes the page, column and
 * source values to the adapter before giving it the whole item list. initView must run before any
 * bind, because adapter is only created there.
 */
package com.ixtarex.buenovela.view.bookstore.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.ViewComponentTagBinding;
import com.ixtarex.buenovela.model.SectionInfo;
import com.ixtarex.buenovela.model.StoreItemInfo;

import app.ui.decoration.HorizontalSpacingDecoration;

import app.adapter.SectionKeyBuilder;

import bookstore.adapter.StoreTagAdapter;

import app.util4.ScreenUtils;

public class StoreTagComponent extends FrameLayout {
    /**
     * Page source sent to the adapter on every bind; empty unless the String constructor supplies
     * it.
     */
    public String source;

    public StoreTagAdapter adapter;
    public ViewComponentTagBinding binding;

    public StoreTagComponent(@NonNull Context context) {
        super(context);
        source = "";
        initView();
    }

    public StoreTagComponent(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        source = "";
        initView();
    }

    public StoreTagComponent(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        source = "";
        initView();
    }

    public StoreTagComponent(Context context, int type) {
        this(context);
    }

    /** The store list's form: sets source from the page source, then inflates the layout. */
    public StoreTagComponent(Context context, String source) {
        super(context);
        this.source = source;
        initView();
    }

    /** bindSection under the name the store view holder binds every component by. */
    public final void bindData(SectionInfo section, String pageTitle, String channelId, String columnId, int columnPos) {
        bindSection(section, pageTitle, channelId, columnId, columnPos);
    }

    public final void bindSection(SectionInfo section, String pageTitle, String channelId, String columnId, int columnPos) {
        // A null section or item list returns early, so the adapter keeps whatever it last showed.
        if (section == null || section.items == null) {
            return;
        }

        setComponentStyle(columnPos);

        // Only the first ten items get the section's ids. With 14 items, items 10 to 13 keep their
        // own ids but are still handed to the adapter below.
        for (int i = 0; i < 10 && i < section.items.size(); i++) {
            StoreItemInfo item = section.items.get(i);
            item.setChannelId(section.getChannelId());
            item.setColumnId(section.getColumnId());
        }

        StringBuilder sb = new StringBuilder();
        // sb is filled by SectionKeyBuilder, and the returned string is passed to the adapter as
        // itemIds.
        String itemIds = SectionKeyBuilder.build(section, sb, "");
        String columnName = section.getName();
        String layerId = section.getLayerId();
        adapter.setParams(pageTitle, columnPos, channelId, columnId, itemIds, columnName, layerId, source);
        adapter.setItems(section.items);
    }

    private void setComponentStyle(int columnPos) {
        setBackgroundResource(R.color.transparent);
    }

    public final void initView() {
        // Full parent width and wrapped height, with 20 dp of padding above and below the strip.
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setLayoutParams(layoutParams);
        int padding = ScreenUtils.dpToPx(getContext(), 20);
        setPadding(0, padding, 0, padding);

        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_component_tag, this, true);

        // Adds 16 dp of spacing between tags. The cache then keeps up to ten scrolled-off tag
        // views that RecyclerView can reuse without rebinding.
        binding.tagRecyclerView.addItemDecoration(new HorizontalSpacingDecoration(ScreenUtils.dpToPx(getContext(), 16)));
        binding.tagRecyclerView.setDefaultLayoutManager();
        binding.tagRecyclerView.setItemViewCacheSize(10);

        adapter = new StoreTagAdapter(getContext());
        binding.tagRecyclerView.setAdapter(adapter);
    }
}
