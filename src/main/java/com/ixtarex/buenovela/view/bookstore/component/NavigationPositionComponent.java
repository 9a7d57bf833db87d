package com.ixtarex.buenovela.view.bookstore.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.NewViewNavigationPositionBinding;

import app.adapter.NavigationPositionAdapter;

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
}
