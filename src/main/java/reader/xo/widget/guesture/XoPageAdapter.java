/*
 * Abstract pager adapter that keeps view holders in a WeakHashMap keyed by Integer.
 */
package reader.xo.widget.guesture;

import androidx.viewpager.widget.PagerAdapter;

import java.util.WeakHashMap;

public abstract class XoPageAdapter<VH extends XoPageViewHolder> extends PagerAdapter {

    private final WeakHashMap<Integer, VH> viewHolders = new WeakHashMap<>();
}
