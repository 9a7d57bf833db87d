/*
 * A load-more footer for SmartRefreshLayout that drives a Lottie animation. While the footer is
 * pulled into view, onMoving sets the animation frame from the drag percent. When loading starts,
 * onStartAnimator remembers the layout and loops the animation until onFinish stops it. The
 * remembered refreshLayout is the only shared state: before the first load it is null, so dragging
 * always scrubs the frame; afterwards scrubbing is skipped while that layout is in the Refreshing
 * state. Auto load-more is turned on when the layout initializes the footer.
 */
package com.ixtarex.buenovela.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.ixtarex.buenovela.R;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public class MyFooterView extends FrameLayout implements RefreshFooter {

    /**
     * Looked up once in the constructor and used by the callbacks without null checks, so the
     * inflated layout must contain srl_bottom_animation.
     */
    public final LottieAnimationView animationView;
    /**
     * Null until the first onStartAnimator. onMoving reads it to tell whether a load is running.
     */
    public RefreshLayout refreshLayout;

    public MyFooterView(@NonNull Context context) {
        this(context, null, 0);
    }

    public MyFooterView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyFooterView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // With this as root, the layout is attached as a child and the returned view is this
        // container, so findViewById searches the inflated children.
        View view = inflate(context, R.layout.layout_srl_bottom, this);
        animationView = view.findViewById(R.id.srl_bottom_animation);
    }

    @NonNull
    @Override
    public View getView() {
        return this;//真实的视图就是自己
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Translate;//指定为平移，不能null
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void setPrimaryColors(int... colors) {
    }

    @SuppressLint("RestrictedApi")
    @Override
    public final void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {
        // Runs each time the layout initializes the footer, so loading more can start when the
        // list reaches the bottom without a release drag.
        kernel.getRefreshLayout().setEnableAutoLoadMore(true);
    }

    @SuppressLint("RestrictedApi")
    @Override
    public final void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        // percent is the drag fraction of the footer height and is used directly as Lottie
        // progress; a half-pulled footer (0.5) shows the middle frame. The check stops drag events
        // from overwriting the looping playback that onStartAnimator started.
        if (null == refreshLayout || refreshLayout.getState() != RefreshState.Refreshing)
            animationView.setProgress(percent);
    }

    @SuppressLint("RestrictedApi")
    @Override
    public final void onReleased(@NonNull RefreshLayout layout, int height, int maxDragHeight) {
    }

    @SuppressLint("RestrictedApi")
    @Override
    public final void onStartAnimator(@NonNull RefreshLayout layout, int height, int maxDragHeight) {
        refreshLayout = layout;
        // A repeat count of -1 is Lottie's infinite value, so the animation loops until onFinish
        // resets it.
        animationView.setRepeatCount(-1);
        animationView.playAnimation();
    }

    @SuppressLint("RestrictedApi")
    @Override
    public final int onFinish(@NonNull RefreshLayout layout, boolean success) {
        // Resets the loop count before cancelling, which leaves the animation on the frame where
        // it stopped. The returned 0 is the extra delay in milliseconds the footer asks for before
        // the layout closes it.
        animationView.setRepeatCount(0);
        animationView.cancelAnimation();
        return 0;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public final boolean setNoMoreData(boolean noMoreData) {
        // Returning false tells the layout that this footer has no separate no-more-data display.
        return false;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public final void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @Override
    public final boolean isSupportHorizontalDrag() {
        return false;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public final void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {

    }
}
