package com.scwang.smartrefresh.layout.constant;

/** Stand-in for SmartRefreshLayout v1's RefreshState: the states the layout passes through. */
public enum RefreshState {
    None, PullDownToRefresh, PullUpToLoad, ReleaseToRefresh, ReleaseToLoad, Refreshing, Loading, RefreshFinish, LoadFinish
}
