/*
 * Shows the books in a pull-to-refresh list, loaded 12 per page. loadBooks requests page pageNo,
 * and the writerBookListLiveData observer rebuilds items. On page 1 it starts items with
 * placeholder rows for the header, the optional free banner and the optional task, then appends
 * the records and copies everything into the adapter's dataList. When only placeholders remain,
 * the empty view replaces the list. Other LiveData observers reload after a delete or a restore,
 * toggle the activity's loading state, and dispatch actions from paramsLiveData by their "type"
 * code. onEvent handles bus messages, and initData must run before initListener because it creates
 * the adapter that initListener configures.
 */
package com.ixtarex.buenovela.ui.writer.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.analytics.BigDataReporter;
import app.analytics.EventLogger;
import app.callback.DialogCallback;
import app.chapter.ApiClientFactory;
import w9.HttpConfig;
import app.core.ViewStateModel;
import app.dialog.MainConfirmDialog;
import app.dialog.SplitBookQuitDialog;
import global.AppGlobals;
import in.ApiClient;
import app.network.BookApi;
import app.network.NovelApiService;
import app.adapter.TrackParams;
import app.popup.TagIconDialog;
import toast.ToastRunnable;
import toast.ToastUtils;
import app.util4.ClickThrottle;
import app.util4.EventMessage;
import app.util4.JsonUtils2;
import app.util4.ListUtils;
import app.util4.Navigator;
import app.viewmodel.WriterBookListObserver;
import app.viewmodel.WriterBookViewModel;
import app.writer.StoreListAdapter;

