/*
 * Shows a paged list of one channel's books, fetched from the column-books endpoint through
 * StoreViewModel. start passes the channel id and a fixed channel name. initData attaches a
 * StoreSectionAdapter2 and then either shows the no-network error or shows loading and requests
 * the first page. loadData sets the shared isRefreshing flag and the view model's page number,
 * then subscribes a StoreBookObserver that hands results to the view model. The storeData observer
 * reads isRefreshing to tell an empty first page from the end of the list and clears the flag once
 * it has handled the result. Pull to refresh, load more and the error view's retry all go through
 * loadData.
 */
package com.ixtarex.buenovela.ui.secondary;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.databinding.ActivityNewSecondaryBinding;
import com.ixtarex.buenovela.view.pulllRecyclerview.PullLoadMoreRecyclerView;

import app.network.BookApi;
import app.network.NovelApiService;

import in.ApiClient;

import java.util.HashMap;

import app.adapter.StoreSectionAdapter2;

import toast.ToastUtils;

import app.core.ViewStateModel;

import app.chapter.ApiClientFactory;

import app.util4.NetworkUtils2;
import app.util4.EventMessage;

import app.viewmodel.StoreBookObserver;
import app.viewmodel.StoreViewModel;

public class NewSecondaryActivity extends BaseActivity {

    public StoreSectionAdapter2 adapter;
    /**
     * Set by loadData: true for a first-page request and false for load-more. Observers read it
     * when the result arrives and set it back to false.
     */
    public boolean isRefreshing;
    public static final int INITIAL_PAGE = 0;
    /**
     * These defaults are replaced in initData by the intent values, which are null if the extras
     * are absent.
     */
    public String channelId = "", channelName = "";

    /**
     * The channel name is always the same fixed value; only the channel id varies between callers.
     */
    public static void start(BaseActivity activity, String channelId) {
        Intent intent = new Intent(activity, NewSecondaryActivity.class);
        intent.putExtra("channel_id", channelId);
        intent.putExtra("channel_name", "NEWCOMER_WELFARE");
        activity.startActivity(intent);
    }

    @Override
    public final ViewStateModel createViewModel() {
        return (StoreViewModel) getViewModel(StoreViewModel.class);
    }

    @Override
    public final void onEvent(EventMessage msg) {

    }

