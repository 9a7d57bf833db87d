/*
 * Shows one follow list, with the type argument choosing which list the server returns, in a
 * pull-to-refresh list that loads more pages on demand. loadFollowList sends the request with a
 * FollowingCallback built on the FollowingViewModel. Results come back through that view model's
 * LiveData, which is watched by observers registered in initView and initListener. followingCount
 * carries an item position whose follow flag is flipped in place. A refresh starts again from page
 * 1, and event codes 10302 and 10303 force one.
 */
package com.ixtarex.buenovela.ui.home.mine.fragment;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import qa.FansAdapter;

import app.chapter.ApiClientFactory;

import app.core.ViewStateModel;


import global.AppGlobals;

import in.ApiClient;

import app.playback.listeners.FollowStatusCallback;

import util.runnable.MapUtil;

import app.network.BookApi;
import app.network.NovelApiService;

import ta.FollowEmptyStateObserver;
import ta.FollowingListObserver;
import ta.HasMoreObserver;

import app.adapter.TrackParams;

import app.util4.EventMessage;
import app.util4.ListUtils;
import app.util4.NetworkUtils2;
import app.util4.UserPrefs;

import app.viewmodel.FollowingCallback;
import app.viewmodel.FollowingViewModel;

import com.ixtarex.buenovela.AppContext;
import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.base.BaseFragment;
import com.ixtarex.buenovela.databinding.FragmentFollowLayoutBinding;
import com.ixtarex.buenovela.model.FollowingListModel;
import com.ixtarex.buenovela.view.pulllRecyclerview.PullLoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

public class FollowFragment extends BaseFragment {
    public FansAdapter adapter;
    public int type = 1;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_follow_layout;
    }

    @Override
    public final int getBindingVariableId() {
        return 16;
    }

    @Override
    public final ViewStateModel createViewModel() {
        return (ViewStateModel) getFragmentViewModel2(FollowingViewModel.class);
    }

    @Override
    public final void initView() {
        ((FollowingViewModel) viewModel).followingList.observe(this, new FollowingListObserver(this));
        ((FollowingViewModel) viewModel).followingCount.observe(this, new Observer<Integer>() {
            @Override
            public final void onChanged(Integer integer) {
                // A non-negative value is a list position: 3, for example, flips item 3's follow
                // flag and redraws only that row. Negative values and an empty list are ignored.
                if (integer >= 0 && !ListUtils.isEmpty(adapter.items)) {
                    ((BaseActivity) getActivity()).cleanupResources();
                    ((FollowingListModel.FollowersBean.RecordsBean) adapter.items.get(integer))
                            .setFollow(!((FollowingListModel.FollowersBean.RecordsBean) adapter.items.get(integer)).getFollow());
                    adapter.notifyItemChanged(integer);
                }
            }
        });
    }

    @Override
    public final void initData() {
        if (getArguments() != null) {
            // Without arguments, type stays 1; arguments that lack the key give getInt's default
            // of 0.
            type = getArguments().getInt("type");
        }
        final BaseActivity activity = (BaseActivity)getActivity();
        adapter = new FansAdapter();
        // items starts as an empty list rather than null, before the first response arrives.
        adapter.items = new ArrayList<>();

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        ((FragmentFollowLayoutBinding) binding).pullLoadMoreRecyclerView.setLayoutManager(layoutManager);
        ((FragmentFollowLayoutBinding) binding).pullLoadMoreRecyclerView.setAdapter(adapter);

        loadFollowList(true);
    }

    public final void loadFollowList(boolean refresh) {
        // With no connection, the request is skipped before pageNo changes, so the page count is
        // left as it was.
        if (!NetworkUtils2.getInstance().isConnected()) {
            ((FragmentFollowLayoutBinding) binding).statusView.showNoNetwork();
            return;
        }
        if (refresh) {
            ((FragmentFollowLayoutBinding) binding).statusView.showLoading();
        }
        FollowingViewModel viewModel1 = (FollowingViewModel) viewModel;
        String userId = UserPrefs.getNonEmptyString("sp.user.id");
        // isRefresh and pageNo are set on the view model before the request goes out, so they
        // describe the page being fetched.
        viewModel1.isRefresh = refresh;
        // 刷新时从第一页开始，否则加载下一页
        if (refresh) {
            viewModel1.pageNo = 1;
        } else {
            // For example, after a refresh pageNo is 1, and two load-more pulls then ask for pages
            // 2 and 3.
            viewModel1.pageNo++;
        }
        BookApi bookApi = BookApi.getInstance();
        int pageNo = viewModel1.pageNo;
        FollowingCallback callback = new FollowingCallback(viewModel1);
        AppContext appContext = AppGlobals.appContext;
        ApiClient client = ApiClientFactory.getClient();
        HashMap<String, Object> map = new HashMap<>();
        // The request parameters are built from type, pageNo, a page size of 20 and the stored
        // user id.
        MapUtil.putInts(type, map, "type", pageNo, "pageNo");
        TrackParams.putIntAndString(20, "pageSize", "userId", userId, map);
        // The ApiClient schedules the call and delivers its outcome to the FollowingCallback,
        // which was built with this view model.
        client.schedule(client.retrofit.create(NovelApiService.class).getUserFollowing(map)).subscribe(callback);
    }

    @Override
    public final void initListener() {
        // This uses the adapter created in initData, so it must run after initData, or adapter is
        // still null.
        adapter.fragment = new FansCallback();
        ((FragmentFollowLayoutBinding) binding).pullLoadMoreRecyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.OnPullLoadMoreListener() {
            @Override
            public final void onRefresh() {
                loadFollowList(true);
            }

            @Override
            public final void onLoadMore() {
                loadFollowList(false);
            }
        });

        ((FollowingViewModel) viewModel).errorLiveData.observe(this, new FollowEmptyStateObserver(this));
        ((FollowingViewModel) viewModel).hasMoreLiveData.observe(this, new HasMoreObserver(this));

        ((FragmentFollowLayoutBinding) binding).statusView.setNetErrorClickListener(new FollowStatusCallback(this));
        ((FragmentFollowLayoutBinding) binding).statusView.setClickSetListener(v -> loadFollowList(true));
    }

    @Override
    public final void loadData() {

    }

    @Override
    public final void onEvent(EventMessage eventMessage) {
        // Codes 10302 and 10303 reload from page 1; other codes are ignored.
        if (eventMessage.code == 10303 ||
                eventMessage.code == 10302) {
            loadFollowList(true);
        }
    }

    /** Handed to the list adapter (FansAdapter.fragment) and to FollowItemRef: the list's fragment. */
    public final class FansCallback {
        /**
         * Refers to the enclosing fragment that created this callback.
         */
        public final FollowFragment fragment = FollowFragment.this;
    }
}
