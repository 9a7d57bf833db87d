/*
 * Lists books that match a tag filter made of a genre, labels, a gender and a writing status,
 * where -1 in a filter field means that filter is unset. initData reads the language, the length
 * type and an optional starting label from the intent, prepares the result list and requests the
 * tag gather. gatherResult then builds the genre row, the gender and status label layout and the
 * selected-chip row, and it sends the first book search. Each later filter change, from chips,
 * genre tabs, the label layout or the filter dialog, edits the shared filter fields and calls
 * refreshData(false). searchResult then either replaces or extends the list, depending on
 * isRefresh.
 */
package com.ixtarex.buenovela.ui.tag;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.databinding.ActivityTagSearchBinding;
import com.ixtarex.buenovela.model.GenderBean;
import com.ixtarex.buenovela.model.GroupsBean;
import com.ixtarex.buenovela.model.LabelsBean;
import com.ixtarex.buenovela.model.RecordsBean;
import com.ixtarex.buenovela.model.SimpleLabelsBean;
import com.ixtarex.buenovela.model.TagGatherBean;
import com.ixtarex.buenovela.model.TagSearchBean;
import com.ixtarex.buenovela.view.StatusView;
import com.ixtarex.buenovela.view.TagFilterSelectListener;
import com.ixtarex.buenovela.view.TagSortSelectListener;
import com.ixtarex.buenovela.view.TagSearchLabelLayoutView;
import com.ixtarex.buenovela.view.TagSearchLabelView;
import com.ixtarex.buenovela.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.ixtarex.buenovela.view.search.SearchCategoryTabView;
import com.ixtarex.buenovela.view.search.SearchSelectTabView;
import com.google.android.material.appbar.AppBarLayout;

import app.analytics.EventLogger;
import app.network.BookApi;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

import mc.HeaderFooterAdapter;

import tagfilter.TagFilterDialog;

import app.adapter.LabelAdapter2;
import app.adapter.LabelsAdapter;
import app.adapter.TagFilterAdapter;
import app.adapter.TagSearchAdapter;

import app.search2.SearchCategoryTabItemDecoration;
import app.search2.SearchSelectTabItemDecoration;
import app.search2.IoReleaseTask;
import app.search2.SearchSelectTabParams;

import app.core.ViewStateModel;

import app.util4.EventMessage;
import app.util4.ListUtils;
import app.util4.NetworkUtils2;
import app.util4.TextStyler;

import app.viewmodel.TagGatherCallback;
import app.viewmodel.TagSearchViewModel;

public class TagSearchActivity extends BaseActivity<ActivityTagSearchBinding, TagSearchViewModel> {
    public static final int DEFAULT_POSITION = 0;
    /**
     * Defaults to 1 when the intent has no "lengthType" extra; it is passed unchanged to both the
     * gather request and every search.
     */
    public int lengthType = 1;
    /**
     * Label ids sent to the search. The dialog and chip callbacks rebuild it from
     * selectedLabelMap, while initData seeds it with the starting label's id.
     */
    public ArrayList<Long> labelIds;
    public TagSearchAdapter bookAdapter;
    /**
     * When true, the next successful searchResult replaces the list; when false, it appends. It is
     * set before each request by refreshData, pull-to-refresh, load-more and retry.
     */
    public boolean isRefresh = true;
    /**
     * Stays null until gatherResult delivers a non-null gather; showGenresTab returns early while
     * it is null.
     */
    public TagGatherBean tagGather = null;
    public LabelsBean selectedLabel;
    /**
     * Keys are "groupId_labelId", so label 17 in group 3 is stored under "3_17". Insertion order
     * is kept, and labelIds is rebuilt in that order.
     */
    public LinkedHashMap<String, LabelsBean> selectedLabelMap = new LinkedHashMap<>();
    public long genreId = -1;
    public long genderId = -1;
    public long writeStatusId = -1;
    /**
     * initData overwrites this with the "bookLanguage" extra, which Intent.getStringExtra returns
     * as null when the extra is absent.
     */
    public String bookLanguage = "";

