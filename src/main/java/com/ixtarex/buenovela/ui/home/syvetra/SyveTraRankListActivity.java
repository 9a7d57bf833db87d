/*
 * A ranking screen with a left list of ranks, genre tabs for the selected rank and a paged book
 * list on the right. start passes the channel id, the default rank position and the rank list to
 * the activity through Intent extras. initView builds the adapters, initData fills them from those
 * extras and builds tabs for the chosen rank, and initListeners observes the view model. loadBooks
 * shows cached content or calls requestBooks. requestBooks sends a page request whose callback is
 * given the view model, showBookList draws the results, and updateFooter toggles the "no more"
 * footer.
 */
package com.ixtarex.buenovela.ui.home.syvetra;

import app.chapter.EventReporter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixtarex.buenovela.AppContext;
import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.databinding.ActivitySyveTraRankListBinding;
import com.ixtarex.buenovela.model.LogInfo;
import com.ixtarex.buenovela.model.RecordsBean;
import com.ixtarex.buenovela.model.ZaldeDexGenresItemInfo;
import com.ixtarex.buenovela.model.ZaldeDexItemInfo;
import com.ixtarex.buenovela.model.ZaldeDexListBookContentInfo;
import com.ixtarex.buenovela.view.ZaldeDexListTabView;
import com.ixtarex.buenovela.view.bookstore.component.NoMoreDataFooterView;
import com.google.android.material.tabs.TabLayout;

import app.network.BookApi;
import app.network.NovelApiService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.ranking.RankListAdapter;
import app.ranking.RankListAdapter2;

import app.core.ViewStateModel;

import app.util4.ListUtils;
import app.util4.AppLogger;
import app.util4.LanguageUtils;
import app.util4.ClickThrottle;
import app.util4.WindowUtils;
import app.util4.EventMessage;
import app.util4.ScreenUtils;

import app.viewmodel.ZaldeDexCallback;
import app.viewmodel.RankListViewModel2;

import app.zaldedex.RankBookContentObserver;
import app.zaldedex.ZaldeDexAppBarListener;
import app.zaldedex.ZaldeDexTabListener;
import app.zaldedex.RankLoadMoreListener;
import app.zaldedex.RankBookListStatusObserver;

import in.ApiClient;

import app.chapter.ApiClientFactory;

import global.AppGlobals;

import app.ui.listeners.FinishClickListener;

import callback.NetErrorClickListener;
import callback.BookListNetErrorListener;
import app.callback.RankListCallback;

import mc.HeaderFooterAdapter;

import valrivex.LogHelper;

/**
 * 短篇排行榜页面
 */
public class SyveTraRankListActivity extends BaseActivity {

    /***
     * 跳转到短篇排行榜页面
     * @param activity 上下文
     * @param channelId 排行榜频道ID
     * @param defaultPos 默认选中榜单位置
     * @param rankItemInfoList 榜单列表
     */
    public static void start(Activity activity, @NotNull String channelId, int defaultPos, @NotNull ArrayList<ZaldeDexItemInfo> rankItemInfoList) {
        // A fast repeat tap is dropped before any checks, and so is a missing channel id or an
        // empty rank list, so the screen never opens without them.
        if (ClickThrottle.isFastClick()) return;
        if (TextUtils.isEmpty(channelId) || ListUtils.isEmpty(rankItemInfoList)) return;
        try {
            Intent intent = new Intent();
            intent.setClass(activity, SyveTraRankListActivity.class);
            intent.putExtra("key.channel.id", channelId);
            intent.putExtra("key.default.rank.pos", defaultPos);
            // The ArrayList is sent as a Serializable extra; initData reads it back with
            // getSerializableExtra.
            intent.putExtra("key.rank.items", rankItemInfoList);
            activity.startActivity(intent);
        } catch (Exception e) {
            // Any failure to start the activity is printed and swallowed, so the caller gets no
            // signal that the screen did not open.
            e.printStackTrace();
        }
    }

    /**
     * 默认选中的行
     */
    public static final int DEFAULT_POS = 0;

    public RankListAdapter2 rankAdapter;