    @Override
    public final void initData() {
        if (getIntent() != null) {
            channelId = getIntent().getStringExtra("channel_id");
            channelName = getIntent().getStringExtra("channel_name");
        }
        // The adapter receives the channel id and name here, before any page has loaded.
        adapter = new StoreSectionAdapter2(channelId, channelName);
        LinearLayoutManager manager = new LinearLayoutManager(NewSecondaryActivity.this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        ((ActivityNewSecondaryBinding) binding).recyclerView.setLayoutManager(manager);
        ((ActivityNewSecondaryBinding) binding).recyclerView.setAdapter(adapter);
        // When offline at start, no request is made; only the error view's retry in initExtras can
        // start loading.
        if (!NetworkUtils2.getInstance().isNetworkAvailable()) {
            showNetworkError();
        } else {
            ((ActivityNewSecondaryBinding) binding).statusView.showLoading();
            ((ActivityNewSecondaryBinding) binding).statusView.setVisibility(View.VISIBLE);
            loadData(true);
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_new_secondary;
    }

    @Override
    public final int getVariableId() {
        return 33;

    }


    @Override
    public final void initListeners() {
        ((StoreViewModel) viewModel).emptyLiveData.observe(this, value -> {
            // Any emission ends the current refresh and shows the network error, whatever value it
            // carries.
            isRefreshing = false;
            showNetworkError();
        });
        ((StoreViewModel) viewModel).storeData.observe(NewSecondaryActivity.this, recordsBeans -> {
            // A null or empty page is handled by whether it answers a refresh or a load-more.
            if (recordsBeans == null || recordsBeans.size() == 0) {
                // An empty load-more only switches paging off. The flag is already false here, so
                // it is not cleared.
                if (!isRefreshing) {
                    //加载更多,没有数据
                    ((ActivityNewSecondaryBinding) binding).recyclerView.setHasMore(false);
                } else {
                    // On an empty refresh the empty view appears only if the adapter has no items
                    // yet; items already shown stay visible.
                    if (adapter == null || adapter.items == null || adapter.items.size() == 0) {
                        ((ActivityNewSecondaryBinding) binding).statusView.showEmpty();
                    }
                    ((ActivityNewSecondaryBinding) binding).recyclerView.stopLoading();
                    isRefreshing = false;
                }
            } else {
                ((ActivityNewSecondaryBinding) binding).recyclerView.setVisibility(View.VISIBLE);
                ((ActivityNewSecondaryBinding) binding).recyclerView.setHasMore(true);
                ((ActivityNewSecondaryBinding) binding).recyclerView.stopLoading();
                ((ActivityNewSecondaryBinding) binding).statusView.setVisibility(View.GONE);
                // isRefreshing is passed before it is cleared on the next line, so the adapter
                // learns whether this page starts a refresh.
                adapter.setWithItems(recordsBeans, isRefreshing);
                isRefreshing = false;
            }
        });
        ((StoreViewModel) viewModel).refreshLiveData.observe(NewSecondaryActivity.this, isRefresh -> {
            // The view model toggles the loading indicator here. The finishing and destroyed
            // checks keep the status view from being updated while the activity is closing.
            if (isRefresh) {
                if (!isFinishing() && !isDestroyed()) {
                    ((ActivityNewSecondaryBinding) binding).statusView.showLoading();
                }
            } else {
                if (!isFinishing() && !isDestroyed()) {
                    ((ActivityNewSecondaryBinding) binding).statusView.hideStatus();
                }
            }
        });
    }


    @Override
    public final void onViewportChanged(int topPx, int bottomPx) {
        if (binding != null) {
            final ActivityNewSecondaryBinding b = (ActivityNewSecondaryBinding) binding;
            // Both insets go on the root as padding; for example, 24 and 48 give 24px at the top
            // and 48px at the bottom.
            b.rootLayout.setPadding(0, topPx, 0, bottomPx);
        }
    }

    /**
     * Shows the status view with the no-network message and a retry label; its click handler is
     * set in initExtras.
     */
    public final void showNetworkError() {
        ((ActivityNewSecondaryBinding) binding).statusView.setVisibility(View.VISIBLE);
        ((ActivityNewSecondaryBinding) binding).statusView.showError(getString(R.string.code_nonet_2), getResources().getString(R.string.try_again));
    }

    /**
     * Works out the page before each request: a refresh resets it to 1 (INITIAL_PAGE + 1), and
     * each load-more adds one, so a refresh followed by two load-mores asks for pages 1, 2 and 3.
     */
    public final void loadData(boolean isRefresh) {
        isRefreshing = isRefresh;
        StoreViewModel viewModel = (StoreViewModel) this.viewModel;
        if (isRefresh) {
            viewModel.pageNo = INITIAL_PAGE + 1;
        } else {
            viewModel.pageNo += 1;
        }
        // The view model keeps the channel details alongside the page number.
        viewModel.fromCode = channelId;
        viewModel.fromName = channelName;
        viewModel.fromTitle = "0";
        // Requests one page of the channel's books; the observer passes the result to the view model
        int pageNo = viewModel.pageNo;
        StoreBookObserver observer = new StoreBookObserver(viewModel);
        // The request body carries the channel id, a type of 1, the page number and the view
        // model's page size.
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", channelId);
        map.put("type", 1);
        map.put("pageNo", pageNo);
        map.put("pageSize", viewModel.pageSize);
        ApiClient client = ApiClientFactory.create();
        // The call is passed through the client's schedule step before subscribing. The observer
        // feeds the view model, whose storeData and emptyLiveData drive the observers set up in
        // initListeners.
        client.schedule(client.retrofit.create(NovelApiService.class).getColumnBooks(map)).subscribe(observer);
    }

    @Override
    public final void initExtras() {
        ((ActivityNewSecondaryBinding) binding).back.setOnClickListener(v -> finish());
        ((ActivityNewSecondaryBinding) binding).statusView.setNetErrorClickListener(v -> {
            // The network is checked again on retry; if it is still down, the error view simply
            // stays.
            if (NetworkUtils2.getInstance().isNetworkAvailable()) {
                ((ActivityNewSecondaryBinding) binding).statusView.showLoading();
                ((ActivityNewSecondaryBinding) binding).statusView.setVisibility(View.VISIBLE);
                loadData(true);
            } else {
                //网络错误
                showNetworkError();
            }
        });
        ((ActivityNewSecondaryBinding) binding).recyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.OnPullLoadMoreListener() {
            @Override
            public void onRefresh() {
                // When offline, the refresh is dropped with a toast and the spinner is stopped;
                // pageNo is left unchanged.
                if (NetworkUtils2.getInstance().isNetworkAvailable()) {
                    loadData(true);
                } else {
                    ToastUtils.showToast(R.string.code_nonet_2);
                    ((ActivityNewSecondaryBinding) binding).recyclerView.stopLoading();
                }
            }

            @Override
            public void onLoadMore() {
                // When offline, the load-more is dropped, so the next successful load-more asks
                // for the same page as this one would have.
                if (NetworkUtils2.getInstance().isNetworkAvailable()) {
                    loadData(false);
                } else {
                    ToastUtils.showToast(R.string.code_nonet_2);
                    ((ActivityNewSecondaryBinding) binding).recyclerView.stopLoading();
                }
            }
        });
    }
}
