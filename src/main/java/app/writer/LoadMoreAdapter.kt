/*
 * Wraps another adapter and adds a LoadMoreView footer after its rows. The row count comes from
 * totalCount rather than from the wrapped adapter. View types at or past the wrapped items pick a
 * footer holder, and binding passes wrapped positions through unchanged.
 */
package app.writer

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixtarex.buenovela.ui.writer.NewGenerateCoverActivity
import com.ixtarex.buenovela.ui.writer.view.LoadMoreView
import com.ixtarex.buenovela.view.GnHorizontalRecyclerView

class LoadMoreAdapter(
    context: NewGenerateCoverActivity,
    mAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>,
    private val maxCount: Int,
    val recycler: GnHorizontalRecyclerView
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var mLayoutInflater: LayoutInflater = LayoutInflater.from(context)
    private val wrappedAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder> = mAdapter
    var loadMoreType = 0
    /**
     * Set by setLoadMoreState or by the cover observer, so nothing is shown until one of them runs.
     */
    var totalCount = 0
    /**
     * This footer type is used wherever getItemViewType does not force LOAD_MORE_NONE.
     * setLoadMoreState with isLoadMore false switches it to LOAD_MORE_NONE.
     */
    private var loadMoreViewType = LOAD_MORE_HAS
    private var callback: LoadMoreCallback? = null
    val loadMoreCallback: LoadMoreCallback?
        get() = callback

    /** The last visible position, kept by LoadMoreScrollListener. */
    var lastVisiblePosition = 0

    fun setLoadMoreCallback(callback: LoadMoreCallback?) {
        this.callback = callback
    }

    override fun getItemCount(): Int {
        return totalCount
    }

    override fun getItemViewType(position: Int): Int {
        // Footer right after the wrapped items while fewer than maxCount are loaded
        if (position == wrappedAdapter.itemCount && wrappedAdapter.itemCount < maxCount) {
            return LOAD_MORE_NONE
        }
        return if (position < wrappedAdapter.itemCount) wrappedAdapter.getItemViewType(position) else loadMoreViewType
    }

    class LoadMoreHolder(view: LoadMoreView, viewType: Int) : RecyclerView.ViewHolder(view) {
        init {
            val loadMoreView = itemView as LoadMoreView
            when (viewType) {
                LOAD_MORE_HAS -> loadMoreView.setLoadMore(true)
                LOAD_MORE_NONE -> loadMoreView.setLoadMore(false)
            }
        }
    }

    fun getLoadMoreState(): Int {
        return loadMoreType
    }

    fun setLoadMoreState(size: Int, isLoadMore: Boolean) {
        if (isLoadMore) {
            // A load-more update shows one row fewer than size (size 11 gives 10 rows) and keeps
            // the footer type as it is.
            totalCount = size - 1
            notifyDataSetChanged()
        } else {
            loadMoreViewType = LOAD_MORE_NONE
            totalCount = size
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        when (viewType) {
            // Footer holders fix their state once, from the view type in LoadMoreHolder's init.
            // RecyclerView reuses holders only within a type, so that state stays right.
            LOAD_MORE_HAS -> holder = LoadMoreHolder(LoadMoreView(parent.context), LOAD_MORE_HAS)
            LOAD_MORE_NONE -> holder = LoadMoreHolder(LoadMoreView(parent.context), LOAD_MORE_NONE)

            else -> {
                holder = wrappedAdapter.onCreateViewHolder(parent, viewType)
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Footer holders are never rebound. Wrapped rows keep their own positions because they
        // come first.
        if (holder !is LoadMoreHolder) {
            wrappedAdapter.onBindViewHolder(holder, position)
        }
    }

    interface LoadMoreCallback {
        fun loadMore()

        fun loadSuccessRefresh()
    }

    companion object {
        /**
         * Wrapped view types must differ from these two, or onCreateViewHolder would build a
         * footer for them.
         */
        private const val LOAD_MORE_HAS = 100000001
        private const val LOAD_MORE_NONE = 100000002
    }
}
