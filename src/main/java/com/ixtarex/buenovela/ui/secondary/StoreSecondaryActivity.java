/*
 * Shows a paged list of store books, either for a book id or for a channel, column and item,
 * loaded through StoreSecondaryViewModel. The two start methods fill different extras, and
 * initData copies whichever ids are present into the view model and asks for the first page.
 * Results come back through storeInfo. The shared isRefresh flag tells a refresh from a load-more,
 * and the page counts decide whether more pages exist. When the last page is reached, a Pw1View
 * footer is added through the HeaderFooterAdapter wrapper. isLastPageReached keeps the footer from
 * being added twice until a refresh removes it.
 */
package com.ixtarex.buenovela.ui.secondary;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.databinding.ActivityStoreSecondaryListBinding;
import com.ixtarex.buenovela.model.LogInfo;
import com.ixtarex.buenovela.model.RecordsBean;
import com.ixtarex.buenovela.model.StoreSecondaryInfo;
import com.ixtarex.buenovela.utils.ALog;
import com.ixtarex.buenovela.view.Pw1View;
import com.ixtarex.buenovela.view.pulllRecyclerview.PullLoadMoreRecyclerView;

import java.util.List;

import app.adapter.BookListAdapter;

import mc.HeaderFooterAdapter;

import app.core.ViewStateModel;

import app.util4.ListUtils;
import app.util4.NetworkUtils2;
import app.util4.TextStyler;
import app.util4.EventMessage;

import app.viewmodel.StoreSecondaryViewModel;

public class StoreSecondaryActivity extends BaseActivity {


    /**
     * Holds the book rows. The recycler view is given loadMoreAdapter, which wraps this adapter so
     * a footer can be added.
     */
    public BookListAdapter adapter;
    public HeaderFooterAdapter loadMoreAdapter;
    public static final int INITIAL_PAGE = 0;

    public String channelId;
    public String columnId;
    public String bookId;

    /**
     * Set true for the first load, a refresh or a retry, and false for a load-more. The storeInfo
     * and pageLiveData observers read it when a result arrives.
     */
    public boolean isRefresh;

    public String itemId;
    public LogInfo logInfo;

    /**
     * Fixed to "BOOK3X1" when a book id is given; otherwise it is taken from the column's style in
     * each result.
     */
    public String style;
    public Pw1View footerView;
    /**
     * True exactly while the footer view is attached to loadMoreAdapter.
     */
    public boolean isLastPageReached;

