/*
 * Lists recently read books page by page from ShelfViewModel2 and lets the user delete chosen
 * records in an edit mode. requestRecords and the pull listeners set pageNo and the refreshing
 * flag before calling loadShelfBooks; the readRecords observer then replaces the list when
 * refreshing or appends a page otherwise. Deletion passes the checked book ids to fetchBooksByIds,
 * and the shelfBookIds observer removes rows whose ids it receives and then leaves edit mode.
 * adapter.editMode is 1 while browsing and 2 while editing, which the title buttons check.
 */
package com.ixtarex.buenovela.ui.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.RecentReadAdapter;

import app.core.ViewStateModel;

import app.dialog.IconListDialog;

import app.home.RecentReadLoadMoreTask;

import app.util4.EventMessage;
import app.util4.ListUtils;
import app.util4.Navigator;
import app.util4.NetworkUtils2;
import app.util4.ScreenUtils;

import app.viewmodel.ShelfViewModel2;

import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.databinding.ActivityRecentReadBinding;
import com.ixtarex.buenovela.model.IconModel;
import com.ixtarex.buenovela.model.ReadRecordsModel;
import com.ixtarex.buenovela.view.Pw1View;
import com.ixtarex.buenovela.view.ShelfManagerBottomView;
import com.ixtarex.buenovela.view.TitleCommonView;
import com.ixtarex.buenovela.view.pulllRecyclerview.PullLoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import toast.ToastUtils;

public class RecentReadActivity extends BaseActivity<ActivityRecentReadBinding, ViewStateModel> {

    /**
     * Page base: the first requested page is INITIAL_INDEX + 1, which is 1.
     */
    public static final int INITIAL_INDEX = 0;