import com.ixtarex.buenovela.AppContext;
import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.base.BaseFragment;
import com.ixtarex.buenovela.databinding.ActivityAuthorCenterBinding;
import com.ixtarex.buenovela.databinding.FragmentWriterStoresBinding;
import com.ixtarex.buenovela.model.StoreWriteDeleteBook;
import com.ixtarex.buenovela.model.StoreWriterBookList;
import com.ixtarex.buenovela.model.WriterBookRestoreModel;
import com.ixtarex.buenovela.model.WriterRecordList;
import com.ixtarex.buenovela.model.WriterRecordListItem;
import com.ixtarex.buenovela.model.writer.FollowUpTaskInfo;
import com.ixtarex.buenovela.ui.writer.view.WriterEmptyView;
import com.ixtarex.buenovela.ui.writer.AuthorCenterActivity;
import com.ixtarex.buenovela.ui.writer.SplitBookListActivity;
import com.ixtarex.buenovela.view.pulllRecyclerview.PullLoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class StoresFragment extends BaseFragment {
    /**
     * One-based page index sent as "pageNo"; refreshPage(true) and a delete reset it to 1, and
     * refreshPage(false) increments it.
     */
    public int pageNo = 1;
    /**
     * Sent as "pageSize", and also used as the threshold below which a page is treated as the last
     * one.
     */
    public final int pageSize = 12;
    public int contractWordsLimit;
    public WriterRecordListItem selectedItem;
    /**
     * Keeps the last non-empty tip text; a response with an empty tip leaves the previous value in
     * place.
     */
    public String contractTips = "";
    /**
     * Set elsewhere to ask for a full reload; onResume consumes it once and clears it.
     */
    public boolean needRefresh = false;
    public boolean showFreeBanner = false;
    public String followCount = "0";
    public MainConfirmDialog confirmDialog;
    public TagIconDialog loadingDialog2;

    /**
     * Action strings passed to reportBannerAction.
     */
    public final String exposeEvent = "expore";
    public final String clickEvent = "click";

    public StoreListAdapter adapter;
    /**
     * Every row of the list, including the placeholder rows at its top, is kept here and copied
     * into adapter.dataList after each response.
     */
    public final ArrayList items = new ArrayList<>();

    public StoresFragment() {
    }

    /** Set in initListener; null until then. */
    public StoresEmptyCallback emptyCallback;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_writer_stores;
    }

    @Override
    public final int getBindingVariableId() {
        return 58;
    }

    @Override
    public final void initView() {
        ((FragmentWriterStoresBinding) binding).recycleView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.OnPullLoadMoreListener() {
            @Override
            public void onRefresh() {
                // The refresh spinner is stopped as soon as the request is scheduled, not when its
                // response arrives.
                refreshPage(true);
                ((FragmentWriterStoresBinding) binding).recycleView.stopRefreshing();
            }

            @Override
            public void onLoadMore() {
                // Load-more asks for the next page; the response appends to items because pageNo
                // is no longer 1.
                refreshPage(false);
                ((FragmentWriterStoresBinding) binding).recycleView.stopLoading();
            }
        });

        ((WriterBookViewModel) viewModel).deleteBookLiveData.observe(this, new Observer<StoreWriteDeleteBook>() {
            @Override
            public void onChanged(StoreWriteDeleteBook storeWriteDeleteBook) {
                // After a delete the list restarts at page 1, so items is rebuilt from scratch.
                pageNo = 1;
                loadBooks();
            }
        });

        ((WriterBookViewModel) viewModel).writerBookListLiveData.observe(this, new Observer<StoreWriterBookList>() {
            @Override
            public void onChanged(StoreWriterBookList storeWriterBookList) {
                followCount = storeWriterBookList.getFollowCount();
                showFreeBanner = storeWriterBookList.isStartFreeBook();
                ((FragmentWriterStoresBinding) binding).mWriterEmptyView.setShowBanner(showFreeBanner);

                WriterRecordList material = storeWriterBookList.getBookList();
                // With no book list the empty view is shown and items is left as it was, even if
                // earlier pages had been loaded.
                if (material == null) {
                    setEmptyState(StoresFragment.this, true);
                } else {
                    contractWordsLimit = storeWriterBookList.getContractWordsLimit();
                    // An empty tip from the server does not overwrite the stored contractTips.
                    if (!TextUtils.isEmpty(storeWriterBookList.getContractWordsLimitTips())) {
                        contractTips = storeWriterBookList.getContractWordsLimitTips();
                    }

                    List<WriterRecordListItem> contents = material.getRecords();
                    // Only the first page clears items; later pages append to what is already
                    // there.
                    if (pageNo == 1) {
                        items.clear();
                        // An empty item acts as the header row, so items always starts with it on
                        // page 1.
                        items.add(new WriterRecordListItem());
                        // The banner row follows the header, and an expose event is reported each
                        // time page 1 arrives with the banner enabled.
                        if (showFreeBanner) {
                            items.add(new WriterRecordListItem());
                            reportBannerAction(StoresFragment.this, exposeEvent);
                        }
                    }

                    // A task placeholder is appended whenever there are ongoing tasks, on the first
                    // page load only.
                    if (storeWriterBookList.getKeyBookTaskCountInfo() != null) {
                        if (pageNo == 1 && storeWriterBookList.getKeyBookTaskCountInfo().getOngoingTask() > 0) {
                            items.add(new WriterRecordListItem());
                        }
                        // The title entrance views live in AuthorCenterActivity's binding, so this
                        // step is skipped under any other activity.
                        if (getActivity() != null && getActivity() instanceof AuthorCenterActivity) {
                            AuthorCenterActivity activity = (AuthorCenterActivity) getActivity();
                            FollowUpTaskInfo keyBookTaskCountInfo = storeWriterBookList.getKeyBookTaskCountInfo();
                            // the title entrance is shown only on the first page of the author center
                            if (keyBookTaskCountInfo != null) {
                                // The task info is stored on the activity for use outside this
                                // fragment.
                                activity.followUpTaskInfo = keyBookTaskCountInfo;
                                // The entrance is shown only when there is at least one historical
                                // mission and the view pager is on item 0; otherwise both entrance
                                // views are hidden.
                                if (keyBookTaskCountInfo.getHistoricalMission() > 0
                                        && ((ActivityAuthorCenterBinding) activity.binding).writerViewPage.getCurrentItem()
                                        == 0) {
                                    ((ActivityAuthorCenterBinding) activity.binding).titleEntrance.setVisibility(View.VISIBLE);
                                    EventLogger.logTitleEntrance("1", "1");
                                    // The hot marker is shown only when getShowRedDit() returns
                                    // exactly 1.
                                    if (keyBookTaskCountInfo.getShowRedDit() == 1) {
                                        ((ActivityAuthorCenterBinding) activity.binding).titleEntranceHot.setVisibility(View.VISIBLE);
                                    } else {
                                        ((ActivityAuthorCenterBinding) activity.binding).titleEntranceHot.setVisibility(View.GONE);
                                    }
                                } else {
                                    ((ActivityAuthorCenterBinding) activity.binding).titleEntrance.setVisibility(View.GONE);
                                    ((ActivityAuthorCenterBinding) activity.binding).titleEntranceHot.setVisibility(View.GONE);
                                }
                            } else {
                                ((ActivityAuthorCenterBinding) activity.binding).titleEntrance.setVisibility(View.GONE);
                                ((ActivityAuthorCenterBinding) activity.binding).titleEntranceHot.setVisibility(View.GONE);
                            }
                        }
                    }

                    // The adapter needs the banner flag to match the placeholder rows at the top
                    // of dataList.
                    adapter.showFreeBanner = showFreeBanner;
                    // hasMore is set to true, then reset to false when a page is short. For
                    // example, 12 records keep it true, while 5 records or an empty page set it to
                    // false.
                    if (contents != null && contents.size() > 0) {
                        items.addAll(contents);
                        ((FragmentWriterStoresBinding) binding).recycleView.setHasMore(true);
                        if (contents.size() < pageSize) {
                            ((FragmentWriterStoresBinding) binding).recycleView.setHasMore(false);
                        }
                    } else {
                        ((FragmentWriterStoresBinding) binding).recycleView.setHasMore(false);
                    }

                    // The size is compared against the placeholder rows: header only, header plus
                    // banner, and either of those plus a task placeholder.
                    if (items.size() == 1 ||
                            (items.size() == 2 && showFreeBanner) ||
                            (items.size() == (showFreeBanner ? 3 : 2) &&
                                    storeWriterBookList.getKeyBookTaskCountInfo() != null &&
                                    storeWriterBookList.getKeyBookTaskCountInfo().getOngoingTask() > 0)) {
                        setEmptyState(StoresFragment.this, true);
                    } else {
                        FollowUpTaskInfo keyBookTaskCountInfo = storeWriterBookList.getKeyBookTaskCountInfo();
                        if (items != null && items.size() != 0) {
                            adapter.taskInfo = keyBookTaskCountInfo;
                            // The adapter's list is replaced wholesale with the full items list,
                            // then redrawn with notifyDataSetChanged.
                            ArrayList dataList = adapter.dataList;
                            dataList.clear();
                            if (!ListUtils.isEmpty(items)) {
                                dataList.addAll(items);
                            }
                            adapter.notifyDataSetChanged();
                        }
                        setEmptyState(StoresFragment.this, false);
                    }
                }
            }
        });

        ((WriterBookViewModel) viewModel).restoreLiveData.observe(this, new Observer<WriterBookRestoreModel>() {
            @Override
            public void onChanged(WriterBookRestoreModel restoreModel) {
                // A restore reloads from page 1 before showing its confirmation toast.
                refreshPage(true);
                ToastUtils.showToast(getResources().getString(2131953510));
            }
        });

        ((WriterBookViewModel) viewModel).loadingLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // true calls the activity's reloadData and false calls its cleanupResources; both
                // casts assume the host is a BaseActivity.
                if (aBoolean) {
                    ((BaseActivity) getActivity()).reloadData();
                } else {
                    ((BaseActivity) getActivity()).cleanupResources();
                }
            }
        });

        ((WriterBookViewModel) viewModel).paramsLiveData.observe(this, new Observer<HashMap<String, Object>>() {
            @Override
            public void onChanged(HashMap<String, Object> paramMap) {
                // cleanupResources runs for every emission, including the empty ones returned on
                // the next line.
                if (getActivity() != null && getActivity() instanceof AuthorCenterActivity) {
                    ((AuthorCenterActivity) getActivity()).cleanupResources();
                }
                if (paramMap == null || paramMap.isEmpty()) return;
                try {
                    // The switch keys on an Integer under "type"; a value of another type throws
                    // and is caught by the catch block below, as are any cast failures in the
                    // cases.
                    if (paramMap.get("type") != null) {
                        int type = (int) paramMap.get("type");
                        switch (type) {
                            case 1:
                                if (paramMap.get("id") != null) {
                                    String bookId = (String) paramMap.get("id");
                                    String language = (String) paramMap.get("language");
                                    BaseActivity activity = (BaseActivity) getActivity();
                                    String baseUrl = HttpConfig.getBaseUrl();
                                    StringBuilder sb = new StringBuilder();
                                    sb.append(baseUrl);
                                    // Type 1 opens the start-split-books page with the book id and
                                    // language as query parameters, that is base url +
                                    // "other/activity/start-split-books.html?bookId=<id>&l=<language>".
                                    sb.append("other/activity/start-split-books.html");
                                    String url = sb.toString();
                                    StringBuilder builder = new StringBuilder();
                                    builder.append(url);
                                    builder.append("?bookId=");
                                    builder.append(bookId);
                                    builder.append("&l=");
                                    builder.append(language);
                                    url = builder.toString();
                                    Navigator.openWebUrl(activity, url, "split");
                                }
                                break;
                            case 2:
                                if (paramMap.get("id") != null) {
                                    String bookId = (String) paramMap.get("id");
                                    Activity activity = getActivity();
                                    // Type 2 opens SplitBookListActivity with "book_id" only when
                                    // the click is not throttled as too fast and the activity is
                                    // still attached.
                                    if (!ClickThrottle.isFastClick()) {
                                        if (activity != null) {
                                            int state = SplitBookListActivity.DEFAULT_PAGE_INDEX;
                                            Intent intent = new Intent(activity, SplitBookListActivity.class);
                                            intent.putExtra("book_id", bookId);
                                            activity.startActivity(intent);
                                        }
                                    }
                                }
                                break;
                            // Types 5500 and 6000 only show fixed string resources as toasts.
                            case 5500:
                                ToastUtils.showToast(getResources().getString(2131953269));
                                break;
                            case 6000:
                                // shows the toast after a short delay once an app context is available
                                String string = getResources().getString(2131953259);
                                AppContext context = HttpConfig.appContext;
                                if (context == null) {
                                    Handler handler = ToastUtils.handler;
                                } else {
                                    ToastUtils.handler.postDelayed(new ToastRunnable(context, string), 80L);
                                }
                                break;
                            // Type 6001 reports a "quit" action to the adapter, then shows the
                            // quit dialog with its countdown; the cases end here, so any other
                            // type is ignored.
                            case 6001:
                                if (adapter != null) {
                                    String bookId = (String) paramMap.get("id");
                                    String countDown = (String) paramMap.get("exit_time");
                                    String language = (String) paramMap.get("language");
                                    adapter.reportAction("quit", bookId, countDown);

                                    SplitBookQuitDialog dialog = new SplitBookQuitDialog(getActivity(), countDown,
                                            new SplitBookQuitCallback(bookId, language));
                                    dialog.show();
                                    DialogCallback listener = dialog.listener;
                                    // The callback's onShow is called by hand after show(), so the
                                    // "show" event is logged through the dialog's listener.
                                    if (listener != null) {
                                        listener.onShow();
                                    }
                                }
                                break;

                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    @Override
    public final void loadData() {

    }

    @Override
    public final void initListener() {
        adapter.listener = new StoreListener(this);
        emptyCallback = new StoresEmptyCallback(this);
        ((FragmentWriterStoresBinding) binding).mWriterEmptyView.setOnWriterEmptyViewListener(emptyCallback);
    }

    @Override
    public final void onEvent(EventMessage message) {
        if (message == null) return;
        // Code 10081 reloads from page 1, and code 410026 forwards a reported action to the
        // adapter.
        if (message.code == 10081) {
            refreshPage(true);
        } else if (message.code == 410026) {
            try {
                // The payload must be a Map; a different type fails the cast and is caught below.
                Map<String, Object> map = (Map<String, Object>) message.data;
                JSONObject dataJsonObject = JsonUtils2.mapToJsonObject(map);

                // optString gives "" for missing keys, so an incomplete payload still reaches
                // reportAction with empty strings.
                String from = dataJsonObject.optString("from");
                String bookId = dataJsonObject.optString("book_id");
                String countDown = dataJsonObject.optString("exit_time");
                if (adapter != null)
                    adapter.reportAction(from, bookId, countDown);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public final ViewStateModel createViewModel() {
        return (WriterBookViewModel) getFragmentViewModel2(WriterBookViewModel.class);
    }

    @Override
    public final void initData() {
        BaseActivity activity = (BaseActivity) getActivity();
        // The adapter is created here, before initListener assigns its listener, and the list is
        // set up before the first page is requested.
        adapter = new StoreListAdapter();
        FragmentActivity fragmentActivity = getActivity();
        LinearLayoutManager manager = new LinearLayoutManager(fragmentActivity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        ((FragmentWriterStoresBinding) binding).recycleView.setLayoutManager(manager);
        ((FragmentWriterStoresBinding) binding).recycleView.setAdapter(adapter);
        ((BaseActivity) getActivity()).reloadData();
        loadBooks();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (loadingDialog2 != null) {
            loadingDialog2.dismiss();
        }
        if (confirmDialog != null) {
            confirmDialog.dismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before the reload so a single request happens per set.
        if (needRefresh) {
            needRefresh = false;
            refreshPage(true);
        }
    }

    /**
     * true restarts at page 1 and false moves to the next page; both then call loadBooks.
     */
    public final void refreshPage(boolean isReloadAll) {
        if (isReloadAll) {
            pageNo = 1;
        } else {
            pageNo++;
        }
        loadBooks();
    }

    /**
     * The response goes to a WriterBookListObserver bound to the view model, which delivers it
     * through writerBookListLiveData.
     */
    public final void loadBooks() {
        ((WriterBookViewModel) viewModel).setLoading(true);
        WriterBookViewModel bookViewModel = (WriterBookViewModel) viewModel;
        NovelApiService service = NovelApiService.getInstance();
        WriterBookListObserver observer = new WriterBookListObserver(bookViewModel);
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        // The map carrying pageNo is passed to TrackParams.putParams together with pageSize and
        // its keys.
        TrackParams.putParams(pageSize, "pageSize", "rid", "", map);
        AppContext context = AppGlobals.context;
        ApiClient client = ApiClientFactory.getClient();
        client.schedule(client.retrofit.create(NovelApiService.class).getWriterBookList(map)).subscribe(observer);
    }

    /**
     * Exactly one of the empty view and the list is visible after each call.
     */
    public static void setEmptyState(StoresFragment fragment, boolean show) {
        if (show) {
            ((FragmentWriterStoresBinding) fragment.binding).mWriterEmptyView.setVisibility(View.VISIBLE);
            ((FragmentWriterStoresBinding) fragment.binding).recycleView.setVisibility(View.GONE);
        } else {
            ((FragmentWriterStoresBinding) fragment.binding).mWriterEmptyView.setVisibility(View.GONE);
            ((FragmentWriterStoresBinding) fragment.binding).recycleView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sends a "cbListBanner" event whose "action" entry is exposeEvent or clickEvent.
     */
    public static void reportBannerAction(StoresFragment fragment, String action) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("action", action);
        BigDataReporter.getInstance().logEvent("cbListBanner", map);
    }

    /**
     * The empty view's and the book rows' way back to this fragment; the row click listeners read
     * it through emptyCallback.
     */
    public static final class StoresEmptyCallback implements WriterEmptyView.WriterEmptyListener {
        public final StoresFragment fragment;

        public StoresEmptyCallback(StoresFragment fragment) {
            this.fragment = fragment;
        }
    }

    /**
     * The store list adapter's listener. The row click handlers reach this fragment through it.
     */
    public static final class StoreListener {
        public final StoresFragment fragment;

        public StoreListener(StoresFragment fragment) {
            this.fragment = fragment;
        }
    }
}
