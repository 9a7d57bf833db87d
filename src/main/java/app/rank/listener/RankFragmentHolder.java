/*
 * Wraps one rank fragment reference, fixed at construction, for code that needs it passed along.
 */
package app.rank.listener;

import com.ixtarex.buenovela.ui.home.rank.RankNativeFragment;

/**
 * Holds a reference to the RankNativeFragment.
 */
public final class RankFragmentHolder {
    public final RankNativeFragment fragment;

    public RankFragmentHolder(RankNativeFragment fragment) {
        this.fragment = fragment;
    }
}
