/*
 * Shows one genre's ranking: a left list of rank types and a right, paged book list with an intro
 * header and a footer that says there is no more data. newInstance packs the genre, its position,
 * the origin and the style into arguments. onBeforeInit builds both adapters from those arguments,
 * initView attaches the view model's two observers, and initData picks the starting type and
 * preloads page 1 when bookCache holds no entry for it. loadWithCache and requestBookList either
 * render the cached entry or call loadRankList, and showBookList renders a result, sets the
 * load-more state and fills the logging fields. All these methods share currentGenres, currentType
 * and bookCache, and bookCache is keyed by buildCacheKey.
 */
package com.ixtarex.buenovela.ui.home.rank;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixtarex.buenovela.base.BaseFragment;
import com.ixtarex.buenovela.databinding.FragmentRankNativeBinding;
import com.ixtarex.buenovela.model.LogInfo;
import com.ixtarex.buenovela.model.RankGenresModel;
import com.ixtarex.buenovela.model.RankListBookContentInfo;
import com.ixtarex.buenovela.model.RankTypesModel;
import com.ixtarex.buenovela.model.RecordsBean;
import com.ixtarex.buenovela.view.RankIntroHeaderView;
import com.ixtarex.buenovela.view.bookstore.component.NoMoreDataFooterView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import mc.HeaderFooterAdapter;

import app.startup.DebugLog;

import app.adapter.RankBookAdapter;
import app.adapter.RankLeftAdapter;

import org.jetbrains.annotations.NotNull;

import app.core.ViewStateModel;

import app.rank.listener.RankBookListObserver;
import app.rank.listener.RankCacheObserver;
import app.rank.listener.RankFragmentHolder;
import app.rank.listener.RankLoadMoreListener;
import app.rank.listener.RankRetryListener;

import app.util4.AppLogger;
import app.util4.EventMessage;
import app.util4.ListUtils;

import app.viewmodel.RankListViewModel;

public class RankNativeFragment extends BaseFragment<FragmentRankNativeBinding,RankListViewModel>{
    /**
     * One of the RankFrom values, TAB by default. It is copied into both adapters, decides whether
     * the intro header shows text, and picks the logging module name.
     */
    @RankFrom
    public int fromType = RankFrom.TAB;
    /**
     * 排行榜详情 样式
     */
    public int showStyle = 0;
    /**
     * 排行榜 App内
     */
    public RankBookAdapter bookAdapter = null;
    /**
     * 排行榜 左侧
     */
    public RankLeftAdapter leftAdapter = null;
    /**
     * 排行榜List
     */
    public HeaderFooterAdapter bookListAdapter;
    /**
     * 书籍列表 详情 Cache
     */
    public final HashMap<String, RankListBookContentInfo> bookCache = new HashMap<>();
    /**
     * 当前的 排行榜帮 排行榜实体
     */
    public RankGenresModel currentGenres = null;
    /**
     * 当前的 排行榜 排行榜Type
     */
    public RankTypesModel currentType = null;
    /**
     * 当前的 排行榜帮 排行榜Type 列表
     */
    public final ArrayList<RankTypesModel> rankTypes = new ArrayList<>();
    /**
     * 无更多数据 Footer
     */
    public NoMoreDataFooterView noMoreFooter = null;
    /**
     * 无更多数据 Footer 是否已添加
     */
    public boolean footerAttached;
    /**
     * 排行榜介绍
     */
    public RankIntroHeaderView introHeader = null;

