/*
 * Acts as the pull-to-refresh header for a SmartRefreshLayout, playing a Lottie animation from its
 * own layout. The layout drives it through the RefreshHeader callbacks. onInitialized turns off
 * auto load-more, and onMoving holds the animation at a fixed progress while the user pulls.
 * onStartAnimator records the layout and loops the animation, and onFinish stops it. Because
 * refreshLayout is only set once a refresh animation has started, onMoving treats the state as not
 * refreshing until then.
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
import com.airbnb.lottie.LottieDrawable;
import com.ixtarex.buenovela.R;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public class RefreshHeaderView extends FrameLayout implements RefreshHeader {

    public final LottieAnimationView lottieView;
    public RefreshLayout refreshLayout;

    public RefreshHeaderView(@NonNull Context context) {
        // Both shorter constructors chain to the three-argument one, so inflation happens exactly
        // once on every path.
        this(context, null);
    }

    public RefreshHeaderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RefreshHeaderView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View.inflate(context, R.layout.view_smart_header, this);
        lottieView = findViewById(R.id.lottie_view);
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate style moves the header along with the content as it is pulled.
        return SpinnerStyle.Translate;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void setPrimaryColors(int... colors) {

    }

    @SuppressLint("RestrictedApi")
    @Override
    public final void onInitialized(@NonNull RefreshKernel kernel, int height, int extendHeight) {
        // Auto load-more is switched off for the whole layout as soon as this header is attached
        // to its kernel.
        kernel.getRefreshLayout().setEnableAutoLoadMore(false);
    }

    @SuppressLint({"RestrictedApi", "Range"})
    @Override
    public final void onMoving(boolean isDragging, float percent, int offset, int height, int extendHeight) {
        // While refreshing, the looping animation started in onStartAnimator is left running; in
        // any other state the progress is pinned so dragging shows a still frame.
        if (refreshLayout == null || refreshLayout.getState() != RefreshState.Refreshing) {
            lottieView.setProgress(100.0f);
        }
    }

    @SuppressLint("RestrictedApi")
    @Override
    public final void onReleased(@NonNull RefreshLayout refreshLayout, int height, int extendHeight) {

    }

    @SuppressLint("RestrictedApi")
    @Override
    public final void onStartAnimator(@NonNull RefreshLayout layout, int height, int extendHeight) {
        // Kept so onMoving can check the refresh state on later drags.
        this.refreshLayout = layout;
        lottieView.setRepeatCount(LottieDrawable.INFINITE);
        lottieView.playAnimation();
    }

    @SuppressLint("RestrictedApi")
    @Override
    public final int onFinish(@NonNull RefreshLayout layout, boolean success) {
        // The repeat count is reset before cancelling so a later play does not loop unless
        // onStartAnimator sets it again.
        lottieView.setRepeatCount(0);
        lottieView.cancelAnimation();
        // The return value is the delay in milliseconds before the layout closes the header; 0
        // closes it at once.
        return 0;
    }

    @Override
    public final boolean isSupportHorizontalDrag() {
        // Returning false opts out of horizontal drag, so onHorizontalDrag is left empty.
        return false;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public final void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @SuppressLint("RestrictedApi")
    @Override
    public final void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {

    }
}
