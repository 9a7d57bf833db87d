/*
 * Shows either the current user's following list (noticeType 2, the default) or followers list
 * (noticeType 1). initView reads the intent extras, sets the title and builds the adapter wrapped
 * in a HeaderAdapter. initExtras then attaches click and pull listeners, and it dereferences
 * adapter, so it depends on initView having run first. Data arrives from the view model through
 * LiveData: list records fill the adapter, follow results flip one row, refresh results switch
 * between empty and content, and has-more results decide whether the end footer is attached.
 * onResume and each refresh, retry or settings click refetch page one, while pull-up fetches the
 * next page.
 */
package com.ixtarex.buenovela.ui.detail;

import app.util4.EventMessage;

import report.ReportManager;

import android.graphics.Rect;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.adapter.FollowersListAdapter;
import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.base.BaseViewModel;
import com.ixtarex.buenovela.databinding.ActivityFollowersListBinding;
import com.ixtarex.buenovela.model.FollowingListModel;
import com.ixtarex.buenovela.ui.dialog.UnFollowDialog;
import com.ixtarex.buenovela.utils.BusEvent;
import com.ixtarex.buenovela.utils.DensityUtils;
import app.util4.ListUtils;
import com.ixtarex.buenovela.utils.NetworkUtils;
import reader.listeners.TextViewHelper;
import com.ixtarex.buenovela.utils.UserSession;
import com.ixtarex.buenovela.view.FollowersFooterView;
import com.ixtarex.buenovela.view.pulllRecyclerview.HeaderAdapter;
import com.ixtarex.buenovela.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.ixtarex.buenovela.viewmodels.FollowListViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;

public class FollowersListActivity extends BaseActivity<ActivityFollowersListBinding, FollowListViewModel> {

    /**
     * Wrapped by headerAdapter, which is the adapter the RecyclerView actually receives.
     */
    private FollowersListAdapter adapter;
    private FollowersFooterView footerView;

    /**
     * True while footerView is attached to headerAdapter, which prevents adding or removing it
     * twice.
     */
    private boolean loadingMore;
    private HeaderAdapter headerAdapter;


    private String totalCount;

    /**
     * 2 selects the following list, and any other value selects followers. The end footer is only
     * used when this is 1.
     */
    private int noticeType;


    @Override
    public BaseViewModel initViewModel() {
        return createViewModel();
    }

    @Override
    public void initListeners() {
        // followResult carries the row position whose follow request finished.
        viewModel.listData.observe(this, this::updateList);
        viewModel.followResult.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer positon) {
                updateFollowState(positon);
            }

