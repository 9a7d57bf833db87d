/*
 * Kinds 0 and 1 forward to a_2.nl and y_2.novelApp. Any other kind rebalances an AnimatedPanel's
 * items between its main and overflow layouts to fit the anchor view's inner width. It first moves
 * every overflow item back to the front of the main layout, then measures. If the row is too wide,
 * it shows the more button and moves leading main children into overflow until the rest fits.
 * Otherwise it starts the overflow animation when the indicator is visible.
 */
package util.runnable;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.applovin.impl.adview.a_2;
import com.ironsource.y_2;

import java.util.ArrayList;

import panel.AnimatedPanel;

public final class ViewRunnable implements Runnable {
    public final int kind;
    public final Object target;

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                a_2.nl((a_2) target);
                return;
            case 1:
                y_2.novelApp((y_2) target);
                return;
            default:
                final AnimatedPanel animatedPanel = (AnimatedPanel) target;
                final ViewGroup mainLayout = animatedPanel.mainLayout;
                // Both layouts are required; if either is missing, the panel is left as it was.
                if (mainLayout == null) {
                    return;
                }
                final ViewGroup overflowLayout = animatedPanel.overflowLayout;
                if (overflowLayout == null) {
                    return;
                }
                final View anchorView = animatedPanel.anchorView;
                // Excludes horizontal padding: an anchor 400 wide with 16 padding on each side
                // gives 368.
                final int width = (anchorView.getWidth() - anchorView.getPaddingLeft()) - anchorView.getPaddingRight();
                // The last overflow child stays put. Items are taken from second-to-last backwards
                // and each is inserted at index 0 of mainLayout, so their relative order is kept.
                while (overflowLayout.getChildCount() > 1) {
                    final View child = overflowLayout.getChildAt(overflowLayout.getChildCount() - 2);
                    overflowLayout.removeViewAt(overflowLayout.getChildCount() - 2);
                    mainLayout.addView(child, 0);
                }
                final View moreButton = animatedPanel.moreButton;
                if (moreButton != null) {
                    // 8 is View.GONE; the button is hidden before measuring and shown again only
                    // if the row overflows.
                    moreButton.setVisibility(8);
                }
                int totalWidth = AnimatedPanel.measureWidth(animatedPanel.leadingView);
                // The last child of mainLayout is left out of both the width sum and the items
                // that can move.
                final int count = mainLayout.getChildCount() - 1;
                for (int i = 0; i < count; ++i) {
                    totalWidth += AnimatedPanel.measureWidth(mainLayout.getChildAt(i));
                }
                if (totalWidth > width) {
                    if (moreButton != null) {
                        moreButton.setVisibility(0);
                        totalWidth += AnimatedPanel.measureWidth(moreButton);
                    }
                    // Example: width 368, leading 100 and three children of 120 sum to 460, and a
                    // 48-wide more button makes 508. Removing one child leaves 388, still too
                    // wide. Removing two leaves 268, so two children move.
                    final ArrayList list = new ArrayList();
                    for (int j = 0; j < count; ++j) {
                        final View child2 = mainLayout.getChildAt(j);
                        totalWidth -= AnimatedPanel.measureWidth(child2);
                        list.add(child2);
                        if (totalWidth <= width) {
                            break;
                        }
                    }
                    if (!list.isEmpty()) {
                        // Views leave mainLayout before being added to overflowLayout, since a
                        // view that still has a parent can't be added. Each goes just before the
                        // last overflow child, keeping their order.
                        mainLayout.removeViews(0, list.size());
                        for (int k = 0; k < list.size(); ++k) {
                            overflowLayout.addView((View) list.get(k), overflowLayout.getChildCount() - 1);
                        }
                    }
                    return;
                }
                final View indicatorView = animatedPanel.indicatorView;
                // 0 is View.VISIBLE. The overflow animation starts only if it isn't already
                // running, and idleAnimator is cancelled first.
                if (indicatorView != null && indicatorView.getVisibility() == 0) {
                    final ValueAnimator overflowAnimator = animatedPanel.overflowAnimator;
                    if (!overflowAnimator.isStarted()) {
                        animatedPanel.idleAnimator.cancel();
                        overflowAnimator.start();
                    }
                }
                return;
        }
    }

    public ViewRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
