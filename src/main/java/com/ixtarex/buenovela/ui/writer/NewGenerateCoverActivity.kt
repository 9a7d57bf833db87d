/*
 * Shows a screen for picking a book cover: a horizontal strip of category tabs sits above a
 * two-column grid of covers, which are fetched from GenerateCoverViewModel 30 at a time. initData
 * reads the book name, language key and cover id from the intent, builds both lists and requests
 * page 1. initListeners attaches observers to the view model's cover, loading and status live
 * data. initExtras wires the back button, the generate button, tab and cover clicks and both retry
 * listeners. Every fetch goes through loadCovers, which keeps pageNo and categoryId on the
 * activity, so a tab click, a scroll to the end and a retry all share one request path.
 */
package com.ixtarex.buenovela.ui.writer

import android.animation.Animator
import android.graphics.Rect
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.lottie.LottieAnimationView
import com.ixtarex.buenovela.BR
import com.ixtarex.buenovela.R
import com.ixtarex.buenovela.base.BaseActivity
import com.ixtarex.buenovela.databinding.ActivityGenerateCoverNewBinding
import com.ixtarex.buenovela.model.Record
import com.ixtarex.buenovela.view.GnHorizontalRecyclerView
import app.core.ViewStateModel
import app.util4.EventMessage
import com.ixtarex.buenovela.utils.NetworkUtils
import app.util4.ScreenUtils
import app.util4.TextFormatUtils
import app.util4.TextStyler
import com.ixtarex.buenovela.viewmodels.GenerateCoverViewModel
import app.writer.CategoryTabAdapter
import app.writer.LoadMoreAdapter
import app.writer.LoadMoreScrollListener
import app.writer.OriginalCoverAdapter
import app.writer.SpacingItemDecoration
import app.writer.listeners.CoverLoadingObserver
import app.writer.listeners.CoverRetryListener
import app.writer.listeners.CoverStatusObserver
import app.writer.listeners.CoverStatusRetryListener
import app.writer.listeners.GenerateCoverClickListener
import app.writer.listeners.GenerateCoverObserver

class NewGenerateCoverActivity : BaseActivity<ActivityGenerateCoverNewBinding, GenerateCoverViewModel>() {
    @JvmField
    var coverPath: String? = null

    @JvmField
    var bookCoverId: Int = 0

    @JvmField
    var coverIndex: Int = 0

    @JvmField
    var keyLanguage: String? = null

    @JvmField
    var isRefreshing = false
    @JvmField
    var coverModel: OriginalCoverAdapter? = null
    @JvmField
    var categoryAdapter: CategoryTabAdapter? = null
    @JvmField
    var originalCoverAdapter: LoadMoreAdapter? = null
    @JvmField
    val coverList: ArrayList<Record> = ArrayList()

    @JvmField
    var pageNo = 1
    @JvmField
    val pageSize = 30
    @JvmField
    var categoryId = -1

    override fun createViewModel(): GenerateCoverViewModel {
        val model: ViewModel = getViewModel(GenerateCoverViewModel::class.java)
        return model as GenerateCoverViewModel
    }

    override fun onEvent(eventMessage: EventMessage) {
    }

