/*
 * Runs one of four actions on a single target, chosen by kind. Kinds 0 and 1 forward to static
 * methods of a_2 and InterstitialMgr. Kind 2 stores a book's auto-unlock switch state and reports
 * the click with the book id and the new value. Any other kind syncs an AnimatedPanel's views to
 * its visible flag: header visibility, the progress view's bottom margin, a DefaultTimeBar's
 * fields, and which hideable views are shown.
 */
package util.runnable;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import app.analytics.BigDataReporter;

import com.applovin.impl.adview.a_2;
import com.ixtarex.buenovela.db.DBUtils;
import com.ixtarex.buenovela.view.wallet.BookAutoUnlockItemView;
import com.tradplus.ads.mgr.interstitial.InterstitialMgr;

import io.bidmachine.media3.ui.DefaultTimeBar;
import io.bidmachine.media3.ui.R;

import java.util.ArrayList;
import java.util.HashMap;

import panel.AnimatedPanel;

public final class PanelRunnable implements Runnable {
    public final int kind;
    public final Object target;

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                a_2.lf((a_2) target);
                return;
            case 1:
                InterstitialMgr.Buenovela((InterstitialMgr) target);
                return;
            case 2:
                BookAutoUnlockItemView bookAutoUnlockItemView = (BookAutoUnlockItemView) target;
                // The single read of the switch is what gets both stored and reported, so the two
                // match.
                boolean isChecked = bookAutoUnlockItemView.binding.switchAutoLock.isChecked();
                // The database call takes the id from getBookId(), while the report below uses the
                // bookId field directly.
                DBUtils.getBookInstance().setAutoPayAndManualSetAutoPay(bookAutoUnlockItemView.book.getBookId(), isChecked);
                HashMap hashMap = new HashMap();
                hashMap.put("bid", bookAutoUnlockItemView.book.bookId);
                hashMap.put("autoPay", Boolean.valueOf(isChecked));
                BigDataReporter.getInstance().logClickEvent("zddggl", "autogl", null, hashMap);
                return;
            default:
                AnimatedPanel animatedPanel = (AnimatedPanel) target;
                View headerView = animatedPanel.headerView;
                if (headerView != null) {
                    // 0 is View.VISIBLE and 4 is View.INVISIBLE, so a hidden header keeps its
                    // layout space.
                    headerView.setVisibility(animatedPanel.visible ? 0 : 4);
                }
                View progressView = animatedPanel.progressView;
                if (progressView != null) {
                    // anchorView is dereferenced without a check, so it must be set whenever
                    // progressView is.
                    int dimensionPixelSize = animatedPanel.anchorView.getResources().getDimensionPixelSize(R.dimen.exo_styled_progress_margin_bottom);
                    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) progressView.getLayoutParams();
                    // Without layout params the margin step is skipped, but the time bar update
                    // below still runs.
                    if (marginLayoutParams != null) {
                        // A visible panel puts the progress view at margin 0; a hidden one lifts
                        // it by the resource dimension.
                        marginLayoutParams.bottomMargin = animatedPanel.visible ? 0 : dimensionPixelSize;
                        progressView.setLayoutParams(marginLayoutParams);
                    }
                    if (progressView instanceof DefaultTimeBar) {
                        DefaultTimeBar defaultTimeBar = (DefaultTimeBar) progressView;
                        boolean panelVisible = animatedPanel.visible;
                        Rect rect = defaultTimeBar.p;
                        // If the panel is visible, Jpf is set true and Jpd is set to 0. Each
                        // branch that writes these fields first cancels Jps if it has started,
                        // then invalidates only rect p.
                        if (panelVisible) {
                            ValueAnimator animator = defaultTimeBar.Jps;
                            if (animator.isStarted()) {
                                animator.cancel();
                            }
                            defaultTimeBar.Jpf = true;
                            defaultTimeBar.Jpd = 0.0f;
                            defaultTimeBar.invalidate(rect);
                        } else {
                            // For a hidden panel, state 1 sets Jpf false and Jpd 0, and state 3
                            // leaves the time bar untouched. Any other state sets Jpf false and
                            // Jpd 1.
                            int state = animatedPanel.state;
                            if (state == 1) {
                                ValueAnimator animator = defaultTimeBar.Jps;
                                if (animator.isStarted()) {
                                    animator.cancel();
                                }
                                defaultTimeBar.Jpf = false;
                                defaultTimeBar.Jpd = 0.0f;
                                defaultTimeBar.invalidate(rect);
                            } else if (state == 3) {
                            } else {
                                ValueAnimator animator = defaultTimeBar.Jps;
                                if (animator.isStarted()) {
                                    animator.cancel();
                                }
                                defaultTimeBar.Jpf = false;
                                defaultTimeBar.Jpd = 1.0f;
                                defaultTimeBar.invalidate(rect);
                            }
                        }
                    }
                }
                ArrayList<View> arrayList = animatedPanel.hideableViews;
                for (int i = 0; i < arrayList.size(); i++) {
                    View child = arrayList.get(i);
                    // A child is made INVISIBLE only when the panel is visible and isHideable
                    // accepts it. Otherwise it is made VISIBLE, so with the panel hidden every
                    // child is shown.
                    child.setVisibility(animatedPanel.visible && AnimatedPanel.isHideable(child) ? 4 : 0);
                }
                return;
        }
    }

    public PanelRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
