/*
 * Wraps another adapter and adds a footer row that shows either the load-more or the end state.
 * The row count does not come from the wrapped adapter; it is the totalCount set by resetFooter or
 * updateFooter, so callers must call one of them after each change to the wrapped data.
 * setOnLoadMoreListener adds a scroll listener that tracks the last visible position. When
 * scrolling stops in the load-more state with the footer in view, the listener's onLoadMore runs.
 * Footer rows use two large view-type constants, and the wrapped adapter's own types must not
 * equal them because onCreateViewHolder checks those constants first.
 */
package com.ixtarex.buenovela.ui.writer.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixtarex.buenovela.ui.writer.view.LoadMoreView

class CourseSearchAdapterWrapper(context: Context, private val mAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>,
                                 private val initialPageCount: Int, private val recycler: RecyclerView)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var onLoadMoreListener: OnLoadMoreListener? = null
    private var layoutInflater: LayoutInflater? = LayoutInflater.from(context)
    /**
     * Starts as load-more. updateFooter with isHide false switches it to the end state, and
     * resetFooter switches it back.
     */
    private var loadMoreState = STATE_LOAD_MORE
    private var lastVisiblePosition = 0
    /**
     * Stays 0 until resetFooter or updateFooter runs, so the list shows no rows before either is
     * called.
     */
    private var totalCount = 0

    fun setOnLoadMoreListener(onLoadMoreListener: OnLoadMoreListener): CourseSearchAdapterWrapper {
        this.onLoadMoreListener = onLoadMoreListener
        // Each call adds a further scroll listener to the RecyclerView.
        addScrollListener()
        return this
    }

    private fun addScrollListener() {
        recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager: RecyclerView.LayoutManager? = recyclerView.getLayoutManager()
                // Only a LinearLayoutManager or one of its subclasses, such as GridLayoutManager,
                // updates the position. Other managers leave it at its last value.
                if (layoutManager is LinearLayoutManager) {
                    lastVisiblePosition = (layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                var wrapped: RecyclerView.Adapter<RecyclerView.ViewHolder> = this@CourseSearchAdapterWrapper.wrapped()
                // A last visible position at or past the wrapped count means the footer is in
                // view. For example, with 20 wrapped items the footer is position 20, and reaching
                // it while idle in the load-more state calls onLoadMore.
                if (newState === RecyclerView.SCROLL_STATE_IDLE && loadMoreState === STATE_LOAD_MORE && lastVisiblePosition >= wrapped.itemCount) {
                    onLoadMoreListener?.onLoadMore()
                }
            }
        })
    }

    fun wrapped(): RecyclerView.Adapter<RecyclerView.ViewHolder> {
        return mAdapter
    }


    override fun getItemViewType(position: Int): Int {
        // The footer sits at the wrapped count. If the wrapped list is shorter than
        // initialPageCount, the footer shows the end state: with initialPageCount 10 and 7 items,
        // position 7 gets STATE_HIDE.
        return if ((position==mAdapter.itemCount) && (mAdapter.itemCount < initialPageCount)) {
            STATE_HIDE
        } else if (position < mAdapter.itemCount) {
            mAdapter.getItemViewType(position)
        } else {
            // Otherwise the footer's type follows loadMoreState, so a state change gives a
            // different view type and a fresh holder.
            loadMoreState
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var holder: RecyclerView.ViewHolder? = null
        when (viewType) {
            STATE_LOAD_MORE -> holder = FooterHolder(LoadMoreView(parent.context),STATE_LOAD_MORE)
            STATE_HIDE -> holder = FooterHolder(LoadMoreView(parent.context),STATE_HIDE)

            else -> holder = mAdapter.onCreateViewHolder(parent, viewType)
        }
        // Every branch of the when assigns a holder, so this assertion cannot fail.
        return holder!!
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Footer holders need no binding because their look is fixed when they are created.
        if (holder !is FooterHolder) {
            mAdapter.onBindViewHolder(holder, position)
        }
    }

    override fun getItemCount(): Int {
        return totalCount
    }

    fun resetFooter(itemCount: Int) {
        loadMoreState = STATE_LOAD_MORE
        // Adds one row for the footer, so 20 items give 21 rows.
        totalCount = itemCount + 1
        notifyDataSetChanged()
    }

    fun updateFooter (itemCount: Int, isHide: Boolean) {
        if (isHide) { //没有数据
            // Sets the count to one less than the argument and leaves loadMoreState unchanged. For
            // example, passing 1 gives zero rows.
            totalCount = itemCount-1
            notifyDataSetChanged()
        } else { //显示到底了
            // The end state also stops onLoadMore from firing until resetFooter restores the
            // load-more state.
            loadMoreState = STATE_HIDE
            totalCount = itemCount
            notifyDataSetChanged()
        }
    }

    class FooterHolder(view: View,type :Int): RecyclerView.ViewHolder(view) {
        val loadMoreView = itemView as LoadMoreView

        init {
            // The footer type is fixed at construction and decides whether the view shows its
            // load-more look or its end look.
            when(type){
                STATE_LOAD_MORE ->{
                    loadMoreView.setLoadMore(true)
                }
                STATE_HIDE ->{
                    loadMoreView.setLoadMore(false)
                }
            }
        }
    }

    interface OnLoadMoreListener {
        fun onLoadMore()
    }

    companion object {
        private const val STATE_LOAD_MORE = 100000001
        private const val STATE_HIDE = 100000002
    }
}
