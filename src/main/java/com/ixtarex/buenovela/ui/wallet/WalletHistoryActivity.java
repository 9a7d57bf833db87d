/*
 * Shows one of three paged record lists (transaction, bonus or unlock records), chosen by the
 * pageType extra. initData styles the screen for that type and starts the first request.
 * loadRecords builds a page request and hands the response to a RecordListObserver bound to the
 * UserRecordViewModel. The view model's recordList, loadingLiveData and emptyLiveData then feed
 * the observers registered in initListeners. The refresh flag and lastRecordId carry state from a
 * request to the observer that consumes its result, and pull-to-refresh and load-more both go back
 * through loadRecords.
 */
package com.ixtarex.buenovela.ui.wallet;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.ixtarex.buenovela.AppContext;
import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.databinding.ActivityHistoryBinding;
import com.ixtarex.buenovela.log.SensorLog;
import com.ixtarex.buenovela.model.RecordInfo;
import com.ixtarex.buenovela.model.RecordModel;
import com.ixtarex.buenovela.utils.TimeUtils;
import com.ixtarex.buenovela.view.StatusView;
import com.ixtarex.buenovela.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.lib.http.model.BaseEntity;

import util.runnable.MapUtil;

import app.network.BookApi;
import app.network.NovelApiService;

import app.analytics.BigDataReporter;

import in.ApiClient;

import app.chapter.ApiClientFactory;

import global.AppGlobals;

import io.privonor.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ui.decoration.LastItemSpacingDecoration;

import app.adapter.WalletHistoryAdapter;

import app.core.ViewStateModel;

import listener.RightImgClickListener;

import io.reactivex.Observable;

import app.util4.EventMessage;
import app.util4.ListUtils;
import app.util4.Navigator;
import app.util4.NetworkUtils2;
import app.util4.ScreenUtils;
import app.util4.TextStyler;

import app.viewmodel.RecordListObserver;
import app.viewmodel.UserInfoObserver;
import app.viewmodel.UserRecordViewModel;

import w9.HttpConfig;

public class WalletHistoryActivity extends BaseActivity {
    // 1: transaction history, 2 and 4: bonus expiration, 3: unlocked episodes
    public int pageType;
    /**
     * Holds the list behind the RecyclerView; the recordList observer either replaces or extends
     * its records and then calls notifyDataSetChanged.
     */
    public WalletHistoryAdapter adapter;
    /**
     * Id of the first record in the latest batch: -1 before any result arrives, and 0 after an
     * empty batch, so the next non-empty batch always counts as changed.
     */
    public long lastRecordId = -1;
    public String tagName = "";
    /**
     * Set by loadRecords and read when the response reaches the recordList observer, which uses it
     * to decide whether to clear or append.
     */
    public boolean refresh;

    /**
     * The pageType extra set here is read back in initData, which falls back to 1 when the extra
     * is absent.
     */
    public static void start(WalletActivity activity, int pageType) {
        Intent intent = new Intent();
        intent.setClass(activity, WalletHistoryActivity.class);
        intent.putExtra("pageType", pageType);
        activity.startActivity(intent);
    }


    @Override
    public final ViewStateModel createViewModel() {
        return (UserRecordViewModel) getViewModel(UserRecordViewModel.class);
    }

    @Override
    public final String getTagName() {
        return tagName;
    }

    @Override
    public final void onEvent(EventMessage eventMessage) {
    }

