/*
 * Runnable that, when run, applies the stored height as the layout height of the unlock view's
 * bottomView.
 */
package app.order;

import android.view.ViewGroup;

import com.ixtarex.buenovela.view.order.ChapterUnlockView;

public final class ChapterUnlockHeightUpdater implements Runnable {
    public final ChapterUnlockView view;
    public final int height;

    public ChapterUnlockHeightUpdater(ChapterUnlockView view, int height) {
        this.view = view;
        this.height = height;
    }

    @Override
    public final void run() {
        ViewGroup.LayoutParams layoutParams = view.binding.bottomView.getLayoutParams();
        // The params must be set back with setLayoutParams so the view requests a new layout;
        // height is in pixels or a LayoutParams constant.
        layoutParams.height = height;
        view.binding.bottomView.setLayoutParams(layoutParams);
    }
}
