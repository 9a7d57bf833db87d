package com.scwang.smartrefresh.layout.api;

/**
 * Stand-in for SmartRefreshLayout v1's RefreshKernel: what a header or footer gets back from its
 * layout.
 */
public interface RefreshKernel {
    RefreshLayout getRefreshLayout();
}
