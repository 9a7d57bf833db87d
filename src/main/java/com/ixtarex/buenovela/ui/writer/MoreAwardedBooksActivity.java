/*
 * Shows a list of awarded books for one activity id taken from the launching intent. initData
 * reads the intent extras, builds the adapter and row spacing, shows the loading state and asks
 * for the first page. initListeners passes each non-empty page from the view model's awardedBooks
 * live data to the adapter. Every request goes through loadData, which sends the activityId stored
 * by initData, so no load may start before initData has run.
 */
package com.ixtarex.buenovela.ui.writer;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.databinding.ActivityMoreAwardedBooksBinding;
import com.ixtarex.buenovela.model.MoreAwardedBooksModel;
import com.ixtarex.buenovela.model.RecordsBean;
import com.ixtarex.buenovela.view.pulllRecyclerview.PullLoadMoreRecyclerView;

import app.util4.EventMessage;
import app.util4.ListUtils;
import app.util4.NetworkUtils2;
import app.viewmodel.AwardedBooksViewModel;
import app.writer.AwardedBooksAdapter;
import app.writer.listeners.AwardedBooksBackListener;
import app.writer.listeners.AwardedBooksObserver;
import app.writer.listeners.MoreAwardedBooksHasMoreObserver;

import ads.callback.StatusCallback;

import java.util.List;

public class MoreAwardedBooksActivity extends BaseActivity<ActivityMoreAwardedBooksBinding, AwardedBooksViewModel> {
    public static final int START_INDEX = 0;

    /**
     * Built in initData from the three intent extras; it stays null if the activity was started
     * without an intent.
     */
    public AwardedBooksAdapter adapter;
    /**
     * Read from the "activityId" extra and sent with every page request; null if the extra is
     * absent.
     */
    public String activityId;
    public String columnName;
    public String columnPos;
    
    @Override
    public final AwardedBooksViewModel createViewModel() {
        return getViewModel(AwardedBooksViewModel.class);
    }

    @Override
    public final void onEvent(EventMessage event) {

    }

    @Override
    public final void initData() {
        Intent intent = getIntent();
        // Without an intent nothing is set up: no adapter, no spacing and no first request.
        if (intent == null) {
            return;
        }
        activityId = intent.getStringExtra("activityId");
        columnName = intent.getStringExtra("column_name");
        columnPos = intent.getStringExtra("column_pos");
        binding.titleCommonView.setLineVisibility(View.VISIBLE);
        binding.titleCommonView.setCenterText(getResources().getString(R.string.writer_ramadan_awardedwork));
        binding.recycleView.setLinearLayout();
        adapter = new AwardedBooksAdapter(this, activityId, columnName, columnPos);
        binding.recycleView.setAdapter(adapter);
        // Left, right and bottom each get the dp_10 offset and the top gets none, so rows are one
        // offset apart; if dp_10 resolves to 30 px, each card is inset 30 px on both sides with a
        // 30 px gap below it.
        int offsets = getResources().getDimensionPixelOffset(R.dimen.dp_10);
        binding.recycleView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.set(offsets, 0, offsets, offsets);
            }
        });
        // The loading state is shown first; if the device is offline, loadData replaces it with
        // the network error view straight away.
        binding.statusView.showLoading();
        loadData(true);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_more_awarded_books;
    }

    @Override
    public final int getVariableId() {
        return 29;
    }

    // true restarts from the first page, false requests the next one
    public final void loadData(boolean hasMore) {
        // When offline, no request is sent and only the error view is shown; its retry callback is
        // registered in initExtras.
        if (!NetworkUtils2.getInstance().isNetworkConnected()) {
            binding.statusView.showNetError();
            return;
        }
        viewModel.getAwardedBooks(hasMore, activityId);
    }

    @Override
    public final void initListeners() {
        viewModel.loadingLiveData.observe(this, new AwardedBooksObserver(this));
        viewModel.emptyLiveData.observe(this, new MoreAwardedBooksHasMoreObserver(this));
        // Each delivery is unwrapped to its item list and given to the adapter together with the
        // view model's loading flag.
        viewModel.awardedBooks.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                List<RecordsBean> records = ((MoreAwardedBooksModel) o).getWebContestBooksBean().getItemData();
                // An empty or missing page leaves the adapter untouched, so rows already shown
                // stay. The empty case is handled by the loadingLiveData observer.
                if (ListUtils.isEmpty(records)) {
                    return;
                }
                adapter.setItemData(viewModel.loading, records);
            }
        });
    }

    @Override
    public final void onViewportChanged(int statusBarHeight, int bottomHeight) {
        // binding can be null if the viewport callback comes before the layout is bound, and then
        // nothing is changed.
        if (binding != null) {
            // The top spacer takes the status bar height and the root gets bottom padding equal to
            // the bottom inset, which keeps the title bar and the last rows clear of the system
            // bars.
            ViewGroup.LayoutParams topLp = binding.topView.getLayoutParams();
            topLp.height = statusBarHeight;
            binding.rootLayout.setPadding(0, 0, 0, bottomHeight);
        }
    }

    @Override
    public final void initExtras() {
        binding.titleCommonView.setLeftIcon(R.mipmap.comm_ic_back);
        binding.titleCommonView.setBoldTitle();
        binding.titleCommonView.setTitleTextSize(17);
        binding.titleCommonView.setLeftIv(new AwardedBooksBackListener(this));
        binding.statusView.setNetErrorClickListener(new StatusCallback(this));
        // Refresh asks for the first page again and load-more asks for the next one, both behind
        // the same connectivity check.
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
        binding.statusView.setNetErrorClickListener(new StatusCallback(this));
    }
}
