/*
 * Shows a list of contest books for one activity id from the launching intent, with a filter menu
 * in the title bar. initData reads the extras, builds the adapter and spacing and asks for the
 * first page. initListeners passes each non-empty page from the view model's contest live data to
 * the adapter. Every request goes through loadData with the current pageNo and activityId. Only
 * the filter menu changes pageNo, so refresh and load-more keep the last filter choice.
 */
package com.ixtarex.buenovela.ui.writer;

import filter.ContestFilterListener;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.databinding.ActivityMoreContestBinding;
import com.ixtarex.buenovela.model.MoreContestModel;
import com.ixtarex.buenovela.model.RecordsBean;
import com.ixtarex.buenovela.view.TitleCommonView;
import com.ixtarex.buenovela.view.pulllRecyclerview.PullLoadMoreRecyclerView;

import app.util4.EventMessage;
import app.util4.ListUtils;
import app.util4.NetworkUtils2;
import app.viewmodel.MoreContestViewModel;
import app.writer.ContestAdapter;
import app.writer.listeners.ContestListObserver;
import app.writer.listeners.ContestRetryListener;
import app.writer.listeners.MoreContestHasMoreObserver;

import ads.callback.ContestBackListener;

import java.util.List;

public class MoreContestActivity extends BaseActivity<ActivityMoreContestBinding, MoreContestViewModel> {
    public static final int START_INDEX = 0;

    /**
     * Starts at 1 and becomes the selected filter index plus one; loadData sends it with every
     * request.
     */
    public int pageNo = 1;
    public String columnName;
    public String activityId;
    public String columnPos;
    public ContestAdapter adapter;


    @Override
    public final MoreContestViewModel createViewModel() {
        return getViewModel(MoreContestViewModel.class);
    }

    @Override
    public final void onEvent(EventMessage event) {

    }

    @Override
    public final void initData() {
        Intent intent = getIntent();
        // Without an intent the adapter is never created and no first request is sent.
        if (intent == null) {
            return;
        }
        activityId = intent.getStringExtra("activityId");
        columnName = intent.getStringExtra("column_name");
        columnPos = intent.getStringExtra("column_pos");
        binding.titleCommonView.setLineVisibility(View.VISIBLE);
        binding.titleCommonView.setCenterText(getResources().getString(R.string.writer_pushname_contest));
        binding.titleCommonView.setBoldTitle();
        binding.titleCommonView.setTitleTextSize(17);
        binding.recycleView.setLinearLayout();
        adapter = new ContestAdapter(this, activityId, columnName, columnPos);
        binding.recycleView.setAdapter(adapter);
        // The row at adapter position 0 gets the dp_10 offset on all four sides and every other
        // row gets it only on the left, right and bottom, so the top margin appears once and rows
        // are one offset apart. A view with no adapter position reports -1 and takes the second
        // branch.
        int Offset = getResources().getDimensionPixelOffset(R.dimen.dp_10);
        binding.recycleView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                if (parent.getChildAdapterPosition(view) == START_INDEX) {
                    outRect.set(Offset, Offset, Offset, Offset);
                } else {
                    outRect.set(Offset, 0, Offset, Offset);
                }
            }
        });
        binding.statusView.showLoading();
        loadData(true);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_more_contest;
    }

    @Override
    public final int getVariableId() {
        return 30;
    }

    // true restarts from the first page, false requests the next one
    public final void loadData(boolean hasMore) {
        // When offline, only the network error view is shown, and the retry listener set in
        // initExtras is the way back.
        if (!NetworkUtils2.getInstance().isNetworkConnected()) {
            binding.statusView.showNetError();
            return;
        }
        viewModel.loadContestBooks(hasMore, pageNo, activityId);
    }

    @Override
    public final void initListeners() {
        viewModel.hasMoreLiveData.observe(this, new ContestListObserver(this));
        viewModel.emptyLiveData.observe(this, new MoreContestHasMoreObserver(this));
        viewModel.contest.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                List<RecordsBean> records = ((MoreContestModel) o).getWebContestBooksBean().getItemData();
                if (ListUtils.isEmpty(records)) {
                    return;
                }
                adapter.setItemData(viewModel.hasMore, records);
                // When the view model's hasMore flag is set, the list scrolls back to row 0, so
                // the new items show from the top instead of at the old scroll offset.
                if (viewModel.hasMore) {
                    binding.recycleView.getRecyclerView().scrollToPosition(0);
                }
            }
        });
    }

    @Override
    public final void onViewportChanged(int statusBarHeight, int bottomHeight) {
        // binding can be null before the layout is bound, and then the insets are ignored.
        if (binding != null) {
            ViewGroup.LayoutParams topLp = binding.topView.getLayoutParams();
            topLp.height = statusBarHeight;
            binding.rootLayout.setPadding(0, 0, 0, bottomHeight);
        }
    }

    @Override
    public final void initExtras() {
        binding.titleCommonView.setRightIconAndClick(R.mipmap.icon_contest_filter, new TitleCommonView.OnTitleClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap on the filter icon switches the menu between visible and gone.
                binding.contestFilterMenu.visibleOrGone();
            }
        });
        binding.titleCommonView.setLeftIcon(R.mipmap.comm_ic_back);
        binding.titleCommonView.setOnLeftClickListener(new ContestBackListener(this));
        binding.statusView.setNetErrorClickListener(new ContestRetryListener(this));
        binding.recycleView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.OnPullLoadMoreListener() {
            @Override
            public void onRefresh() {
                loadData(true);
            }

            @Override
            public void onLoadMore() {
                loadData(false);
            }
        });
        binding.statusView.setNetErrorClickListener(new ContestRetryListener(this));
        binding.contestFilterMenu.setGnClickListener(new ContestFilterListener() {
            @Override
            public void onMenuClick(View view) {

            }

            @Override
            public void onItemSelected(int position) {
                // Filter positions start at 0 while pageNo starts at 1, so picking the third entry
                // (position 2) sets pageNo to 3 for this request and every later one.
                pageNo = position + 1;
                // reloadData runs first, then loadData(true) asks for the first page under the new
                // pageNo.
                reloadData();
                loadData(true);
            }

            @Override
            public void onSortSelected(String position) {

            }

            @Override
            public void onVisibilityChanged(Boolean visible) {

            }
        });
    }

}
