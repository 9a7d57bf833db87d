/*
 * Waits until the rating card is fully on screen. On each global layout pass it measures the
 * visible part of the card's root. Once that height reaches the root's full height, it starts a
 * RatingDelayRunnable on a new thread and unregisters itself.
 */
package com.ixtarex.buenovela.view.reader;

import android.graphics.Rect;
import android.view.ViewTreeObserver;

import bridge.RatingDelayRunnable;

import app.util4.AppLogger;

public final class ReaderEndRatingLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ReaderEndRatingView ratingView;

    public ReaderEndRatingLayoutListener(ReaderEndRatingView readerEndRatingView) {
        this.ratingView = readerEndRatingView;
    }

    @Override
    public void onGlobalLayout() {
        Rect rect = new Rect();
        boolean isVisible = ratingView.binding.rootEndRating.getGlobalVisibleRect(rect);
        int measuredHeight = rect.height();
        if (AppLogger.debugEnabled) AppLogger.logError("评分测试：当前显示高度=" + measuredHeight + " isVisible=" + isVisible + " view高度=" + ratingView.binding.rootEndRating.getHeight());

        // Only the heights are compared, and isVisible is just logged; a 300px card with 200px
        // showing keeps waiting for later passes.
        if (measuredHeight >= ratingView.binding.rootEndRating.getHeight()) {
            // 卡片完全可见：执行后续处理并移除监听
            new Thread(new RatingDelayRunnable(this, 1)).start();
            // This removes the same instance that setCommonData registers, so the check stops
            // after the first full showing.
            ratingView.binding.rootEndRating.getViewTreeObserver().removeOnGlobalLayoutListener(ratingView.layoutListener);
        }
    }
}