    public final ArrayList<ZaldeDexItemInfo> rankItems = new ArrayList<>();

    /**
     * Book pages per rank and genre pair, keyed by buildCacheKey. loadBooks and requestBooks read
     * it, and onDestroy empties it.
     */
    public final HashMap<String, ZaldeDexListBookContentInfo> bookContentCache = new HashMap<>();
    public ZaldeDexItemInfo currentRank = null;
    public ZaldeDexGenresItemInfo currentGenres = null;
    public HeaderFooterAdapter bookAdapter;
    public RankListAdapter bookListAdapter;
    public NoMoreDataFooterView noMoreFooter = null;
    /**
     * Tracks whether noMoreFooter is currently attached, so updateFooter adds or removes it at
     * most once.
     */
    public boolean noMoreShown;

    public String channelId = "";
    public int currentRankPos = 0;

    public static String buildCacheKey(long rankId, long genresId) {
        // For example, rank 12 with genre -1 gives the key "12_-1".
        return rankId + "_" + genresId;
    }

    public final LogInfo logInfo = new LogInfo();

    /***
     * 初始化 view data ..
     */
    @Override
    public final void initData() {
        Intent intent = getIntent();
        // The Thai title texts are set before the extras check, so they apply even when initData
        // returns early.
        if (TextUtils.equals(LanguageUtils.getLanguageCode(), "th")) {
            ((ActivitySyveTraRankListBinding) binding).tvTopFirstTitle.setText(getResources().getString(R.string.short_drama_rank));
            ((ActivitySyveTraRankListBinding) binding).tvTopSecondTitle.setText(getResources().getString(R.string.short_drama_rank_top_tip));
        }
        if (intent == null || !intent.hasExtra("key.channel.id")
                || !intent.hasExtra("key.rank.items")) {
            return;
        }
        channelId = intent.getStringExtra("key.channel.id");
        currentRankPos = intent.getIntExtra("key.default.rank.pos", DEFAULT_POS);
        List<ZaldeDexItemInfo> zaldeDexItemInfoList = (List<ZaldeDexItemInfo>) intent.getSerializableExtra("key.rank.items");
        if (ListUtils.isNotEmpty(zaldeDexItemInfoList)) {
            rankItems.clear();
            rankItems.addAll(zaldeDexItemInfoList);
        }
        // rankAdapter is created in initView, so initView must run before this line or the call
        // fails on null.
        ArrayList rankData = rankAdapter.items;
        rankData.clear();
        rankAdapter.selectedPosition = currentRankPos;
        rankData.addAll(rankItems);
        rankAdapter.notifyDataSetChanged();
        // currentRankPos must be a valid index into rankItems. If the list extra was empty, or the
        // default position is out of range, get throws.
        currentRank = rankItems.get(currentRankPos);
        // Storing the position on the rank item lets showBookList report it as the channel
        // position.
        currentRank.setPos(currentRankPos);
        setupTabs(currentRank.getGenres());
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_short_store_rank_list;
    }

    @Override
    public final ViewStateModel createViewModel() {
        return (RankListViewModel2) getViewModel(RankListViewModel2.class);
    }

    @Override
    public final int getVariableId() {
        return 51;
    }

