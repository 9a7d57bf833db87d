/*
 * On every layout pass of the observed tree, calls z0_2.Buenovela with the owner, view and frame
 * captured at construction. AudioReleaseTask kind 0 hands one of these listeners to z0_2.p.
 */
package app.tasks;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final com.applovin.impl.z0_2 owner;
    public final View view;
    public final FrameLayout frame;

    public LayoutListener(com.applovin.impl.z0_2 owner, View view, FrameLayout frame) { this.owner = owner; this.view = view; this.frame = frame; }

    @Override
    public final void onGlobalLayout() {
        com.applovin.impl.z0_2.Buenovela(this.owner, this.view, this.frame);
    }
}
