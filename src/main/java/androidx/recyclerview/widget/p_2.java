package androidx.recyclerview.widget;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

/**
 * The fast-scroll thumb of PullLoadMoreRecyclerView's list: recyclerview's own FastScroller,
 * which is visible only inside this package. It attaches itself to the list on construction.
 */
public final class p_2 extends FastScroller {

    public p_2(RecyclerView recyclerView, StateListDrawable verticalThumbDrawable, Drawable verticalTrackDrawable,
               StateListDrawable horizontalThumbDrawable, Drawable horizontalTrackDrawable, int defaultWidth,
               int scrollbarMinimumRange, int margin) {
        super(recyclerView, verticalThumbDrawable, verticalTrackDrawable, horizontalThumbDrawable,
                horizontalTrackDrawable, defaultWidth, scrollbarMinimumRange, margin);
    }
}
