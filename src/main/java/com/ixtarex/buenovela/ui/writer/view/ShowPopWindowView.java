/*
 * Shows a full-screen overlay that holds four tip bubbles and points one of them at a tapped
 * image. show() hides every bubble, then picks one by type. It places that bubble's arrow and top
 * margin from the target's position in the window. It then starts a one-second main-thread
 * interval handled by PopWindowSubscriber. The timer held in timerDisposable is disposed before
 * each new interval and again when the view leaves the window.
 */
package com.ixtarex.buenovela.ui.writer.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.ShowPopViewLayoutBinding;

import java.util.concurrent.TimeUnit;

import app.contest.PopWindowClickListener;
import app.contest.PopWindowSubscriber;
import app.util4.ScreenUtils;
import app.util4.TextStyler;
import app.util4.WindowUtils;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class ShowPopWindowView extends LinearLayout {

    public final ShowPopViewLayoutBinding binding;
    public final int statusBarHeight;

    public static final int DEFAULT_TYPE = 0;

    public int tipsMode = 3;

    public ShowPopWindowView(Context context) {
        this(context, null);
    }

    public ShowPopWindowView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShowPopWindowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The context is cast to Activity, so this view must be built with an Activity context or
        // construction throws ClassCastException.
        statusBarHeight = WindowUtils.getStatusBarHeight(((Activity) context));
        setOrientation(VERTICAL);
        setLayoutParams(new MarginLayoutParams(MarginLayoutParams.MATCH_PARENT, MarginLayoutParams.MATCH_PARENT));
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.show_pop_view_layout, this, true);
        // Taps on the overlay itself, outside the bubble contents, go to PopWindowClickListener
        // with this view.
        setOnClickListener(new PopWindowClickListener(this));
        TextStyler.setFontOnly(binding.tvViewsTipsText);
        TextStyler.setFontOnly(binding.tvViewsTipsText2);
        TextStyler.setFontOnly(binding.tvViewsTipsText3);
        TextStyler.setFontOnly(binding.tvViewsTipsText4);
    }

    public Disposable timerDisposable;

    /**
     * Null-safe and idempotent: it does nothing when no timer is held or the held one is already
     * disposed, so it can be called from both show() and onDetachedFromWindow().
     */
    public final void disposeTimer() {
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
    }

    public final void show(ImageView target, String text, int type) {
        // A null target returns before the overlay becomes visible, so nothing changes on screen.
        if (target == null) return;
        setVisibility(VISIBLE);
        binding.llViewsTipsLayout.setVisibility(GONE);
        binding.llViewsTipsLayout2.setVisibility(GONE);
        binding.llViewsTipsLayout3.setVisibility(GONE);
        binding.llViewsTipsLayout4.setVisibility(GONE);
        // Writes into the shared locationInWindow array, index 0 for x and 1 for y; a target that
        // has not been laid out yet reports zeros.
        target.getLocationInWindow(locationInWindow);
        int targetWidth = target.getMeasuredWidth();
        int triangleCategoryWidth = binding.imgArrow.getMeasuredWidth();
        int targetStartX = locationInWindow[0];
        int targetStartY = locationInWindow[1];
        // Arrow is centred under the target; falls back to a 36dp arrow when not measured yet
        int triangleCentreX = targetWidth / 2 + targetStartX - (triangleCategoryWidth == 0 ? ScreenUtils.dpToPx(getContext(), 36) / 2 : triangleCategoryWidth / 2);
        // Types 2 and 5 use this 44dp-plus-status-bar offset; types 3 and 4 ignore it.
        final int paddingTopDistance = ScreenUtils.dpToPx(getContext(), 44) + statusBarHeight;
        // Type 2 puts the bubble at target y minus (86dp + status bar) plus 20dp; at density 2
        // with a 48px status bar and y 600 that is 600 - 220 + 40 = 420.
        if (type == 2) {
            int finalPaddingTopDistance = ScreenUtils.dpToPx(getContext(), 42) + paddingTopDistance;
            int modifyY = ScreenUtils.dpToPx(getContext(), 20);
            binding.llViewsTipsLayout3.setVisibility(VISIBLE);
            MarginLayoutParams arrowParam = (MarginLayoutParams) binding.imgArrow3.getLayoutParams();
            arrowParam.leftMargin = triangleCentreX;
            binding.imgArrow3.setLayoutParams(arrowParam);
            MarginLayoutParams targetParam = (LayoutParams) binding.llViewsTipsLayout3.getLayoutParams();
            targetParam.topMargin = targetStartY - finalPaddingTopDistance + modifyY;
            binding.llViewsTipsLayout3.setLayoutParams(targetParam);
            if (!TextUtils.isEmpty(text)) {
                binding.tvViewsTipsText3.setText(text);
            }
        } else if (type == 3) {
            binding.llViewsTipsLayout.setVisibility(VISIBLE);
            MarginLayoutParams arrowParam = (LayoutParams) binding.imgArrow.getLayoutParams();
            arrowParam.leftMargin = triangleCentreX;
            binding.imgArrow.setLayoutParams(arrowParam);
            MarginLayoutParams targetParam = (LayoutParams) binding.llViewsTipsLayout.getLayoutParams();
            targetParam.topMargin = targetStartY;
            binding.llViewsTipsLayout.setLayoutParams(targetParam);
            if (!TextUtils.isEmpty(text)) {
                binding.tvViewsTipsText.setText(text);
            }
        } else if (type == 4) {
            binding.llViewsTipsLayout2.setVisibility(VISIBLE);
            if (!TextUtils.isEmpty(text)) {
                binding.tvViewsTipsText2.setText(text);
            }
            binding.tvViewsTipsText2.setMinWidth(ScreenUtils.dpToPx(getContext(), 320));
            // (1 << 30) - 1 is the largest size a MeasureSpec can carry. With AT_MOST, the bubble
            // reports its natural size up to that bound.
            int w = View.MeasureSpec.makeMeasureSpec((1 << 30) - 1, View.MeasureSpec.AT_MOST);
            int h = View.MeasureSpec.makeMeasureSpec((1 << 30) - 1, View.MeasureSpec.AT_MOST);
            //测量高度
            binding.llViewsTipsLayout2.measure(w, h);
            int targetHeight = binding.llViewsTipsLayout2.getMeasuredHeight();
            MarginLayoutParams arrowParam = (LayoutParams) binding.imgArrow2.getLayoutParams();
            arrowParam.leftMargin = triangleCentreX;
            binding.imgArrow2.setLayoutParams(arrowParam);
            MarginLayoutParams targetParam = (LayoutParams) binding.llViewsTipsLayout2.getLayoutParams();
            targetParam.topMargin = targetStartY - targetHeight - ScreenUtils.dpToPx(getContext(), 30);
            binding.llViewsTipsLayout2.setLayoutParams(targetParam);
            binding.imgArrow2.setVisibility(GONE);
        } else if (type == 5) {
            int finalPaddingTopDistance = ScreenUtils.dpToPx(getContext(), 42) + paddingTopDistance;
            int modifyY = ScreenUtils.dpToPx(getContext(), 5);
            binding.llViewsTipsLayout4.setVisibility(VISIBLE);
            if (!TextUtils.isEmpty(text)) {
                binding.tvViewsTipsText4.setText(text);
            }
            binding.tvViewsTipsText4.setMinWidth(ScreenUtils.dpToPx(getContext(), 320));
            int w = View.MeasureSpec.makeMeasureSpec((1 << 30) - 1, View.MeasureSpec.AT_MOST);
            int h = View.MeasureSpec.makeMeasureSpec((1 << 30) - 1, View.MeasureSpec.AT_MOST);
            binding.llViewsTipsLayout4.measure(w, h);
            int targetHeight = binding.llViewsTipsLayout4.getMeasuredHeight();
            MarginLayoutParams arrowParam = (MarginLayoutParams) binding.imgArrow4.getLayoutParams();
            arrowParam.leftMargin = triangleCentreX;
            binding.imgArrow4.setLayoutParams(arrowParam);
            MarginLayoutParams targetParam = (MarginLayoutParams) binding.llViewsTipsLayout4.getLayoutParams();
            targetParam.topMargin = targetStartY - targetHeight - finalPaddingTopDistance - modifyY;
            binding.llViewsTipsLayout4.setLayoutParams(targetParam);
        }
        // Any other type, DEFAULT_TYPE included, leaves all four bubbles hidden, yet the overlay
        // stays visible and the timer still starts below.
        disposeTimer();
        // The first tick arrives after one second, then one arrives each second on the main
        // thread, so the subscriber may touch views directly.
        Observable.interval(1L, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .subscribe(new PopWindowSubscriber(this));
    }

    public final int[] locationInWindow = new int[2];

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops further ticks once the overlay is detached, so the subscriber does not keep acting
        // on a view that is off screen.
        disposeTimer();
    }
}
