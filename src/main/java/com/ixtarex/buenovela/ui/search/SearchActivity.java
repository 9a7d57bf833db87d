/*
 * Runs the search screen, where the text field drives three states: the trending and history
 * layout when the text is empty, a suggestion list while typing, and a paged result list after a
 * search is submitted. Typing sets searchKey and pushes the raw text to viewModel.searchSubject,
 * while doSearch resets to page 1 and onLoadMore advances viewModel.pageNo. Results, suggestions,
 * history, loading and network state arrive as LiveData observed in initListeners, which switches
 * the visible views. The shared fields searchKey, isFirstPage and footerAdded let the listeners,
 * doSearch and the observers agree on the query, whether to replace or append, and whether the
 * end-of-list footer is showing.
 */
package com.ixtarex.buenovela.ui.search;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.databinding.ActivitySearchBinding;
import com.ixtarex.buenovela.db.entity.Search;
import com.ixtarex.buenovela.model.RecordsBean;
import com.ixtarex.buenovela.model.SearchResultModel;
import com.ixtarex.buenovela.utils.TimeUtils;
import com.ixtarex.buenovela.view.LoadMoreFooterView;
import com.ixtarex.buenovela.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.ixtarex.buenovela.view.search.SearchHistoryOptView;

import app.adapter.AssociativeAdapter;
import app.adapter.SearchResultAdapter;
import app.adapter.TrackParams;
import app.analytics.BigDataReporter;
import app.analytics.EventLogger;
import app.chapter.ApiClientFactory;
import app.callback3.RxBus;
import app.tasks.ClickHandler;
import app.tasks.MapBuilder;
import app.search2.SearchHistoryItemClickListener;
import in.ApiClient;
import app.network.NovelApiService;
import app.search.ClearOrExitClickListener;
import app.search.ClearSearchTextClickListener;
import app.search.FocusAndShowInputRunnable;
import app.search.SearchScrollListener;
import app.search.SearchRecommendObserver;
import app.search.SearchClickListener;
import app.search.SearchEditorActionListener;
import app.search.ShowKeyboardRunnable;
import toast.ToastUtils;
import app.util4.AppLogger;
import app.util4.EventMessage;
import app.util4.ImageLoader2;
import app.util4.ListUtils;
import app.util4.Navigator;
import com.ixtarex.buenovela.utils.NetworkUtils;
import app.util4.ScreenUtils;
import app.util4.SpHelper;
import app.viewmodel.SearchRecommendsObserver;
import app.viewmodel.SearchViewModel;
import mc.HeaderFooterAdapter;

import java.util.HashMap;
import java.util.List;

/**
 * binding and viewModel are inherited from BaseActivity and typed by the two generic parameters;
 * every method here reaches the layout and the view model through them.
 */
public class SearchActivity extends BaseActivity<ActivitySearchBinding, SearchViewModel> {
    /**
     * Cursor position used when the keyboard is hidden, so the field shows the start of a long
     * query.
     */
    public static final int DEFAULT_INDEX = 0;

    public SearchResultAdapter resultAdapter;
    public HeaderFooterAdapter searchedAdapterWrapper;
    public AssociativeAdapter associativeAdapter;
    public LoadMoreFooterView footerView;
    /**
     * Tracks whether footerView is attached to searchedAdapterWrapper, so the footer is added at
     * most once at the last page and removed again when doSearch starts a new query.
     */
    public boolean footerAdded;
    /**
     * True for a search started by doSearch and false once onLoadMore asks for a further page; the
     * result observer uses it to decide between replacing and appending, and to take web results
     * only once.
     */
    public boolean isFirstPage = true;

    /**
     * Trimmed text of the search field, set from the intent extra, the text watcher and doSearch;
     * adapters use it as the highlight keyword, and it also drives cursor placement and result
     * tracking.
     */
    public String searchKey;

