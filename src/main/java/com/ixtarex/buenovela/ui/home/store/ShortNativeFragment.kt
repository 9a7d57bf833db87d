/*
 * Shows one store channel as a pull-to-refresh list. initData reads the channel arguments, wraps
 * the list adapter in a header/footer adapter and requests the first page, either directly or
 * through the disk cache. initView subscribes helper observers to the view model's LiveData. Pull
 * gestures and event messages go through loadData(Boolean), which calls viewModel.refresh. The
 * scroll listener tracks totalScrollY and lastScrollDy, which decide when topToRefresh appears and
 * whether updateMainTab hides or restores the MainActivity bottom overlay. A reload requested
 * while the fragment is not resumed is kept in needsRefresh and run by onResume.
 */
package com.ixtarex.buenovela.ui.home.store

import app.analytics.EventLogger
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import cache2.CacheRepository
import com.ixtarex.buenovela.R
import com.ixtarex.buenovela.base.BaseFragment
import com.ixtarex.buenovela.databinding.FragmentShortNativeBinding
import com.ixtarex.buenovela.ui.home.MainActivity
import com.ixtarex.buenovela.view.bookstore.component.NoMoreDataFooterView
import com.ixtarex.buenovela.view.pulllRecyclerview.PullLoadMoreRecyclerView
import w9.HttpConfig
import app.ui.decoration.LastItemSpacingDecoration
import exposure.ExposureBuilder
import app.syvetra.ActionClickListener
import app.syvetra.ShortNativeRetryListener
import app.syvetra.ShortFragmentUpdater
import app.syvetra.ShortLoadStateHandler
import app.syvetra.ShortNativeFlagSetter
import app.syvetra.ShortNativeLoadingCallback
import app.syvetra.ShortNativeWindowFocusListener
import app.startup.StartupState
import app.ranking.SyveTraAdapter
import app.util4.AppLogger
import app.util4.CommonUtils2
import app.util4.EventMessage
import app.util4.ListUtils
import app.util4.ScreenUtils
import app.util4.UserPrefs
import app.viewmodel.BookDetailCallback
import app.viewmodel.CacheLoadCallback
import app.viewmodel.ChannelViewModel
import mc.HeaderFooterAdapter
import java.util.HashMap

class ShortNativeFragment : BaseFragment<FragmentShortNativeBinding, ChannelViewModel>() {
    /**
     * Last non-zero vertical delta from onScrolled; onScrollStateChanged reads only its sign to
     * tell whether the last movement was downward.
     */
    private var lastScrollDy = 0
    /**
     * Running sum of dy. Once it exceeds the RecyclerView height, topToRefresh may show. Example:
     * a 1800 px list scrolled 1000 and then 900 px down reaches 1900 and turns it on.
     */
    @JvmField var totalScrollY = 0
    /**
     * Set by onEvent when a reload arrives while the fragment is not resumed. onResume clears it
     * before reloading, so the deferred reload runs once.
     */
    private var needsRefresh = false
    var wrapperAdapter: HeaderFooterAdapter? = null
    var listAdapter: SyveTraAdapter? = null
    var channelId: String? = ""
    var channelName: String? = ""
    var layerId: String? = ""
    var channelType = -1
    public var channelPos = -1
    var isRefreshing = false
    var logExt: String? = ""
    /**
     * Whether topToRefresh should appear when scrolling comes to rest. onScrolled sets and clears
     * it, and initData resets it to false.
     */
    private var showTopToRefresh = false
    @JvmField var lastLoadTime: Long = 0
    private var loadFlag = false
    /**
     * Makes the exposure event in onScrolled fire only the first time the list passes one screen
     * height in this fragment instance.
     */
    private var firstExposure = true
    var footerView: NoMoreDataFooterView? = null
    /**
     * Remembers whether the bottom overlay was last shown, so updateMainTab runs only on a change
     * and not on every scroll stop.
     */
    @JvmField var topBarShown = true
    var isFooterAdded = false
    override fun getBindingVariableId(): Int {
        return 48
    }

