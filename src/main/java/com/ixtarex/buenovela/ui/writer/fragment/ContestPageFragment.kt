/*
 * Shows a paged list of contests under a header card, with pull-to-refresh and load-more. initData
 * sets up the recycler and asks for page 1; the pull listener from initListener calls loadData
 * again for later pages or a refresh. loadData keeps the page number on the ContestViewModel and
 * subscribes a WebContestObserver to the contest request. The observers attached in initView get
 * this fragment and react to the view model's LiveData. initView and loadData both cast the view
 * model to ContestViewModel, so createViewModel must keep returning that type.
 */
package com.ixtarex.buenovela.ui.writer.fragment

import androidx.recyclerview.widget.RecyclerView
import app.chapter.ApiClientFactory
import app.core.ViewStateModel
import global.AppGlobals
import app.network.BookApi
import app.network.NovelApiService
import app.playback.listeners.ContestPageCallback
import app.ui.observers.ContestHasMoreObserver
import app.ui.observers.ContestLoadingObserver
import app.ui.observers.ContestModelObserver
import app.ui.observers.ContestStateObserver
import app.ui.observers.ContestStateObserver2
import app.util4.EventMessage
import app.util4.NetworkUtils2
import app.viewmodel.ContestViewModel
import app.viewmodel.WebContestObserver
import `in`.ApiClient
import com.ixtarex.buenovela.AppContext
import com.ixtarex.buenovela.R
import com.ixtarex.buenovela.base.BaseFragment
import com.ixtarex.buenovela.databinding.FragmentPageContestBinding
import com.ixtarex.buenovela.ui.writer.adapter.HomeContestListAdapter
import com.ixtarex.buenovela.ui.writer.view.ContestHeadView
import com.ixtarex.buenovela.view.pulllRecyclerview.PullLoadMoreRecyclerView
import mc.HeaderFooterAdapter
import util.runnable.MapUtil

/**
 * The binding and the view model are cast on each use, so the layout and createViewModel must keep
 * producing these exact types.
 */
class ContestPageFragment : BaseFragment<FragmentPageContestBinding, ViewStateModel>() {
    lateinit var pageHelper: HomeContestListAdapter
    /**
     * Set on every loadData call to the kind of request that was last started.
     */
    var isRefreshing: Boolean = true
    var adapter: HeaderFooterAdapter? = null

    override fun onEvent(event: EventMessage?) {}

    override fun loadData() {}


    override fun initData() {
        val recycledViewPool = RecyclerView.RecycledViewPool()
        // Lets the shared pool keep up to 20 scrapped views of view type 0 instead of the default
        // count.
        recycledViewPool.setMaxRecycledViews(0, 20)
        (binding as FragmentPageContestBinding).recyclerView.recyclerView.setRecycledViewPool(
            recycledViewPool
        )
        (binding as FragmentPageContestBinding).recyclerView.setLinearLayout()
        // HeaderFooterAdapter wraps the list adapter so the header sits above the contest rows in
        // the same recycler.
        pageHelper = HomeContestListAdapter(activity)
        adapter = HeaderFooterAdapter(pageHelper)
        (binding as FragmentPageContestBinding).recyclerView.setAdapter(adapter)
        // context!! throws if the fragment is not attached when initData runs.
        adapter!!.addHeader(ContestHeadView(context!!))

        loadData(true)
    }

    override fun initListener() {
        (binding as FragmentPageContestBinding).recyclerView.setOnPullLoadMoreListener(object :
            PullLoadMoreRecyclerView.OnPullLoadMoreListener {
            override fun onLoadMore() {
                // Load-more moves on to the next page; refresh starts again from page 1.
                loadData(false)
            }

            override fun onRefresh() {
                loadData(true)
            }
        })

        (binding as FragmentPageContestBinding).statusView.setNetErrorClickListener(
            ContestPageCallback(
                this
            )
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_page_contest
    }

    override fun initView() {
        (viewModel as ContestViewModel).contestInfo.observe(this, ContestModelObserver(this))
        (viewModel as ContestViewModel).emptyLiveData.observe(
            this,
            ContestHasMoreObserver(this)
        )
        (viewModel as ContestViewModel).pageLiveData.observe(
            this,
            ContestStateObserver2(this)
        )
        (viewModel as ContestViewModel).toastLiveData.observe(
            this,
            ContestStateObserver(this)
        )
        (viewModel as ContestViewModel).loadingState.observe(
            this,
            ContestLoadingObserver(this)
        )
    }

    /**
     * Must return a ContestViewModel, or the casts in initView and loadData throw
     * ClassCastException.
     */
    override fun createViewModel(): ViewStateModel {
        return getFragmentViewModel2(ContestViewModel::class.java)
    }

    override fun getBindingVariableId(): Int {
        return 9
    }

    /**
     * A refresh resets page to 1 and any other call that sends a request increments it. Example: two load-mores after
     * the first load request pages 2 then 3.
     */
    fun loadData(isRefresh: Boolean) {
        isRefreshing = isRefresh
        val viewModel = this.viewModel as ContestViewModel
        if (isRefresh) {
            viewModel.page = 1
        } else {
            // The page is moved before the request so that the request asks for the new page.
            viewModel.page++
        }
        if (!NetworkUtils2.getInstance().isNetworkAvailable()) {
            if (!isRefresh) {
                // When offline, a load-more undoes its increment so the next try asks for the same
                // page. Example: page 3, load-more offline, 3 becomes 4 then back to 3.
                viewModel.page--
            }
            viewModel.setPage(false)
        } else {
            // Show the loading state only when nothing has been loaded yet
            if (viewModel.contestInfo.value == null) {
                viewModel.loadingState.value = true
            }
            val bookApi = BookApi.getInstance()
            // Read after the increment or reset, so it is the page that this request asks for.
            val page = viewModel.page
            val observer = WebContestObserver(viewModel)
            val params = HashMap<String, Any>()
            MapUtil.putPageParams(8, params, "pageSize", page, "pageNo")
            val appContext: AppContext = AppGlobals.appContext
            val apiClient: ApiClient = ApiClientFactory.getClient()
            // The observer gets this request's response and passes it to the view model, whose
            // LiveData then drives the observers from initView.
            apiClient.schedule(
                apiClient.retrofit.create(NovelApiService::class.java).getContestActivities(params)
            ).subscribe(observer)
        }
    }

}
