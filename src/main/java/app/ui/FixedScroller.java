/*
 * Scroller whose scrolls all last scrollDuration, whatever duration a caller asks for, since both
 * startScroll overloads route there; the field is read at each call.
 */
package app.ui;

import android.content.Context;
import android.widget.Scroller;

public final class FixedScroller extends Scroller {
    public int scrollDuration;

    public FixedScroller(Context context) {
        super(context);
    }

    // Any requested duration is replaced by scrollDuration.
    @Override
    public final void startScroll(int arg1, int arg2, int arg3, int arg4, int dur) {
        super.startScroll(arg1, arg2, arg3, arg4, this.scrollDuration);
    }

    /**
     * Also overrides the default-duration overload, so no path keeps Scroller's own timing.
     */
    @Override
    public final void startScroll(int arg1, int arg2, int arg3, int arg4) {
        super.startScroll(arg1, arg2, arg3, arg4, this.scrollDuration);
    }
}
