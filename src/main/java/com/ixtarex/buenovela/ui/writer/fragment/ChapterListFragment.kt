/*
 * Shows one tab of a writer's chapter list and carries out the per-row menu actions. newInstance
 * stores the tab index and book id as arguments, onBeforeInit reads them back, and initData builds
 * the adapter with that tab index. initView sends each ChapterDraftViewModel stream to an observer
 * object built on this fragment. loadChapters maps the tab to a request type, advances the view
 * model's loadingCount and sends the page to a WritingChapterObserver. onViewBound treats the menu
 * data's chapterId as a row index, and its action code picks unpublish, delete, a book status
 * change, opening the editor or a chapter status change; three of these wait behind a confirm
 * dialog.
 */
package com.ixtarex.buenovela.ui.writer.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.ixtarex.buenovela.R
import com.ixtarex.buenovela.base.BaseActivity
import com.ixtarex.buenovela.base.BaseFragment
import com.ixtarex.buenovela.databinding.FragmentChapterListBinding
import com.ixtarex.buenovela.db.entity.Book
import com.ixtarex.buenovela.model.WritingChapterModel
import com.ixtarex.buenovela.model.writer.FollowUpTaskListInfo
import com.ixtarex.buenovela.ui.writer.WriterChapterListActivity
import com.ixtarex.buenovela.view.pulllRecyclerview.PullLoadMoreRecyclerView
import app.base.ChapterMenuData
import app.core.ViewStateModel
import app.dialog.MainConfirmDialog
import app.network.BookApi
import app.ui.observers.ChapterBookObserver
import app.ui.observers.ChapterDataObserver
import app.ui.observers.ChapterHasMoreObserver
import app.ui.observers.ChapterLoadStateObserver
import app.ui.observers.ChapterNameHandler
import app.ui.observers.ChapterRetryListener
import app.ui.observers.ChapterStatusObserver
import app.ui.observers.FollowUpTipHandler
import app.playback.listeners.FragmentLoadCallback
import app.util4.EventMessage
import app.util4.JsonUtils2
import app.util4.Navigator
import app.util4.NetworkUtils2
import app.viewmodel.ChapterDraftViewModel
import app.viewmodel.WritingChapterObserver
import app.viewmodel.ProgressFlagCallback
import app.viewmodel.StateFlagCallback
import app.writer.ChapterListResult

class ChapterListFragment : BaseFragment<FragmentChapterListBinding, ChapterDraftViewModel>() {

    /**
     * Tab index from the arguments; it picks the request type and also goes to the adapter's
     * pageNumber and to the editor navigation.
     */
    var channelPos = 0
    private var bookId: String? = null
    /**
     * Its chapters list is what onViewBound indexes into.
     */
    var chapterAdapter: ChapterListResult? = null
    @JvmField
    var book: Book? = null
    /**
     * Sent to the chapter editor as JSON.
     */
    @JvmField
    var followUpTaskListInfo: FollowUpTaskListInfo? = null
    @JvmField
    var trackSource: String? = ""