    /**
     * True gives the top view SCROLL_FLAG_SCROLL so it scrolls away with the list. False clears
     * all flags so it stays pinned, which the empty state uses.
     */
    public final void setTopViewExpanded(boolean isExpanded) {
        if (isExpanded) {
            AppBarLayout.LayoutParams params =
                    (AppBarLayout.LayoutParams) binding.relTopView.getLayoutParams();
            params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL);
            binding.relTopView.setLayoutParams(params);
        } else {
            AppBarLayout.LayoutParams params =
                    (AppBarLayout.LayoutParams) binding.relTopView.getLayoutParams();
            params.setScrollFlags(0); // 0 means no scroll flags
            binding.relTopView.setLayoutParams(params);
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_tag_search;
    }

    @Override
    public final int getVariableId() {
        return 0;
    }

    @Override
    public final TagSearchViewModel createViewModel() {
        return getViewModel(TagSearchViewModel.class);
    }

    @Override
    public final void onEvent(EventMessage event) {
    }

    @Override
    public final void initView() {
        binding.titleCommonView.setLeftIcon(R.drawable.vector_back);
        binding.titleCommonView.setRightLayoutVisibility(View.GONE);
    }

    @Override
    public final void initData() {
        binding.ivPlaceholder.setImageResource(R.drawable.placeholder);
        // The shimmer keeps running until gatherResult stops and hides it, whatever the gather
        // returns.
        binding.shimmerPlaceholderSearch.startShimmer();
        Intent intent = getIntent();
        labelIds = new ArrayList<>();
        bookLanguage = intent.getStringExtra("bookLanguage");
        lengthType = intent.getIntExtra("lengthType", 1);
        // The starting label arrives as a Serializable cast to LabelsBean, and its id becomes the
        // first label filter before any gather data exists.
        Serializable labels = intent.getSerializableExtra("labels");
        if (labels != null) {
            selectedLabel = (LabelsBean) labels;
            labelIds.add(selectedLabel.getId());
        }
        bookAdapter = new TagSearchAdapter();
        // The adapter starts with an empty mutable list because searchResult only clears and
        // appends to it and never replaces it.
        bookAdapter.noMore = false;
        bookAdapter.activity = this;
        bookAdapter.items = new ArrayList<>();
        // The recycler view receives the header/footer wrapper, while bookAdapter keeps the data
        // and is the one notified of changes.
        HeaderFooterAdapter adapter2 = new HeaderFooterAdapter(bookAdapter);
        binding.recyclerView.setAdapter(adapter2);
        binding.recyclerView.setLinearLayout();
        TextStyler.setFontAndTextAltSeven(binding.titleCommonView.getCenterView(),getResources().getString(R.string.tag_gather_text));
        // The callback hands the gather to the view model, which posts gatherResult; the first
        // book search is sent only from that observer.
        BookApi.getInstance().getTagGather(bookLanguage, lengthType, new TagGatherCallback(viewModel));
    }

