// Stand-in for the time bar of BidMachine's bundled Media3 UI (io.bidmachine:ads, not served here):
// a plain view with the static flag and the one call that app.core.ViewRunnable makes, and the
// fields that util.runnable.PanelRunnable sets in its SDK branch.
package io.bidmachine.media3.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;

public class DefaultTimeBar extends View {

    public static int Lkd;

    private boolean flag;

    public final Rect p = new Rect();
    public final ValueAnimator Jps = new ValueAnimator();
    public boolean Jpf;
    public float Jpd;

    public DefaultTimeBar(Context context) {
        super(context);
    }

    public void o(boolean value) {
        flag = value;
        invalidate();
    }
}