    @Override
    public final void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            // If there is no intent, pageType keeps its field default 0, which matches no branch
            // below: there is no title, tagName stays empty and loadRecords sends no request.
            pageType = intent.getIntExtra("pageType", 1);
        }

        // Type 4 shares type 2's data source and title, but uses a grey background and hides the
        // top divider line.
        if (pageType == 4) {
            ((ActivityHistoryBinding) binding).relAll.setBackgroundColor(0xFFF4F6F8);
            ((ActivityHistoryBinding) binding).statusView.setDefaultBgColor(0xFFF4F6F8);
            ((ActivityHistoryBinding) binding).imgLineTop.setVisibility(View.GONE);
        } else {
            ((ActivityHistoryBinding) binding).relAll.setBackgroundColor(getResources().getColor(R.color.white));
            ((ActivityHistoryBinding) binding).statusView.setDefaultBgColor(getResources().getColor(R.color.white));
            ((ActivityHistoryBinding) binding).imgLineTop.setVisibility(View.VISIBLE);
        }

        ((ActivityHistoryBinding) binding).recyclerView.setLinearLayout();
        WalletHistoryAdapter historyAdapter = new WalletHistoryAdapter();
        // -1 is the adapter's starting mode, and the recordList observer sets it back to -1 on
        // every refresh.
        historyAdapter.mode = -1;
        historyAdapter.context = this;
        historyAdapter.pageType = pageType;
        historyAdapter.records = new ArrayList<>();
        adapter = historyAdapter;
        ((ActivityHistoryBinding) binding).recyclerView.setAdapter(historyAdapter);
        ((ActivityHistoryBinding) binding).statusView.setup();

        // tagName chosen here is what getTagName returns and what onViewportChanged compares
        // against "BonusExpDate".
        if (pageType == 1) {
            String title = getString(R.string.profile_item_recharge);
            TextStyler.setTextIfNotEmpty(((ActivityHistoryBinding) binding).title, title);
            tagName = "TransactionHistory";
        } else if (pageType == 2
                || pageType == 4) {
            String title = getString(R.string.bonus_expiration);
            tagName = "BonusExpDate";
            TextStyler.setTextIfNotEmpty(((ActivityHistoryBinding) binding).title, title);
            ((ActivityHistoryBinding) binding).layoutBottom.setVisibility(View.VISIBLE);
            ((ActivityHistoryBinding) binding).rightImg.setVisibility(View.VISIBLE);
            ((ActivityHistoryBinding) binding).recyclerView.addItemDecoration(new LastItemSpacingDecoration(ScreenUtils.toPx(HttpConfig.context, 50)));
        } else if (pageType == 3) {
            String title = getString(R.string.profile_purchase);
            TextStyler.setTextIfNotEmpty(((ActivityHistoryBinding) binding).title, title);
            tagName = "EpisodesUnlocked";
        }
        // The first load takes the load-more path, so the page number moves on from the view
        // model's current value instead of being reset to 1.
        loadRecords(false);
    }

    @Override
    public final void initListeners() {
        ((UserRecordViewModel) viewModel).recordList.observe(this, recordInfos -> {
            if (!ListUtils.isEmpty(recordInfos)) {
                // Trace: first batch starting with id 500 sets lastRecordId from -1 to 500 and, on
                // type 4, requests user info; a refresh whose first id is still 500 makes no
                // request; a load-more page starting with id 485 makes one.
                if (lastRecordId == 0) {
                    lastRecordId = recordInfos.get(0).getId();
                    if (pageType == 4) {
                        BookApi.getInstance().getBasicUserInfo(new UserInfoObserver((UserRecordViewModel) viewModel));
                    }
                } else if (lastRecordId != recordInfos.get(0).getId()) {
                    lastRecordId = recordInfos.get(0).getId();
                    if (pageType == 4) {
                        BookApi.getInstance().getBasicUserInfo(new UserInfoObserver((UserRecordViewModel) viewModel));
                    }
                }
            } else {
                // An empty batch resets the marker to 0.
                lastRecordId = 0;
            }
            WalletHistoryAdapter historyAdapter = adapter;
            List<RecordInfo> records = historyAdapter.records;
            // A refresh replaces the list; otherwise the batch is appended after the existing rows
            // as the next page.
            if (refresh) {
                historyAdapter.mode = -1;
                records.clear();
            }
            records.addAll(recordInfos);
            historyAdapter.notifyDataSetChanged();
        });

        ((UserRecordViewModel) viewModel).loadingLiveData.observe(this, empty -> {
            ((ActivityHistoryBinding) binding).recyclerView.stopLoading();
            // A true value hides the list and shows the empty layout with the no-data image and
            // hint; false hides the status view and shows the list again.
            if (empty) {
                ((ActivityHistoryBinding) binding).recyclerView.setVisibility(View.GONE);
                StatusView statusView = ((ActivityHistoryBinding) binding).statusView;
                String hint = getString(R.string.wallet_empty_right_now);
                Drawable drawable = ContextCompat.getDrawable(this, R.drawable.icon_no_data_sub);
                statusView.loading = false;
                statusView.hideLoading();
                statusView.showEmptyLayout();
                statusView.setEmptyImage(drawable);
                statusView.setHintStr(hint);
                if (TextUtils.isEmpty("")) {
                    statusView.hideButton();
                } else {
                    statusView.showButton("");
                }
                ((ActivityHistoryBinding) binding).statusView.setTextSize(12);
            } else {
                ((ActivityHistoryBinding) binding).statusView.hideStatus();
                ((ActivityHistoryBinding) binding).recyclerView.setVisibility(View.VISIBLE);
            }
        });

        ((UserRecordViewModel) viewModel).emptyLiveData.observe(this, hasMore -> {
            ((ActivityHistoryBinding) binding).recyclerView.setHasMore(hasMore);
        });

        ((UserRecordViewModel) viewModel).basicUserInfo.observe(this, new com.ixtarex.buenovela.ui.wallet.UserInfoObserver());
    }

    @Override
    public final void onViewportChanged(int top, int bottom) {
        if (binding == null) {
            return;
        }
        // Bonus pages have a separate title bar and bottom bar, so the insets are split between
        // them; other pages just pad the root layout.
        if (TextUtils.equals(tagName, "BonusExpDate")) {
            ViewGroup.LayoutParams layoutParams = ((ActivityHistoryBinding) binding).titleLayoutContainer.getLayoutParams();
            // Example: a 60px top inset and 54dp at 2x density (108px) give a title container
            // 168px tall, with the inset as its top padding.
            layoutParams.height = top + ScreenUtils.toPx(this, 54);
            ((ActivityHistoryBinding) binding).titleLayoutContainer.setPadding(0, top, 0, 0);
            ((ActivityHistoryBinding) binding).layoutBottom.setPadding(0, ScreenUtils.toPx(this, 10), 0, bottom);
        } else {
            ((ActivityHistoryBinding) binding).relAll.setPadding(0, top, 0, bottom);
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_history;
    }

    @Override
    public final int getVariableId() {
        return 62;
    }

    @Override
    public final void initExtras() {
        ((ActivityHistoryBinding) binding).recyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.OnPullLoadMoreListener() {
            @Override
            public final void onLoadMore() {
                // When offline, no request is made, but stopLoading still ends the pull spinner so
                // it does not keep spinning.
                if (NetworkUtils2.getInstance().isConnected()) {
                    loadRecords(false);
                } else {
                    ((ActivityHistoryBinding) binding).recyclerView.stopLoading();
                }
            }

            @Override
            public final void onRefresh() {
                if (NetworkUtils2.getInstance().isConnected()) {
                    loadRecords(true);
                } else {
                    ((ActivityHistoryBinding) binding).recyclerView.stopLoading();
                }
            }
        });
        ((ActivityHistoryBinding) binding).back.setOnClickListener(v -> finish());
        ((ActivityHistoryBinding) binding).rightImg.setOnClickListener(new RightImgClickListener(this));
        ((ActivityHistoryBinding) binding).btnMoreBonus.setOnClickListener(view -> {
            // Opens the sign task first, then logs the click both to the analytics reporter and to
            // the sensor log.
            Navigator.openSignTask(this, "lijlym");

            BigDataReporter.getInstance().logExposure("lijlym",
                    "2",
                    "lijlym",
                    "RecordPage",
                    "0",
                    "qd",
                    "Sign",
                    "0",
                    "qd",
                    "Sign",
                    "0",
                    "SIGN_TASK",
                    TimeUtils.nowTimestamp(),
                    "",
                    "");
            SensorLog.getInstance().buttonAction("wallet", 2, "sign");

        });
    }

    /**
     * Records isRefresh for the observer, moves the view model's page counter, builds the paging
     * parameters and sends the request that matches pageType.
     */
    public final void loadRecords(boolean isRefresh) {
        refresh = isRefresh;
        UserRecordViewModel recordViewModel = (UserRecordViewModel) viewModel;
        int type = pageType;
        if (isRefresh) {
            // Refresh always restarts at page 1; otherwise the counter goes up by one, so after a
            // refresh the next load-more asks for page 2.
            recordViewModel.currentPage = 1;
        } else {
            recordViewModel.currentPage++;
        }
        BookApi.getInstance();
        int page = recordViewModel.currentPage;
        RecordListObserver observer = new RecordListObserver(recordViewModel);
        HashMap<String, Object> params = new HashMap<>();
        // Sends the page number under "pageNo" and a fixed page size of 15 under "pageSize".
        MapUtil.putPageParams(page, params, "pageNo", 15, "pageSize");
        AppContext appContext = AppGlobals.appContext;
        ApiClient apiClient = ApiClientFactory.getClient();
        NovelApiService service = apiClient.retrofit.create(NovelApiService.class);
        Observable<BaseEntity<RecordModel>> request;
        // Types 2 and 4 both hit the bonus endpoint; any other type returns here before a request
        // is made, after the page counter and refresh flag have already changed.
        if (type == 1) {
            request = service.getTransactionRecords(params);
        } else if (type == 2 || type == 4) {
            request = service.getBonusRecords(params);
        } else if (type == 3) {
            request = service.getUnlockRecords(params);
        } else {
            return;
        }
        // The RecordListObserver receives the scheduled response and pushes it into the view
        // model's LiveData, which drives the observers set up in initListeners.
        apiClient.schedule(request).subscribe(observer);
    }
}