    /***
     * 初始化 View ..
     */
    @Override
    public final void initView() {
        setStatusBarLightMode(false);
        // For example, with a 72px status bar and density 3, the toolbar becomes 42dp = 126px plus
        // 72, giving 198px tall, with its content pushed below the status bar.
        int statusBarHeight = WindowUtils.getStatusBarHeight(this);
        ((ActivitySyveTraRankListBinding) binding).toolbar.setPadding(0, statusBarHeight, 0, 0);
        ((ActivitySyveTraRankListBinding) binding).toolbar.getLayoutParams().height = ScreenUtils.dpToPx(this, 42) + statusBarHeight;
        ((ActivitySyveTraRankListBinding) binding).llTopContent.setPadding(0, statusBarHeight, 0, 0);
        ((ActivitySyveTraRankListBinding) binding).appBarLayout.addOnOffsetChangedListener(new ZaldeDexAppBarListener(this));
        LinearLayout.LayoutParams rankOneData = (LinearLayout.LayoutParams) ((ActivitySyveTraRankListBinding) binding).tvTopSecondTitle.getLayoutParams();
        LinearLayout.LayoutParams rankOneCategory = (LinearLayout.LayoutParams) ((ActivitySyveTraRankListBinding) binding).llCategoryTitle.getLayoutParams();
        // Japanese uses a smaller negative top margin (4dp) under the second title; other
        // languages use 8dp. The category row is 2dp in both cases.
        if (TextUtils.equals(LanguageUtils.getLanguageCode(), "ja")) {
            rankOneCategory.topMargin = -ScreenUtils.dpToPx(this, 2);
            rankOneData.topMargin = -ScreenUtils.dpToPx(this, 4);
        } else {
            rankOneCategory.topMargin = -ScreenUtils.dpToPx(this, 2);
            rankOneData.topMargin = -ScreenUtils.dpToPx(this, 8);
        }
        rankAdapter = new RankListAdapter2();
        rankAdapter.activity = this;
        rankAdapter.items = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        ((ActivitySyveTraRankListBinding) binding).rankLeftRecycler.setLayoutManager(linearLayoutManager);
        ((ActivitySyveTraRankListBinding) binding).rankLeftRecycler.setAdapter(rankAdapter);

        // Taps on a rank row go to RankListCallback, which is built around this activity.
        rankAdapter.callback = new RankListCallback(this);//左侧点击行事件

        ((ActivitySyveTraRankListBinding) binding).tabLayout.addOnTabSelectedListener(new ZaldeDexTabListener(this));
        noMoreFooter = new NoMoreDataFooterView(this);
        ((ActivitySyveTraRankListBinding) binding).bookListRecycler.setLinearLayout();
        ((ActivitySyveTraRankListBinding) binding).bookListRecycler.setPullRefreshEnable(false);
        bookListAdapter = new RankListAdapter();
        bookListAdapter.dataList = new ArrayList<>();
        bookListAdapter.context = this;
        // The book adapter is wrapped in HeaderFooterAdapter so updateFooter can attach the "no
        // more" footer without changing the adapter's data list.
        bookAdapter = new HeaderFooterAdapter(bookListAdapter);
        ((ActivitySyveTraRankListBinding) binding).bookListRecycler.setAdapter(bookAdapter);
        ((ActivitySyveTraRankListBinding) binding).bookListRecycler.setOnPullLoadMoreListener(new RankLoadMoreListener(this));
    }

    /***
     * 初始化子控件的监听事件 ..
     */
    @Override
    public final void initExtras() {
        ((ActivitySyveTraRankListBinding) binding).back.setOnClickListener(new FinishClickListener(this, 1));
        ((ActivitySyveTraRankListBinding) binding).statusView.setNetErrorClickListener(new NetErrorClickListener(this, 2));
        ((ActivitySyveTraRankListBinding) binding).bookListStatusView.setNetErrorClickListener(new BookListNetErrorListener(this));
    }

    /***
     * 初始化 LiveData 的监听事件 ..
     */
    @Override
    public final void initListeners() {
        ((RankListViewModel2) viewModel).contentInfo.observe(this, new RankBookContentObserver(this));
        ((RankListViewModel2) viewModel).listStatus.observe(this, new RankBookListStatusObserver(this));
    }

    @Override
    public final boolean shouldAdjustStatusBar() {
        return false;
    }

    @Override
    public final boolean shouldAdjustNavigationBar() {
        return true;
    }

    @Override
    public final void onViewportChanged(int windowHeight, int windowWidth) {
        if (binding != null) {
            ((ActivitySyveTraRankListBinding) binding).coordinator.setPadding(0, 0, 0, windowWidth);
        }
    }

    /***
     * 收到Event时的回调 ..
     *
     * @param event 收到的 Event
     */
    @Override
    public final void onEvent(EventMessage event) {

    }

