/*
 * Lists the split books of one book id in a pull-to-refresh list, paging them through
 * SplitBookListViewModel. initData builds the list and starts the first load. initListeners
 * observes loading, has-more, list and quit data. initExtras wires the back button, pull gestures,
 * network retry and the row actions. Row actions arrive through a static callback on
 * SplitBookListAdapter, which this activity installs and clears in onDestroy. Back opens a
 * QuitConfirmDialog whose confirm sends exitChapterOptimization for the book, more opens
 * SplitChapterListActivity, and the tip action shows a bubble beside an icon.
 */
package com.ixtarex.buenovela.ui.writer

import android.content.Intent
import android.graphics.Rect
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.cpiz.android.bubbleview.BubbleTextView
import com.cpiz.android.bubbleview.RelativePos
import com.ixtarex.buenovela.AppContext
import com.ixtarex.buenovela.BR
import com.ixtarex.buenovela.R
import com.ixtarex.buenovela.base.BaseActivity
import com.ixtarex.buenovela.databinding.ActivitySplitBookListBinding
import com.ixtarex.buenovela.view.pulllRecyclerview.PullLoadMoreRecyclerView
import util.runnable.MapUtil
import app.network.BookApi
import app.network.NovelApiService
import app.chapter.ApiClientFactory
import app.analytics.EventLogger
import app.core.ViewStateModel
import app.dialog.QuitConfirmDialog
import global.AppGlobals
import handler.NetErrorRetryListener
import app.util4.ClickThrottle
import app.util4.EventMessage
import com.ixtarex.buenovela.utils.NetworkUtils
import app.util4.ScreenUtils
import app.util4.WindowUtils
import viewmodel.BookDeleteCallback
import viewmodel.BookListCallback
import com.ixtarex.buenovela.viewmodels.SplitBookListViewModel
import app.writer.SplitBookListAdapter
import app.writer.listeners.SplitBookBackListener
import app.writer.listeners.SplitBookHasMoreObserver
import app.writer.listeners.SplitBookListObserver
import app.writer.listeners.SplitBookLoadingObserver
import app.writer.listeners.SplitBookResultCallback
import app.tasks.MapBuilder
import callback.DialogCallback
import java.util.HashMap

class SplitBookListActivity : BaseActivity<ActivitySplitBookListBinding, SplitBookListViewModel>() {
    @JvmField
    var bookListAdapter: SplitBookListAdapter? = null
    /**
     * Taken from the book_id extra and empty when that extra is missing; it is sent as bookId in
     * every list request.
     */
    @JvmField
    var bookId: String = ""
    /**
     * Holds the callback this instance put into SplitBookListAdapter.callback, so that onDestroy
     * can tell whether the static field still holds it.
     */
    private var itemListener: SplitBookListAdapter.SplitBookItemListener? = null

    public override fun createViewModel(): SplitBookListViewModel {
        return getViewModel(SplitBookListViewModel::class.java) as SplitBookListViewModel
    }

    override fun onEvent(eventMessage: EventMessage) {
    }

    public override fun initData() {
        if (intent != null) {
            val extraBookId = intent.getStringExtra("book_id")
            bookId = if (extraBookId != null) extraBookId else ""
        }

        bookListAdapter = SplitBookListAdapter()

        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL)
        binding.list.setLayoutManager(linearLayoutManager)
        binding.list.setAdapter(bookListAdapter)

