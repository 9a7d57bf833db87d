package com.donkingliang.groupedadapter.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;

import p8.StickyDataObserver;
import p8.StickyRefreshTask;
import p8.StickyScrollListener;

/**
 * Stand-in for GroupedRecyclerViewAdapter's StickyHeaderLayout (com.github.donkingliang, not
 * served): holds a RecyclerView with a GroupedRecyclerViewAdapter and keeps the header of the
 * group at the top pinned over the list, pushed up by the next group's header as it arrives.
 * w turns the pinning on; p redraws the pinned header (always when imperative, else only when the
 * group changed); Buenovela schedules that after the adapter's data changed. pa is the view type
 * the pinned header is created with.
 */
public class StickyHeaderLayout extends FrameLayout {
    public static int pa = GroupedRecyclerViewAdapter.TYPE_HEADER;

    public boolean w = true;
    private RecyclerView recyclerView;
    private final FrameLayout stickyLayout;
    private GroupedRecyclerViewAdapter observed;
    private int currentGroup = -1;

    public StickyHeaderLayout(Context context) {
        this(context, null);
    }

    public StickyHeaderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        stickyLayout = new FrameLayout(context);
        stickyLayout.setVisibility(GONE);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        if (child instanceof RecyclerView && recyclerView == null) {
            recyclerView = (RecyclerView) child;
            recyclerView.addOnScrollListener(new StickyScrollListener(this));
            super.addView(stickyLayout, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public static void Buenovela(StickyHeaderLayout layout) {
        layout.post(new StickyRefreshTask(layout));
    }

    public void p(boolean imperative) {
        if (recyclerView == null || !(recyclerView.getAdapter() instanceof GroupedRecyclerViewAdapter)) {
            return;
        }
        GroupedRecyclerViewAdapter adapter = (GroupedRecyclerViewAdapter) recyclerView.getAdapter();
        if (observed != adapter) {
            observed = adapter;
            adapter.registerAdapterDataObserver(new StickyDataObserver(this));
        }
        View first = recyclerView.getChildCount() > 0 ? recyclerView.getChildAt(0) : null;
        int position = first == null ? RecyclerView.NO_POSITION : recyclerView.getChildAdapterPosition(first);
        int group = position == RecyclerView.NO_POSITION ? -1 : adapter.groupOf(position);
        if (!w || group < 0 || !adapter.ppo(group)) {
            stickyLayout.removeAllViews();
            stickyLayout.setVisibility(GONE);
            currentGroup = -1;
            return;
        }
        if (imperative || group != currentGroup || stickyLayout.getChildCount() == 0) {
            stickyLayout.removeAllViews();
            BaseViewHolder holder = adapter.onCreateViewHolder(stickyLayout, pa);
            adapter.ppu(holder, group);
            stickyLayout.addView(holder.itemView);
            currentGroup = group;
        }
        stickyLayout.setVisibility(VISIBLE);
        // The next group's header pushes the pinned one up as it reaches it.
        float shift = 0;
        int height = stickyLayout.getHeight();
        for (int i = 1; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            int childPosition = recyclerView.getChildAdapterPosition(child);
            if (child.getTop() >= height) {
                break;
            }
            if (childPosition != RecyclerView.NO_POSITION && adapter.groupOf(childPosition) != group
                    && adapter.getItemViewType(childPosition) == GroupedRecyclerViewAdapter.TYPE_HEADER) {
                shift = child.getTop() - height;
                break;
            }
        }
        stickyLayout.setTranslationY(shift);
    }
}