    /**
     * 构建分类 Tab
     */
    public final void setupTabs(@NotNull List<ZaldeDexGenresItemInfo> genresInfoList) {
        ((ActivitySyveTraRankListBinding) binding).tabLayout.removeAllTabs();

        for (int i = 0; i < genresInfoList.size(); i++) {
            ZaldeDexGenresItemInfo genresItemInfo = genresInfoList.get(i);
            ZaldeDexListTabView tabView = new ZaldeDexListTabView(this);
            tabView.setItemData(genresItemInfo.getDesc());
            if (i == 0) {
                tabView.setItemSelectData(i);
            } else {
                tabView.setItemUnSelect(i);
            }
            TabLayout tabLayout = ((ActivitySyveTraRankListBinding) binding).tabLayout;
            TabLayout.Tab tab = tabLayout.newTab().setCustomView(tabView);
            // The second argument is true only when the tab list is empty, so only the first genre
            // tab is added as selected. This matches the selected look given to index 0 above.
            tabLayout.addTab(tab, tabLayout.getTabCount() == 0);
        }
    }

    /***
     * 展示列表 ..
     *
     * @param contentInfo 返回的数据 bean 类
     */
    public final void showBookList(@NotNull ZaldeDexListBookContentInfo contentInfo) {
        // Results that arrive before a rank and a genre are chosen are dropped.
        if (currentRank == null || currentGenres == null) return;
        if (AppLogger.debugEnabled) {
            AppLogger.logDebug("Heron-ZaldeDex : isLoadMore : " + contentInfo.isLoadMore
                    + ", current : " + contentInfo.getCurrent()
                    + ", pages : " + contentInfo.getPages()
                    + ", size : " + contentInfo.getSize()
                    + ", total : " + contentInfo.getTotal());
        }

        if (contentInfo.isLoadMore) {
            ((ActivitySyveTraRankListBinding) binding).bookListRecycler.finishLoadMore();
        } else {
            ((ActivitySyveTraRankListBinding) binding).bookListRecycler.setVisibility(View.VISIBLE);
            ((ActivitySyveTraRankListBinding) binding).bookListRecycler.finishRefresh();
            ((ActivitySyveTraRankListBinding) binding).bookListStatusView.setVisibility(View.GONE);
        }

        // More pages remain while the page count is above the current page. For example, current 2
        // of pages 5 leaves the footer off, and current 5 of 5 adds it.
        if (contentInfo.getPages() > contentInfo.getCurrent()) {
            updateFooter(true);
        } else {
            updateFooter(false);
        }

        // The same LogInfo object is refilled on every call and handed to the adapter, so the rows
        // always see the currently selected rank and genre.
        logInfo.setModule("dpscphbejy");
        logInfo.setChannel_id(currentRank.getId() + "");
        logInfo.setChannel_name(currentRank.getName());
        logInfo.setChannel_pos(currentRank.getPos() + "");
        logInfo.setColumn_id(currentGenres.getId() + "");
        logInfo.setColumn_name(currentGenres.getDesc());
        logInfo.setColumn_pos(currentGenres.getPos() + "");
        List<RecordsBean> records = contentInfo.getRecords();
        boolean isLoadMore = contentInfo.isLoadMore;
        ArrayList bookData = bookListAdapter.dataList;
        // A first-page result replaces the list, while a load-more result is appended after the
        // existing rows.
        if (!isLoadMore) {
            bookData.clear();
        }
        bookListAdapter.logInfo = logInfo;
        bookData.addAll(records);
        bookListAdapter.notifyDataSetChanged();
    }

    /**
     * 读取/请求当前榜单 & 子榜单下的书籍列表
     */
    public final void loadBooks() {
        if (currentRank == null || currentGenres == null) {
            return;
        }
        // A cache hit shows the stored content without any network request, and showBookList
        // treats it as its isLoadMore flag says.
        String key = buildCacheKey(currentRank.getId(), currentGenres.getId());
        // 如果有缓存，直接显示
        if (bookContentCache.containsKey(key)) {
            if (AppLogger.debugEnabled) {
                AppLogger.logInfo("Heron-ZaldeDex : key : " + key + ", Show Cache！");
            }
            showBookList(bookContentCache.get(key));
            return;
        }

        // 否则发起网络请求
        requestBooks(false);
    }

