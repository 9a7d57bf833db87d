/*
 * Holds a FansCallback, which leads to the follow list fragment, together with the position of one
 * list item.
 */
package com.ixtarex.buenovela.ui.home.mine.fragment;

public final class FollowItemRef {
    public final FollowFragment.FansCallback callback;
    public final int position;

    public FollowItemRef(FollowFragment.FansCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }
}