    /**
     * Clears the key-book-recommend flag on the caller's LogInfo before storing it, so the value
     * initData reads is false. A null log is stored as is.
     */
    public static void start(Context context, String bookId, LogInfo logInfo) {
        Intent intent = new Intent();
        intent.setClass(context, StoreSecondaryActivity.class);
        intent.putExtra("bookId", bookId);
        Bundle bundle = new Bundle();
        if (logInfo != null) {
            logInfo.setKeyBookRecommend(false);
        }
        bundle.putSerializable("logInfo", logInfo);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * The log is passed unchanged here, so its key-book-recommend flag reaches the view model as
     * the caller set it.
     */
    public static void startWithChannel(Context context, String channelId, String columnId, String itemId, LogInfo logInfo) {
        Intent intent = new Intent();
        intent.setClass(context, StoreSecondaryActivity.class);
        intent.putExtra("channelId", channelId);
        intent.putExtra("columnId", columnId);
        intent.putExtra("itemId", itemId);
        Bundle bundle = new Bundle();
        bundle.putSerializable("logInfo", logInfo);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public final ViewStateModel createViewModel() {
        return (StoreSecondaryViewModel) getViewModel(StoreSecondaryViewModel.class);
    }

    @Override
    public final void onEvent(EventMessage msg) {

    }

    @Override
    public final void initData() {
        Intent intent = getIntent();
        // Missing extras read as null; which ids are set depends on which start method launched
        // the screen.
        channelId = intent.getStringExtra("channelId");
        columnId = intent.getStringExtra("columnId");
        bookId = intent.getStringExtra("bookId");
        itemId = intent.getStringExtra("itemId");
        Bundle bundle = intent.getExtras();
        if(bundle != null){
            logInfo = (LogInfo) bundle.getSerializable("logInfo");
        }
        // A dedicated pool keeps up to 10 spare views of view type 0 for this list.
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        viewPool.setMaxRecycledViews(0, 10);
        ((ActivityStoreSecondaryListBinding) binding).recyclerView.getRecyclerView().setRecycledViewPool(viewPool);
        ((ActivityStoreSecondaryListBinding) binding).recyclerView.setLinearLayout();

        if (!TextUtils.isEmpty(bookId)){
            style = "BOOK3X1";
        }
        // In channel mode style is still null here; each page later passes the column's style to
        // setWithItems.
        adapter = new BookListAdapter(this, style, "Second", "", logInfo);
        loadMoreAdapter = new HeaderFooterAdapter(adapter);
        ((ActivityStoreSecondaryListBinding) binding).recyclerView.setAdapter(loadMoreAdapter);
        // The footer is created once and reused, so addFooter and removeFooter always act on the
        // same view.
        footerView = new Pw1View(this);

        // Defaults to false when there is no log.
        boolean isKeyBookRecommend = false;
        if (logInfo != null){
            isKeyBookRecommend = logInfo.isKeyBookRecommend();
        }
        // The ids reach the view model before the network check, so a retry after an offline
        // start asks for this list.
        StoreSecondaryViewModel viewModel = (StoreSecondaryViewModel) this.viewModel;
        viewModel.channelId = channelId;
        viewModel.columnId = columnId;
        viewModel.bookId = bookId;
        viewModel.itemId = itemId;
        viewModel.keyBookRecommend = isKeyBookRecommend;
        // When offline at start, the error view is shown and no request is sent; its retry handler
        // starts the load.
        if(!NetworkUtils2.getInstance().isNetworkAvailable()){
            //网络错误
            showErrorState();
        }else {

            // The loading view is not shown if the activity is already closing.
            if (!isFinishing()) {
                ((ActivityStoreSecondaryListBinding) binding).statusView.showLoading();
            }

            // isRefresh is set before the request, so the first result is handled as a refresh.
            isRefresh = true;
            viewModel.loadSecondaryInfo();
        }
    }


    @Override
    public final int getLayoutId() {
        return R.layout.activity_store_secondary_list;
    }

    @Override
    public final int getVariableId() {
        return 1;

    }


    @Override
    public final void initListeners() {
        ((StoreSecondaryViewModel) viewModel).storeInfo.observe(this, storeSecondaryInfo -> {

            ((ActivityStoreSecondaryListBinding) binding).recyclerView.stopLoading();
            // A null result only stops the pull spinner; the list and the status view keep their
            // state.
            if(storeSecondaryInfo == null){
                return;
            }
            //显示view
            if(storeSecondaryInfo.getColumnVo() != null){
                // The title comes from the column name, and the column's style is used only when
                // no book id forced "BOOK3X1".
                String columnName = storeSecondaryInfo.getColumnVo().getColumnName();
                StoreSecondaryInfo.ColumnVoBean columnVoBean = storeSecondaryInfo.getColumnVo();
                String style = columnVoBean.getStyle();
                TextStyler.setFontAndTextIfNotEmptyAltTwo(((ActivityStoreSecondaryListBinding) binding).title, columnName);
                if (TextUtils.isEmpty(bookId)){
                    StoreSecondaryActivity.this.style = style;
                }
            }

            StoreSecondaryInfo.ItemPageBean itemPageBean = storeSecondaryInfo.getItemPage();
            // A page with records is appended or replaces the list, depending on isRefresh.
            if(itemPageBean != null && !ListUtils.isEmpty(itemPageBean.getRecords())){
                if (ALog.enabled) {
                    ALog.logError("size="+itemPageBean.getRecords().size());
                    ALog.logError("pages:" + itemPageBean.getPages());
                }
                List<RecordsBean> list = itemPageBean.getRecords();
                // The row style is passed with each page, because in channel mode it is known only
                // from the results.
                adapter.setWithItems(list, isRefresh, style);
                ((ActivityStoreSecondaryListBinding) binding).statusView.hideStatus();
                if (((ActivityStoreSecondaryListBinding) binding).recyclerView.getVisibility() == View.GONE){
                    ((ActivityStoreSecondaryListBinding) binding).recyclerView.setVisibility(View.VISIBLE);
                }
                // More pages remain while pages exceeds current; for example, with 3 pages,
                // current 2 keeps paging on, and current 3 switches it off and adds the footer.
                if (itemPageBean.getPages() > itemPageBean.getCurrent()) {
                    ((ActivityStoreSecondaryListBinding) binding).recyclerView.setHasMore(true);
                } else {
                    ((ActivityStoreSecondaryListBinding) binding).recyclerView.setHasMore(false);
                    // Add footer view if the last page has been reached
                    if (!isLastPageReached) {
                        isLastPageReached = true;
                        loadMoreAdapter.addFooter(footerView);
                    }
                }

            }else {
                //不是刷新
                if (!isRefresh) {
                    // An empty load-more on a filled list marks the end of the list; on an empty
                    // list it shows the empty view instead.
                    if (adapter.items.size() != 0) {
                        //加载更多,没有数据
                        ((ActivityStoreSecondaryListBinding) binding).recyclerView.setHasMore(false);
                        // Add footer view if the last page has been reached
                        if (!isLastPageReached) {
                            isLastPageReached = true;
                            loadMoreAdapter.addFooter(footerView);
                        }
                    } else{
                        ((ActivityStoreSecondaryListBinding) binding).recyclerView.setVisibility(View.GONE);
                        ((ActivityStoreSecondaryListBinding) binding).statusView.showEmpty();
                    }

                }else{

                    //刷新
                    ((ActivityStoreSecondaryListBinding) binding).recyclerView.setVisibility(View.GONE);
                    ((ActivityStoreSecondaryListBinding) binding).statusView.showEmpty();
                }
            }
        });

        ((StoreSecondaryViewModel) viewModel).pageLiveData.observe(this, hasNetws -> {
            // A false value means the request failed. Both branches call showErrorState, which
            // hides the list, so a failed load-more also hides the items already loaded.
            if(!hasNetws){
                if(isRefresh) {
                    showErrorState();
                }else {
                    ((ActivityStoreSecondaryListBinding) binding).recyclerView.stopLoading();
                    showErrorState();
                }
            }

        });

        ((StoreSecondaryViewModel) viewModel).toastLiveData.observe(this, isRefresh -> {
            // The view model uses this value to toggle loading: true shows the loading view and
            // false hides the status view.
            if(isRefresh){
                if (!isFinishing()) {
                    ((ActivityStoreSecondaryListBinding) binding).statusView.showLoading();
                }
            }else {
                if (!isFinishing()) {
                    ((ActivityStoreSecondaryListBinding) binding).statusView.hideStatus();
                }
            }
        });
    }

    @Override
    public final void onViewportChanged(int topPx, int bottomPx) {
        if (binding != null) {
            final ActivityStoreSecondaryListBinding b = (ActivityStoreSecondaryListBinding) binding;
            // Both insets go on the root as padding; for example, 24 and 48 give 24px at the top
            // and 48px at the bottom.
            b.rootLayout.setPadding(0, topPx, 0, bottomPx);
        }
    }

    /**
     * Hides the list and shows the network error view, whose retry handler is set in initExtras.
     */
    public final void showErrorState() {
        ((ActivityStoreSecondaryListBinding) binding).recyclerView.setVisibility(View.GONE);
        ((ActivityStoreSecondaryListBinding) binding).statusView.showNetError();
    }


    @Override
    public final void initExtras() {

        ((ActivityStoreSecondaryListBinding) binding).recyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.OnPullLoadMoreListener() {
            @Override
            public void onRefresh() {

                StoreSecondaryViewModel viewModel = (StoreSecondaryViewModel) StoreSecondaryActivity.this.viewModel;
                if(NetworkUtils2.getInstance().isNetworkAvailable()){
                    // The page resets to 1 (INITIAL_PAGE + 1) only when the refresh is sent, so a
                    // refresh dropped offline leaves the next load-more on the page after the list.
                    viewModel.pageNo = INITIAL_PAGE + 1;
                    // The flag is set before the request, so the answer replaces the list instead
                    // of appending to it.
                    isRefresh = true;
                    viewModel.loadSecondaryInfo();
                    // Remove footer view if the first page is being refreshed
                    if (isLastPageReached) {
                        isLastPageReached = false;
                        loadMoreAdapter.removeFooter(footerView);
                    }
                }else {
                    ((ActivityStoreSecondaryListBinding) binding).recyclerView.stopLoading();
                }
            }

            @Override
            public void onLoadMore() {
                StoreSecondaryViewModel viewModel = (StoreSecondaryViewModel) StoreSecondaryActivity.this.viewModel;
                if(NetworkUtils2.getInstance().isNetworkAvailable()){
                    // Advances one page per load-more, so after the first page the next call asks
                    // for page 2.
                    viewModel.pageNo = viewModel.pageNo + 1;
                    isRefresh = false;
                    viewModel.loadSecondaryInfo();
                }else {
                    ((ActivityStoreSecondaryListBinding) binding).recyclerView.stopLoading();
                }
            }
        });

        // The error view's retry loads the first page again, as a refresh.
        ((ActivityStoreSecondaryListBinding) binding).statusView.setNetErrorClickListener(v -> {
            ((ActivityStoreSecondaryListBinding) binding).statusView.showLoading();
            ((StoreSecondaryViewModel) viewModel).pageNo = INITIAL_PAGE + 1;
            // The retry sends the request without checking the network first, unlike the pull
            // handlers.
            isRefresh = true;
            ((StoreSecondaryViewModel) viewModel).loadSecondaryInfo();
        });
        ((ActivityStoreSecondaryListBinding) binding).back.setOnClickListener(v -> finish());


    }


}