        if (binding != null && binding.statusView != null) {
            // The loading state is shown before the first request; loadBooks replaces it with the
            // net-error state when there is no network.
            binding.statusView.showLoading()
        }
        loadBooks(true)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_split_book_list
    }

    override fun getVariableId(): Int {
        return BR.splitBookListViewModel
    }

    /**
     * Paging state lives on the view model: the refresh flag is stored there, and pageNo is set to
     * 1 or incremented before the request. The request map gets the page number and 12, with their
     * key names, through MapUtil.putPaging, plus bookId. getMySplitBooks is then scheduled on the
     * shared client and subscribed with BookListCallback, which holds the view model.
     */
    fun loadBooks(refresh: Boolean) {
        // With no network nothing is requested and pageNo stays as it was.
        if (!NetworkUtils.getInstance().isNetworkAvailable()) {
            if (binding != null) {
                if (binding != null && binding.statusView != null) {
                    binding.statusView.showNetError()
                }
            }
            return
        }

        val viewModel = viewModel
        if (viewModel != null) {
            val bookId = this.bookId
            viewModel.refresh = refresh
            if (refresh) {
                viewModel.pageNo = 1
            } else {
                // Incremented before the request, so after page 1 the first load-more asks for
                // page 2.
                viewModel.pageNo++
            }
            val bookApi = BookApi.getInstance()
            val page = viewModel.pageNo
            val callback = BookListCallback(viewModel)
            val map = HashMap<String, Any>()
            MapUtil.putPaging(page, map, "pageNo", 12, "pageSize")
            map["bookId"] = bookId
            val appContext: AppContext = AppGlobals.appContext
            val client = ApiClientFactory.getClient()
            client.schedule(client.retrofit.create(NovelApiService::class.java).getMySplitBooks(map)).subscribe(callback)
        }
    }

    public override fun initListeners() {
        viewModel.loadingLiveData.observe(this, SplitBookLoadingObserver(this))
        viewModel.hasMoreLiveData.observe(this, SplitBookHasMoreObserver(this))
        viewModel.bookListData.observe(this, SplitBookListObserver(this))
        val resultCallback = SplitBookResultCallback(this)
        // Each quitData value is handed to SplitBookResultCallback by invoking it as a function.
        viewModel.quitData.observe(this) { resultCallback(it) }
    }

    /**
     * The top spacer takes the given height and the root is padded at the bottom by inputHeight.
     */
    override fun onViewportChanged(height: Int, inputHeight: Int) {
        if (binding != null) {
            binding.topView.layoutParams.height = height
            binding.rootLayout.setPadding(0, 0, 0, inputHeight)
        }
    }

    public override fun initExtras() {
        if (binding != null && binding.back != null) {
            binding.back.setOnClickListener(SplitBookBackListener(this))
        }

        // A pull-down maps to a page-1 reload and the load-more gesture to the next page.
        binding.list
            .setOnPullLoadMoreListener(object : PullLoadMoreRecyclerView.OnPullLoadMoreListener {
                override fun onLoadMore() {
                    loadBooks(false)
                }

                override fun onRefresh() {
                    loadBooks(true)
                }
            })

        binding.statusView
            .setNetErrorClickListener(NetErrorRetryListener(this))


        if (bookListAdapter != null) {
            // The callback is a static field on SplitBookListAdapter, so every adapter instance
            // shares it; this is why onDestroy has to clear it.
            SplitBookListAdapter.callback =
                object : SplitBookListAdapter.SplitBookItemListener {
                    override fun onBackClick(bookId: String?, bookName: String?, extra: String?) {
                        // The dialog's listener captures bookId, bookName and extra for its log
                        // events and for the request sent on confirm.
                        val exitListener: DialogCallback =
                            SplitBookExitListener(this@SplitBookListActivity, bookId, bookName, extra)
                        val dialog =
                            QuitConfirmDialog(this@SplitBookListActivity, exitListener)
                        dialog.show()
                        // After show(), the dialog's stored listener is called for onShow
                        // directly, which logs the show event.
                        val listener = dialog.listener
                        if (listener != null) {
                            listener.onShow()
                        }
                    }

                    override fun onMoreClick(bookId: String?, bookName: String?) {
                        // Taps that ClickThrottle reports as too fast are dropped, so a double tap
                        // does not start two chapter screens.
                        if (ClickThrottle.isFastClick()) {
                            return
                        }
                        val intent = Intent(this@SplitBookListActivity, SplitChapterListActivity::class.java)
                        intent.putExtra("book_id", bookId)
                        intent.putExtra("book_name", bookName)
                        startActivity(intent)
                    }

                    override fun onShowTip(view: ImageView?, msg: String?) {
                        // A missing anchor or an empty message shows nothing.
                        if (view == null || TextUtils.isEmpty(msg)) {
                            return
                        }

                        // Inflated with no parent; the bubble builder below receives the root view
                        // and its text view directly.
                        val rootView =
                            LayoutInflater.from(this@SplitBookListActivity)
                                .inflate(
                                    R.layout.view_bubble_tip,
                                    null
                                )
                        val txtView =
                            rootView.findViewById<View>(R.id.tip_txt) as BubbleTextView
                        txtView.setText(msg)

                        val relPos: com.cpiz.android.bubbleview.RelativePos = RelativePos()

                        val rect = Rect()
                        view.getGlobalVisibleRect(rect)

                        val screenHeight: Int =
                            WindowUtils.getScreenHeight(this@SplitBookListActivity)
                        val statusHeight: Int =
                            WindowUtils.getStatusBarHeight(this@SplitBookListActivity)

                        // Near the bottom of the screen the tip goes on the other side of the anchor.
                        if ((screenHeight != 0) && (rect.centerY() != 0) && (statusHeight != 0) &&
                            (screenHeight - rect.centerY() <= ScreenUtils.dpToPx(
                                this@SplitBookListActivity,
                                200f
                            ))) {
                            // Example: on a 2000 px screen, an anchor centred at y 1900 with 200
                            // dp equal to 600 px gives 2000 - 1900 = 100 <= 600, which picks 1. A
                            // zero screen height, centre or status bar height always picks 2.
                            relPos.Buenovela = 1
                        } else {
                            relPos.Buenovela = 2
                        }

                        val builder =
                            com.cpiz.android.bubbleview.p_2(rootView, txtView)
                        builder.Buenovela(3000L)
                        builder.novelApp(view, relPos)
                    }
                }
            // Saved after being installed, so onDestroy can compare it by identity.
            itemListener = SplitBookListAdapter.callback
        }
    }

    override fun onDestroy() {
        // If another SplitBookListActivity has installed its own callback since, that callback is
        // left in place. Otherwise the field is cleared, so the static reference no longer keeps
        // this finished activity reachable.
        if (itemListener != null && SplitBookListAdapter.callback === itemListener) {
            SplitBookListAdapter.callback = null
        }
        itemListener = null
        super.onDestroy()
    }

    companion object {
        const val DEFAULT_PAGE_INDEX: Int = 0

        @JvmStatic
        fun launch(activity: android.app.Activity, bookId: String?) {
            val intent = Intent(activity, SplitBookListActivity::class.java)
            intent.putExtra("book_id", bookId)
            activity.startActivity(intent)
        }
    }

    /**
     * Logs each dialog step with EventLogger.logTcQrClick, using "1" for the show event and "2"
     * for all the others; a null extra is sent as an empty string.
     */
    private class SplitBookExitListener(
        private val activity: SplitBookListActivity,
        private val bookId: String?,
        private val bookName: String?,
        private val extra: String?
    ) : DialogCallback {
        override fun onShow() {
            EventLogger.logTcQrClick("1", "show", bookName, if (extra != null) extra else "")
        }

        override fun onExit() {
            EventLogger.logTcQrClick("2", "out", bookName, if (extra != null) extra else "")
        }

        override fun onBack() {
            EventLogger.logTcQrClick("2", "back", bookName, if (extra != null) extra else "")
        }

        override fun onCancel() {
            EventLogger.logTcQrClick("2", "cancel", bookName, if (extra != null) extra else "")
        }

        override fun onConfirm() {
            // reloadData runs before the exit request is sent. The request is skipped when bookId
            // is null, but the confirm event is logged in both cases.
            activity.reloadData()

            val viewModel = activity.viewModel
            if (bookId != null) {
                val bookApi = BookApi.getInstance()
                val callback = BookDeleteCallback(bookId, viewModel)
                // The request body holds only the bookId entry, and BookDeleteCallback receives
                // that id together with the view model.
                val map = MapBuilder.of<Any>("bookId", bookId)
                val appContext: AppContext = AppGlobals.appContext
                val client = ApiClientFactory.getClient()
                client.schedule(client.retrofit.create(NovelApiService::class.java).exitChapterOptimization(map)).subscribe(callback)
            }

            EventLogger.logTcQrClick("2", "confirm", bookName, if (extra != null) extra else "")
        }
    }
}
