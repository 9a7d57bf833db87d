package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/** Stand-in for SmartRefreshLayout v1's OnLoadMoreListener. */
public interface OnLoadMoreListener {
    void onLoadMore(RefreshLayout refreshLayout);
}