    /**
     * A deferred reload scrolls to the top, clears sections and rankItems so stale rows disappear,
     * and shows the loading state before requesting a refreshed page. Otherwise, a visible status
     * view showing its error is retried the same way.
     */
    override fun onResume() {
        super.onResume()
        if (needsRefresh) {
            needsRefresh = false
            binding.recyclerView.recyclerView.scrollToPosition(0)
            listAdapter?.let { adapter ->
                val sections = adapter.sections
                if (!ListUtils.isEmpty(sections)) {
                    sections.clear()
                    adapter.rankItems.clear()
                    // Both lists were cleared directly, so the whole adapter is told its data
                    // changed.
                    adapter.notifyDataSetChanged()
                }
            }
            hideRecyclerView()
            loadData(true)
        } else if (binding.statusView.visibility == View.VISIBLE && binding.statusView.isErrorShown()) {
            binding.statusView.showLoading()
            loadData(true)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_short_native
    }

    /**
     * Each ChannelViewModel LiveData is passed to a helper built with this fragment, with the
     * fragment as lifecycle owner, so page data, refresh state, toast and loading updates reach
     * this view.
     */
    override fun initView() {
        val viewModel = viewModel as ChannelViewModel

        viewModel.pageModelData.observe(this, ShortFragmentUpdater(this, 0))
        viewModel.refreshState.observe(this, ShortNativeFlagSetter(this)::invoke)
        viewModel.toastLiveData.observe(this, ShortNativeLoadingCallback(this)::invoke)
        viewModel.loadingLiveData.observe(this, ShortLoadStateHandler(this, 0))
    }

    override fun createViewModel(): ChannelViewModel {
        return getFragmentViewModel2(ChannelViewModel::class.java)
    }

    /**
     * Hides the list behind the loading state, so a cleared or empty list is not shown while a
     * page is loading.
     */
    fun hideRecyclerView() {
        binding.recyclerView.visibility = View.GONE
        binding.statusView.showLoading()
    }

    override fun initData() {
        // The footer is created only when a context is available; otherwise footerView stays null.
        context?.let { footerView = NoMoreDataFooterView(it) }

         // 通过读取绑定参数来初始化本页面
        arguments?.let {
            channelId = it.getString("channelId", "")
            channelName = it.getString("channelName", "")
            channelPos = it.getInt("channelPos", -1)
            channelType =
                it.getInt("channelType", -1)
            layerId = it.getString("layerId", "")
            logExt = it.getString("logExt", "")
            // When logExt is present, it is appended to the layer id. For example, layerId "a"
            // with logExt "b" becomes "a_cscfbj_b". An empty logExt leaves layerId unchanged.
            if (!TextUtils.isEmpty(logExt))
                layerId = layerId + "_cscfbj_" + logExt
        }

        // 初始化 PullLoadMoreRecyclerView
        binding.recyclerView.setLinearLayout()
        // 下面代码是去除recycleview的动画
        (binding.recyclerView.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false

        // The adapter gets the channel position as text and an empty MayLikeTabListener. The
        // RecyclerView receives the HeaderFooterAdapter wrapper, not this adapter.
        listAdapter = SyveTraAdapter(
            activity as AppCompatActivity, this, channelId, channelName, channelPos.toString(), tagName,
            object : MayLikeTabListener {}
        )
        wrapperAdapter = HeaderFooterAdapter(listAdapter!!)
        binding.recyclerView.setAdapter(wrapperAdapter)
        hideRecyclerView()

        // Leaves 20 dp of spacing after the last item.
        val spacing = ScreenUtils.dp2px(HttpConfig.context, 20f)
        ScreenUtils.dp2px(HttpConfig.context, 0f)
        binding.recyclerView.addItemDecoration(LastItemSpacingDecoration(spacing))

        val viewModel = viewModel as ChannelViewModel
        // The channel type is handed to the view model before the cache or network load below
        // starts.
        viewModel.layoutType = channelType
        // 先从磁盘缓存获取
        if (channelPos <= 3) {
            if (UserPrefs.getLong(-1, "sp.cache.time") == 0L) {
                viewModel.refresh(channelId, layerId, true, true)
            } else {
                CacheRepository.getInstance().loadCache(
                    ExposureBuilder.build(viewModel.cacheKeyPrefix, channelId, StringBuilder()),
                    CacheLoadCallback(viewModel, channelId, layerId)
                )
            }
        }
        binding.topToRefresh.visibility = View.GONE
        showTopToRefresh = false
    }

    /**
     * A pull-down resets the adapter's pageIndex to 0 before reloading; a pull-up asks for more
     * without touching it.
     */
    override fun initListener() {
        // 设置状态网络错误的点击事件
        binding.statusView.setNetErrorClickListener(ShortNativeRetryListener(this))
        binding.statusView.setClickSetListener(ShortNativeWindowFocusListener(this))
        // 设置上拉加载更多或者下拉刷新的监听
        binding.recyclerView.setOnPullLoadMoreListener(object : PullLoadMoreRecyclerView.OnPullLoadMoreListener {
            override fun onLoadMore() {
                loadData(false)
            }

            override fun onRefresh() {
                listAdapter!!.pageIndex = 0
                loadData(true)
            }
        })

        // RecyclerView 滚动监听：控制回到顶部按钮和底部栏的显示
        binding.recyclerView.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // The button is hidden while dragging. When the list stops, it reappears only if
            // showTopToRefresh was set.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        binding.topToRefresh.visibility = View.GONE
                    }

                    RecyclerView.SCROLL_STATE_IDLE -> {
                        if (this@ShortNativeFragment.showTopToRefresh) {
                            binding.topToRefresh.visibility = View.VISIBLE
                        } else {
                            binding.topToRefresh.visibility = View.GONE
                        }
                    }
                }
                // The overlay logic below runs only at idle or settling states, so a drag returns
                // here.
                if (newState != RecyclerView.SCROLL_STATE_IDLE && newState != RecyclerView.SCROLL_STATE_SETTLING) {
                    return
                }
                val lm = recyclerView.getLayoutManager()
                val firstVisible = if (lm is LinearLayoutManager)
                    lm.findFirstVisibleItemPosition()
                else 0
                // A downward last movement hides the overlay once. It comes back only after a
                // non-downward movement with item 0 first visible. With a non-linear layout
                // manager, firstVisible counts as 0.
                val isScrollingDown = lastScrollDy > 0
                if (isScrollingDown) {
                    if (topBarShown) {
                        topBarShown = false
                        updateMainTab(false)
                    }
                } else if (!topBarShown && firstVisible == 0) {
                    topBarShown = true
                    updateMainTab(true)
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Zero deltas are skipped, so lastScrollDy keeps the last real direction.
                if (dy != 0) lastScrollDy = dy
                this@ShortNativeFragment.totalScrollY += dy
                // Passing one list height enables the button and logs the exposure event once,
                // with action "1" and the channel id. Scrolling back under that height hides the
                // button immediately.
                if (this@ShortNativeFragment.totalScrollY > recyclerView.height) {
                    this@ShortNativeFragment.showTopToRefresh = true
                    if (firstExposure) {
                        firstExposure = false
                        val map = HashMap<String, Any?>()
                        map["action"] = "1"
                        map["channelId"] = channelId
                        EventLogger.logEvent("dpscsbbd", map)
                    }
                } else {
                    binding.topToRefresh.visibility = View.GONE
                    this@ShortNativeFragment.showTopToRefresh = false
                }
            }
        })
        binding.topToRefresh.setOnClickListener(ActionClickListener(this, 0))

    }

    /**
     * show is true when the list returns to its top and false after a downward scroll; nothing
     * happens if the activity is invalid.
     */
    fun updateMainTab(show: Boolean) {
        if (CommonUtils2.isActivityInvalid(activity)) return
        // StartupState.shelfReady is shared state, so it is updated together with the overlay, and
        // only inside MainActivity.
        if (activity is MainActivity) {
            StartupState.shelfReady = show
            (activity as MainActivity).updateBottomOverlay(show)
        }
    }

    /**
     * Acts only when isDefaultSetting() is true and the code is 10003 or 10039. A resumed fragment
     * reloads at once; otherwise the reload is deferred to onResume.
     */
    override fun onEvent(event: EventMessage?) {
        event?.let {
            if (CommonUtils2.isDefaultSetting())
                when (event.code) {
                    10003, 10039 -> {
                        if (resumed) {
                            loadData(true)
                        } else {
                            needsRefresh = true
                        }
                    }
                }
        }
    }



    /**
     * Resets the view model's paging fields (page 1, empty recentBookIds, lastGenreId -1) before
     * filling the first page. A page already held in storeModelData goes to onPageLoaded and is
     * then cleared, so it is used once. Otherwise, the disk cache is read with the same key as in
     * initData, and the result goes to BookDetailCallback.
     */
    override fun loadData() {
        val viewModel = viewModel as ChannelViewModel
        val channelId = this.channelId
        val layerId = this.layerId
        viewModel.currentPage = 1
        viewModel.recentBookIds.clear()
        viewModel.lastGenreId = -1
        val data = viewModel.storeModelData
        if (data.value != null) {
            val value = data.value
            if (AppLogger.debugEnabled) {
                AppLogger.log("get value from live data")
            }
            viewModel.onPageLoaded(channelId, layerId!!, true, value, false, false)
            data.value = null
        } else {
            CacheRepository.getInstance().loadCache(
                ExposureBuilder.build(viewModel.cacheKeyPrefix, channelId, StringBuilder()),
                BookDetailCallback(viewModel, channelId, layerId)
            )
        }
    }

    /**
     * Keeps the mode in isRefreshing and resets lastRecordCount to -1 before the request.
     * onRefresh, onResume and onEvent pass true; onLoadMore passes false.
     */
    fun loadData(isRefreshing: Boolean) {
        this.isRefreshing = isRefreshing
        val viewModel = viewModel as ChannelViewModel
        viewModel.lastRecordCount = -1
        viewModel.refresh(channelId, layerId, isRefreshing, false)

    }

    /** The may-like tab callback that the store adapter (SyveTraAdapter) is built with. */
    interface MayLikeTabListener
}