    /**
     * Created in initListeners; checkEmpty and the observers read its items without a null check,
     * so they rely on initListeners having run.
     */
    public RecentReadAdapter adapter;
    /**
     * true when the next readRecords result must replace the list instead of being appended; set
     * by requestRecords and pull-to-refresh, cleared by load-more.
     */
    public boolean refreshing;
    /**
     * Set by event 10096; onResume then reloads from page 1 and clears it.
     */
    public boolean reloadOnResume = false;
    /**
     * Set once a load returned nothing while rows were shown; refresh and the shelfBookIds
     * observer clear it.
     */
    public boolean noMoreShown;

    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, RecentReadActivity.class);
        // startActivity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public final ViewStateModel createViewModel() {
        return (ViewStateModel) getViewModel(ShelfViewModel2.class);
    }

    @Override
    public final int getLayoutId() {
        return 2131558466;
    }

    @Override
    public final int getVariableId() {
        return 43;
    }

    @Override
    public final void onEvent(EventMessage eventMessage) {
        switch (eventMessage.code) {
            case 10002:
                // 从第一页重新加载
                ((ShelfViewModel2) viewModel).pageNo = INITIAL_INDEX + 1;
                requestRecords();
                break;
            case 10096:
                // 回到页面时再重新加载
                reloadOnResume = true;
                break;
        }
    }

    @Override
    public final void initData() {
        ((ShelfViewModel2) viewModel).pageNo = INITIAL_INDEX + 1;
        ((ActivityRecentReadBinding) binding).statusView.showLoading();
        requestRecords();
    }

    @Override
    public final void onRestart() {
        super.onRestart();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (reloadOnResume) {
            reloadOnResume = false;
            ((ShelfViewModel2) viewModel).pageNo = INITIAL_INDEX + 1;
            requestRecords();
        }
    }

    /**
     * Undoes entering edit mode (menu option 0): removes the 48dp bottom padding, hides the delete
     * bar, shows the menu button, unchecks every record and restores the title and
     * pull-to-refresh.
     */
    public final void exitEditMode() {
        ((ActivityRecentReadBinding) binding).pullLoadMoreRecyclerView.setPadding(0, 0, 0, 0);
        ((ActivityRecentReadBinding) binding).shelfManagerBottomView.setVisibility(View.GONE);
        ((ActivityRecentReadBinding) binding).reViewed.getRightView().setVisibility(View.VISIBLE);
        // 退出编辑模式并清除所有勾选
        adapter.editMode = 1;
        List items = adapter.items;
        if (!ListUtils.isEmpty(items)) {
            Iterator iterator = items.iterator();
            while (iterator.hasNext()) {
                ((ReadRecordsModel.RecordsBean) iterator.next()).shelfIsChecked = false;
            }
        }
        adapter.notifyDataSetChanged();
        ((ActivityRecentReadBinding) binding).reViewed.setCenterText(getResources().getString(2131953383));
        ((ActivityRecentReadBinding) binding).pullLoadMoreRecyclerView.setPullRefreshEnable(true);
    }

    @Override
    public final void initListeners() {
        adapter = new RecentReadAdapter();
        // Starts in browse mode with an empty list that the readRecords observer fills.
        adapter.editMode = 1;
        adapter.activity = this;
        adapter.items = new ArrayList<>();
        RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
        // The shared pool keeps up to 8 recycled views of view type 0.
        recycledViewPool.setMaxRecycledViews(0, 8);
        ((ActivityRecentReadBinding) binding).pullLoadMoreRecyclerView.getRecyclerView()
                .setRecycledViewPool(recycledViewPool);
        ((ActivityRecentReadBinding) binding).pullLoadMoreRecyclerView.setLinearLayout();
        ((ActivityRecentReadBinding) binding).pullLoadMoreRecyclerView.setAdapter(adapter);
        new Pw1View(this);

        ((ActivityRecentReadBinding) binding).reViewed.setSITHText(getResources().getString(2131953383));
        ((ActivityRecentReadBinding) binding).reViewed.setLeftIcon(2131755017);
        ((ActivityRecentReadBinding) binding).reViewed.setRightIcon(2131755037);
        ((ActivityRecentReadBinding) binding).reViewed.getRightView().setVisibility(View.GONE);

        ((ShelfViewModel2) viewModel).readRecords.observe(this, readRecordsModel -> {
            ((ActivityRecentReadBinding) binding).pullLoadMoreRecyclerView.stopLoading();
            // Non-empty page. Example: with 20 rows shown, a load-more result of 10 records leaves
            // 30 rows; a refresh result of 10 leaves 10.
            if (readRecordsModel != null && !ListUtils.isEmpty(readRecordsModel.records)) {
                List<ReadRecordsModel.RecordsBean> records = readRecordsModel.records;
                boolean clear = refreshing;
                if (clear) {
                    adapter.items.clear();
                }
                adapter.items.addAll(records);
                adapter.notifyDataSetChanged();
                // After a refresh pageNo is set back to 1 and RecentReadLoadMoreTask is queued on
                // the list view to run later on the UI thread.
                if (clear) {
                    ((ShelfViewModel2) viewModel).pageNo = INITIAL_INDEX + 1;
                    ((ActivityRecentReadBinding) binding).pullLoadMoreRecyclerView
                            .post(new RecentReadLoadMoreTask(this));
                }
                if (!ListUtils.isEmpty(records)) {
                    ((ActivityRecentReadBinding) binding).reViewed.getRightView().setVisibility(View.VISIBLE);
                }
                ((ActivityRecentReadBinding) binding).statusView.hideStatus();
                if (((ActivityRecentReadBinding) binding).pullLoadMoreRecyclerView.getVisibility() == View.GONE) {
                    ((ActivityRecentReadBinding) binding).pullLoadMoreRecyclerView.setVisibility(View.VISIBLE);
                }
                // Only turns load-more on, e.g. total 5 and current 2; the empty-result branch
                // below turns it off.
                if (readRecordsModel.total > readRecordsModel.current) {
                    ((ActivityRecentReadBinding) binding).pullLoadMoreRecyclerView.setHasMore(true);
                }
            } else {
                // Not refreshing with rows already shown means the end of the list was reached; a
                // refresh that returned nothing, or an empty list, hides the list and shows the
                // error status.
                if (!refreshing && adapter.items.size() != 0) {
                    ((ActivityRecentReadBinding) binding).pullLoadMoreRecyclerView.setHasMore(false);
                    if (!noMoreShown) {
                        noMoreShown = true;
                    }
                } else {
                    ((ActivityRecentReadBinding) binding).pullLoadMoreRecyclerView.setVisibility(View.GONE);
                    ((ActivityRecentReadBinding) binding).statusView.showError(getResources().getString(2131952783),
                            getResources().getString(2131953572));
                }
            }
        });
        ((ShelfViewModel2) viewModel).loadingLiveData.observe(this, aBoolean -> {
            // Ignores loading changes once the activity is finishing.
            if (isFinishing()) return;
            if (aBoolean) {
                ((ActivityRecentReadBinding) binding).statusView.showLoading();
            } else {
                ((ActivityRecentReadBinding) binding).statusView.hideStatus();
            }
        });
        ((ShelfViewModel2) viewModel).totalCount.observe(this, totalCount -> {
            // stopLoading runs only for non-refresh loads; the refresh case does nothing here.
            if (refreshing) {

            } else {
                ((ActivityRecentReadBinding) binding).pullLoadMoreRecyclerView.stopLoading();
            }
            checkEmpty();
            // For the values 6 and 11 the login screen is opened.
            if (totalCount == 6 || totalCount == 11) {
                Navigator.openLogin(RecentReadActivity.this);
            }
        });
        ((ShelfViewModel2) viewModel).shelfBookIds.observe(this, shelfBookIds -> {
            // Removes each row whose bookId equals a non-empty received id. Walking backwards
            // keeps indices valid after remove(i), and break moves on once row i is gone. Example:
            // rows [A,B,C], ids [B]: C kept, B removed, A kept, leaving [A,C] and number 2.
            int number = 0;
            List<ReadRecordsModel.RecordsBean> items = adapter.items;
            if (!ListUtils.isEmpty(items)) {
                for (int i = items.size() - 1; i >= 0; i--) {
                    for (int j = 0; j < shelfBookIds.size(); j++) {
                        ReadRecordsModel.RecordsBean recordsBean = items.get(i);
                        String s = shelfBookIds.get(j);
                        if (!TextUtils.isEmpty(s)) {
                            if (recordsBean != null && s.equals(recordsBean.bookId)) {
                                items.remove(i);
                                break;
                            }
                        }
                    }
                }
                adapter.notifyDataSetChanged();
                number = items.size();
            }
            // No rows left: reload page 1 as a non-refresh load, so the result is appended to the
            // empty list.
            if (number == 0) {
                ShelfViewModel2 shelfViewModel = ((ShelfViewModel2) viewModel);
                shelfViewModel.pageNo = INITIAL_INDEX + 1;
                refreshing = false;
                shelfViewModel.loadShelfBooks();
            }
            if (noMoreShown) {
                noMoreShown = false;
            }
            // Leaves edit mode even when nothing matched, unchecking any rows that remain.
            exitEditMode();
        });

    }

    @Override
    public final void onSystemBarsChanged(int top, int bottom) {
        ViewDataBinding binding = this.binding;
        // Skips the padding while the binding is still null.
        if (binding != null) {
            ((ActivityRecentReadBinding) binding).rootLayout.setPadding(0, top, 0, bottom);
        }
    }

    /**
     * Offline: only checkEmpty runs. Online: shows loading, marks refreshing so the result
     * replaces the list, and loads the page already in pageNo; callers set it to 1 first.
     */
    public final void requestRecords() {
        if (!NetworkUtils2.getInstance().isConnected()) {
            checkEmpty();
        } else {
            ((ActivityRecentReadBinding) binding).statusView.showLoading();
            refreshing = true;
            ((ShelfViewModel2) viewModel)
                    .loadShelfBooks();
        }
    }

    public final void checkEmpty() {
        // No rows: hide the list and show the empty state; otherwise showStatus decides between a
        // warning and hiding the status page.
        if (adapter.items.size() <= 0) {
            ((ActivityRecentReadBinding) binding).pullLoadMoreRecyclerView.setVisibility(View.GONE);
            ((ActivityRecentReadBinding) binding).statusView.showEmpty();
        } else {
            showStatus();
        }
    }

    /**
     * 无网络且已有数据时提示，否则隐藏状态页
     */
    public final void showStatus() {
        if (!NetworkUtils2.getInstance().isConnected() && adapter != null && adapter.items.size() > 0) {
            // Returns before hideStatus, so the status page is left as it is.
            ToastUtils.showWarning(2131951943);
            return;
        }
        ((ActivityRecentReadBinding) binding).statusView.hideStatus();
    }

    @Override
    public final void initExtras() {
        ((ActivityRecentReadBinding) binding).statusView.setNetErrorClickListener(v -> {
            ((ShelfViewModel2) viewModel).pageNo = INITIAL_INDEX + 1;
            // Retry from the error page reloads from page 1.
            requestRecords();
        });

        ((ActivityRecentReadBinding) binding).statusView.setClickSetListener(v -> {
            // The empty-state action opens the home store tab and closes this screen.
            Navigator.openHomeTab(this, HomeTab.STORE, "", -1);
            finish();
        });

        ((ActivityRecentReadBinding) binding).pullLoadMoreRecyclerView.setOnPullLoadMoreListener(
                new PullLoadMoreRecyclerView.OnPullLoadMoreListener() {
                    @Override
                    public void onRefresh() {
                        ((ShelfViewModel2) viewModel).pageNo = INITIAL_INDEX + 1;
                        // Called before the connectivity check, so offline with rows shown a
                        // warning toast appears and loading stops without a request.
                        showStatus();
                        if (NetworkUtils2.getInstance().isConnected()) {
                            refreshing = true;
                            ((ShelfViewModel2) viewModel).loadShelfBooks();
                            if (noMoreShown) {
                                noMoreShown = false;
                            }
                        } else {
                            ((ActivityRecentReadBinding) binding).pullLoadMoreRecyclerView.stopLoading();
                        }
                    }

                    @Override
                    public void onLoadMore() {
                        // Online, pageNo advances by one, e.g. 1 to 2, and refreshing is false so
                        // the result is appended; offline, pageNo stays unchanged.
                        showStatus();
                        if (NetworkUtils2.getInstance().isConnected()) {
                            ViewStateModel model = viewModel;
                            ((ShelfViewModel2) model).pageNo += 1;
                            refreshing = false;
                            ((ShelfViewModel2) model).loadShelfBooks();
                        } else {
                            ((ActivityRecentReadBinding) binding).pullLoadMoreRecyclerView.stopLoading();
                        }
                    }
                });


        ((ActivityRecentReadBinding) binding).reViewed.setOnLeftClickListener(new TitleCommonView.OnTitleClickListener() {
            @Override
            public void onClick(View view) {
                // In edit mode the back arrow only leaves edit mode; otherwise it closes the
                // screen.
                if (adapter.editMode == 2) {
                    exitEditMode();
                } else {
                    finish();
                }
            }
        });
        ((ActivityRecentReadBinding) binding).reViewed.setOnRightClickListener(new TitleCommonView.OnTitleClickListener() {
            @Override
            public void onClick(View view) {
                // The menu button is hidden in edit mode and before any record is shown; clicks
                // are ignored while it is hidden.
                if (((ActivityRecentReadBinding) binding).reViewed.getRightView().getVisibility() == View.GONE) {
                    return;
                }
                IconListDialog iconListDialog = new IconListDialog(RecentReadActivity.this);
                ArrayList<IconModel> iconModels = new ArrayList<>();
                iconModels.add(new IconModel(2131755065,
                        getString(2131953230)));
                iconListDialog.showIcons(iconModels, position -> {
                    // Position 0 enters edit mode: 48dp bottom padding makes room for the delete
                    // bar, pull-to-refresh is disabled, and the selection count starts at 0.
                    switch (position) {
                        case 0:
                            int padd = ScreenUtils.dipToPx(RecentReadActivity.this, 48);
                            ((ActivityRecentReadBinding) binding).pullLoadMoreRecyclerView.setPadding(0,
                                    0, 0, padd);
                            ((ActivityRecentReadBinding) binding).pullLoadMoreRecyclerView.setPullRefreshEnable(false);
                            ((ActivityRecentReadBinding) binding).shelfManagerBottomView.setVisibility(View.VISIBLE);
                            ((ActivityRecentReadBinding) binding).reViewed.getRightView().setVisibility(View.GONE);
                            adapter.editMode = 2;
                            adapter.notifyDataSetChanged();
                            ((ActivityRecentReadBinding) binding).shelfManagerBottomView.setSelectNumb(0);
                            ((ActivityRecentReadBinding) binding).reViewed
                                    .setCenterText(String.format(getString(2131953237), 0));
                            break;
                    }
                    iconListDialog.dismiss();
                });
            }
        });
        adapter.listenerHolder = new ListenerHolder(this);
        ((ActivityRecentReadBinding) binding).shelfManagerBottomView
                .setOnDeleteListener(new ShelfManagerBottomView.OnDeleteClickListener() {
            @Override
            public void onClick(View view) {
                // Collects the book ids of the checked rows; nothing is requested when none is
                // checked.
                ArrayList<ReadRecordsModel.RecordsBean> checkedRecords = adapter.getCheckedItems();
                if (!ListUtils.isEmpty(checkedRecords)) {
                    ArrayList<String> list = new ArrayList<>();
                    for (ReadRecordsModel.RecordsBean deleteBook : checkedRecords) {
                        list.add(deleteBook.bookId);
                    }
                    ShelfViewModel2 shelfViewModel = ((ShelfViewModel2) viewModel);
                    shelfViewModel.fetchBooksByIds(list);
                }
            }
        });
    }

    /** Hands the activity to the adapter's row listeners (check and delete). */
    public static final class ListenerHolder {
        public final RecentReadActivity activity;

        public ListenerHolder(RecentReadActivity activity) {
            this.activity = activity;
        }
    }
}
