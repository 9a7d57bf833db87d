package com.ixtarex.buenovela.view.bookstore.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.NewViewNavigationPositionBinding;

import com.ixtarex.buenovela.model.SectionInfo;
import com.ixtarex.buenovela.model.StoreItemInfo;

import java.util.ArrayList;

import app.adapter.NavigationPositionAdapter;
import app.adapter.SectionKeyBuilder;
import app.util4.ListUtils;

import app.util4.PageSnapHelper;

/**
 * A navigation strip whose RecyclerView scrolls with snapping.
 */
public class NavigationPositionComponent extends RelativeLayout {
    public NewViewNavigationPositionBinding binding;
    public NavigationPositionAdapter navigationListener;

    public NavigationPositionComponent(Context context) {
        super(context);
        initView();
    }

    public NavigationPositionComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public NavigationPositionComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.new_view_navigation_position, this, true);
        // The snap helper is attached once, when the view is inflated.
        PageSnapHelper rvStartSnapHelper = new PageSnapHelper(1);
        rvStartSnapHelper.attachToRecyclerView(binding.recyclerView);
    }

    /**
     * Shows at most five of the section's entries, one grid column each, as the store list does
     * for this row; blockId is the recommend source the entries report.
     */
    public final void bindData(SectionInfo sectionInfo, String channelName, String sourceId, String pageName, int position, String blockId) {
        if (sectionInfo == null || ListUtils.isEmpty(sectionInfo.items)) return;
        int size = sectionInfo.items.size();
        if (size == 1) {
            binding.recyclerView.setGridManager(1);
        }
        binding.recyclerView.setVerticalGridManager(Math.min(size, 5));
        navigationListener = new NavigationPositionAdapter(getContext());
        binding.recyclerView.setAdapter(navigationListener);
        navigationListener.setModuleInfo(position, channelName, sourceId, pageName,
                SectionKeyBuilder.build(sectionInfo, new StringBuilder(), ""), sectionInfo.getName(), sectionInfo.getLayerId());
        navigationListener.setRecommendSource(blockId);
        navigationListener.replaceItems(new ArrayList<StoreItemInfo>(sectionInfo.items.subList(0, Math.min(size, 5))));
    }
}