    /**
     * 请求书籍列表
     *
     * @param isLoadMore 是否加载更多
     */
    public final void requestBooks(boolean isLoadMore) {
        if (currentRank == null || currentGenres == null) return;

        // A load-more request asks for the page after the cached one, for example page 4 when the
        // cache holds current 3. With nothing cached it falls back to page 1.
        int pageNumber = 1;
        if (isLoadMore) {
            String key = buildCacheKey(currentRank.getId(), currentGenres.getId());
            if (bookContentCache.containsKey(key)) {
                pageNumber = bookContentCache.get(key).getCurrent() + 1;
            }
        }
        // 算法推荐榜单且分类 ID 为 -1 时，带上推荐书籍 ID
        String bookIds = "";
        // Recommended book ids are sent only for algorithmic ranks on the genre with id -1;
        // otherwise bookIds stays empty.
        if (currentRank.isAlgorithmRecommend() && currentGenres.getId() == -1) {
            bookIds = currentRank.getRecommendBookIds();
        }

        if (AppLogger.debugEnabled) {
            LogHelper.logRequest(bookIds, new StringBuilder("Heron-ZaldeDex : Net Request -> isLoadMore : ").append(isLoadMore)
                    .append(", channelId : ").append(channelId)
                    .append(", rankId : ").append(currentRank.getId())
                    .append(", genresId : ").append(currentGenres.getId())
                    .append(", pageNo : ").append(pageNumber)
                    .append(", bookIds : "));
        }

        // A first-page request hides the list and shows loading; showBookList makes the list
        // visible again and hides the status view.
        if (!isLoadMore) {
            ((ActivitySyveTraRankListBinding) binding).bookListRecycler.setVisibility(View.GONE);
            ((ActivitySyveTraRankListBinding) binding).bookListStatusView.showLoading();
        }

        RankListViewModel2 rankViewModel = (RankListViewModel2) viewModel;
        long rankId = currentRank.getId();
        long genresId = currentGenres.getId();
        BookApi bookApi = BookApi.getInstance();
        // The callback keeps the rank and genre ids and the load-more flag, and it is given the
        // view model; initListeners observes that view model's contentInfo and listStatus.
        ZaldeDexCallback callback = new ZaldeDexCallback(rankViewModel, isLoadMore, rankId, genresId);
        HashMap<String, Object> params = new HashMap<>();
        params.put("channelId", channelId);
        params.put("itemId", rankId);
        params.put("genreId", genresId);
        // Each request asks for a page of 20 books in the given channel, rank and genre, with
        // ifNeedRankItem set to 0.
        params.put("ifNeedRankItem", 0);
        // pageNumber and bookIds are passed to EventReporter.putPageParams along with their key
        // names and the params map.
        EventReporter.putPageParams(pageNumber, "bookIds", bookIds, "pageNo", params);
        params.put("pageSize", 20);
        AppContext appContext = AppGlobals.appContext;
        ApiClient apiClient = ApiClientFactory.getClient();
        apiClient.applySchedulers(apiClient.retrofit.create(NovelApiService.class).getZaldeDexBooks(params)).subscribe(callback);
    }

    /**
     * 更新尾部状态
     *
     * @param hasMore true：还有更多，移除“没有更多”尾部；false：添加“没有更多”尾部
     */
    public final void updateFooter(boolean hasMore) {
        ((ActivitySyveTraRankListBinding) binding).bookListRecycler.setHasMore(hasMore);
        if (hasMore) {
            // The footer is removed only when it is currently attached, so repeated calls with
            // true do nothing.
            if (bookAdapter != null && noMoreFooter != null && noMoreShown) {
                noMoreShown = false;
                bookAdapter.removeFooter(noMoreFooter);
            }
            return;
        }
        // The footer is added only when it is not already attached, which keeps a second copy out
        // of the list.
        if (bookAdapter != null && noMoreFooter != null && !noMoreShown) {
            noMoreShown = true;
            bookAdapter.addFooter(noMoreFooter);
        }
    }

    @Override
    public final void onDestroy() {
        // Both the rank list and the page cache are emptied after the base class has done its own
        // teardown.
        super.onDestroy();
        rankItems.clear();
        bookContentCache.clear();
    }

}