    @Override
    public final void initExtras() {
        binding.backSearch.setOnClickListener(new ClearOrExitClickListener(this));
        binding.searchEditOpt.setOnEditorActionListener(new SearchEditorActionListener(this));

        binding.llGenresOpt.setOnClickListener(new SearchClickListener(this, 0));

        binding.ivSearchClear.setOnClickListener(new ClearSearchTextClickListener(this));

        binding.searchedRecycler.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.OnPullLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The next page uses viewModel.keyword, the keyword the view model holds, not the
                // field text, so paging continues the last query even if the field was edited
                // after it.
                if (NetworkUtils.getInstance().isAvailable()) {
                    isFirstPage = false;
                    viewModel.pageNo++;
                    viewModel.search(viewModel.keyword);
                } else {
                    // stopLoading ends the loading state of the list when no request is sent;
                    // without it the load-more indicator would stay up.
                    ToastUtils.show(R.string.network_anomaly);
                    binding.searchedRecycler.stopLoading();
                }
            }

            // Pull-to-refresh is switched off in initData, so this callback has nothing to do.
            @Override
            public void onRefresh() {
            }
        });

        binding.searchEditOpt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // searchKey is trimmed, so whitespace-only input counts as empty and shows the
                // trending view. The untrimmed text is what goes to searchSubject.
                searchKey = editable.toString().trim();

                if (searchKey.isEmpty()) {
                    showTrendingView();
                } else {
                    String query = editable.toString();
                    if (AppLogger.debugEnabled) {
                        AppLogger.log("query_String: " + query);
                    }
                    // Every non-blank edit is pushed with its spaces kept, one emission per
                    // change.
                    viewModel.searchSubject.onNext(query);
                }

                // Same emptiness test as above: an empty or blank field shows the genres shortcut
                // and hides the clear button, and any other text does the reverse.
                if (TextUtils.isEmpty(searchKey)) {
                    binding.llGenresOpt.setVisibility(View.VISIBLE);
                    binding.ivSearchClear.setVisibility(View.GONE);
                } else {
                    binding.llGenresOpt.setVisibility(View.GONE);
                    binding.ivSearchClear.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public final void initData() {

        binding.rootLayout.setBackgroundResource(R.color.translucent);

        binding.rvRankList.setVisibility(View.VISIBLE);
        binding.rvRankList.setGridManager(1);
        binding.ivTopBgOpt.setVisibility(View.VISIBLE);

        // The shimmer placeholder starts here; in this class it is stopped by
        // hideShimmerPlaceholder, which the pageLiveData observer calls when it receives false.
        binding.shimmerPlaceholderSearch.setVisibility(View.VISIBLE);
        binding.ivPlaceholderSearch.setImageResource(R.drawable.shape_rectangle_r12_5params_d8e4f5);
        binding.shimmerPlaceholderSearch.startShimmer();


        binding.searchedRecycler.setBackgroundResource(R.drawable.bg_s25);
        // The cast requires searchedRecycler to sit in a LinearLayout; any other parent gives a
        // ClassCastException. Both lists get 12 dp side margins, no top margin and wrap-content
        // height.
        LinearLayout.LayoutParams searchedParams = (LinearLayout.LayoutParams) binding.searchedRecycler.getLayoutParams();
        searchedParams.leftMargin = ScreenUtils.dp2px(this, 12);
        searchedParams.rightMargin = ScreenUtils.dp2px(this, 12);
        searchedParams.topMargin = ScreenUtils.dp2px(this, 0);
        searchedParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        binding.searchedRecycler.setLayoutParams(searchedParams);


        binding.associativeRecycler.setBackgroundResource(R.drawable.bg_s25);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.associativeRecycler.getLayoutParams();
        layoutParams.leftMargin = ScreenUtils.dp2px(this, 12);
        layoutParams.rightMargin = ScreenUtils.dp2px(this, 12);
        layoutParams.topMargin = ScreenUtils.dp2px(this, 0);
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        binding.associativeRecycler.setLayoutParams(layoutParams);

        // The keyboard request is posted to the edit text's message queue to run 200 ms later, not
        // right away.
        binding.searchEditOpt.postDelayed(new ShowKeyboardRunnable(this), 200);


        // Null when the activity is started without the extra; TextUtils.isEmpty below treats null
        // and "" alike, so no first search runs.
        searchKey = getIntent().getStringExtra("searchKey");

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.associativeRecycler.setLayoutManager(layoutManager);
        associativeAdapter = new AssociativeAdapter();
        binding.associativeRecycler.setAdapter(associativeAdapter);

        resultAdapter = new SearchResultAdapter();
        searchedAdapterWrapper = new HeaderFooterAdapter(resultAdapter);
        // Own pool for the result list that keeps up to 10 recycled views of view type 0.
        RecyclerView.RecycledViewPool pool = new RecyclerView.RecycledViewPool();
        pool.setMaxRecycledViews(0, 10);
        binding.searchedRecycler.getRecyclerView().setRecycledViewPool(pool);
        binding.searchedRecycler.setLinearLayout();
        binding.searchedRecycler.setPullRefreshEnable(false);
        binding.searchedRecycler.setAdapter(searchedAdapterWrapper);
        // Created once and reused; it only enters the list through addFooter when the last page is
        // reached.
        footerView = new LoadMoreFooterView(this);

        // setText fires afterTextChanged, which re-trims searchKey and pushes the text to
        // searchSubject; doSearch(false) then runs a page-1 search without click logging. Example:
        // start(context, " dragon ") ends with searchKey "dragon" and a search for "dragon".
        if (!TextUtils.isEmpty(searchKey)) {
            binding.searchEditOpt.setText(searchKey);
            doSearch(false);
        }

        viewModel.setupSuggest();

        // With no network at start the view model is told the page is unavailable with
        // Boolean.FALSE.
        if (!NetworkUtils.getInstance().isAvailable()) {
            viewModel.setPage(Boolean.FALSE);
        }

        // load the search recommends for the current gender
        String gender = SpHelper.getGenderName();
        // Requests the recommends for the stored gender with platformEnum ANDROID and newStyle 1;
        // the response goes to a SearchRecommendsObserver built on the view model.
        SearchRecommendsObserver recommendsObserver = new SearchRecommendsObserver(viewModel);
        HashMap map = MapBuilder.build("genderEnum", gender, "platformEnum", "ANDROID");
        map.put("newStyle", 1);
        ApiClient client = ApiClientFactory.getClient();
        client.schedule(client.retrofit.create(NovelApiService.class).getSearchRecommends(map)).subscribe(recommendsObserver);

    }

    @Override
    public final void onViewportChanged(int top, int bottom) {
        // The guard skips calls that come before the binding exists. The bottom value pads the
        // root and the top value pads the search bar, so content stays clear of both edges.
        if (binding != null) {
            binding.rootLayout.setPadding(0, 0, 0, bottom);
            binding.llSearch.setPadding(0, top, 0, 0);
            binding.rootLayout.setBackgroundResource(R.color.translucent);
        }
    }

    /**
     * fromButton only controls the click logging. With no network it returns at once, so
     * searchKey, the list, the footer and the keyboard are all left as they were.
     */
    public final void doSearch(boolean fromButton) {
        if (!NetworkUtils.getInstance().isAvailable()) {
            ToastUtils.show(R.string.network_anomaly);
            return;
        }

        // get latest text
        searchKey = binding.searchEditOpt.getText().toString().trim();

        if (TextUtils.isEmpty(searchKey)) {
            // Clears and notifies only when the adapter holds something, so an empty submit on an
            // empty list does no redraw; webSearchCount is reset with the list it counts.
            boolean empty = resultAdapter.records.isEmpty() && resultAdapter.webSearchVos.isEmpty();
            if (!empty) {
                resultAdapter.records.clear();
                resultAdapter.webSearchVos.clear();
                resultAdapter.webSearchCount = 0;
                resultAdapter.notifyDataSetChanged();
            }
            showTrendingView();
        } else {
            // Resets paging for a new query: pageNo back to 1, and isFirstPage true so the
            // observer replaces the old results.
            isFirstPage = true;
            viewModel.pageNo = 1;
            viewModel.search(searchKey);
            if (fromButton) {
                BigDataReporter.getInstance().logClick("xssym", "ssgjc", searchKey, null);
                EventLogger.logSearchKeyClick(searchKey, "searchBtn");
            }
        }

        // Runs after both branches, so a new query or a cleared field never shows the previous
        // query's end footer.
        if (footerAdded) {
            searchedAdapterWrapper.removeFooter(footerView);
            footerAdded = false;
        }

        hideInput(binding.searchEditOpt);
    }

    /**
     * Hides the keyboard through the view's window token only when the input method manager is
     * active; a null view does nothing and exceptions are swallowed.
     */
    public void hideInput(View view) {
        if (view != null) {
            try {
                InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (manager != null && manager.isActive()) {
                    manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public final int getVariableId() {
        return 0;
    }

    /**
     * Back works in two steps: with text in the field it reloads history, clears the field and
     * shows the trending view, and only with an empty field does it finish. super is not called,
     * so the default back action never runs; the annotation silences the lint check for that.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    public final void onBackPressed() {
        Editable text = binding.searchEditOpt.getText();
        if (text != null && !TextUtils.isEmpty(text.toString())) {
            viewModel.loadHistory();
            binding.searchEditOpt.setText("");
            showTrendingView();
        } else {
            finish();
        }
    }

    @Override
    public final void initListeners() {
        // Each emission rebuilds the history tags from scratch with clearTags, so the flow layout
        // mirrors the latest list; an empty or null list hides the whole history block.
        viewModel.searchHistory.observe(this, new SearchHistoryHandler.HistoryObserver(this) {
            @Override
            public void onChanged(List<Search> searches) {
                if (ListUtils.isEmpty(searches)) {
                    binding.clHistoryOpt.setVisibility(View.GONE);
                } else {
                    binding.clHistoryOpt.setVisibility(View.VISIBLE);
                    SearchHistoryOptView historyView = binding.clHistoryOpt;
                    // Tag names are capped at half the window width minus 42 dp with a cover or 20
                    // dp without. Example: width 1080 px and 42 dp = 126 px gives a cap of 540 -
                    // 126 = 414 px.
                    int width = getWindow().getDecorView().getWidth();
                    SearchHistoryHandler historyListener = new SearchHistoryHandler(this);
                    historyView.flowLayout.clearTags();
                    for (int index = 0; index < searches.size(); index++) {
                        Search search = searches.get(index);
                        // Inflating with a null parent drops the root's XML layout params; the
                        // CardView cast fails if the layout root is anything else.
                        View itemView = (CardView) LayoutInflater.from(historyView.getContext()).inflate(2131559250, null);
                        ImageView coverView = itemView.findViewById(2131362826);
                        ImageView tagView = itemView.findViewById(2131362800);
                        TextView nameView = itemView.findViewById(2131364834);
                        // Type 1 shows the author name; type 0 and every other type show the book
                        // name. The tag icon is hidden in all three cases.
                        int searchType = search.searchType;
                        if (searchType == 0) {
                            nameView.setText(search.getBookName());
                            tagView.setVisibility(View.GONE);
                        } else if (searchType == 1) {
                            nameView.setText(search.getAuther());
                            tagView.setVisibility(View.GONE);
                        } else {
                            nameView.setText(search.getBookName());
                            tagView.setVisibility(View.GONE);
                        }
                        if (!TextUtils.isEmpty(search.getCover())) {
                            coverView.setVisibility(View.VISIBLE);
                            nameView.setMaxWidth(width / 2 - ScreenUtils.dp2px(historyView.getContext(), 42));
                            ImageLoader2.with(historyView.getContext()).load(coverView, search.getCover());
                        } else {
                            nameView.setMaxWidth(width / 2 - ScreenUtils.dp2px(historyView.getContext(), 20));
                            coverView.setVisibility(View.GONE);
                        }
                        // Each tag shown is reported with its position, and the same index goes to
                        // its click listener.
                        SearchHistoryOptView.reportHistory("1", search, index);
                        historyView.flowLayout.addView(itemView);
                        itemView.setOnClickListener(new SearchHistoryItemClickListener(historyView, historyListener, search, index));
                    }
                    historyView.clearIcon.setOnClickListener(new ClickHandler(historyListener, 1));
                }
            }
        });

        viewModel.searchResult.observe(this, new Observer<SearchResultModel>() {
            @Override
            public void onChanged(SearchResultModel model) {
                // Three cases follow: no model, a model without resultInfo, and a model with
                // resultInfo. A null model also skips the CPS handling below.
                if (model == null) {
                    // 匹配不到结果
                    showEmptyResult();
                    trackSearchResult();
                } else if (model.getResultInfo() == null) {
                    // With hot words or recommend data the no-result layout is shown together with
                    // those extras. Unlike showEmptyResult, this branch also sets the status view
                    // to success and hides the suggestion list.
                    if (model.getHotWords() != null && !model.getHotWords().isEmpty()
                            || (model.getRecommendInfo() != null && model.getRecommendInfo().isContainsData())) {
                        // 匹配不到结果
                        binding.statusView.showSuccess();
                        binding.searchedRecycler.setVisibility(View.GONE);
                        binding.associativeRecycler.setVisibility(View.GONE);

                        binding.historyTrendingLayout.setVisibility(View.VISIBLE);
                        if (binding.clHistoryOpt.flowLayout.getChildCount() > 0) {
                            binding.clHistoryOpt.setVisibility(View.VISIBLE);
                        } else {
                            binding.clHistoryOpt.setVisibility(View.GONE);
                        }
                        binding.llSearchNoResultOpt.setVisibility(View.VISIBLE);
                        if (binding.rvRankList.getAdapter() != null && binding.rvRankList.getAdapter().getItemCount() > 0) {
                            binding.rvRankList.setVisibility(View.VISIBLE);
                            binding.bookYouMayLike.setVisibility(View.GONE);
                        } else {
                            binding.rvRankList.setVisibility(View.GONE);
                            binding.bookYouMayLike.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // 匹配不到结果
                        showEmptyResult();
                    }
                    // Tracked for both no-result cases of this branch.
                    trackSearchResult();
                } else {
                    List<RecordsBean> records = model.getResultInfo().getRecords();
                    List<SearchResultModel.WebSearchVo> webSearchVos = model.getWebSearchVos();
                    if (ListUtils.isNotEmpty(records)|| ListUtils.isNotEmpty(webSearchVos)) {
                        binding.historyTrendingLayout.setVisibility(View.GONE);
                        binding.statusView.showSuccess();
                        binding.searchedRecycler.setVisibility(View.VISIBLE);
                        binding.associativeRecycler.setVisibility(View.GONE);
                        binding.llSearchNoResultOpt.setVisibility(View.GONE);
                        // Later pages append records to the end. Web results are taken only with
                        // the first page, so they are never added twice while paging.
                        if (isFirstPage) {
                            resultAdapter.records.clear();
                            resultAdapter.webSearchVos.clear();
                            resultAdapter.webSearchCount = 0;
                        }
                        resultAdapter.keyword = searchKey;
                        if (ListUtils.isNotEmpty(records)) {
                            resultAdapter.records.addAll(records);
                        }
                        if (ListUtils.isNotEmpty(webSearchVos) && isFirstPage) {
                            resultAdapter.webSearchVos.addAll(webSearchVos);
                        }
                        // Recomputed from the list itself, so the count matches after both a reset
                        // and an append.
                        resultAdapter.webSearchCount = resultAdapter.webSearchVos.size();
                        resultAdapter.notifyDataSetChanged();
                        if (isFirstPage) {
                            binding.searchedRecycler.scrollToTop();
                        }

                        // if equals or larger than pages, disable load more
                        if (model.getResultInfo().getPages() > model.getResultInfo().getCurrent()) {
                            binding.searchedRecycler.setHasMore(true);
                        } else {
                            binding.searchedRecycler.setHasMore(false);
                            binding.searchedRecycler.setHasMore(false);
                            if (!footerAdded) {
                                searchedAdapterWrapper.addFooter(footerView);
                                footerAdded = true;
                            }
                        }
                    } else if (isFirstPage || resultAdapter.getItemCount() == 0) {
                        // 匹配不到结果
                        showEmptyResult();
                        trackSearchResult();
                    } else {
                        binding.searchedRecycler.setHasMore(false);
                        if (!footerAdded) {
                            searchedAdapterWrapper.addFooter(footerView);
                            footerAdded = true;
                        }
                    }
                }
                // CPS data is handled for any non-null model, whatever the result lists hold. It
                // is always logged; effective 0 only shows the tips toast, any other value reports
                // the book, opens the reader by deep link and posts a bus event.
                if (model != null) {
                    SearchResultModel.CPSModel cpsModel = model.getCpsModel();
                    if (cpsModel != null) {
                        int effective = cpsModel.getEffective();
                        String bookId = cpsModel.getBookId();
                        String bookName = cpsModel.getBookName();
                        String keyWord = cpsModel.getKeyWord();
                        HashMap<String, Object> map = new HashMap<>();
                        TrackParams.putParams(effective, "result", "bookId", bookId, map);
                        map.put("bookName", bookName);
                        map.put("key", keyWord);
                        EventLogger.logEvent("kocjg", map);
                        if (cpsModel.getEffective() == 0) {
                            ToastUtils.showText(cpsModel.getTips());
                        } else {
                            //推送大数据
                            BigDataReporter.getInstance().logBookItem("ssym", "2", "ssjg", "SearchResult", "0", "sscps", "SearchCPS", "0",
                                    cpsModel.getBookId(), cpsModel.getBookName(), "0", "READER", cpsModel.getKeyWord(),
                                    TimeUtils.getCurrentTime(), "", cpsModel.getBookId(), "", "", "", "", "", "");
                            Navigator.openReaderByDeepLink(SearchActivity.this, cpsModel.getBookId(), "search_cps");
                            RxBus.InstanceHolder.INSTANCE.post(new EventMessage(10076, Boolean.TRUE));
                        }
                    }
                }

                // Runs for every emission, including null, so a load-more indicator never stays up
                // after a response.
                binding.searchedRecycler.stopLoading();
            }
        });

        // The items are replaced rather than appended. The view switch happens only while
        // searchKey is non-empty, so suggestions that arrive after the field was cleared do not
        // cover the trending view.
        viewModel.associativeWords.observe(this, strings -> {
            associativeAdapter.keyword = searchKey;
            associativeAdapter.items.clear();
            associativeAdapter.items.addAll(strings);
            associativeAdapter.notifyDataSetChanged();
            if (!TextUtils.isEmpty(searchKey)) {
                binding.historyTrendingLayout.setVisibility(View.GONE);
                binding.statusView.showSuccess();
                binding.searchedRecycler.setVisibility(View.GONE);
                binding.associativeRecycler.setVisibility(View.VISIBLE);
                binding.llSearchNoResultOpt.setVisibility(View.GONE);
            }
        });

        viewModel.recommends.observe(this, new SearchRecommendObserver(this));

        // true shows the loading state and false shows success; the isFinishing checks stop view
        // updates while the activity is closing.
        viewModel.toastLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    if (!isFinishing()) {
                        binding.statusView.showLoading();
                    }
                } else if (!isFinishing()) {
                    binding.statusView.showSuccess();
                }
            }
        });

        // Only false is handled: the shimmer stops, any load-more ends, the result list is hidden
        // and the network error is shown.
        viewModel.pageLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {

                if (!aBoolean) {
                    if (!isFinishing()) {
                        hideShimmerPlaceholder();
                        binding.statusView.showSuccess();
                        binding.searchedRecycler.stopLoading();
                        binding.searchedRecycler.setVisibility(View.GONE);
                        binding.statusView.showNetError();
                    }
                }
            }
        });
        // All three scrollable lists hide the keyboard as soon as the user starts dragging.
        binding.searchedRecycler.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING){//滚动的时候隐藏键盘
                    setKeyboardVisible(binding.searchEditOpt,false);//这里键盘收起同时清除光标state.
                }
            }
        });

        binding.rvRankList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING){//滚动的时候隐藏键盘
                    setKeyboardVisible(binding.searchEditOpt,false);//这里键盘收起同时清除光标state.
                }
            }
        });

        binding.associativeRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING){//滚动的时候隐藏键盘
                    setKeyboardVisible(binding.searchEditOpt,false);//这里键盘收起同时清除光标state.
                }
            }
        });

        binding.historyTrendingLayout.setOnScrollChangeListener(new SearchScrollListener(this));
    }

    /**
     * Stops and hides the shimmer and clears the placeholder image, so the drawable set in
     * initData is released.
     */
    public final void hideShimmerPlaceholder() {
        binding.shimmerPlaceholderSearch.stopShimmer();
        binding.shimmerPlaceholderSearch.hideShimmer();
        binding.shimmerPlaceholderSearch.setVisibility(View.GONE);
        binding.ivPlaceholderSearch.setImageResource(0);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The keyboard is hidden when the screen pauses, so it does not remain open over the next
        // screen.
        setKeyboardVisible(binding.searchEditOpt,false);
    }

    @Override
    public final void onEvent(EventMessage event) {
        if (event == null) {
            return;
        }

        // Only this event code is handled, by reloading history; null and all other codes are
        // ignored.
        if (event.code == 10009) {
            viewModel.loadHistory();
        }
    }

    /**
     * Hides searchedRecycler; leaves the status view as it is, which callers handle.
     */
    public final void showEmptyResult() {
        binding.searchedRecycler.setVisibility(View.GONE);
        binding.historyTrendingLayout.setVisibility(View.VISIBLE);
        // The history row is shown only if the history observer has already added tags to the flow
        // layout.
        boolean hasHistory = binding.clHistoryOpt.flowLayout.getChildCount() > 0;
        if (hasHistory) {
            binding.clHistoryOpt.setVisibility(View.VISIBLE);
        } else {
            binding.clHistoryOpt.setVisibility(View.GONE);
        }
        binding.llSearchNoResultOpt.setVisibility(View.VISIBLE);
        // The rank list is shown when its adapter has items; otherwise the "you may like" block
        // takes its place.
        if (binding.rvRankList.getAdapter() != null && binding.rvRankList.getAdapter().getItemCount() > 0) {
            binding.rvRankList.setVisibility(View.VISIBLE);
            binding.bookYouMayLike.setVisibility(View.GONE);
        } else {
            binding.rvRankList.setVisibility(View.GONE);
            binding.bookYouMayLike.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The trending flipper is shown only when its adapter has items. The suggestion list is
     * hidden here.
     */
    public final void showTrendingView() {
        binding.historyTrendingLayout.setVisibility(View.VISIBLE);
        // The flipper is shown only when its adapter has at least one item; otherwise it stays
        // hidden.
        if (binding.vfSearchTrending.getAdapter() != null && binding.vfSearchTrending.getAdapter().getCount() > 0) {
            binding.vfSearchTrending.setVisibility(View.VISIBLE);
        } else {
            binding.vfSearchTrending.setVisibility(View.GONE);
        }
        binding.statusView.showSuccess();
        binding.searchedRecycler.setVisibility(View.GONE);
        binding.associativeRecycler.setVisibility(View.GONE);
        binding.llSearchNoResultOpt.setVisibility(View.GONE);
    }

    @Override
    public final SearchViewModel createViewModel() {
        return getViewModel(SearchViewModel.class);
    }

    /**
     * Entry point; a null or empty searchKey opens the screen without running a search.
     */
    public static void start(Context context, String searchKey) {
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra("searchKey", searchKey);
        context.startActivity(intent);
    }

    public final void setKeyboardVisible(EditText editText, boolean visible) {
        if (editText != null) {
            try {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // Nothing happens unless the input method manager is active. To show, the cursor
                // goes to searchKey's length, which is the trimmed length: for field text "ab "
                // the cursor lands at 2. Focus and the keyboard follow 200 ms later. To hide, the
                // keyboard closes, focus is cleared and the cursor moves to the start.
                if (imm != null && imm.isActive()) {
                    if (visible) {
                        if (!TextUtils.isEmpty(searchKey)){
                            editText.setSelection(searchKey.length());//重新设置光标
                        }
                        editText.setFocusable(true);
                        editText.setFocusableInTouchMode(true);
                        editText.postDelayed(new FocusAndShowInputRunnable(editText,imm), 200);
                    } else {
                        if (imm.isActive()) {
                            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                            editText.clearFocus();
                        }
                        if (!TextUtils.isEmpty(searchKey)){
                            editText.setSelection(DEFAULT_INDEX);//重新设置光标
                        }
                    }
                }
            } catch (Exception e) {

            }
        }
    }

    // 搜索结果信息
    public final void trackSearchResult() {
        // Reports the current searchKey under "sswjg"; the result observer calls this only for
        // searches that show no results.
        HashMap<String, Object> map = new HashMap<>();
        map.put("searchKey", searchKey);
        BigDataReporter.getInstance().logEvent("sswjg", map);
    }
}
