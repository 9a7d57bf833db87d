package com.ixtarex.buenovela.ui.home.mine.fragment;

public final class FollowItemRef {
    public final FollowCallback callback;
    public final int position;

    public FollowItemRef(FollowCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }
}
