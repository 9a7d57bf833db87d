/*
 * Watches global layout changes of a root view and sets ExchangeActivity's content bottom margin
 * according to how much of the window the visible frame leaves uncovered.
 */
package app.home;

import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;

import com.ixtarex.buenovela.ui.home.ExchangeActivity;

public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View rootView;
    public final ExchangeActivity activity;

    // 作用: 输入法键盘显隐监听
    @Override
    public final void onGlobalLayout() {
        int i = ExchangeActivity.DEFAULT_VALUE;
        Rect rect = new Rect();
        View view = this.rootView;
        view.getWindowVisibleDisplayFrame(rect);
        DisplayMetrics metrics = view.getResources().getDisplayMetrics();
        // The threshold is 100dp in pixels. At density 2.75 that is 275 px, so a 900 px gap sets
        // the margin to 160 and a 50 px gap sets it to 0.
        if (view.getBottom() - rect.bottom > metrics.density * 100.0f) {
            activity.setContentBottomMargin(160);
        } else {
            activity.setContentBottomMargin(0);
        }
    }

    public KeyboardVisibilityListener(View view, ExchangeActivity activity) {
        this.rootView = view;
        this.activity = activity;
    }
}
