/*
 * Drives a pull-to-refresh layout from raw touches, with the spinner offset moving the content,
 * header and footer together. Unlike the library, it takes no header or footer from XML children.
 * The first child that is not the header or footer set in code becomes the content, so a header
 * view declared in XML would be treated as content here.
 */
package com.scwang.smartrefresh.layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;

import androidx.core.view.ScrollingView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.Buenovela_2;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh:SmartRefreshLayout, not served).
 * Holds one content view (the child from XML) with a header before it and a footer after it.
 * Pulling the content past its start shows the header and, released beyond the trigger, refreshes;
 * pulling past its end does the same with the footer and loads more. The spinner is the content's
 * offset: positive shows the header, negative the footer. SmartRefreshHorizontal runs the same
 * along x. Header and footer extents follow the DimensionStatus states of constant.Buenovela_2.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    protected boolean horizontal;
    protected View content;
    protected com.scwang.smartrefresh.layout.impl.Buenovela_2 contentWrapper;
    protected RefreshHeader header;
    protected RefreshFooter footer;
    protected Buenovela_2 headerStatus = Buenovela_2.Buenovela;
    protected Buenovela_2 footerStatus = Buenovela_2.Buenovela;
    protected int headerExtent;
    protected int footerExtent;
    protected OnRefreshListener refreshListener;
    protected OnLoadMoreListener loadMoreListener;
    protected boolean enableRefresh = true;
    protected boolean enableLoadMore;
    protected boolean enableAutoLoadMore = true;
    protected boolean noMoreData;
    protected float dragRate = 0.5f;
    protected float headerTriggerRate = 1f;
    protected float footerTriggerRate = 1f;
    protected float headerMaxDragRate = 2.5f;
    protected float footerMaxDragRate = 2.5f;
    protected RefreshState state = RefreshState.None;
    protected int spinner;
    protected ValueAnimator animator;
    protected final int touchSlop;
    protected float downMain, downCross;
    protected boolean dragging;
    protected boolean pullingHeader;
    protected boolean manualLoadMore;

    protected final RefreshKernel kernel = new RefreshKernel() {
        @Override
        public RefreshLayout getRefreshLayout() {
            return SmartRefreshLayout.this;
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attrs reaches only ViewGroup, and none of the library's srl-prefixed XML attributes are
        // read. Every setting keeps its field default unless a setter is called.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setClipToPadding(false);
    }

    //<editor-fold desc="setup">
    @Override
    public RefreshLayout setRefreshHeader(RefreshHeader header) {
        if (this.header != null) {
            removeView(this.header.getView());
        }
        this.header = header;
        headerStatus = headerStatus.Buenovela();
        addView(header.getView(), 0, edgeParams());
        return this;
    }

    @Override
    public RefreshLayout setRefreshFooter(RefreshFooter footer) {
        if (this.footer != null) {
            removeView(this.footer.getView());
        }
        this.footer = footer;
        footerStatus = footerStatus.Buenovela();
        addView(footer.getView(), 0, edgeParams());
        if (noMoreData) {
            footer.setNoMoreData(true);
        }
        return this;
    }

    private LayoutParams edgeParams() {
        return horizontal ? new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)
                : new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        this.refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.loadMoreListener = listener;
        this.enableLoadMore = enableLoadMore || (!manualLoadMore && listener != null);
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        this.enableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        this.enableLoadMore = enabled;
        this.manualLoadMore = true;
        return this;
    }

    @Override
    public RefreshLayout setEnableAutoLoadMore(boolean enabled) {
        this.enableAutoLoadMore = enabled;
        return this;
    }

    /** This layout never bounces when a fling reaches an end, so bounce stays off either way. */
    @Override
    public RefreshLayout setEnableOverScrollBounce(boolean enabled) {
        // In the library this flag decides whether a fling that reaches an end bounces. Here the
        // argument is dropped.
        return this;
    }

    @Override
    public RefreshLayout setDragRate(float rate) {
        this.dragRate = rate;
        return this;
    }

    @Override
    public RefreshLayout setHeaderTriggerRate(float rate) {
        this.headerTriggerRate = rate;
        return this;
    }

    @Override
    public RefreshLayout setFooterTriggerRate(float rate) {
        this.footerTriggerRate = rate;
        return this;
    }

    @Override
    public RefreshLayout setFooterMaxDragRate(float rate) {
        this.footerMaxDragRate = rate;
        return this;
    }

    @Override
    public RefreshState getState() {
        return state;
    }
    //</editor-fold>

    //<editor-fold desc="layout">
    /** The content is the child that is neither header nor footer; its wrapper holds the view that scrolls. */
    protected View findContent() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if ((header == null || child != header.getView()) && (footer == null || child != footer.getView())) {
                if (child != content) {
                    content = child;
                    contentWrapper = createWrapper(findScrollable(child));
                    if (contentWrapper.o instanceof RecyclerView) {
                        ((RecyclerView) contentWrapper.o).addOnScrollListener(new RecyclerView.OnScrollListener() {
                            @Override
                            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                                if ((horizontal ? dx : dy) > 0) {
                                    autoLoadAtEnd();
                                }
                            }
                        });
                    }
                }
                return content;
            }
        }
        return content = null;
    }

    protected com.scwang.smartrefresh.layout.impl.Buenovela_2 createWrapper(View scrollable) {
        return new com.scwang.smartrefresh.layout.impl.Buenovela_2(scrollable);
    }

    private static View findScrollable(View view) {
        if (view instanceof ScrollingView || view instanceof AbsListView || view instanceof ScrollView
                || view instanceof HorizontalScrollView || view instanceof WebView || view instanceof ViewPager2
                || !(view instanceof ViewGroup)) {
            return view;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = findScrollable(group.getChildAt(i));
            if (found != group.getChildAt(i) || found instanceof ScrollingView || found instanceof AbsListView
                    || found instanceof ViewPager2 || found instanceof ScrollView) {
                return found;
            }
        }
        return view;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getPaddingLeft() + getPaddingRight(), height = getPaddingTop() + getPaddingBottom();
        View content = findContent();
        if (content != null) {
            MarginLayoutParams lp = (MarginLayoutParams) content.getLayoutParams();
            measureChildWithMargins(content, widthMeasureSpec, 0, heightMeasureSpec, 0);
            width += content.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            height += content.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
        }
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
        int innerWidth = Math.max(0, getMeasuredWidth() - getPaddingLeft() - getPaddingRight());
        int innerHeight = Math.max(0, getMeasuredHeight() - getPaddingTop() - getPaddingBottom());
        float density = getResources().getDisplayMetrics().density;
        if (header != null) {
            headerExtent = measureEdge(header.getView(), innerWidth, innerHeight, (int) (100 * density));
            if (!headerStatus.ppo) {
                headerStatus = headerStatus.novelApp();
                header.onInitialized(kernel, headerExtent, (int) (headerExtent * headerMaxDragRate));
            }
        }
        if (footer != null) {
            footerExtent = measureEdge(footer.getView(), innerWidth, innerHeight, (int) (60 * density));
            if (!footerStatus.ppo) {
                footerStatus = footerStatus.novelApp();
                footer.onInitialized(kernel, footerExtent, (int) (footerExtent * footerMaxDragRate));
            }
        }
    }

    /** Measures a header or footer and returns its extent along the pull: its own size, or fallback when that is 0. */
    private int measureEdge(View view, int innerWidth, int innerHeight, int fallback) {
        int cross = MeasureSpec.makeMeasureSpec(horizontal ? innerHeight : innerWidth, MeasureSpec.EXACTLY);
        int along = MeasureSpec.makeMeasureSpec(horizontal ? innerWidth : innerHeight, MeasureSpec.AT_MOST);
        view.measure(horizontal ? along : cross, horizontal ? cross : along);
        int extent = horizontal ? view.getMeasuredWidth() : view.getMeasuredHeight();
        if (extent > 0) {
            return extent;
        }
        along = MeasureSpec.makeMeasureSpec(fallback, MeasureSpec.EXACTLY);
        view.measure(horizontal ? along : cross, horizontal ? cross : along);
        return fallback;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft(), top = getPaddingTop();
        int right = r - l - getPaddingRight(), bottom = b - t - getPaddingBottom();
        if (content != null) {
            MarginLayoutParams lp = (MarginLayoutParams) content.getLayoutParams();
            content.layout(left + lp.leftMargin, top + lp.topMargin,
                    left + lp.leftMargin + content.getMeasuredWidth(), top + lp.topMargin + content.getMeasuredHeight());
        }
        if (header != null) {
            View v = header.getView();
            boolean behind = header.getSpinnerStyle() == SpinnerStyle.FixedBehind;
            if (horizontal) {
                int x = behind ? left : left - headerExtent;
                v.layout(x, top, x + headerExtent, top + v.getMeasuredHeight());
            } else {
                int y = behind ? top : top - headerExtent;
                v.layout(left, y, left + v.getMeasuredWidth(), y + headerExtent);
            }
        }
        if (footer != null) {
            View v = footer.getView();
            boolean behind = footer.getSpinnerStyle() == SpinnerStyle.FixedBehind;
            if (horizontal) {
                int x = behind ? right - footerExtent : right;
                v.layout(x, top, x + footerExtent, top + v.getMeasuredHeight());
            } else {
                int y = behind ? bottom - footerExtent : bottom;
                v.layout(left, y, left + v.getMeasuredWidth(), y + footerExtent);
            }
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        findContent();
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
    //</editor-fold>

    //<editor-fold desc="dragging">
    private boolean canScroll(int direction) {
        View v = contentWrapper == null ? null : contentWrapper.o;
        return v != null && (horizontal ? v.canScrollHorizontally(direction) : v.canScrollVertically(direction));
    }

    private boolean canPullHeader() {
        return enableRefresh && header != null && !canScroll(-1);
    }

    private boolean canPullFooter() {
        return enableLoadMore && footer != null && !noMoreData && !canScroll(1);
    }

    /**
     * Touches go to the content until a drag along the pull axis starts at an end it cannot scroll
     * past; from there the layout moves the spinner and the content gets a cancel.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only touch events move the spinner here, unlike the library, which also follows nested
        // scrolling from the content. A content view that scrolls inside a nested-scrolling parent
        // therefore gets no pull from its nested scrolls in this stub.
        if (!isEnabled() || content == null || (state != RefreshState.None && !dragging)) {
            return super.dispatchTouchEvent(ev);
        }
        // Only the first pointer's position is read. The library follows the focus of all pointers
        // down, so a second finger does not make its spinner jump, as it can here.
        float main = horizontal ? ev.getX() : ev.getY();
        float cross = horizontal ? ev.getY() : ev.getX();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downMain = main;
                downCross = cross;
                dragging = false;
                // The layout stays the touch target even when the content takes no touches.
                super.dispatchTouchEvent(ev);
                return true;
            case MotionEvent.ACTION_MOVE:
                float d = main - downMain;
                if (!dragging && Math.abs(d) > touchSlop && Math.abs(d) > Math.abs(cross - downCross)
                        && ((d > 0 && canPullHeader()) || (d < 0 && canPullFooter()))) {
                    dragging = true;
                    pullingHeader = d > 0;
                    downMain += d > 0 ? touchSlop : -touchSlop;
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.dispatchTouchEvent(cancel);
                    cancel.recycle();
                }
                if (dragging) {
                    // The pull is linear: 100 px of finger travel at dragRate 0.5 gives an offset
                    // of 50 until the clamp at extent times max drag rate. The library instead
                    // damps the pull so that it nears its maximum only gradually.
                    int offset = (int) ((main - downMain) * dragRate);
                    if (pullingHeader) {
                        offset = Math.max(0, Math.min(offset, (int) (headerExtent * headerMaxDragRate)));
                    } else {
                        offset = Math.min(0, Math.max(offset, (int) (-footerExtent * footerMaxDragRate)));
                    }
                    moveSpinner(offset);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    release();
                    return true;
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    /** Sets the spinner during a drag and moves the state between pull and release. */
    protected void moveSpinner(int offset) {
        if (offset > 0) {
            setState(offset >= headerExtent * headerTriggerRate ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
        } else if (offset < 0) {
            setState(-offset >= footerExtent * footerTriggerRate ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
        }
        applySpinner(offset, true);
    }

    /** Offsets the content and the moving header or footer, and reports the move to them. */
    protected void applySpinner(int offset, boolean isDragging) {
        spinner = offset;
        if (content != null) {
            setShift(content, offset);
        }
        if (header != null) {
            if (header.getSpinnerStyle() != SpinnerStyle.FixedBehind) {
                setShift(header.getView(), Math.max(offset, 0));
            }
            if (offset >= 0) {
                header.onMoving(isDragging, headerExtent == 0 ? 0 : offset * 1f / headerExtent, offset, headerExtent, (int) (headerExtent * headerMaxDragRate));
            }
        }
        if (footer != null) {
            if (footer.getSpinnerStyle() != SpinnerStyle.FixedBehind) {
                setShift(footer.getView(), Math.min(offset, 0));
            }
            if (offset <= 0) {
                footer.onMoving(isDragging, footerExtent == 0 ? 0 : -offset * 1f / footerExtent, -offset, footerExtent, (int) (footerExtent * footerMaxDragRate));
            }
        }
    }

    private void setShift(View view, int offset) {
        if (horizontal) {
            view.setTranslationX(offset);
        } else {
            view.setTranslationY(offset);
        }
    }

    private void release() {
        if (state == RefreshState.ReleaseToRefresh) {
            startRefresh();
        } else if (state == RefreshState.ReleaseToLoad) {
            startLoadMore();
        } else {
            animateSpinner(0, null, RefreshState.None);
        }
    }

    protected void setState(RefreshState newState) {
        RefreshState old = state;
        if (old != newState) {
            state = newState;
            if (header != null) {
                header.onStateChanged(this, old, newState);
            }
            if (footer != null) {
                footer.onStateChanged(this, old, newState);
            }
        }
    }

    /** Animates the spinner to target; at the end the state becomes endState when it is not null. */
    protected void animateSpinner(int target, ValueAnimator.AnimatorUpdateListener extra, final RefreshState endState) {
        if (animator != null) {
            animator.cancel();
        }
        if (spinner == target) {
            animator = null;
            if (endState != null) {
                setState(endState);
            }
            return;
        }
        final ValueAnimator anim = ValueAnimator.ofInt(spinner, target);
        anim.setDuration(250);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                applySpinner((int) animation.getAnimatedValue(), false);
            }
        });
        if (extra != null) {
            anim.addUpdateListener(extra);
        }
        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (animator == anim) {
                    animator = null;
                    if (endState != null) {
                        setState(endState);
                    }
                }
            }
        });
        animator = anim;
        anim.start();
    }
    //</editor-fold>

    //<editor-fold desc="refresh and load more">
    private void startRefresh() {
        setState(RefreshState.Refreshing);
        header.onReleased(this, headerExtent, (int) (headerExtent * headerMaxDragRate));
        animateSpinner(headerExtent, null, null);
        header.onStartAnimator(this, headerExtent, (int) (headerExtent * headerMaxDragRate));
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        setState(RefreshState.Loading);
        footer.onReleased(this, footerExtent, (int) (footerExtent * footerMaxDragRate));
        animateSpinner(-footerExtent, null, null);
        footer.onStartAnimator(this, footerExtent, (int) (footerExtent * footerMaxDragRate));
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore(this);
        }
    }

    /** Loads more once the content is scrolled to its end, when auto load-more is on. */
    protected void autoLoadAtEnd() {
        if (enableAutoLoadMore && state == RefreshState.None && canPullFooter()) {
            startLoadMore();
        }
    }

    /** Opens the header and refreshes, as if the user had pulled; false when that is not possible now. */
    @Override
    public boolean autoRefresh() {
        if (state != RefreshState.None || !enableRefresh || header == null) {
            return false;
        }
        startRefresh();
        return true;
    }

    @Override
    public boolean autoLoadMore() {
        if (state != RefreshState.None || !enableLoadMore || footer == null || noMoreData) {
            return false;
        }
        startLoadMore();
        return true;
    }

    /** Once the refresh listener has returned, a running refresh tells its header and closes it. */
    @Override
    public RefreshLayout finishRefresh() {
        post(new Runnable() {
            @Override
            public void run() {
                if (state == RefreshState.Refreshing && header != null) {
                    int wait = header.onFinish(SmartRefreshLayout.this, true);
                    setState(RefreshState.RefreshFinish);
                    postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            animateSpinner(0, null, RefreshState.None);
                        }
                    }, Math.max(0, wait));
                }
            }
        });
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        return finishLoadMore(0, true, false);
    }

    /**
     * After delayed ms, a running load tells its footer and closes it; when it succeeded the
     * content scrolls on by the footer's extent, so the new rows slide in. noMoreData stops further
     * loads until load-more is set again.
     */
    @Override
    public RefreshLayout finishLoadMore(int delayed, final boolean success, final boolean noMoreData) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (state == RefreshState.Loading && footer != null) {
                    int wait = footer.onFinish(SmartRefreshLayout.this, success);
                    setState(RefreshState.LoadFinish);
                    if (noMoreData) {
                        SmartRefreshLayout.this.noMoreData = true;
                        footer.setNoMoreData(true);
                    }
                    postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ValueAnimator.AnimatorUpdateListener scroll = success && contentWrapper != null ? contentWrapper.Buenovela(spinner) : null;
                            animateSpinner(0, scroll, RefreshState.None);
                        }
                    }, Math.max(0, wait));
                }
            }
        }, Math.max(0, delayed));
        return this;
    }
    //</editor-fold>
}
