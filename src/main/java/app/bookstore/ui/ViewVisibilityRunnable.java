package app.bookstore.ui;

import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import com.applovin.impl.s3_2;
import com.ixtarex.buenovela.view.bookstore.component.AlgorithmMayLikeComponent;
import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.exoplayer2.ui.R;

import java.util.Iterator;

import app.player.ControlViewHolder;

/**
 * taskType picks the work. 0 adjusts an AlgorithmMayLikeComponent, 1 calls s3_2.l, and any other
 * value updates a ControlViewHolder. target must match that type, or the cast throws
 * ClassCastException.
 */
public final class ViewVisibilityRunnable implements Runnable {
    public final int taskType;
    public final Object target;

    public ViewVisibilityRunnable(Object target, int action) {
        this.taskType = action;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (taskType) {
            case 0: {
                AlgorithmMayLikeComponent component = (AlgorithmMayLikeComponent) target;
                int lineCount = component.binding.bookName.getLineCount();
                // A two-line title limits the intro to 2 lines, otherwise to 3. The line count is
                // recorded on bookItem.
                if (lineCount >= 2) {
                    component.binding.bookIntroduction.setMaxLines(2);
                } else {
                    component.binding.bookIntroduction.setMaxLines(3);
                }
                component.bookItem.setBookNameLineCount(lineCount);
                return;
            }
            case 1: {
                s3_2.l((s3_2) target);
                return;
            }
            default: {
                ControlViewHolder holder = (ControlViewHolder) target;
                if (holder.controlView != null) {
                    holder.controlView.setVisibility(holder.visible ? View.VISIBLE : View.INVISIBLE);
                }
                if (holder.progressView != null) {
                    Resources resources = holder.context.getResources();
                    // The progress view's bottom margin is 0 while the controls are visible and
                    // exo_styled_progress_margin_bottom while hidden.
                    int customBottomMargin = resources.getDimensionPixelSize(R.dimen.exo_styled_progress_margin_bottom);
                    View progressView = holder.progressView;
                    // The cast requires MarginLayoutParams. Null params leave the margin
                    // unchanged.
                    ViewGroup.MarginLayoutParams progressViewParams = (ViewGroup.MarginLayoutParams) progressView.getLayoutParams();
                    if (progressViewParams != null) {
                        int customMargin = holder.visible ? 0 : customBottomMargin;
                        progressViewParams.bottomMargin = customMargin;
                        progressView.setLayoutParams(progressViewParams);
                    }
                    // Only a DefaultTimeBar gets the field updates below. Each branch cancels Jps
                    // if it has started, then invalidates the seekBounds area.
                    if (progressView instanceof DefaultTimeBar) {
                        DefaultTimeBar timeBar = (DefaultTimeBar) progressView;
                        boolean isVisible = holder.visible;
                        Rect seekBounds = timeBar.p;
                        // Visible sets Jpf true and Jpd 0. Hidden with mode 1 sets Jpf false and
                        // Jpd 0. Any other hidden mode except 3 sets Jpf false and Jpd 1.
                        if (isVisible) {
                            ValueAnimator animator = timeBar.Jps;
                            if (animator.isStarted()) {
                                animator.cancel();
                            }
                            timeBar.Jpf = true;
                            timeBar.Jpd = 0.0f;
                            timeBar.invalidate(seekBounds);
                        } else {
                            int state = holder.mode;
                            if (state == 1) {
                                ValueAnimator animator = timeBar.Jps;
                                if (animator.isStarted()) {
                                    animator.cancel();
                                }
                                timeBar.Jpf = false;
                                timeBar.Jpd = 0.0f;
                                timeBar.invalidate(seekBounds);
                            } else {
                                // Mode 3 leaves the time bar exactly as it was.
                                if (state != 3) {
                                    ValueAnimator animator = timeBar.Jps;
                                    if (animator.isStarted()) {
                                        animator.cancel();
                                    }
                                    timeBar.Jpf = false;
                                    timeBar.Jpd = 1.0f;
                                    timeBar.invalidate(seekBounds);
                                }
                            }
                        }
                    }
                }
                Iterator<View> iterator = holder.hiddenViews.iterator();
                while (iterator.hasNext()) {
                    View hiddenView = iterator.next();
                    // A view becomes INVISIBLE only while the holder is visible and isExempt is
                    // true. Every other case makes it VISIBLE.
                    int visibility = (holder.visible && ControlViewHolder.isExempt(hiddenView)) ? View.INVISIBLE : View.VISIBLE;
                    hiddenView.setVisibility(visibility);
                }
                return;
            }
        }
    }
}