    companion object {
        @JvmStatic
        fun newInstance(channalPos: Int, id: String?): ChapterListFragment {
            val fragment = ChapterListFragment()
            val args = Bundle()
            args.putInt("channalPos", channalPos)
            args.putString("bookId", id)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_chapter_list

    override fun createViewModel(): ChapterDraftViewModel {
        return getFragmentViewModel2(ChapterDraftViewModel::class.java)
    }

    override fun getBindingVariableId(): Int = 7

    override fun onEvent(event: EventMessage?) {

    }

    override fun loadData() {

    }

    override fun initView() {
        val vm = viewModel
        // Every stream uses the fragment as lifecycle owner, so its observer stops receiving
        // values once the fragment is destroyed.
        vm.toastLiveData.observe(this, ChapterStatusObserver(this))
        vm.hasMoreLiveData.observe(this, ChapterHasMoreObserver(this))
        vm.writingChapter.observe(this, ChapterDataObserver(this))
        vm.book.observe(this, ChapterBookObserver(this))
        vm.errorLiveData.observe(this, ChapterLoadStateObserver(this))
        val followUpTipHandler = FollowUpTipHandler(this)
        vm.followUpTasks.observe(this) { followUpTipHandler(it) }
        val chapterNameHandler = ChapterNameHandler(this)
        vm.message.observe(this) { chapterNameHandler(it) }
    }

    override fun onBeforeInit() {
        val arguments = arguments
        // Without arguments, bookId stays null and channelPos stays 0, which the type mapping
        // treats like any other tab.
        if (arguments != null) {
            bookId = arguments.getString("bookId")
            channelPos = arguments.getInt("channalPos")
        }
    }

    override fun initData() {
        binding.recyclerView.run {
            setLinearLayout()
            // The adapter starts with no chapters; until a list is set, onViewBound returns
            // without acting.
            chapterAdapter = ChapterListResult().also {
                it.chapters = null
                it.context = this@ChapterListFragment.context
                it.pageNumber = channelPos
                setAdapter(it)
            }
        }
        // The loader is shown before the first fetch, which onResume starts.
        binding?.statusView?.showLoading()
    }

    override fun initListener() {
        binding.statusView.setNetErrorClickListener(FragmentLoadCallback(this))
        // Pulling down restarts paging at 1; reaching the end requests the next page.
        binding.recyclerView.setOnPullLoadMoreListener(object :
            PullLoadMoreRecyclerView.OnPullLoadMoreListener {
            override fun onLoadMore() {
                loadChapters(false)
            }

            override fun onRefresh() {
                loadChapters(true)
            }
        })
        binding.statusView.setNetErrorClickListener(ChapterRetryListener(this))
    }

    override fun onResume() {
        super.onResume()
        loadChapters(true)
    }

    /**
     * Offline, the network error shows and neither loading nor loadingCount changes. Online,
     * loading mirrors the refresh flag and loadingCount serves as the page number: refresh sets it
     * to 1, and load-more bumps it before the request.
     */
    fun loadChapters(refresh: Boolean) {
        if (!NetworkUtils2.getInstance().isConnected()) {
            binding?.statusView?.showNetError()
            return
        }
        // Tab 1 requests type 0, tab 2 requests type 2, any other tab requests type 1
        val type = when (channelPos) {
            1 -> 0
            2 -> 2
            else -> 1
        }
        viewModel?.let { vm ->
            vm.loading = refresh
            if (refresh) {
                vm.loadingCount = 1
            } else {
                vm.loadingCount++
            }
            // For example, channelPos 2 loading more after its first page requests type 2, page 2.
            BookApi.fetchChapterPage(bookId, type, vm.loadingCount, WritingChapterObserver(vm))
        }
    }

    /**
     * chapterId is used as an index into the adapter's chapters, not as an id; a null list or an
     * index outside 0 until size ends the call with nothing done.
     */
    fun onViewBound(homeAction: View?, clickActionType: ChapterMenuData) {
        val position = clickActionType.chapterId
        chapterAdapter?.let { adapter ->
            val data: MutableList<WritingChapterModel.ChaptersBean.RecordsBean> =
                (adapter.chapters as MutableList<WritingChapterModel.ChaptersBean.RecordsBean>?)
                    ?: return
            if (position < 0 || position >= data.size) return
            val bean = data[position]
            when (clickActionType.action) {
                // Sends UNPUBLISHED at once, with no dialog; the "draft_" prefix is removed from
                // the id, so "draft_42" is sent as "42".
                1 -> {
                    viewModel?.let { vm ->
                        val id = bean.id.replace("draft_", "")
                        vm.sendDraftStatus(bean.bookId, id,
                            "UNPUBLISHED")
                    }
                }

                // The dialog is only created while the fragment has a context. On confirm, the
                // host is told to reload when it is a BaseActivity, then DELETE is sent for the id
                // with "draft_" removed, and the dialog closes; cancel does nothing.
                2 -> {
                    var dialog: MainConfirmDialog? = null
                    context?.let {
                        dialog = MainConfirmDialog(it, "WritingSettingView")
                    }
                    dialog?.apply {
                        setPageName("WritingSettingView")
                        listener = object : MainConfirmDialog.ConfirmListener {
                            override fun onConfirm() {
                                val fragment = this@ChapterListFragment
                                if (fragment.context != null && fragment.context is BaseActivity<*, *>) {
                                    (fragment.context as BaseActivity<*, *>).reloadData()
                                }
                                fragment.viewModel?.let { vm ->
                                    val id = bean.id.replace("draft_", "")
                                    vm.sendDraftStatus(bean.bookId, id,
                                        "DELETE")
                                }
                                dismiss()
                            }

                            override fun cancel() {

                            }
                        }
                    }
                    // A safe call skips its arguments too, so requireContext is not reached when
                    // no dialog was made.
                    dialog?.showTexts("",
                        requireContext().getString(2131952850),
                        requireContext().getString(2131952819),
                        requireContext().getString(2131952763))
                }

                // Requires the fragment to sit in a WriterChapterListActivity; the cast fails for
                // any other host or a null context.
                3 -> {
                    val listActivity: WriterChapterListActivity =
                        context as WriterChapterListActivity
                    val confirmDialog =
                        MainConfirmDialog(listActivity, tagName)
                    confirmDialog.setPageName(tagName)
                    confirmDialog.listener = object : MainConfirmDialog.ConfirmListener {
                        // On confirm, the host reloads if it is a BaseActivity, then the row's
                        // status, book id and id go to updateBookStatus with a StateFlagCallback
                        // around the view model.
                        override fun onConfirm() {
                            if (context != null && context is BaseActivity<*, *>) {
                                (context as BaseActivity<*, *>).reloadData()
                            }
                            viewModel?.apply {
                                BookApi.updateBookStatus(bean.status,
                                        StateFlagCallback(this),
                                        bean.bookId,
                                        bean.id)
                            }
                            confirmDialog.dismiss()
                        }

                        override fun cancel() {

                        }
                    }
                    confirmDialog.showTexts("",
                        getString(2131952852),
                        getString(2131953547),
                        getString(2131953491))
                    // Both buttons are recolored after the texts are set; the other confirm
                    // dialogs keep their default colors.
                    confirmDialog.confirmButton.setTextColor(Color.parseColor("#007AFF"))
                    confirmDialog.cancelButton.setTextColor(Color.parseColor("#007AFF"))
                }

                4 -> {
                    // Opens the editor with the row, the book, this tab's index, the fixed "bjzj"
                    // tag, the follow-up info as JSON and trackSource; no dialog is shown.
                    Navigator.openCreateChapter(context,
                        bean,
                        book,
                        channelPos,
                        "bjzj",
                        JsonUtils2.toJson2(followUpTaskListInfo),
                        trackSource)
                }

                // Same dialog as action 2, but confirm reloads through a WriterChapterListActivity
                // cast and updates the chapter status, passing the id with any "draft_" prefix
                // left in place and the status as text.
                5 -> {
                    var dialog: MainConfirmDialog? = null
                    context?.let {
                        dialog = MainConfirmDialog(it, "WritingSettingView")
                    }
                    dialog?.apply {
                        setPageName("WritingSettingView")
                        listener = object : MainConfirmDialog.ConfirmListener {
                            override fun onConfirm() {
                                val fragment = this@ChapterListFragment
                                val listActivity: WriterChapterListActivity =
                                    fragment.context as WriterChapterListActivity
                                listActivity.reloadData()
                                fragment.viewModel?.apply {
                                    BookApi.updateChapterStatus(bean.bookId,
                                            bean.id,
                                            bean.status.toString(),
                                            ProgressFlagCallback(this))
                                }
                                dismiss()
                            }


                            override fun cancel() {
                            }


                        }
                    }
                    dialog?.showTexts("",
                        requireContext().getString(2131952850),
                        requireContext().getString(2131952819),
                        requireContext().getString(2131952763))
                }
            }
        }
    }
}
