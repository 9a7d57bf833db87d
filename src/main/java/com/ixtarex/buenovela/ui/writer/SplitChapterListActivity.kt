/*
 * Shows one book's chapters in a pull-to-refresh list and pages them in from the server. The book
 * id and name come from the intent that launch builds, and initData sets the title, a linear
 * layout, a per-row gap and the adapter. Each view-model stream goes to a callback object built on
 * this activity. loadChapters does the fetching: it checks the network, moves the view model's
 * page counter and hands the result to a ChapterPageCallback around the view model. While the
 * activity is alive it is the adapter's shared row host, and on destroy it removes only itself
 * from there.
 */
package com.ixtarex.buenovela.ui.writer

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ixtarex.buenovela.R
import com.ixtarex.buenovela.base.BaseActivity
import com.ixtarex.buenovela.databinding.ActivitySplitChapterListBinding
import com.ixtarex.buenovela.db.entity.Book
import com.ixtarex.buenovela.view.pulllRecyclerview.PullLoadMoreRecyclerView
import app.core.ViewStateModel
import app.writer.listeners.SplitChapterBackListener
import app.writer.listeners.SplitChapterHasMoreCallback
import app.writer.listeners.SplitChapterListObserver
import app.writer.listeners.SplitChapterResultCallback
import app.writer.listeners.SplitChapterTitleCallback
import app.network.BookApi
import app.syvetra.ShortLoadStateHandler
import app.task.ViewTaskCallback
import app.util4.EventMessage
import app.util4.NetworkUtils2
import app.util4.ScreenUtils
import viewmodel.ChapterPageCallback
import com.ixtarex.buenovela.viewmodels.SplitChapterListViewModel
import app.writer.ChapterListAdapter

class SplitChapterListActivity : BaseActivity<ActivitySplitChapterListBinding, SplitChapterListViewModel>() {

    /**
     * bookId and bookName are set in initData from the launch extras; a missing extra becomes an
     * empty string, and both stay null when there is no intent.
     */
    private var bookId: String? = null
    private var bookName: String? = null
    var chapterAdapter: ChapterListAdapter? = null
    @JvmField
    var book: Book? = null
    var trackSource: String? = ""
    /** The title the view model reports; new chapters opened from a row carry it. */
    @JvmField
    var keyword: String? = null

    fun getBook(): Book? = book

    fun getKeyword(): String? = keyword

    override fun createViewModel(): SplitChapterListViewModel {
        return getViewModel(SplitChapterListViewModel::class.java)
    }

    override fun initData() {
        intent?.let {
            bookId = it.getStringExtra("book_id") ?: ""
            bookName = it.getStringExtra("book_name") ?: ""
        }

        binding?.title?.text = bookName
        val recyclerView = binding.recyclerView
        recyclerView.setLinearLayout()
        chapterAdapter = ChapterListAdapter()
        // Gives every row an 8dp bottom gap, converted to pixels for this screen's density.
        recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                outRect.set(0, 0, 0, ScreenUtils.dpToPx(this@SplitChapterListActivity, 8f))
            }
        })
        recyclerView.setAdapter(chapterAdapter)
    }

    override fun getLayoutId(): Int = R.layout.activity_split_chapter_list

    override fun initListeners() {
        val loadStateHandler = ShortLoadStateHandler(this, 1)
        // Each stream is observed with this activity as lifecycle owner, so its callback stops
        // receiving values once the activity is destroyed.
        viewModel.errorLiveData.observe(this) { loadStateHandler(it) }
        val hasMoreCallback = SplitChapterHasMoreCallback(this)
        viewModel.hasMore.observe(this) { hasMoreCallback(it) }
        viewModel.chapterListData.observe(this, SplitChapterListObserver(this))
        val resultCallback = SplitChapterResultCallback(this)
        viewModel.finishLiveData.observe(this) { resultCallback(it) }
        val titleCallback = SplitChapterTitleCallback(this)
        viewModel.wordCountMsg.observe(this) { titleCallback(it) }
    }

    override fun initExtras() {
        binding.back.setOnClickListener(SplitChapterBackListener(this))
        // Pulling down restarts at page one; reaching the end asks for the next page.
        binding.recyclerView.setOnPullLoadMoreListener(object : PullLoadMoreRecyclerView.OnPullLoadMoreListener {
            override fun onLoadMore() {
                loadChapters(false)
            }

            override fun onRefresh() {
                loadChapters(true)
            }
        })
        binding.statusView.setNetErrorClickListener(ViewTaskCallback(this))
        // Rows hand their clicks to this activity through the adapter's shared host.
        ChapterListAdapter.host = ChapterListCallback(this)
    }

    override fun onEvent(event: EventMessage) {

    }

    /**
     * Matches the top spacer to the given height and pads the root by the bottom amount; nothing
     * happens while the binding is null.
     */
    override fun onViewportChanged(topHeight: Int, bottomPadding: Int) {
        binding?.let { splitBinding ->
            splitBinding.topView.layoutParams.height = topHeight
            splitBinding.rootLayout.setPadding(0, 0, 0, bottomPadding)
        }
    }

    /**
     * Every return to the foreground shows the loader and reloads from page one.
     */
    override fun onResume() {
        super.onResume()
        binding?.statusView?.showLoading()
        loadChapters(true)
    }

    override fun onDestroy() {
        // Clears the shared host only if it still belongs to this instance, so a newer instance
        // that has since replaced it keeps its rows connected.
        if (ChapterListAdapter.host?.activity === this) {
            ChapterListAdapter.host = null
        }
        super.onDestroy()
    }

    override fun getVariableId(): Int = 54

    /**
     * Offline, shows the network error and leaves the page counter alone. Online, refresh resets
     * the page to 1; otherwise the page goes up first, so after page 2 the next load-more asks for
     * page 3.
     */
    fun loadChapters(refresh: Boolean) {
        if (!NetworkUtils2.getInstance().isConnected()) {
            binding?.statusView?.showNetError()
        } else {
            viewModel?.let { vm ->
                vm.refresh = refresh
                if (refresh) {
                    vm.page = 1
                } else {
                    vm.page++
                }
                // START_INDEX is sent in the slot where ChapterListFragment sends its tab-derived
                // type.
                BookApi.fetchChapterPage(bookId, START_INDEX, vm.page,
                    ChapterPageCallback(vm))
            }
        }
    }

    /** The chapter rows' link back to this activity. */
    class ChapterListCallback(@JvmField val activity: SplitChapterListActivity)

    companion object {
        const val START_INDEX = 0

        /**
         * Uses the same extra keys that initData reads back.
         */
        @JvmStatic
        fun launch(activity: android.app.Activity, bookId: String?, bookName: String?) {
            val intent = android.content.Intent(activity, SplitChapterListActivity::class.java)
            intent.putExtra("book_id", bookId)
            intent.putExtra("book_name", bookName)
            activity.startActivity(intent)
        }
    }

}
