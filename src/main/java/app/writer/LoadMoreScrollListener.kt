package app.writer

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class LoadMoreScrollListener(val adapter: LoadMoreAdapter) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        //这里使用newState ==  RecyclerView.SCROLL_STATE_IDLE 当不滑动时
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // More covers are loaded only for load-more type 100000001, and only after scrolling
            // has stopped with the last row (the load-more footer) in view.
            if (adapter.loadMoreType == 100000001) {
                if (adapter.lastVisiblePosition >= adapter.itemCount - 1) {
                    adapter.loadMoreCallback?.loadMore()
                }
            }
        }
    }

    /**
     * Stores the last visible position on every scroll, so the idle check compares against the
     * latest value. Layout managers other than LinearLayoutManager leave the stored value
     * unchanged.
     */
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        //获取最后一个可见view的位置
        val layoutManager = recyclerView.layoutManager
        if (layoutManager is LinearLayoutManager) {
            val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
            adapter.lastVisiblePosition = lastVisibleItemPosition
        }
    }
}