    public override fun initData() {
        if (intent != null) {
            val bookName = intent.getStringExtra("bookName")
            // The preview's name is set only when TextFormatUtils.isBlank returns false for the
            // extra, which is the only path that reaches the !! below.
            if (!TextFormatUtils.isBlank(bookName)) {
                binding.rootCoverPreview.setBookName(bookName!!)
            }

            keyLanguage = intent.getStringExtra("keyLanguage")
            bookCoverId = intent.getIntExtra("bookCoverId", 0)
        }

        categoryAdapter = CategoryTabAdapter()

        binding.listCategoryTab.setLinearHorizontalManager()
        // Spacing is 16 dp converted to pixels for this screen; the flag is false for the tab
        // strip and true for the cover grid.
        binding.listCategoryTab.addItemDecoration(
            SpacingItemDecoration(
                ScreenUtils.dpToPx(
                    this, 16f
                ), false
            )
        )
        binding.listCategoryTab.setAdapter(categoryAdapter)

        coverModel = OriginalCoverAdapter()
        binding.listOriginalCover.setGridManager(2)
        binding.listOriginalCover.addItemDecoration(
            SpacingItemDecoration(
                ScreenUtils.dpToPx(
                    this, 16f
                ), true
            )
        )

        // Wraps the cover adapter with the same page size the requests use. The callback and the
        // scroll listener attached next lead the end-of-list signal back to loadCovers(false).
        val baseListAdapter = LoadMoreAdapter(
            this,
            coverModel!!,
            pageSize,
            binding.listOriginalCover
        )

        baseListAdapter.setLoadMoreCallback(LoadMoreCallback(this))

        val loadMoreScrollListener =
            LoadMoreScrollListener(baseListAdapter)

        binding.listOriginalCover
            .addOnScrollListener(loadMoreScrollListener)
        // The field holds the wrapping LoadMoreAdapter, while the inner OriginalCoverAdapter stays
        // in coverModel.
        originalCoverAdapter = baseListAdapter
        binding.listOriginalCover.setAdapter(baseListAdapter)

        // Requests page 1 for category -1 as soon as both lists exist.
        loadCovers(true)

        TextStyler.setFontAlt(binding.btnGenerateCover)

        TextStyler.setFontAlt(binding.titleGenerateCover.getCenterView())
        binding.titleGenerateCover.setCenterTextColor(R.color.color_062027)
        binding.titleGenerateCover.getCenterView().setText(resources.getString(R.string.str_no_text))
        binding.titleGenerateCover.setLeftIcon(R.drawable.ic_text_back)
        binding.titleGenerateCover.setLineVisibility(View.VISIBLE)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_generate_cover_new
    }

    override fun onDestroy() {
        super.onDestroy()
        if (binding != null && binding.lottieOriginalView != null && binding.lottieOriginalView.isAnimating) {
            binding.lottieOriginalView.cancelAnimation()
        }
    }

    override fun getVariableId(): Int {
        return BR.mNewGenerateCoverViewModel
    }

    public override fun initListeners() {
        // All three observers are bound to this activity's lifecycle, so LiveData stops delivering
        // to them once the activity is destroyed.
        viewModel.coversLiveData.observe(this, GenerateCoverObserver(this))
        viewModel.loadingLiveData.observe(this, CoverLoadingObserver(this))
        viewModel.statusLiveData.observe(this, CoverStatusObserver(this))
    }

    /**
     * Sets the top spacer to the given height and pads the bottom of the root by inputHeight.
     */
    override fun onViewportChanged(height: Int, inputHeight: Int) {
        if (binding != null) {
            binding.topView.layoutParams.height = height
            binding.rootLayout.setPadding(0, 0, 0, inputHeight)
        }
    }

    public override fun initExtras() {
        binding.titleGenerateCover
            .setOnLeftClickListener { finish() }

        binding.btnGenerateCover
            .setOnClickListener(GenerateCoverClickListener(this, 0))

        // A tab stores its category, and the covers of that category are fetched from page 1.
        categoryAdapter?.owner = object : OnCategoryClickListener {
            override fun selected(position: Int, view: View, categoryId: Int) {
                // The qualified this is needed because the categoryId parameter shadows the
                // activity's field.
                this@NewGenerateCoverActivity.categoryId = categoryId
                categoryAdapter?.notifyDataSetChanged()
                loadCovers(true)
            }
        }

        // CoverItemClickListener marks the tapped cover, updates the preview and centres it.
        coverModel?.callback = CategoryCallback(this)

        binding.statusView
            .setNetErrorClickListener(CoverRetryListener(this))


        binding.statusView
            .setClickSetListener(CoverStatusRetryListener(this))
    }

