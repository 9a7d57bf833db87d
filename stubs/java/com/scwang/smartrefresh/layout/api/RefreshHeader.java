package com.scwang.smartrefresh.layout.api;

/** Stand-in for SmartRefreshLayout v1's RefreshHeader: the view shown above (or left of) the content. */
public interface RefreshHeader extends RefreshInternal {
}
