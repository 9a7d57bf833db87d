// Stand-in for the control-panel layout manager of BidMachine's bundled Media3 UI (io.bidmachine:ads,
// not served here): the fields and the check that util.runnable.PanelRunnable and TaggedRunnable
// read in their SDK branches (which the app never runs).
package panel;

import android.animation.ValueAnimator;
import android.view.View;

import java.util.ArrayList;

public class AnimatedPanel {
    public View headerView;
    public View progressView;
    public View anchorView;
    public boolean visible;
    public int state;
    public final ArrayList<View> hideableViews = new ArrayList<>();
    public final ValueAnimator hideAnimator = new ValueAnimator();

    public static boolean isHideable(View view) {
        return false;
    }
}