    /**
     * Joins the two ids with an underscore, e.g. genre 12 and type 3 give "12_3". The separator
     * keeps pairs such as 1/23 and 12/3 apart.
     */
    public static String buildCacheKey(long genresId, long typeId) {
        return genresId + "_" + typeId;
    }
    /**
     * 新建fragment
     */
    public static RankNativeFragment newInstance(RankGenresModel model, int pos, @RankFrom int fromType, @RankListActivity.ShowStyle int showStyle) {
        // These keys must match the ones read back in onBeforeInit and initData, or the fragment
        // falls back to defaults or skips loading.
        Bundle bundle = new Bundle();
        bundle.putSerializable("key.rank.item", model);
        bundle.putInt("key.rank.pos", pos);
        bundle.putInt("key.from", fromType);
        bundle.putInt("key.show.style", showStyle);
        RankNativeFragment fragment = new RankNativeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public final int getLayoutId() {
        return 2131558619;
    }

    @Override
    public final int getBindingVariableId() {
        return 38;
    }

    @Override
    public final void onBeforeInit() {
        // The origin and style are read first because both adapters copy fromType into rankFrom
        // when they are built below.
        final Bundle arguments = getArguments();
        if (arguments != null) {
            fromType = arguments.getInt("key.from", RankFrom.TAB);
            showStyle = arguments.getInt("key.show.style", 0);
        }
        /* 排行榜 左侧 */
        {
            leftAdapter = new RankLeftAdapter();
            leftAdapter.context = getContext();
            leftAdapter.rankFrom = fromType;
            leftAdapter.items = new ArrayList<>();
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
            mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            binding.rankLeftRecycler.setLayoutManager(mLayoutManager);
            binding.rankLeftRecycler.setAdapter(leftAdapter);
            // Clicks on a rank type go to RankFragmentHolder, which is given this fragment.
            leftAdapter.clickListener = new RankFragmentHolder(this);
        }
        /* 排行榜 */
        {
            introHeader = new RankIntroHeaderView(getContext());
            noMoreFooter = new NoMoreDataFooterView(getContext());

            binding.bookListRecycler.setLinearLayout();
            binding.bookListRecycler.setPullRefreshEnable(true);
            bookAdapter = new RankBookAdapter();
            bookAdapter.items = new ArrayList<>();
            bookAdapter.context = getContext();
            bookAdapter.rankFrom = fromType;
            // The wrapper lets the intro header and the optional footer sit around the book rows.
            // Only the header is added here; setHasMoreData adds or removes the footer.
            bookListAdapter = new HeaderFooterAdapter(bookAdapter);
            bookListAdapter.addHeader(introHeader);

            binding.bookListRecycler.setAdapter(bookListAdapter);
            // Pull-to-refresh and load-more events from the list go to RankLoadMoreListener, which
            // is given this fragment.
            binding.bookListRecycler.setOnPullLoadMoreListener(new RankLoadMoreListener(this));
        }
    }

    @Override
    public final void initListener() {
        // 加载错误 重试
        binding.bookListStatusView.setNetErrorClickListener(new RankRetryListener(this));
    }

    @Override
    public final void initView() {
        // The content stream and the status stream each get their own observer, and both are bound
        // to this fragment's lifecycle.
        viewModel.rankContent.observe(this, new RankCacheObserver(this));
        viewModel.rankStatus.observe(this, new RankBookListObserver(this));
    }

    @Override
    public final void initData() {
        final Bundle arguments = getArguments();
        // Without a genre argument, currentGenres stays null, so every later load and show path is
        // skipped by its null guard.
        if (arguments == null || arguments.getSerializable("key.rank.item") == null) {
            return;
        }
        currentGenres = (RankGenresModel) arguments.getSerializable("key.rank.item");
        final int pos = arguments.getInt("key.rank.pos");
        // The position stored here later becomes channel_pos in the logging data.
        currentGenres.setPos(pos);
        // 默认选择第一个
        {
            // The first type flagged isDefaultSelected wins, otherwise index 0. For example, types
            // [A, B(default), C] give currentType B and activePos 1. With no types, currentType
            // stays null and the left list ends up empty.
            int activePos = 0;
            if (ListUtils.isNotEmpty(currentGenres.getRankTypes())) {
                rankTypes.clear();
                rankTypes.addAll(currentGenres.getRankTypes());
                currentType = rankTypes.get(0);
                for (int i = 0; i < rankTypes.size(); i++) {
                    final RankTypesModel rankTypesModel = rankTypes.get(i);
                    if (rankTypesModel.isDefaultSelected()) {
                        currentType = rankTypesModel;
                        activePos = i;
                        break;
                    }
                }
            }
            final RankLeftAdapter adapter = leftAdapter;
            adapter.items.clear();
            // The selected position is set before notifyDataSetChanged so the highlighted row
            // matches currentType on the first draw.
            adapter.selectedPosition = activePos;
            adapter.items.addAll(rankTypes);
            adapter.notifyDataSetChanged();
        }
        if (currentGenres != null && currentType != null) {
            String key = buildCacheKey(currentGenres.getId(), currentType.getId());
            if (AppLogger.debugEnabled)
                DebugLog.log("Home-Rank : preload key : ", key);
            // This preload asks for page 1 with true as the sixth argument, while requestBookList
            // passes false. It also does not show the shimmer.
            if (!bookCache.containsKey(key)) {
                // 请求接口
                final List<String> popularBookIds = (currentGenres.isAllRank() && currentType.isPopularType() && ListUtils.isNotEmpty(currentType.getPopularBookIds())) ? currentType.getPopularBookIds() : null;
                viewModel.loadRankList(currentGenres.getId(), currentType.getId(), 1, false, false, true, popularBookIds);
            } else if (AppLogger.debugEnabled) {
                AppLogger.logInfo("Home-Rank : key : " + key + ", Already Cached！");
            }
        }
        // Style 2 hides the left column, style 1 only changes backgrounds, and any other value
        // leaves the layout as inflated.
        if (showStyle == 2) {
            binding.rankLeftRecycler.setVisibility(View.GONE);
            binding.flRightRoot.setBackgroundResource(2131232253);
        } else if (showStyle == 1) {
            binding.rankLeftRecycler.setBackgroundResource(2131232286);
            binding.flRightRoot.setBackgroundColor(ContextCompat.getColor(getContext(), 2131099956));
            binding.bookListRecycler.setBackgroundResource(2131232253);
        }
    }

    @Override
    public final void loadData() {
        // The "lazyLoad" tag only appears in debug logging.
        loadWithCache("lazyLoad");
    }

    public final void loadWithCache(String from) {
        if (currentGenres != null && currentType != null) {
            String key = buildCacheKey(currentGenres.getId(), currentType.getId());
            if (AppLogger.debugEnabled) {
                AppLogger.logInfo("Home-Rank from : " + from + ", key : " + key);
            }
            // 如果有缓存，则 直接显示
            if (bookCache.containsKey(key)) {
                if (AppLogger.debugEnabled) {
                    AppLogger.logError("Home-Rank : key : " + key + ", Show Cache！");
                }
                showBookList(bookCache.get(key));
            } else {
                // 请求接口
                requestBookList(false, false);
            }
        }
    }

    /**
     * 请求列表
     *
     * @param isPullToRefresh isPullToRefresh
     * @param isLoadMore      isLoadMore
     */
    public final void requestBookList(boolean isPullToRefresh, boolean isLoadMore) {
        if (currentGenres != null && currentType != null) {
            // Pages start at 1. Load-more asks for the page after the cached current page, e.g.
            // cached current 2 requests page 3. If nothing is cached, load-more falls back to page
            // 1.
            int pageNo = 1;
            if (isLoadMore) {
                String key = buildCacheKey(currentGenres.getId(), currentType.getId());
                if (bookCache.containsKey(key)) {
                    pageNo = bookCache.get(key).getCurrent() + 1;
                }
            }
            if (AppLogger.debugEnabled) {
                AppLogger.logVerbose("Home-Rank : Net Request -> isPullToRefresh : " + isPullToRefresh + ", isLoadMore : " + isLoadMore + ", genresId : " + currentGenres.getId() + ", typeId : " + currentType.getId() + ", pageNo : " + pageNo);
            }
            List<String> popularBookIds = null;

            // Only a first load, which is neither a refresh nor a load-more, hides the list for
            // the shimmer and sends popular book ids.
            if (!isPullToRefresh && !isLoadMore) {
                binding.bookListStatusView.setVisibility(View.GONE);
                binding.bookListRecycler.setVisibility(View.GONE);
                if (binding != null) {
                    binding.detailShimmer.setVisibility(View.VISIBLE);
                    if (!binding.detailShimmer.isShimmerStarted()) {
                        binding.detailShimmer.startShimmer();
                    }
                }
                popularBookIds = (currentGenres.isAllRank() && currentType.isPopularType() && ListUtils.isNotEmpty(currentType.getPopularBookIds())) ? currentType.getPopularBookIds() : null;
            }
            // 请求接口
            viewModel.loadRankList(currentGenres.getId(), currentType.getId(), pageNo, isPullToRefresh, isLoadMore, false, popularBookIds);
        }
    }

    /**
     * 设置是否还有更多数据
     *
     * @param hasMore 是否还有更多数据
     */
    public final void setHasMoreData(boolean hasMore) {
        // footerAttached keeps the footer from being added or removed twice when the same state
        // repeats.
        binding.bookListRecycler.setHasMore(hasMore);
        if (hasMore) {
            // 有下一页时，移除 无更多数据 Footer
            if (bookListAdapter != null && noMoreFooter != null && footerAttached) {
                footerAttached = false;
                bookListAdapter.removeFooter(noMoreFooter);
            }
        } else {
            // 无下一页时，添加 无更多数据 Footer
            if (bookListAdapter != null && noMoreFooter != null && !footerAttached) {
                footerAttached = true;
                bookListAdapter.addFooter(noMoreFooter);
            }
        }
    }

    /**
     * 打点
     */
    public final LogInfo logInfo = new LogInfo();

    /**
     * 展示列表
     *
     * @param bookContentInfo RankListBookContentInfo
     */
    public final void showBookList(@NotNull final RankListBookContentInfo bookContentInfo) {
        if (currentGenres != null && currentType != null) {
            if (AppLogger.debugEnabled) {
                AppLogger.logVerbose("Home-Rank : isLoadMore : " + bookContentInfo.isLoadMore + ", current : " + bookContentInfo.getCurrent() + ", pages : " + bookContentInfo.getPages() + ", size : " + bookContentInfo.getSize() + ", total : " + bookContentInfo.getTotal());
            }
            // 使用后置空
            if (currentGenres.isAllRank() && currentType.isPopularType()) {
                currentType.setPopularBookIds(null);
            }
            // 确定 加载完成状态
            if (bookContentInfo.isPullToRefresh) {
                binding.bookListRecycler.refreshComplete();
            } else if (bookContentInfo.isLoadMore) {
                binding.bookListRecycler.loadMoreComplete();
            } else {
                binding.bookListRecycler.refreshComplete();
                binding.bookListRecycler.setVisibility(View.VISIBLE);
                binding.bookListRecycler.showContent();
                binding.bookListStatusView.setVisibility(View.GONE);
                hideShimmer();
            }
            // 是否展示介绍
            if (fromType == RankFrom.TAB) {
                introHeader.setRankIntro(currentType.getIntroduction());
            } else {
                introHeader.setRankIntro("");
            }
            // 是否还有更多
            final int pages = bookContentInfo.getPages();
            final int currentPage = bookContentInfo.getCurrent();
            // For example, pages 5 with current 3 keeps load-more on, and pages 5 with current 5
            // adds the footer.
            if (pages > currentPage) {
                // 还有更多数据
                setHasMoreData(true);
            } else {
                // 没有更多数据
                setHasMoreData(false);
            }
            // 打点
            logInfo.setModule("xphb");
            if (fromType == RankFrom.LIST) {
                logInfo.setModule("xphbej");
            }
            logInfo.setChannel_id("" + currentGenres.getId());
            logInfo.setChannel_name(currentGenres.getTitle());
            logInfo.setChannel_pos("" + currentGenres.getPos());
            logInfo.setColumn_id("" + currentType.getId());
            logInfo.setColumn_name(currentType.getTitle());
            logInfo.setColumn_pos("" + currentType.getPos());
            // 展示
            final RankBookAdapter adapter = bookAdapter;
            final List<RecordsBean> records = bookContentInfo.getRecords();
            final boolean isLoadMore = bookContentInfo.isLoadMore;
            // A first load or refresh replaces the rows, while load-more appends the new page
            // after the existing ones.
            if (!isLoadMore) {
                adapter.items.clear();
            }
            adapter.logInfo = logInfo;
            adapter.items.addAll(records);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onEvent(EventMessage event) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // When the error view is showing on return, this retries through the cache path, so a
        // cached entry is shown without a request.
        if (binding != null && binding.bookListStatusView.getVisibility() == View.VISIBLE && binding.bookListStatusView.isErrorShown()) {
            loadWithCache("onResume-retry");
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // stop shimmer
        hideShimmer();
        // clear
        rankTypes.clear();
        bookCache.clear();
    }

    /**
     * The binding is null-checked because this also runs from onDestroy.
     */
    public final void hideShimmer() {
        if (binding != null) {
            binding.detailShimmer.stopShimmer();
            binding.detailShimmer.setVisibility(View.GONE);
        }
    }

    @Override
    public final RankListViewModel createViewModel() {
        return getFragmentViewModel2(RankListViewModel.class);
    }

    /**
     * Values stored in fromType: TAB is 1 and LIST is 2. LIST switches the logging module, and any
     * origin other than TAB hides the intro text.
     */
    public @interface RankFrom {
        /**
         * 排行榜标签
         */
        int TAB = 1;
        /**
         * 排行榜列表
         */
        int LIST = 2;
    }
}