            public void updateFollowState(Integer position) {
                // A negative position, or an empty list, is ignored and leaves the loading
                // indicator as it is.
                if (position < 0 || ListUtils.isEmpty(adapter.getData())) {
                    return;
                }
                hideLoading();
                // Flips the local follow flag instead of reloading, then redraws only that row.
                adapter.getData().get(position).setFollow(!adapter.getData().get(position).getFollow());
                adapter.notifyItemChanged(position);
            }
        });
    }

    private void updateList(FollowingListModel followingListModel) {
        // Returns early on null or empty records without hiding loading. The empty state is
        // handled by the refresh LiveData instead.
        if (followingListModel == null || ListUtils.isEmpty(followingListModel.getFollowers().getRecords())) {
            return;
        }
        hideLoading();

        adapter.setData(viewModel.context, followingListModel.getFollowers().getRecords());

        // footer notice once the list holds 500 entries or more
        if (footerView != null) {
            footerView.setFooterText(adapter.getData().size() >= 500 ? 1 : 0);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_followers_list;
    }

    @Override
    public int getVariableId() {
        // Must match id 9, the only variable the binding's setVariable accepts.
        return 9;
    }

    public FollowListViewModel createViewModel() {
        return getViewModel(FollowListViewModel.class);
    }

    @Override
    protected boolean isSwipeEnabled() {
        return true;
    }

    @Override
    public void initView() {
        super.initView();
        // Defaults to 2, the following list, when the extra is absent. totalCount is shown between
        // parentheses as given, so "12" produces a title such as Following(12).
        noticeType = getIntent().getIntExtra("noticeType", 2);
        totalCount = getIntent().getStringExtra("totalCount");
        if (noticeType == 2) {
            TextViewHelper.setText(binding.title, (getResources().getString(R.string.str_Following) + "(" + totalCount + ")"));
        } else {
            TextViewHelper.setText(binding.title, (getResources().getString(R.string.str_Followers) + "(" + totalCount + ")"));
        }

        binding.pullLoadMoreRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                                                               @Override
                                                               public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                                                                   // Puts a 10 dp gap above every item, the first one
                                                                   // included.
                                                                   outRect.set(0, DensityUtils.dp2px(FollowersListActivity.this, 10), 0, 0);
                                                               }
                                                           }
        );

        footerView = new FollowersFooterView(this);
        binding.pullLoadMoreRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new FollowersListAdapter(this);
        headerAdapter = new HeaderAdapter(adapter);
        binding.pullLoadMoreRecyclerView.setAdapter(headerAdapter);
        // Only sends a report with the request tag and empty params. The list itself is first
        // fetched from onResume.
        loadData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to this screen reloads the first page with the
        // loading view.
        fetchData(true);
    }

    @Override
    public void initExtras() {
        adapter.setOnFollowClickListener(new FollowersListAdapter.OnFollowClickListener() {
            @Override
            public void onFollowClick(int position) {
                // Drops clicks whose position is past the current list size.
                if (ListUtils.isEmpty(adapter.getData()) || adapter.getData().size() <= position) {
                    return;
                }
                // Unfollowing (0) needs confirmation in a dialog, while following (1) is sent at
                // once. The position is passed so followResult can flip that row later.
                if (adapter.getData().get(position).getFollow()) {
                    UnFollowDialog unFollowDialog = new UnFollowDialog(FollowersListActivity.this);
                    unFollowDialog.setCancelable(true);
                    unFollowDialog.setOnConfirmListener(new UnFollowDialog.OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            showLoading();
                            viewModel.follow(adapter.getData().get(position).getId(), 0, position);
                        }
                    });
                    unFollowDialog.show();
                } else {
                    showLoading();
                    viewModel.follow(adapter.getData().get(position).getId(), 1, position);
                }


            }
        });

        binding.backButton.setOnClickListener(this::onBackClick);
        binding.pullLoadMoreRecyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.OnPullLoadMoreListener() {
            @Override
            public void onRefresh() {
                fetchData(true);
            }

            @Override
            public void onLoadMore() {
                fetchData(false);
            }
        });
        viewModel.getRefreshLiveData().observe(this, this::onRefreshFinished);
        viewModel.getHasMoreLiveData().observe(this, this::onHasMoreChanged);
        binding.statusView.setNetErrorClickListener(this::onNetErrorClick);
        binding.statusView.setClickSetListener(this::onSetClick);
    }


    private void onBackClick(View view) {
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onRefreshFinished(final Boolean hasData) {
        binding.pullLoadMoreRecyclerView.stopRefresh();
        hideLoading();
        // stopRefresh and hideLoading run first, so the spinner ends whichever branch is taken.
        if (hasData) {
            showEmptyView();
        } else {
            hideEmptyView();
        }
    }

    private void onHasMoreChanged(final Boolean hasMore) {
        setHasMore(hasMore);
    }

    private void onNetErrorClick(View view) {
        fetchData(true);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onSetClick(View view) {
        fetchData(true);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void fetchData(boolean showDialog) {
        // When offline, the net error is shown and no request is made, so the refresh and has-more
        // LiveData do not fire.
        if (!NetworkUtils.getInstance().isNetworkConnected()) {
            binding.statusView.showNetError();
            return;
        }
        // Only first-page loads cover the list with the status loading view. Load-more passes
        // false, so the current rows stay visible.
        if (showDialog) {
            showLoadingView();
        }
        viewModel.loadFollowers(noticeType, UserSession.getUserId() , showDialog);
    }


    private void showFooter() {
        // The end footer is added only for the followers list.
        if (!loadingMore && noticeType == 1) {
            loadingMore = true;
            headerAdapter.addFooter(footerView);
        }
    }

    private void hideFooter() {
        if (loadingMore && noticeType == 1) {
            loadingMore = false;
            headerAdapter.removeFooter(footerView);
        }
    }

    private void setHasMore(boolean hasMore) {
        binding.pullLoadMoreRecyclerView.setHasMore(hasMore);
        // The footer is shown once no more pages remain and removed again when there are more.
        if (!hasMore) {
            showFooter();
        } else {
            hideFooter();
        }

    }

    private void showEmptyView() {
        if (noticeType == 2) {
            // Both branches use the same image and white background; ContextCompat turns the color
            // resource into a drawable. Only the message differs by list type.
            binding.statusView.showEmpty(getResources().getString(R.string.str_following_empty), ContextCompat.getDrawable(this, R.drawable.ic_followers_empty), ContextCompat.getDrawable(this, R.color.white));
        } else {
            binding.statusView.showEmpty(getResources().getString(R.string.str_followers_empty), ContextCompat.getDrawable(this, R.drawable.ic_followers_empty), ContextCompat.getDrawable(this, R.color.white));
        }
    }

    private void hideEmptyView() {
        binding.statusView.showContent();
    }

    private void showLoadingView() {
        binding.statusView.showLoading();
    }

    @Override
    public void initData() {

    }

    private void loadData() {
        HashMap<String, Object> params = new HashMap<>();
        ReportManager.getInstance()
                .report(getRequestTag(), params, null);
    }

    @Override
    public void onEvent(EventMessage event) {
    }
}
