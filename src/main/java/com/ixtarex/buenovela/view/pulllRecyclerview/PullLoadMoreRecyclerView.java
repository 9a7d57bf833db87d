package com.ixtarex.buenovela.view.pulllRecyclerview;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import reader.xo.model.ReaderConfig;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.view.MyFooterView;
import com.ixtarex.buenovela.view.RefreshHeaderView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import mc.LoadMoreListener;
import mc.RefreshListener;

/**
 * LinearLayout holding a SmartRefreshLayout and a RecyclerView inflated from view_recyclerview. It
 * adds pull-down refresh, auto load-more and optional fast-scroll bars.
 */
public class PullLoadMoreRecyclerView extends LinearLayout {
    public final Context context;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    public OnPullLoadMoreListener onPullLoadMoreListener;
    public boolean hasMore = true;
    public boolean isRefresh = false;
    public boolean pullRefreshEnable = true;
    public boolean pushRefreshEnable = true;
    public boolean fastScrollEnabled;
    public boolean fastScrollAlt;
    public boolean fastScrollThemed;

    public PullLoadMoreRecyclerView(Context context) {
        this(context, null);
    }

    public PullLoadMoreRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public PullLoadMoreRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // The fast-scroll attributes are read before inflation because they decide which scroll
        // bars are attached below. The array is recycled once read.
        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.RecyclerViewModel, 0, 0);
        if (array != null) {
            fastScrollEnabled = array.getBoolean(R.styleable.RecyclerViewModel_fastScrollEnabled, false);
            fastScrollAlt = array.getBoolean(R.styleable.RecyclerViewModel_fastScrollduel_scroll_bar, false);
            fastScrollThemed = array.getBoolean(R.styleable.RecyclerViewModel_fastScrollThemed, false);
            array.recycle();
        }
        // Looked up inside the inflated content: a screen may give this view the inner list's id.
        android.view.View content = LayoutInflater.from(context).inflate(R.layout.view_recyclerview, this, false);
        addView(content);
        refreshLayout = content.findViewById(R.id.ptr_refresh);
        refreshLayout.setRefreshHeader(new RefreshHeaderView(context));
        refreshLayout.setRefreshFooter(new MyFooterView(context));
        // Load-more starts disabled, so callers must call setHasMore(true) after the first page.
        // Auto load-more applies only once it is enabled.
        setHasMore(false);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshListener(new RefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new LoadMoreListener(this));
        // pullRefreshEnable is still true here, so this enables refresh and copies the field into
        // the layout.
        setPullRefreshEnable(pullRefreshEnable);

        recyclerView = content.findViewById(R.id.recycler_view);
        recyclerView.setVerticalScrollBarEnabled(true);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The plain and themed flags are independent, and each block runs on its own flag.
        if (fastScrollEnabled) {
            Resources resources = getContext().getResources();
            StateListDrawable verticalThumbDrawable = null;
            if (fastScrollAlt) {
                verticalThumbDrawable = (StateListDrawable) resources.getDrawable(com.ixtarex.buenovela.R.drawable.fastscroll_thumb_alt);
            } else {
                verticalThumbDrawable = (StateListDrawable) resources.getDrawable(com.ixtarex.buenovela.R.drawable.fastscroll_thumb);
            }
            // The vertical track always uses the alt thumb drawable, whatever fastScrollAlt says.
            StateListDrawable verticalTrackDrawable = (StateListDrawable) resources.getDrawable(com.ixtarex.buenovela.R.drawable.fastscroll_thumb_alt);
            Drawable horizontalThumbDrawable =  resources.getDrawable(com.ixtarex.buenovela.R.drawable.foggy_track_shader);
            Drawable horizontalTrackDrawable = resources.getDrawable(com.ixtarex.buenovela.R.drawable.foggy_track_shader);

            new androidx.recyclerview.widget.p_2(recyclerView, verticalThumbDrawable, horizontalThumbDrawable,
                    verticalTrackDrawable, horizontalTrackDrawable,
                    getContext().getResources().getDimensionPixelSize(R.dimen.fastscroll_default_thickness),
                    getContext().getResources().getDimensionPixelSize(R.dimen.fastscroll_minimum_range),
                    getContext().getResources().getDimensionPixelOffset(R.dimen.fastscroll_margin));
        }
        if (fastScrollThemed) {
            Resources resources = getContext().getResources();
            StateListDrawable verticalThumbDrawable;
            // Night mode takes precedence over color style. Style 1 and style 2 each have their
            // own thumb; any other style falls back to the white thumb.
            if (ReaderConfig.getInstance().isNightMode()) {
                verticalThumbDrawable = (StateListDrawable)
                        resources.getDrawable(2131232895);
            } else {
                switch (ReaderConfig.getInstance().getColorStyle()) {
                    case 1:
                        verticalThumbDrawable = (StateListDrawable)
                                resources.getDrawable(com.ixtarex.buenovela.R.drawable.fastscroll_thumb_themed_green);
                        break;
                    case 2:
                        verticalThumbDrawable = (StateListDrawable)
                                resources.getDrawable(2131232896);
                        break;
                    default:
                        verticalThumbDrawable = (StateListDrawable)
                                resources.getDrawable(com.ixtarex.buenovela.R.drawable.fastscroll_thumb_themed_white);
                        break;
                }
            }
            StateListDrawable verticalTrackDrawable = (StateListDrawable)
                    resources.getDrawable(com.ixtarex.buenovela.R.drawable.fastscroll_thumb_themed_white);
            Drawable horizontalThumbDrawable =  resources.getDrawable(com.ixtarex.buenovela.R.drawable.foggy_track_shader);
            Drawable horizontalTrackDrawable = resources.getDrawable(com.ixtarex.buenovela.R.drawable.foggy_track_shader);

            new androidx.recyclerview.widget.novelApp_2(recyclerView, verticalThumbDrawable, horizontalThumbDrawable,
                    verticalTrackDrawable, horizontalTrackDrawable,
                    getContext().getResources().getDimensionPixelSize(R.dimen.fastscroll_default_thickness),
                    getContext().getResources().getDimensionPixelSize(R.dimen.fastscroll_minimum_range_themed),
                    getContext().getResources().getDimensionPixelOffset(R.dimen.fastscroll_margin));
        }
    }

    public RecyclerView getRecyclerView() {
        return this.recyclerView;
    }

    public boolean getPullRefreshEnable() {
        return this.pullRefreshEnable;
    }

    /**
     * Keeps the field and the layout in step. Calling setSwipeRefreshEnable alone changes only the
     * layout, and getPullRefreshEnable would no longer match it.
     */
    public void setPullRefreshEnable(boolean enable) {
        this.pullRefreshEnable = enable;
        this.setSwipeRefreshEnable(enable);
    }

    public boolean getPushRefreshEnable() {
        return this.pushRefreshEnable;
    }

    public void setPushRefreshEnable(boolean enable) {
        this.pushRefreshEnable = enable;
    }

    /**
     * The work is posted, so the flag is checked when the runnable runs, not when it is posted.
     * Passing false never stops a refresh; use stopRefreshing for that.
     */
    public void setRefreshing(boolean refreshing) {
        this.refreshLayout.post(new Runnable() {
            @Override
            public final void run() {
                if (pullRefreshEnable && refreshing) {
                    refreshLayout.autoRefresh();
                }

            }
        });

    }

    public SmartRefreshLayout getSwipeRefreshLayout() {
        return this.refreshLayout;
    }

    public void setSwipeRefreshEnable(boolean enable) {
        this.refreshLayout.setEnableRefresh(enable);

    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        // A null adapter is ignored, so this cannot clear an adapter that is already set.
        if (adapter != null) {
            this.recyclerView.setAdapter(adapter);
        }

    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return this.recyclerView.getLayoutManager();
    }

    public void setGridLayout(int spanCount) {
        LinearLayoutManager layoutManager = new GridLayoutManager(this.context, spanCount);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        this.recyclerView.setLayoutManager(layoutManager);
    }

    public final void setLinearLayout() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        this.recyclerView.setLayoutManager(layoutManager);
    }

    // The names callers use for setLinearLayout.
    public final void setLinearLayoutManager() {
        setLinearLayout();
    }

    public final void initLayoutManager() {
        setLinearLayout();
    }

    public final void initLayout() {
        setLinearLayout();
    }

    public final void init() {
        setLinearLayout();
    }

    public void setStaggeredGridLayout(int spanCount) {
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL);
        this.recyclerView.setLayoutManager(layoutManager);
    }

    public final void addItemDecoration(RecyclerView.ItemDecoration decoration) {
        this.recyclerView.addItemDecoration(decoration);
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        this.recyclerView.setLayoutManager(layoutManager);
    }

    public void setItemAnimator(RecyclerView.ItemAnimator animator) {
        this.recyclerView.setItemAnimator(animator);
    }

    public void setOnPullLoadMoreListener(OnPullLoadMoreListener listener) {
        onPullLoadMoreListener = listener;
    }

    /**
     * hasMore only switches the footer's load-more on or off; it does not finish a load in
     * progress.
     */
    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
        if (hasMore) {
            this.refreshLayout.setEnableLoadMore(true);
        } else {
            this.refreshLayout.setEnableLoadMore(false);
        }
    }

    /** Hides the load-more footer, for a list that never loads more. */
    public final void hideFooter() {
        setHasMore(false);
    }

    public void setIsRefresh(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }

    public void setIsLoadMore(boolean isLoadMore) {

    }

    /**
     * stopRefreshing and stopLoading behave the same. Each ends both refresh and load-more and
     * clears isRefresh.
     */
    public final void stopRefreshing() {
        this.isRefresh = false;
        this.refreshLayout.finishLoadMore();
        this.refreshLayout.finishRefresh();
    }

    public final void stopLoading() {
        this.isRefresh = false;
        this.refreshLayout.finishLoadMore();
        this.refreshLayout.finishRefresh();
    }

    // The names callers use for stopLoading.
    public final void stopRefresh() {
        stopLoading();
    }

    public final void finishLoading() {
        stopLoading();
    }

    public final void finishRefresh() {
        stopLoading();
    }

    public final void finishLoadMore() {
        stopLoading();
    }

    public final void finishLoad() {
        stopLoading();
    }

    public final void completeLoad() {
        stopLoading();
    }

    public final void refreshComplete() {
        stopLoading();
    }

    public final void loadMoreComplete() {
        stopLoading();
    }

    public final void setPullLoadMoreCompleted() {
        stopLoading();
    }

    public final void completeLoadMore() {
        stopLoading();
    }

    /** Ends any load and lets load-more run again, for a list that is loaded anew. */
    public final void reset() {
        stopLoading();
        setHasMore(true);
    }

    public final void showContent() {
        setVisibility(VISIBLE);
    }

    public boolean isRefresh() {
        return isRefresh;
    }

    public boolean hasMore() {
        return hasMore;
    }

    public boolean isLoadMore() {
        return refreshLayout.getState() == RefreshState.Loading;
    }

    /** Starts a refresh through the listener, as a pull does. */
    public void refresh() {
        if (onPullLoadMoreListener != null) {
            onPullLoadMoreListener.onRefresh();
        }
    }

    public final void stopScroll() {
        recyclerView.stopScroll();
    }

    public final void scrollToPosition(int position) {
        recyclerView.scrollToPosition(position);
    }

    public final void addOnScrollListener(RecyclerView.OnScrollListener listener) {
        recyclerView.addOnScrollListener(listener);
    }

    public final void scrollToBottom() {
        // Does nothing with no adapter or zero items. Example: with 5 items it scrolls to position
        // 4.
        if (this.recyclerView.getAdapter() != null && this.recyclerView.getAdapter().getItemCount() > 0) {
            this.recyclerView.scrollToPosition(this.recyclerView.getAdapter().getItemCount() - 1);
        }

    }

    public final void scrollToTop() {
        this.recyclerView.scrollToPosition(0);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public interface OnPullLoadMoreListener {
        void onRefresh();

        void onLoadMore();
    }
}
