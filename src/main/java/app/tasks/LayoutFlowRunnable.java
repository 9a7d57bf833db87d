/*
 * Fits a player's controls to the parent's width; kind 0 instead delegates to s3_2.Buenovela. It
 * first pulls every control except the row's last child back into the overflow group, then sums
 * the leading view and overflow control widths against the parent's inner width. If they don't
 * fit, it shows the more button and moves controls from the front of the overflow group into the
 * row until the sum fits; if they fit, it may start the expand animation.
 */
package app.tasks;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.applovin.impl.s3_2;

import java.util.ArrayList;

import app.player.ControlViewHolder;

/** Runnable that dispatches on kind. */
public final class LayoutFlowRunnable implements Runnable {

    public final int kind;
    public final Object target;

    public LayoutFlowRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                s3_2.Buenovela((s3_2) target);
                return;
            default:
                // Refit the controls to the available width
                ControlViewHolder controlViewHolder = ((ControlViewHolder) target);
                ViewGroup overflowView = controlViewHolder.overflow;
                // Without both groups the task returns at once, without even hiding the more
                // button.
                if (overflowView == null) {
                    return;
                }
                ViewGroup controlsRow = controlViewHolder.container;
                if (controlsRow == null) {
                    return;
                }

                View playerControlView = controlViewHolder.parent;
                // Width inside the parent's horizontal padding, e.g. 400 wide with 16 padding on
                // each side gives 368.
                int totalWidth = playerControlView.getWidth()
                        - playerControlView.getPaddingLeft()
                        - playerControlView.getPaddingRight();

                int row1Width = 0;

                // Move views from the controlsRow back into the overflowView
                while (controlsRow.getChildCount() > 1) {
                    // Taking the second-to-last child keeps the row's final child in place;
                    // inserting each at overflow index 0 keeps the moved controls in order, so a
                    // row [A, B, C, X] keeps X and puts A, B, C ahead of the overflow's own
                    // children.
                    int lastPosition = controlsRow.getChildCount() - 2;
                    View last = controlsRow.getChildAt(lastPosition);
                    controlsRow.removeViewAt(lastPosition);
                    overflowView.addView(last, 0);
                }

                // Hide the more button
                View moreButton = controlViewHolder.moreButton;
                if (moreButton != null) {
                    moreButton.setVisibility(View.GONE);
                }

                row1Width += ControlViewHolder.measureWidth(controlViewHolder.leadingView);

                // The overflow group's last child is left out of both the sum and the move below.
                int overflowChildCount = overflowView.getChildCount() - 1;
                for (int i = 0; i < overflowChildCount; i++) {
                    View overflowChild = overflowView.getChildAt(i);
                    row1Width += ControlViewHolder.measureWidth(overflowChild);
                }

                if (row1Width > totalWidth) {
                    // Determine the number of controls that fit
                    if (moreButton != null) {
                        moreButton.setVisibility(View.VISIBLE);
                        row1Width += ControlViewHolder.measureWidth(moreButton);
                    }

                    ArrayList<View> overflowChildren = new ArrayList<>();
                    // Each child is subtracted and collected before the check, so at least one
                    // moves whenever any exist; e.g. limit 300, sum 350 plus a 40 more button is
                    // 390, and removing a 100 child gives 290, so exactly that one moves.
                    for (int i = 0; i < overflowChildCount; i++) {
                        View child = overflowView.getChildAt(i);
                        row1Width -= ControlViewHolder.measureWidth(child);
                        overflowChildren.add(child);

                        if (row1Width <= totalWidth) {
                            break;
                        }
                    }

                    if (!overflowChildren.isEmpty()) {
                        // Move the leading overflowView children into the controlsRow
                        overflowView.removeViews(0, overflowChildren.size());
                        for (int i = 0; i < overflowChildren.size(); i++) {
                            // Inserting just before the row's last child keeps that child at the
                            // end and the moved controls in their order.
                            int controlsRowPosition = controlsRow.getChildCount() - 1;
                            controlsRow.addView(overflowChildren.get(i), controlsRowPosition);
                        }
                    }
                } else {
                    View h = controlViewHolder.expandHint;
                    if (h != null && h.getVisibility() == View.VISIBLE) {
                        ValueAnimator expand = controlViewHolder.expandAnimator;
                        if (!expand.isStarted()) {
                            // Cancelling the collapse first keeps both animators from running
                            // together; an expand that has already started is left alone.
                            controlViewHolder.collapseAnimator.cancel();
                            expand.start();
                        }
                    }
                }
        }
    }
}
