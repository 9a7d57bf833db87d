package com.scwang.smartrefresh.layout.api;

/** Stand-in for SmartRefreshLayout v1's RefreshFooter: the view shown below (or right of) the content. */
public interface RefreshFooter extends RefreshInternal {
    /** Returns whether the footer shows the no-more-data state itself. */
    boolean setNoMoreData(boolean noMoreData);
}