    @Override
    public final void initListeners() {
        viewModel.searchResult.observe(this, searchBooksEntity -> {
            // Stops the refresh or load-more indicator before any branch, so it also ends on an
            // empty or missing page.
            binding.recyclerView.setPullLoadMoreCompleted();
            TagSearchBean.PageBean pageBeans = searchBooksEntity.getPage();
            // A response without a page object is treated like an empty result.
            if (pageBeans == null) {
                showEmptyState();
                return;
            }
            List<RecordsBean> list_books = pageBeans.getRecords();
            if (!ListUtils.isEmpty(list_books)) {
                boolean isNoMore = false;
                // More pages exist while the total exceeds the current page. With pages 5 and
                // current 2 loading stays on; with pages 2 and current 2, isNoMore becomes true.
                if (pageBeans.getPages() > pageBeans.getCurrent()) {
                    binding.recyclerView.setHasMore(true);
                } else {
                    isNoMore = true;
                    binding.recyclerView.setHasMore(false);
                }
                if (genreId > -1) {
                    if (tagGather != null && ListUtils.isNotEmpty(tagGather.getGenres())) {
                        for (int i = 0; i < tagGather.getGenres().size(); i++) {
                            LabelsBean label = tagGather.getGenres().get(i);
                            if (label != null) {
                                if (label.getId() == genreId) {
                                    label.getName();
                                    break;
                                }
                            }
                        }
                    }
                }
                bookAdapter.pageSource = "";
                bookAdapter.noMore = isNoMore;
                // A refresh clears the old rows first, and a load-more keeps them and appends
                // after them.
                if (isRefresh) {
                    bookAdapter.items.clear();
                }
                bookAdapter.items.addAll(list_books);
                bookAdapter.notifyDataSetChanged();
                binding.statusView.showSuccess();
                // Results unpin the top view and show the list again if an earlier empty state hid
                // it.
                setTopViewExpanded(true);
                if (binding.recyclerView.getVisibility() == View.GONE) {
                    binding.recyclerView.setVisibility(View.VISIBLE);
                }
            } else {
                // An empty next page only ends paging. An empty page that replaces the list (a new
                // search or a refresh) shows the empty state.
                if (!isRefresh && bookAdapter.items.size() != 0) {
                    binding.recyclerView.setHasMore(false);
                } else {
                    showEmptyState();
                }
            }
        });
        // The value says whether the failed request was a refresh. Only then is the empty state
        // shown; a failed load-more just stops the indicator.
        viewModel.toastLiveData.observe(this, isRefresh -> {
            binding.recyclerView.setPullLoadMoreCompleted();
            if (isRefresh) {
                if (!isFinishing()) {
                    binding.statusView.showSuccess();
                }
                setTopViewExpanded(true);
                showEmptyState();
            }
        });
        viewModel.gatherResult.observe(this, tagGathers -> {
            // The placeholder is torn down before the null check, so it also disappears when the
            // gather fails.
            binding.shimmerPlaceholderSearch.stopShimmer();
            binding.shimmerPlaceholderSearch.hideShimmer();
            binding.shimmerPlaceholderSearch.setVisibility(View.GONE);
            binding.ivPlaceholder.setImageResource(0);
            if (tagGathers != null) {
                this.tagGather = tagGathers;
                if (ListUtils.isNotEmpty(tagGather.getGenres())) {
                    binding.relGenresTabView.setVisibility(View.VISIBLE);
                    // The genre row is shown and built only when the gather has genres.
                    showGenresTab();
                }
                if (tagGather != null) {
                    binding.relTopView.setVisibility(View.VISIBLE);
                    TagSearchLabelLayoutView labelLayoutView = binding.tagSearchLabelLayoutView;
                    List<LabelsBean> genderType = tagGather.getGenderType();
                    List<LabelsBean> writeStatus = tagGather.getWriteStatus();
                    // Clearing first keeps a retried gather from stacking duplicate rows. The
                    // gender row is inserted at index 0 and the status row appended, so gender
                    // always comes first.
                    labelLayoutView.layoutBinding.category.removeAllViews();
                    if (ListUtils.isNotEmpty(genderType)) {
                        TagSearchLabelView genderView = new TagSearchLabelView(labelLayoutView.context);
                        genderView.setLabels(genderType, new TagFilterSelectListener(labelLayoutView));
                        labelLayoutView.layoutBinding.category.addView(genderView, 0);
                    }
                    if (ListUtils.isNotEmpty(writeStatus)) {
                        TagSearchLabelView writeStatusView = new TagSearchLabelView(labelLayoutView.context);
                        writeStatusView.setLabels(writeStatus, new TagSortSelectListener(labelLayoutView));
                        labelLayoutView.layoutBinding.category.addView(writeStatusView);
                    }
                    // The layout reports the full current selection each time. Both ids are reset
                    // to -1 before the loop, so a dimension with no chosen bean becomes
                    // unfiltered. If several beans of one kind appear, the last one wins.
                    binding.tagSearchLabelLayoutView.setSetItemSelectedListener(new LabelSelectListener() {
                        @Override
                        public void onSelectedLabel(List<GenderBean> list_labels) {
                            genderId = -1;
                            writeStatusId = -1;
                            for (int i = 0; i < list_labels.size(); i++) {
                                GenderBean genderBean = list_labels.get(i);
                                if (genderBean != null) {
                                    if (genderBean.isGender()) {
                                        genderId = genderBean.getId();
                                    } else {
                                        writeStatusId = genderBean.getId();
                                    }
                                }
                            }
                            refreshData(false);
                        }
                    });
                }
                // The starting label is matched by both id and name across the groups, and the
                // first match stops both loops. When nothing matches, fullKey stays empty and no
                // chip is shown, though labelIds still holds the id from initData.
                if (selectedLabel != null) {
                    String fullKey = "";
                    boolean isFind = false;
                    if (ListUtils.isNotEmpty(tagGather.getGroups())) {
                        for (int i = 0; i < tagGather.getGroups().size(); i++) {
                            GroupsBean groupsBean = tagGather.getGroups().get(i);
                            if (groupsBean != null) {
                                if (ListUtils.isNotEmpty(groupsBean.getLabels())) {
                                    for (int p = 0; p < groupsBean.getLabels().size(); p++) {
                                        if (Objects.equals(selectedLabel.getId(), groupsBean.getLabels().get(p).getId())) {
                                            if (selectedLabel.getName().equals(groupsBean.getLabels().get(p).getName())) {
                                                selectedLabelMap.put(groupsBean.getId() + "_" + selectedLabel.getId(),
                                                        groupsBean.getLabels().get(p));
                                                fullKey = groupsBean.getId() + "_" + selectedLabel.getId();
                                                isFind = true;
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                            if (isFind) {
                                break;
                            }
                        }
                    }
                    List<SimpleLabelsBean> tagSelectedList = new ArrayList<>();
                    if (!TextUtils.isEmpty(fullKey)) {
                        tagSelectedList.add(new SimpleLabelsBean(selectedLabel, false, fullKey));
                    }
                    // Called even when the list is empty, so a selected genre can still be
                    // prepended or the chip row hidden.
                    showSelectTabs(tagSelectedList);
                }
                // This is the first book search, sent with page and filters as set by initData and
                // this observer.
                requestTagSearch();
            } else {
                // A null gather leaves the screen in the empty state with the top view pinned.
                if (!isFinishing()) {
                    binding.statusView.showSuccess();
                }
                setTopViewExpanded(true);
                showEmptyState();
            }
        });
    }

    /**
     * Uses the view model's current pageNo and the current filters without resetting anything, so
     * callers set pageNo and isRefresh beforehand.
     */
    public final void requestTagSearch() {
        viewModel.searchBooks(lengthType,bookLanguage, genreId, labelIds, genderId, writeStatusId);
    }

    /**
     * Rebuilds the chip row from the given list. When a genre is selected, its chip is inserted at
     * index 0 of the caller's own list and flagged as a genre. The row hides when the list is
     * still empty after that insertion.
     */
    public final void showSelectTabs(List<SimpleLabelsBean> labels) {
        if (labels == null) return;

        int i = 0;
        if (genreId > -1) {
            if (tagGather != null && ListUtils.isNotEmpty(tagGather.getGenres())) {
                for (int g = 0; g < tagGather.getGenres().size(); g++) {
                    LabelsBean label = tagGather.getGenres().get(g);
                    if (label != null) {
                        if (label.getId() == genreId) {
                            SimpleLabelsBean genre = new SimpleLabelsBean(label, false, "");
                            genre.setGenres(true);
                            labels.add(0, genre);
                            break;
                        }
                    }
                }
            }
        }
        if (ListUtils.isNotEmpty(labels)) {
            binding.searchSelectTabView.setVisibility(View.VISIBLE);
            SearchSelectTabView selectTabView = binding.searchSelectTabView;
            // These callbacks are handed to the chip adapter through SearchSelectTabParams and
            // edit the shared filter fields.
            TagSearchCallback selectTabListener = new TagSearchCallback(this) {
                @Override
                public void onTabAllClear() {
                    // Resets every filter and clears the label layout, whose listener searches
                    // again, and the chip row.
                    genderId = -1;
                    writeStatusId = -1;
                    genreId = -1;
                    labelIds.clear();
                    binding.tagSearchLabelLayoutView.clearAllSelected();
                    List<SimpleLabelsBean> tagSelectedList = new ArrayList<>();
                    showSelectTabs(tagSelectedList);
                    selectedLabelMap.clear();
                    showGenresTab();
                }

                @Override
                public void onTabClearItem(List<SimpleLabelsBean> labels1, Object o) {
                    // Only SimpleLabelsBean items are handled; any other object leaves the filters
                    // unchanged and sends no search.
                    if (o instanceof SimpleLabelsBean) {
                        SimpleLabelsBean simpleLabelsBean = (SimpleLabelsBean) o;
                        // Works on a copy, so the list held by the chip row is not changed by the
                        // removal.
                        List<SimpleLabelsBean> tagSelectedList = new ArrayList<>(labels1);
                        if (simpleLabelsBean.isGenres()) {
                            // A genre chip can be dropped by index because showSelectTabs always
                            // puts it at position 0.
                            tagSelectedList.remove(0);
                            labelIds.remove(simpleLabelsBean.getLabels().getId());
                            selectedLabelMap.remove(simpleLabelsBean.getLabels().getId());
                            // Reset before showSelectTabs, so that rebuild does not re-insert the
                            // genre chip. showGenresTab below then renders with no genre selected.
                            genreId = -1;
                            showSelectTabs(tagSelectedList);
                            binding.genresTabView.clearItemSelected();
                            showGenresTab();
                        } else {
                            // For a label chip, the new selection comes from
                            // ListUtils.intersectList over the current chips and the labels of the
                            // removed chip's group. The map and labelIds are then rebuilt from
                            // that result alone.
                            List<SimpleLabelsBean> unreleasedList = new ArrayList<>();
                            for (int p = 0; p < tagGather.getGroups().size(); p++) {
                                GroupsBean groupsBean = tagGather.getGroups().get(p);
                                if (groupsBean != null) {
                                    if (groupsBean.getId() == simpleLabelsBean.getLabels().getGroupId()) {
                                        List<LabelsBean> groupLabels = new ArrayList<>(groupsBean.getLabels());
                                        unreleasedList.addAll(ListUtils.intersectList(labels1, groupLabels, simpleLabelsBean));
                                    }
                                }
                            }
                            selectedLabelMap.clear();
                            labelIds.clear();
                            for (int i = 0; i < unreleasedList.size(); i++) {
                                selectedLabelMap.put(unreleasedList.get(i).getGroupId() + "_" + unreleasedList.get(i).getLabels().getId(), unreleasedList.get(i).getLabels());
                                labelIds.add(unreleasedList.get(i).getLabels().getId());
                            }
                            showSelectTabs(unreleasedList);
                            showGenresTab();
                            // Fewer chips than before means the label was really removed, so the
                            // layout unticks it. For example, 3 chips before and 2 after gives
                            // true.
                            boolean isCancel = unreleasedList.size() < tagSelectedList.size();
                            if (isCancel) {
                                binding.tagSearchLabelLayoutView.chooseGroupsItem(simpleLabelsBean.getLabels().getId(), false);
                            }
                        }
                        // Runs after either branch, so every chip removal triggers a fresh page-1
                        // search.
                        refreshData(false);
                    }
                }
            };
            selectTabView.items = labels;
            // Each rebuild sets a new horizontal layout manager and a new adapter on the chip
            // recycler.
            LinearLayoutManager manager = new LinearLayoutManager(selectTabView.context, LinearLayoutManager.HORIZONTAL, false);
            selectTabView.tabBinding.selectTab.setLayoutManager(manager);
            selectTabView.adapter = new LabelsAdapter(selectTabView.getContext());
            if (selectTabView.tabBinding.selectTab.getItemDecorationCount() > 0) {
                for (; i < selectTabView.tabBinding.selectTab.getItemDecorationCount(); i++) {
                    selectTabView.tabBinding.selectTab.removeItemDecorationAt(i);
                }
            }
            selectTabView.tabBinding.selectTab.addItemDecoration(new SearchSelectTabItemDecoration(selectTabView));
            LabelsAdapter selectAdapter = selectTabView.adapter;
            selectAdapter.labels = labels;
            selectTabView.tabBinding.selectTab.setAdapter(selectAdapter);
            // The params carry the view, the chips and the callbacks, and through them the
            // adapter's clicks reach onTabAllClear and onTabClearItem.
            selectTabView.adapter.tabParams = new SearchSelectTabParams(selectTabView, labels, selectTabListener);
        } else {
            binding.searchSelectTabView.setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing while rows are shown and a page after the first is current, so an empty or
     * failed later page keeps the list. Otherwise it hides the list, shows the empty status and
     * pins the top view.
     */
    public final void showEmptyState() {
        if (bookAdapter != null && bookAdapter.items.size() > 0 && viewModel.pageNo != 1) {
            return;
        }
        binding.recyclerView.setVisibility(View.GONE);
        binding.statusView.showEmpty();
        setTopViewExpanded(false);
    }

    /**
     * With true, it only turns on the refresh indicator and sends no request here. With false, it
     * resets to page 1 and marks the result as a replacement before searching.
     */
    public final void refreshData(boolean isPullRefresh) {
        if (isPullRefresh) {
            binding.recyclerView.setRefreshing(true);
        } else {
            viewModel.pageNo = 1;
            isRefresh = true;
            viewModel.searchBooks(lengthType, bookLanguage, genreId, labelIds, genderId, writeStatusId);
        }
    }

    /**
     * Rebuilds the genre row from tagGather on every call, and marks as selected the genre whose
     * id equals genreId. Null genre entries are skipped.
     */
    public final void showGenresTab() {
        if (tagGather == null) return;
        if (!ListUtils.isNotEmpty(tagGather.getGenres())) return;
        ArrayList<SimpleLabelsBean> genres = new ArrayList<>();
        int d = 0;
        for (int i = 0; i < tagGather.getGenres().size(); i++) {
            LabelsBean label = tagGather.getGenres().get(i);
            if (label != null) {
                boolean isSelect = label.getId() == genreId;
                genres.add(new SimpleLabelsBean(tagGather.getGenres().get(i), isSelect, ""));
            }
        }
        SearchCategoryTabView genresTabView = binding.genresTabView;
        GenreTabListener genresListener = new GenreTabListener(this, genres) {
            @Override
            public void onGenresSelectListener(List<SimpleLabelsBean> tagSelectedList, int position, boolean isSelect) {
                // A selection takes the tapped genre's id and a deselection clears it, and either
                // one searches again from page 1.
                genreId = isSelect ? tagSelectedList.get(position).getLabels().getId() : -1;
                refreshData(false);
            }

            @Override
            public void onHotDataClear() {
                // Only clears the genre id and sends no new search.
                genreId = -1;
            }
        };
        genresTabView.items = genres;
        LinearLayoutManager manager = new LinearLayoutManager(genresTabView.context, LinearLayoutManager.HORIZONTAL, false);
        genresTabView.tabBinding.categoryTab.setLayoutManager(manager);
        if (genresTabView.tabBinding.categoryTab.getItemDecorationCount() > 0) {
            for (; d < genresTabView.tabBinding.categoryTab.getItemDecorationCount(); d++) {
                genresTabView.tabBinding.categoryTab.removeItemDecorationAt(d);
            }
        }
        genresTabView.tabBinding.categoryTab.addItemDecoration(new SearchCategoryTabItemDecoration(genresTabView));
        genresTabView.adapter = new LabelAdapter2(genresTabView.context);
        if (ListUtils.isNotEmpty(genres)) {
            genresTabView.adapter.labels = genres;
        }
        genresTabView.tabBinding.categoryTab.setAdapter(genresTabView.adapter);
        // The click handler wraps the listener, which carries both the callbacks and the genre
        // list shown in the row.
        genresTabView.adapter.clickHandler = new IoReleaseTask(genresListener);
    }

    @Override
    public final void initExtras() {
        binding.titleCommonView.getLeftView().setOnClickListener(v -> {
            finish();
        });
        binding.recyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.OnPullLoadMoreListener() {
            @Override
            public void onRefresh() {
                // Reset to page 1 only when online. Offline, the spinner is just stopped.
                if (NetworkUtils2.getInstance().isNetworkAvailable()) {
                    viewModel.pageNo = 1;
                    isRefresh = true;
                    requestTagSearch();
                } else {
                    binding.recyclerView.setPullLoadMoreCompleted();
                }
            }

            @Override
            public void onLoadMore() {
                // Load-more moves to the next page and marks the result for appending. Offline, it
                // only stops the indicator and leaves pageNo unchanged.
                if (NetworkUtils2.getInstance().isNetworkAvailable()) {
                    viewModel.pageNo++;
                    isRefresh = false;
                    requestTagSearch();
                } else {
                    binding.recyclerView.setPullLoadMoreCompleted();
                }
            }
        });

        binding.imgArrow.setOnClickListener(v -> {
            // The filter dialog opens only when the gather has both label groups and genres.
            if (tagGather != null && ListUtils.isNotEmpty(tagGather.getGroups()) && ListUtils.isNotEmpty(tagGather.getGenres())) {
                long currentGenreId = genreId;
                // The dialog gets a copy of this map, so its edits reach selectedLabelMap only
                // through onTagSelected.
                LinkedHashMap<String, LabelsBean> labelMap = selectedLabelMap;
                TagFilterDialog.TagFilterListener filterListener = new TagFilterDialog.TagFilterListener() {
                    @Override
                    public void onTagSelected(long id, LinkedHashMap<String, LabelsBean> selectedLabels) {
                        // Switching from one set genre to another clears the label layout. With
                        // genreId 5 and a returned id of 8 it is cleared; with genreId -1 it is
                        // not.
                        boolean isClear = false;
                        if (genreId != -1 && id != genreId) {
                            isClear = true;
                        }
                        genreId = id;
                        selectedLabelMap.clear();
                        if (isClear || selectedLabels.size() <= 0) {
                            binding.tagSearchLabelLayoutView.clearAllSelected();
                        }
                        // Each chosen label is copied into the shared map and ticked in the label
                        // layout.
                        for (String key : selectedLabels.keySet()) {
                            selectedLabelMap.put(key, selectedLabels.get(key));
                            binding.tagSearchLabelLayoutView.chooseGroupsItem(selectedLabels.get(key).getId(), true);
                        }
                        // labelIds is rebuilt in map order, so it matches exactly what the dialog
                        // returned.
                        labelIds.clear();
                        for (String key : selectedLabelMap.keySet()) {
                            labelIds.add(selectedLabelMap.get(key).getId());
                        }
                        List<SimpleLabelsBean> tagSelectedList = new ArrayList<>();
                        // The chips are collected group by group from the intersection of the
                        // dialog's selection with each group's labels.
                        for (int i = 0; i < tagGather.getGroups().size(); i++) {
                            GroupsBean groupsBean = tagGather.getGroups().get(i);
                            if (groupsBean != null) {
                                List<LabelsBean> groupLabels = new ArrayList<>(groupsBean.getLabels());
                                tagSelectedList.addAll(ListUtils.intersectList(selectedLabels, groupLabels));
                            }
                        }
                        // The chips and genre row are redrawn before the page-1 search so that
                        // they reflect the new filters.
                        showSelectTabs(tagSelectedList);
                        showGenresTab();
                        refreshData(false);
                    }
                };
                // 2132018427 is the dialog theme
                TagFilterDialog dialog = new TagFilterDialog(this, 2132018427);
                // A new map is filled from the snapshot, so cancelling the dialog leaves the
                // screen's selection as it was.
                dialog.selectedMap = new LinkedHashMap<>();
                dialog.activity = this;
                dialog.genreId = currentGenreId;
                if (labelMap != null) {
                    for (String key : labelMap.keySet()) {
                        dialog.selectedMap.put(key, labelMap.get(key));
                    }
                }
                dialog.listener = filterListener;
                // 2131558575 is the dialog layout
                dialog.setContentView(2131558575);
                TagGatherBean gather = tagGather;
                if (gather != null) {
                    TagFilterAdapter filterAdapter = dialog.adapter;
                    if (filterAdapter != null) {
                        List<GroupsBean> groups = gather.getGroups();
                        List<LabelsBean> genres = gather.getGenres();
                        // The adapter shares the dialog's map instance and starts from the genre
                        // id captured when the dialog was opened.
                        filterAdapter.selectedLabels = dialog.selectedMap;
                        filterAdapter.selectedId = dialog.genreId;
                        ArrayList<GroupsBean> groupList = filterAdapter.groups;
                        // The adapter's group list is rebuilt with genres first, as a pseudo-group
                        // named "genres" with id -1, followed by each group that has labels;
                        // groups without labels are left out.
                        groupList.clear();
                        if (ListUtils.isNotEmpty(genres)) {
                            groupList.add(new GroupsBean("genres", genres, -1, true));
                            LabelsBean firstGenre = genres.get(0);
                        }
                        if (ListUtils.isNotEmpty(groups)) {
                            for (int i = 0; i < groups.size(); i++) {
                                if (ListUtils.isNotEmpty(groups.get(i).getLabels())) {
                                    groupList.add(groups.get(i));
                                }
                            }
                        }
                        filterAdapter.notifyDataSetChanged();
                    }
                }
                // Opening the dialog is also recorded through EventLogger.
                dialog.show();
                EventLogger.logFlowEvent(0, "1", "", "");
            }
        });
        // Retry requests the gather again, and gatherResult then repeats the whole setup, ending
        // with a replacing page-1 search.
        binding.statusView.setNetErrorClickListener(new StatusView.StatusViewRetryListener() {
            @Override
            public void onRetry() {
                isRefresh = true;
                BookApi.getInstance().getTagGather(bookLanguage, lengthType, new TagGatherCallback(viewModel));
            }
        });
    }


    /** Empties the result list before a new filter's first page arrives. */
    public final void clearResults() {
        // Does nothing before initData has created the adapter.
        if (bookAdapter != null) {
            bookAdapter.items.clear();
            bookAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Applies the given top and bottom insets as padding on the root layout, and skips this while
     * no binding exists.
     */
    @Override
    public final void onViewportChanged(int top, int bottom) {
        if (binding != null) {
            binding.rootLayout.setPadding(0, top, 0, bottom);
        }
    }

    /** What a chip of the selected-tags row reaches this screen through. */
    public static class SelectTabListener {
        public final TagSearchActivity activity;

        public SelectTabListener(TagSearchActivity activity) {
            this.activity = activity;
        }
    }

    /** The selected-tags row's callbacks: clearing every chip, or one chip of the given list. */
    public abstract static class TagSearchCallback extends SelectTabListener {
        public TagSearchCallback(TagSearchActivity activity) {
            super(activity);
        }

        public abstract void onTabAllClear();

        /**
         * The item comes in as an Object, and this screen's implementation acts only when it is a
         * SimpleLabelsBean.
         */
        public abstract void onTabClearItem(List<SimpleLabelsBean> labels, Object item);
    }

    /**
     * The genre tab row's callbacks, held by the row adapter's click handler together with the
     * genre labels that the row shows.
     */
    public abstract static class GenreTabListener {
        public final TagSearchActivity activity;
        public final ArrayList<SimpleLabelsBean> genreLabels;

        public GenreTabListener(TagSearchActivity activity, ArrayList<SimpleLabelsBean> genreLabels) {
            this.activity = activity;
            this.genreLabels = genreLabels;
        }

        public abstract void onGenresSelectListener(List<SimpleLabelsBean> tagSelectedList, int position, boolean isSelect);

        /**
         * In this screen's implementation, this only resets the genre id.
         */
        public abstract void onHotDataClear();
    }
}
