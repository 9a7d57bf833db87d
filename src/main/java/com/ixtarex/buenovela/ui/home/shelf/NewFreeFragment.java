/*
 * Shows a paged, vertical list of free books, with an optional tip row above them, and switches
 * between that list, an empty panel and a network-error panel. initData creates the adapter and
 * starts the first load. loadBooks checks the network and then asks the view model for a page. The
 * three live-data observers registered in loadData then fill the list, stop the spinners and set
 * the has-more flag. isRefreshing carries the kind of request from loadBooks to bindFreeInfo,
 * which decides whether to clear the list or append to it.
 */
package com.ixtarex.buenovela.ui.home.shelf;

import app.util4.EventMessage;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.base.BaseFragment;
import com.ixtarex.buenovela.databinding.FragmentNewFreeBinding;
import com.ixtarex.buenovela.model.ShelfBookInfoListModel;
import com.ixtarex.buenovela.model.ShelfBookInfoModel;
import com.ixtarex.buenovela.model.ShelfFreeInfoModel;
import com.ixtarex.buenovela.ui.home.shelf.adapter.ShelfFreeAdapter;
import com.ixtarex.buenovela.utils.BusEvent;
import com.ixtarex.buenovela.utils.CompatUtils;
import com.ixtarex.buenovela.utils.DimensionPixelUtil;
import app.util4.ListUtils;
import com.ixtarex.buenovela.utils.NetworkUtils;
import com.ixtarex.buenovela.utils.SpData;
import com.ixtarex.buenovela.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.ixtarex.buenovela.viewmodels.NewFreeViewModel;

import java.util.ArrayList;
import java.util.List;

public class NewFreeFragment extends BaseFragment<FragmentNewFreeBinding, NewFreeViewModel> {
    /**
     * Holds the tip placeholder at index 0 (while tips are shown) followed by the books of every
     * loaded page; updateBooks copies it into the adapter's own list.
     */
    public List<ShelfBookInfoModel> shelfBooks = new ArrayList<>();
    public ShelfFreeAdapter adapter;
    /**
     * Set in loadBooks before each request and read when the response reaches bindFreeInfo, so the
     * response is treated as a refresh or as a next page.
     */
    public boolean isRefreshing = true;

    /**
     * Once the tip is dismissed this stays false, so later refreshes no longer insert the
     * placeholder row.
     */
    public boolean showTopTips = true;

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        adapter = new ShelfFreeAdapter((BaseActivity) getActivity());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.bookRecyclerView.setLayoutManager(linearLayoutManager);
        binding.bookRecyclerView.setAdapter(adapter);

        // The first load counts as a refresh, so the list is cleared and the tip placeholder is
        // added.
        loadBooks(true);
    }

    @Override
    public void initListener() {
        // Dereferences adapter, so this relies on initData having run first.
        adapter.setTipsListener(new ShelfFreeAdapter.AdapterFreeBookTipsViewListener() {
            @Override
            public void onTipsClick() {
                showTopTips = false;
                if (shelfBooks != null && shelfBooks.size() > 0) {
                    // The adapter removes the row from its own copy; this drops the same
                    // placeholder here, so pages appended later do not bring the tip back.
                    shelfBooks.remove(0);
                }
            }
        });

        binding.bookRecyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.OnPullLoadMoreListener() {
            @Override
            public void onRefresh() {
                loadBooks(true);
            }

            @Override
            public void onLoadMore() {
                loadBooks(false);
            }
        });

        binding.statusView.setNetErrorClickListener(this::onNetErrorRetry);
        binding.statusView.setClickSetListener(this::onClickSetRetry);
    }

    private void loadBooks(boolean isRefresh) {
        // With no connection it shows the error panel and stops the pull or load-more spinner
        // without touching isRefreshing.
        if (!NetworkUtils.getInstance().isActiveNetworkConnected()) {
            binding.statusView.showNetError();
            binding.bookRecyclerView.stopLoading();
            return;
        }
        isRefreshing = isRefresh;
        viewModel.loadFreeInfo(SpData.getUserId(), isRefresh);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_new_free;
    }

    @Override
    public NewFreeViewModel createViewModel() {
        return getFragmentViewModel2(NewFreeViewModel.class);
    }

    @Override
    public int getBindingVariableId() {
        return 31;
    }

    @Override
    public void loadData() {
        // The page data, the finish signal and the has-more flag arrive on separate streams, each
        // handled by its own method below.
        viewModel.freeInfoLive.observe(this, this::bindFreeInfo);
        viewModel.getErrorLiveData().observe(this, this::onLoadFinished);
        viewModel.getRefreshLiveData().observe(this, this::setHasMore);
    }

    public final void bindFreeInfo(ShelfFreeInfoModel freeInfoModel) {
        ShelfBookInfoListModel itemPage = freeInfoModel.getItemPage();
        // A response without an item page changes nothing, not even the has-more flag.
        if (itemPage == null) {
            return;
        }
        List<ShelfBookInfoModel> bookInfoModels = itemPage.getRecords();
        String tips = freeInfoModel.getSmallTip();

        // A refresh rebuilds the list from scratch, while load-more appends to what is already
        // there.
        if (isRefreshing) {
            shelfBooks.clear();

            //需要展示顶部
            if (showTopTips) {
                ShelfBookInfoModel bookInfoModel = new ShelfBookInfoModel();
                bookInfoModel.setTopTips(tips);
                shelfBooks.add(bookInfoModel);
            }
        }

        if (!ListUtils.isEmpty(bookInfoModels)) {
            shelfBooks.addAll(bookInfoModels);
            // A page of fewer than 20 records is taken as the last one. For example, 20 records
            // keep load-more on, and 7 records turn it off.
            if (bookInfoModels.size() < 20) {
                setHasMore(false);
            } else {
                setHasMore(true);
            }

            // An empty page skips this call, so the adapter keeps showing its current rows.
            adapter.updateBooks(shelfBooks);
        } else {
            setHasMore(false);
        }
    }

    /**
     * Every finished request stops the list spinner and the activity's loading dialog before it
     * picks the empty panel or the list.
     */
    private void onLoadFinished(Boolean isEmpty) {
        binding.bookRecyclerView.stopLoading();
        ((BaseActivity) getActivity()).dismissLoading();

        if (isEmpty) {
            showEmptyState();
        } else {
            showBookList();
        }
    }

    private void showBookList() {
        binding.statusView.hideStatus();
        binding.statusView.setVisibility(View.GONE);
        binding.bookRecyclerView.setVisibility(View.VISIBLE);
    }

    private void showEmptyState() {
        binding.statusView.setEmptyInfo(getString(R.string.str_shelf_empty),
                getResources().getColor(R.color.color_ff3a4a5a), getString(R.string.add_books),
                ContextCompat.getDrawable(getActivity(), R.drawable.icon_search_empty_bg),
                DimensionPixelUtil.dip2px(getActivity(), 16));
        binding.statusView.setBackground(CompatUtils.getColor(getActivity(), R.color.color_main_bg));
        binding.statusView.setVisibility(View.VISIBLE);
        binding.bookRecyclerView.setVisibility(View.GONE);
    }

    private void setHasMore(boolean isHasMore) {
        binding.bookRecyclerView.setHasMore(isHasMore);
    }

    /**
     * Both status-panel actions reload from the first page.
     */
    private void onNetErrorRetry(View view) {
        loadBooks(true);
    }

    private void onClickSetRetry(View view) {
        loadBooks(true);
    }

    @Override
    public void onEvent(EventMessage busEvent) {

    }


}