    /**
     * Plays the preview animation once for a picked cover; the mask is hidden again when it ends.
     */
    fun playPickAnimation() {
        // playAnimation is skipped while a run is already in progress, so the running animation is
        // left to finish.
        if (binding.rootCoverPreview != null && binding.lottieOriginalView != null) {
            binding.lottieOriginalView.visibility = View.VISIBLE
            binding.lottieOriginalView
                .addAnimatorListener(CoverAnimatorListener(binding.lottieOriginalView, this@NewGenerateCoverActivity))

            if (!binding.lottieOriginalView.isAnimating) {
                binding.lottieOriginalView.playAnimation()
            }
        }
    }

    class CoverAnimatorListener(private val view: LottieAnimationView, private val activity: NewGenerateCoverActivity) : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
        }

        /**
         * The listener removes itself before hiding the Lottie view and the mask, so it does not
         * fire again on a later play.
         */
        override fun onAnimationEnd(animation: Animator) {
            view.removeAnimatorListener(this)
            view.visibility = View.GONE
            activity.binding.maskView.visibility = View.GONE
        }

        override fun onAnimationCancel(animation: Animator) {
        }

        override fun onAnimationRepeat(animation: Animator) {
        }
    }

    /**
     * With no network it only shows the error state, leaving pageNo and isRefreshing as they were.
     * A refresh turns loading on, resets pageNo to 1 and passes true. A load-more increments
     * pageNo first and passes false. For example, after page 1, two load-mores request pages 2 and
     * 3, with 30 covers each.
     */
    fun loadCovers(isRefresh: Boolean) {
        if (!NetworkUtils.getInstance().isNetworkAvailable()) {
            binding.statusView.showNetError()
            return
        }

        if (isRefresh) {
            isRefreshing = true
            viewModel.setLoadingLiveData(true)
            pageNo = 1
            viewModel.fetchCovers(
                keyLanguage ?: "",
                bookCoverId,
                categoryId,
                pageNo,
                true,
                pageSize
            )
        } else {
            isRefreshing = false
            pageNo++
            viewModel.fetchCovers(
                keyLanguage ?: "",
                bookCoverId,
                categoryId,
                pageNo,
                false,
                pageSize
            )
        }
    }

    /** Tab clicks of the category strip; categoryId is the tapped group's id. */
    interface OnCategoryClickListener {
        fun selected(position: Int, view: View, categoryId: Int)
    }

    /** Gives the cover list's click listener the activity that shows the pick. */
    class CategoryCallback(@JvmField val activity: NewGenerateCoverActivity)

    /**
     * The cover list's load-more callback: the scroll listener's loadMore fetches the next page,
     * and loadSuccessRefresh reloads from page 1.
     */
    class LoadMoreCallback(@JvmField val activity: NewGenerateCoverActivity) : LoadMoreAdapter.LoadMoreCallback {
        override fun loadMore() {
            activity.loadCovers(false)
        }

        override fun loadSuccessRefresh() {
            activity.loadCovers(true)
        }
    }

    companion object {
        const val DEFAULT_POSITION = 0

        // Scrolls the list so that the item at the given position ends up centered.
        @JvmStatic
        fun scrollToCenter(
            centerView: View,
            position: Int,
            listView: GnHorizontalRecyclerView
        ) {
            // Any failure, such as a layout manager that is not a LinearLayoutManager or a child
            // that is not attached, is caught and printed rather than propagated.
            try {
                val elemWidth = centerView.getWidth()
                val screen = Rect()
                listView.getGlobalVisibleRect(screen)
                // This is the list's visible width minus one item's width; with a 1080 px visible
                // rect and a 200 px item it is 880.
                val screenCenter =
                    screen.right - screen.left - elemWidth
                // getChildAt takes an index among the attached children, so the adapter position
                // is offset by the first visible position; position 7 with item 4 first visible
                // reads child 3. This local shadows the centerView parameter, which only supplied
                // the width.
                val centerView = listView.getChildAt(position - (listView.getLayoutManager() as LinearLayoutManager).findFirstVisibleItemPosition())
                // Scrolls horizontally by the child's left edge minus half of screenCenter; a
                // child at left 600 in the example above moves by 600 - 440 = 160 px.
                listView.smoothScrollBy(centerView.getLeft() - screenCenter / 2, 0)
            } catch (th: Throwable) {
                th.printStackTrace()
            }
        }
    }
}
