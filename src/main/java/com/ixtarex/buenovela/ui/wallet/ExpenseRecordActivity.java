/*
 * Shows expense records as a paged list that grows as the user scrolls. initData puts
 * ExpenseRecordAdapter inside a HeaderFooterAdapter, shows the loading state and calls loadPage.
 * loadPage moves pageNo on the view model and sends the request with an ExpenseObserver bound to
 * that model. The view model's LiveData then returns through initListeners: records are appended,
 * or replace the list after a refresh; an empty flag switches between the empty view and the list;
 * and the hasMore flag attaches bottomView as a footer. Pull-to-refresh and load-more call
 * loadPage only when the network is available.
 */
package com.ixtarex.buenovela.ui.wallet;

import android.view.View;

import androidx.core.content.ContextCompat;

import app.adapter.ExpenseRecordAdapter;
import app.network.BookApi;
import app.network.NovelApiService;
import app.chapter.ApiClientFactory;
import global.AppGlobals;
import in.ApiClient;
import util.runnable.MapUtil;
import mc.HeaderFooterAdapter;
import app.util4.EventMessage;
import app.util4.NetworkUtils2;
import app.util4.ScreenUtils;
import app.util4.TextStyler;
import app.viewmodel.ExpenseObserver;
import app.viewmodel.ExpenseRecordViewModel;

import com.ixtarex.buenovela.AppContext;
import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.databinding.ActivityExpenseRecordBinding;
import com.ixtarex.buenovela.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.ixtarex.buenovela.view.wallet.ExpenseBottomView;

import java.util.ArrayList;
import java.util.HashMap;

public class ExpenseRecordActivity extends BaseActivity<ActivityExpenseRecordBinding, ExpenseRecordViewModel> {
    /**
     * Wraps adapter so a footer view can be added and removed; it is the adapter the RecyclerView
     * actually holds.
     */
    public HeaderFooterAdapter bottomAdapter;

    /**
     * Set by each loadPage call and read when records arrive: true makes the observer clear the
     * list before adding the new page.
     */
    public boolean refreshing;
    /**
     * Tracks whether bottomView is attached as the footer, so it is added once when paging ends
     * and removed again on refresh.
     */
    public boolean bottomAdded;
    public ExpenseRecordAdapter adapter;
    public ExpenseBottomView bottomView;
    public static final int DEFAULT_FLAG = 0;
    @Override
    public final void initData() {
        TextStyler.setTextIfNotEmpty(binding.title, getString(2131952876));
        binding.recyclerView.setLinearLayout();
        adapter = new ExpenseRecordAdapter();
        adapter.activity = this;
        adapter.items = new ArrayList<>();
        bottomAdapter = new HeaderFooterAdapter(adapter);
        binding.recyclerView.setAdapter(bottomAdapter);
        bottomView = new ExpenseBottomView(this);
        binding.statusView.showLoading();
        loadPage(false);
    }

    @Override
    public final void initListeners() {
        viewModel.expenseRecords.observe(this,records -> {
            // With 20 items shown, a load-more page of 20 yields 40, while a refresh response of
            // 20 clears first and leaves 20.
            ArrayList items = adapter.items;
            if (refreshing) {
                items.clear();
            }
            items.addAll(records);
            adapter.notifyDataSetChanged();
        });
        viewModel.toastLiveData.observe(this,empty -> {
            // The pull or load indicator is stopped on every result, empty or not.
            binding.recyclerView.stopLoading();
            if (empty){
                binding.recyclerView.setVisibility(View.GONE);
                binding.statusView.showEmpty(getString(2131952890),getResources().getColor(2131100190),"",
                        ContextCompat.getDrawable(this,2131231662),ScreenUtils.dip2px(ExpenseRecordActivity.this,50));
                binding.statusView.setTextSize(12);
            }else {
                binding.statusView.showSuccess();
                binding.recyclerView.setVisibility(View.VISIBLE);
            }
        });
        viewModel.hasMoreLiveData.observe(this,hasMore -> {
            binding.recyclerView.setHasMore(hasMore);
            if (!hasMore&&!bottomAdded) {
                bottomAdded = true;
                bottomAdapter.addFooter(bottomView);
            }
        });
    }

    @Override
    public final void onViewportChanged(int l, int b) {
        if (binding != null) {
            binding.rootLayout.setPadding(0, l, 0, b);
        }
    }

    @Override
    public final void initExtras() {
        binding.recyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.OnPullLoadMoreListener() {
            @Override
            public void onRefresh() {
                if (NetworkUtils2.getInstance().isNetworkAvailable()) {
                    loadPage(true);
                    // The footer is dropped on refresh so that a later hasMore of false can attach
                    // it again.
                    if (bottomAdded) {
                        bottomAdded = false;
                        bottomAdapter.removeFooter(bottomView);
                    }
                } else {
                    // Offline, only the spinner stops; pageNo and the list are left unchanged.
                    binding.recyclerView.stopLoading();
                }
            }

            @Override
            public void onLoadMore() {
                if (NetworkUtils2.getInstance().isNetworkAvailable()) {
                    loadPage(false);
                } else {
                    binding.recyclerView.stopLoading();
                }
            }
        });
        binding.back.setOnClickListener(v -> finish());
    }

    @Override
    public final int getLayoutId() {
        return 2131558446;
    }

    @Override
    public final int getVariableId() {
        return 62;
    }

    /**
     * Each call moves pageNo on the shared view model before requesting; initData's first call
     * takes the increment branch, so if pageNo starts at 0 the first request asks for page 1.
     */
    public final void loadPage(boolean isRefresh) {
        refreshing = isRefresh;
        ExpenseRecordViewModel model = viewModel;
        // A refresh restarts at the first page, otherwise the next page is requested
        if (isRefresh) {
            model.pageNo = 1;
        } else {
            model.pageNo++;
        }
        BookApi api = BookApi.getInstance();
        int pageNo = model.pageNo;
        ExpenseObserver observer = new ExpenseObserver(model);
        HashMap<String, Object> map = new HashMap<>();
        // The request map carries the page number and a fixed page size of 20.
        MapUtil.putParams(pageNo, map, "pageNo", 20, "pageSize");
        AppContext context = AppGlobals.context;
        ApiClient client = ApiClientFactory.getClient();
        // The response is handed to an ExpenseObserver built around the same view model whose
        // LiveData initListeners observes.
        client.schedule(client.retrofit.create(NovelApiService.class).getExpenseRecords(map)).subscribe(observer);
    }

    @Override
    public final ExpenseRecordViewModel createViewModel() {
        return getViewModel(ExpenseRecordViewModel.class);
    }

    @Override
    public final void onEvent(EventMessage event) {
    }
}
