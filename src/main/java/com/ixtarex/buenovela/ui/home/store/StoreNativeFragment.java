/*
 * Shows one book-store channel as a native pull-to-refresh list. initData reads the channel
 * arguments, builds a StoreSectionAdapter wrapped in a HeaderFooterAdapter and may preload the
 * channel. loadData serves a pending model or reads the cache, and the listeners turn refresh,
 * load-more and retry into requestPage calls. Results arrive through view model LiveData observed
 * in initView, which fills adapterConfig.sections, switches error and loading views and manages
 * the footer. Drag gestures also show or hide the main activity's bottom overlay.
 */
package com.ixtarex.buenovela.ui.home.store;

import valrivex.LogHelper;
import app.callback.FragmentCallback;
import callback.StoreActionCallback;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.base.BaseFragment;
import com.ixtarex.buenovela.databinding.FragmentStoreNativeBinding;
import com.ixtarex.buenovela.model.BookStoreModel;
import com.ixtarex.buenovela.model.SectionInfo;
import com.ixtarex.buenovela.ui.home.MainActivity;
import com.ixtarex.buenovela.view.StatusView;
import com.ixtarex.buenovela.view.bookstore.component.NoMoreDataFooterView;
import com.ixtarex.buenovela.view.bookstore.component.VipBannerComponent;
import com.ixtarex.buenovela.view.pulllRecyclerview.PullLoadMoreRecyclerView;

import transition.SnapshotCallbackBase;

import java.util.ArrayList;
import java.util.List;

import app.ui.decoration.LastItemSpacingDecoration;

import app.adapter.StoreSectionAdapter;

import exposure.ExposureBuilder;

import app.core.ViewStateModel;

import exposure.ExposureBuilder;

import w9.HttpConfig;

import app.util4.AppLogger;
import app.util4.EventMessage;
import app.util4.ListUtils;
import app.util4.NetworkUtils2;
import app.util4.ScreenUtils;
import app.util4.UserPrefs;
import app.util4.WindowUtils;
import app.util4.CommonUtils2;

import app.viewmodel.BookStoreCacheLoader;
import app.viewmodel.BookStoreViewModel;
import app.viewmodel.CacheRefreshAction;

import app.analytics.EventLogger;

import da.MemberManager;

import cache2.CacheRepository;

import mc.HeaderFooterAdapter;

import config.GlobalFlags;

import app.startup.DebugLog;

/**
 * 原生版书城一级页
 */
public class StoreNativeFragment extends BaseFragment<FragmentStoreNativeBinding, BookStoreViewModel> implements StoreActionCallback{

    public VipBannerComponent vipBannerComponent = null;
    /**
     * Starts true and changes only when a drag ends; it mirrors the last value sent to
     * updateBottomOverlay.
     */
    public boolean navVisible = true;
    /**
     * Last non-zero vertical delta from onScrolled; when a drag ends, a positive value counts as
     * scrolling up.
     */
    public int lastScrollDy = 0;
    /**
     * Set when a drag starts and cleared by whichever of SETTLING or IDLE comes first, so each
     * gesture is judged only once.
     */
    public boolean isDragging = false;
    /**
     * Counts upward drags; it is reset to 0 only when a drag the other way shows the overlay
     * again.
     */
    public int scrollUpCount = 0;
    public NoMoreDataFooterView footerView;
    public HeaderFooterAdapter adapter;
    public StoreSectionAdapter adapterConfig;
    /**
     * Set by requestPage and by loadMoreLiveData; when true, the next batch of sections replaces
     * the list instead of extending it.
     */
    public boolean isRefresh;
    /**
     * Running sum of dy on VIP pages, passed to scrollCallback; nothing here resets it.
     */
    public int scrollOffset;
    public String channelId;
    public String channelName;
    public FragmentCallback scrollCallback;
    public int channelPos;
    public int channelType, recommendType;
    public String layerId, logExt;
    public boolean isVipPage;
    public com.ixtarex.buenovela.listener.StoreStatusChangedListener statusListener;

    public final void setStatusListener(com.ixtarex.buenovela.listener.StoreStatusChangedListener listener) {
        statusListener = listener;
    }

    /**
     * Makes sure the footer is added once when hasMore turns false, and removed once when it turns
     * true again.
     */
    public boolean noMoreShown = false;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_store_native;
    }

    @Override
    public final int getBindingVariableId() {
        return 56;
    }

    @Override
    public final BookStoreViewModel createViewModel() {
        return getFragmentViewModel2(BookStoreViewModel.class);
    }

    @Override
    public final void initData() {
        // With no arguments every channel field keeps its Java default (null, 0 or false). With
        // arguments, a missing channelType or recommendType becomes -1 and a missing logExt
        // becomes an empty string.
        Bundle bundle = getArguments();
        if (bundle != null) {
            channelId = bundle.getString("channelId");
            channelName = bundle.getString("channelName");
            channelPos = bundle.getInt("channelPos");
            layerId = bundle.getString("layerId");
            isVipPage = bundle.getBoolean("isVipPage");
            logExt = bundle.getString("logExt", "");
            channelType = bundle.getInt("channelType", -1);
            recommendType = bundle.getInt("recommendType", -1);
        }

        footerView = new NoMoreDataFooterView(activity);

        binding.recyclerView.setLinearLayout();

        Context context = getContext();
        StringBuilder eid = new StringBuilder();
        String exposureEid = ExposureBuilder.build(channelPos, "", eid);
        int vipFlag = isVipPage ? 1 : 0;
        StoreSectionAdapter adapterConfig = new StoreSectionAdapter();
        adapterConfig.pageTag = "sc";
        adapterConfig.itemWidth = 0;
        adapterConfig.selectPosition = 0;
        adapterConfig.lastTabIndex = 0;
        adapterConfig.tabIndex = 0;
        adapterConfig.context = context;
        adapterConfig.storeFragment = this;
        adapterConfig.channelName = channelId;
        adapterConfig.sourceId = channelName;
        adapterConfig.pageName = exposureEid;
        adapterConfig.sections = new ArrayList<>();
        // VIP pages replace the default page tag set above.
        if (vipFlag==1) {
            adapterConfig.pageTag = "vipsc";
        } else if (vipFlag==2) {
            adapterConfig.pageTag = "mfsc";
        }
        // Screen width minus the dp_105 dimension in pixels, e.g. 1080 − 315 = 765 where that
        // dimension resolves to 315 px. The cast requires the fragment's context to be an
        // Activity.
        adapterConfig.lastTabIndex = WindowUtils.getScreenWidth((Activity) context)
                - context.getResources().getDimensionPixelSize(R.dimen.dp_105);

        this.adapterConfig = adapterConfig;
        adapterConfig.fragment = this;
        // The adapter wraps adapterConfig, so later changes to adapterConfig.sections show up after
        // its notifyDataSetChanged.
        adapter = new HeaderFooterAdapter(adapterConfig);
        binding.recyclerView.setAdapter(adapter);
        // 20 dp converted to pixels becomes the decoration's spacing.
        int spacing = ScreenUtils.toPixels(HttpConfig.appContext, 20);
        ScreenUtils.toPixels(HttpConfig.appContext, 12);
        binding.recyclerView.addItemDecoration(new LastItemSpacingDecoration(spacing));

        // Used when this screen exits, so shared-element snapshots are taken at full opacity.
        setExitSharedElementCallback(new TransparentSharedElementCallback());

        viewModel.isLoading = isVipPage;
        if (isVipPage) {
            // The prefix is part of every cache key built here and in loadData, so VIP channel
            // entries stay apart from regular ones.
            viewModel.cacheKeyPrefix = "vipchannel_";
            if (AppLogger.debugEnabled) {
                StringBuilder builder = new StringBuilder("XXX====> CHANNEL_TAG=");
                LogHelper.appendAndLog(viewModel.cacheKeyPrefix, builder);
            }
        }

        // Preload data for the first channels
        if (channelPos <= 3 && channelType != 1 && channelType != 5) {
            // Only channels at position 3 or lower whose type is neither 1 nor 5 reach this step.
            // If the stored sp.cache.time reads 0, the channel is fetched with refresh on.
            // Otherwise the cached entry is read under the same key loadData uses and passed to
            // CacheRefreshAction.
            if (UserPrefs.getLong(-1, "sp.cache.time") == 0L) {
                viewModel.loadChannel(channelId, channelType, layerId, true, true);
            } else {
                CacheRepository.getInstance().loadCache(ExposureBuilder.format(viewModel.cacheKeyPrefix, channelId, new StringBuilder()),
                        new CacheRefreshAction(viewModel, channelId, layerId, channelType));
            }
        }

        //vipBookStore的banneerVip的布局
        if (this.isVipPage) {

            // Added as a header before any data arrives, so it stays above the sections; onResume
            // sets its membership-dependent parts.
            vipBannerComponent = new VipBannerComponent(getContext());
            adapter.addHeader(vipBannerComponent);
        }

        // The list stays hidden behind the loading indicator until storeLiveData or toastLiveData
        // first reports.
        showLoadingState();
    }

    @Override
    public final void initView() {
        // Any result reveals the list and hides the status view, even one with no records. An
        // empty record list leaves the shown sections unchanged.
        viewModel.storeLiveData.observe(this, data -> {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.statusView.hideStatus();

            List<SectionInfo> sectionList = data.getRecords();
            if (ListUtils.isNotEmpty(sectionList)) {
                // The refresh flag is copied into scrollToTop and then decides whether old
                // sections are cleared. With 10 sections shown, a batch of 5 gives 15 on load-more
                // but 5 on refresh.
                boolean isRefresh = adapterConfig.scrollToTop = this.isRefresh;
                ArrayList<SectionInfo> bookList = adapterConfig.sections;
                if (isRefresh) {
                    bookList.clear();
                }
                bookList.addAll(sectionList);

                // itemWidth ends up holding the section count after the merge.
                adapterConfig.itemWidth = bookList.size();
                // Notifies the inner StoreSectionAdapter, which reads the same sections list.
                adapterConfig.notifyDataSetChanged();
            }

        });

        //加载更多控制
        viewModel.loadMoreLiveData.observe(this, loadmore -> {
            // The view model can override the mode requestPage chose, and the next batch follows
            // this value.
            StoreNativeFragment.this.isRefresh = loadmore;
        });
        viewModel.toastLiveData.observe(this, isFirst -> {
            // Ends any running refresh or load-more. Only a failure marked as first gets the full
            // error view with a tap-to-reload message and a hidden list; later failures keep the
            // list visible.
            binding.recyclerView.stopLoading();
            if (isFirst) {
                //第一次需要提示错误状态
                binding.statusView.showErrorState(getString(R.string.str_failed), getResources().getString(R.string.str_tap_to_reload));
                binding.recyclerView.setVisibility(View.GONE);
            } else {
                binding.recyclerView.setVisibility(View.VISIBLE);
                binding.statusView.hideStatus();
            }
        });

        viewModel.loadingLiveData.observe(this, hasMore -> {
            // The footer is added or removed only when hasMore disagrees with noMoreShown, so
            // repeated identical values change nothing.
            binding.recyclerView.setHasMore(hasMore);
            if (!hasMore && !noMoreShown) {
                noMoreShown = true;
                adapter.addFooter(footerView);
            } else if (hasMore && noMoreShown) {
                noMoreShown = false;
                adapter.removeFooter(footerView);
            }
        });

    }

    @Override
    public final void loadData() {
        String channelId = this.channelId;
        String layerId = this.layerId;
        int channelType = this.channelType;
        // With an empty or null channelId nothing is loaded, and the loading view from initData
        // stays up.
        if (!TextUtils.isEmpty(channelId)) {
            // Resets paging to a first page before either data source is used.
            viewModel.updatePageNo(true);
            MutableLiveData<BookStoreModel> mutableLiveData = viewModel.cacheStoreLiveData;
            // A model already held in cacheStoreLiveData is handled directly and then cleared. It
            // is used only once, and later calls fall through to the cache read.
            if (mutableLiveData.getValue() != null) {
                BookStoreModel bookStoreModel = mutableLiveData.getValue();
                if (AppLogger.debugEnabled) {
                    AppLogger.logDebug("get value from live data");
                }
                viewModel.handleStoreData(channelId, layerId, true, bookStoreModel,false);
                mutableLiveData.setValue(null);
                return;
            }

            // Reads the cached entry under cacheKeyPrefix plus channelId and hands it to
            // BookStoreCacheLoader along with the channel's id, layer and type.
            CacheRepository.getInstance().loadCache(ExposureBuilder.format(viewModel.cacheKeyPrefix, channelId,new StringBuilder()), new BookStoreCacheLoader(viewModel, channelId, layerId, channelType));
        }
    }

    @Override
    public final void initListener() {
        // Both retry hooks of the status view do the same thing: show loading, then request a
        // refreshed first page.
        binding.statusView.setNetErrorClickListener(new StatusView.StatusViewRetryListener() {
            @Override
            public void onRetry() {
                showLoadingState();
                requestPage(StoreNativeFragment.this, true);
            }
        });
        binding.statusView.setClickSetListener(new StatusView.StatusViewRetryCallback() {
            @Override
            public void onRetryClick() {
                showLoadingState();
                requestPage(StoreNativeFragment.this, true);
            }
        });


        // Pull-to-refresh asks for a refresh and load-more for an append; requestPage records
        // which one in isRefresh.
        binding.recyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.OnPullLoadMoreListener() {

            @Override
            public void onRefresh() {
                requestPage(StoreNativeFragment.this, true);
            }

            @Override
            public void onLoadMore() {
                requestPage(StoreNativeFragment.this, false);
            }

        });
        binding.recyclerView.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Every state change is forwarded to scrollCallback before the overlay logic runs.
                if (scrollCallback != null) {
                    scrollCallback.onScrollStateChanged(newState);
                }

                if (AppLogger.debugEnabled) {
                    AppLogger.logDebugDetailed("[POS] newState = " + newState);
                }

                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        // Handles a drag that stopped without a fling. If SETTLING already cleared
                        // isDragging, this gesture is skipped here.
                        if (isDragging) {
                            isDragging = false;
                            // Two upward drags, e.g. dy 12 then 9, raise scrollUpCount to 2 and
                            // hide the overlay. A drag the other way while the overlay is visible
                            // leaves the count as it is.
                            boolean isScrollingUp = lastScrollDy > 0;
                            if (AppLogger.debugEnabled) {
                                AppLogger.logDebugDetailed("[POS] SCROLL_STATE_DRAGGING isScrollingUp= " + isScrollingUp);
                            }
                            if (isScrollingUp) {
                                scrollUpCount++;
                                if (scrollUpCount > 1) {
                                    if (navVisible) {
                                        navVisible = false;
                                        // The overlay changes only if the activity is not
                                        // finishing and is a MainActivity, and
                                        // GlobalFlags.sendEnabled is set to match it.
                                        if (!CommonUtils2.isActivityFinishing(getActivity())) {
                                            if (getActivity() instanceof MainActivity) {
                                                GlobalFlags.sendEnabled = false;
                                                ((MainActivity) getActivity()).updateBottomOverlay(false);
                                            }
                                        }
                                    }
                                }
                            } else {
                                // A drag the other way, or one with lastScrollDy still 0, shows
                                // the overlay again and restarts the upward count.
                                if (!navVisible) {
                                    navVisible = true;
                                    scrollUpCount = 0;
                                    if (!CommonUtils2.isActivityFinishing(getActivity())) {
                                        if (getActivity() instanceof MainActivity) {
                                            GlobalFlags.sendEnabled = true;
                                            ((MainActivity) getActivity()).updateBottomOverlay(true);
                                        }
                                    }
                                }
                            }
                        }
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        isDragging = true;
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        // Makes the same decision as the idle case, but as soon as a drag turns
                        // into a fling, so the IDLE state that follows does nothing for this
                        // gesture.
                        if (isDragging) {
                            isDragging = false;
                            boolean isScrollingUp = lastScrollDy > 0;
                            if (AppLogger.debugEnabled) {
                                AppLogger.logDebugDetailed("[POS] SCROLL_STATE_DRAGGING isScrollingUp= " + isScrollingUp);
                            }
                            if (isScrollingUp) {
                                scrollUpCount++;
                                if (scrollUpCount > 1) {
                                    if (navVisible) {
                                        navVisible = false;
                                        if (!CommonUtils2.isActivityFinishing(getActivity())) {
                                            if(getActivity() instanceof MainActivity){
                                                GlobalFlags.sendEnabled = false;
                                                ((MainActivity) getActivity()).updateBottomOverlay(false);
                                            }
                                        }
                                    }
                                }
                            } else {
                                if (!navVisible) {
                                    navVisible = true;
                                    scrollUpCount = 0;
                                    if (!CommonUtils2.isActivityFinishing(getActivity())) {
                                        if(getActivity() instanceof MainActivity){
                                            GlobalFlags.sendEnabled = true;
                                            ((MainActivity) getActivity()).updateBottomOverlay(true);
                                        }
                                    }
                                }
                            }
                        }
                        break;
                }
            }

            /**
             * 滑动时
             */
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if(isVipPage){
                    // The offset grows on VIP pages even when no callback is set; it just isn't
                    // reported.
                    scrollOffset += dy;
                    if (scrollCallback == null) {
                        return;
                    }
                    scrollCallback.onScrollOffset(scrollOffset);
                }
                // Zero deltas are ignored so the last real direction survives until the drag ends.
                // On a VIP page with no scrollCallback, the return above skips this update.
                if (dy != 0) {
                    lastScrollDy = dy;
                }
            }
        });
    }

    /**
     * The retry, refresh and load-more listeners all call this. It records the refresh mode first
     * so the storeLiveData observer knows whether to replace or append. Offline, it shows the
     * network error, stops the spinner and hides the list. Online, it asks the view model for the
     * channel, or for the store page on VIP pages.
     */
    public static void requestPage(StoreNativeFragment fragment, boolean isRefresh) {
        fragment.isRefresh = isRefresh;
        if (!NetworkUtils2.getInstance().isNetworkAvailable()) {
            fragment.binding.statusView.showNetError();
            fragment.binding.recyclerView.completeLoad();
            fragment.binding.recyclerView.setVisibility(View.GONE);
        } else if (!fragment.isVipPage) {
            fragment.viewModel.loadChannel(fragment.channelId, fragment.channelType, fragment.layerId, isRefresh, false);
        } else {
            fragment.viewModel.loadStorePage(fragment.channelId, fragment.layerId, isRefresh, false);
        }
    }

    /**
     * The storeLiveData and toastLiveData observers undo this, as does the offline branch of
     * requestPage.
     */
    public final void showLoadingState() {
        binding.recyclerView.setVisibility(View.GONE);
        binding.statusView.showLoading();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only when the inherited resumed flag is set, the channel's type, recommend type,
        // position and log extra are logged with the NATIVE source tag.
        if (resumed) {
            String exposureEid = ExposureBuilder.build(channelType, "", new StringBuilder());
            String layerId = this.layerId;
            String json = ExposureBuilder.build(recommendType, "", new StringBuilder());
            String channelId = this.channelId;

            EventLogger.logChannelDebug(exposureEid, layerId, json, channelId, channelName, ExposureBuilder.build(channelPos, "", new StringBuilder()), logExt, "NATIVE");
        }
        // Runs on every resume, so a membership change shows on return. Members see the opened
        // text and tip with the description rows hidden; others see the description rows. The
        // button is hidden in both cases.
        if (vipBannerComponent != null) {
            if (MemberManager.getInstance().isMember()) {
                vipBannerComponent.binding.tvOpenedDesc.setVisibility(View.VISIBLE);
                vipBannerComponent.binding.layoutDescParent.setVisibility(View.GONE);
                vipBannerComponent.binding.layoutDescParentLine.setVisibility(View.GONE);

                vipBannerComponent.binding.tvBtn.setVisibility(View.GONE);
                vipBannerComponent.binding.vipBannerTip.setVisibility(View.VISIBLE);

            } else {
                vipBannerComponent.binding.tvOpenedDesc.setVisibility(View.GONE);
                vipBannerComponent.binding.layoutDescParent.setVisibility(View.VISIBLE);
                vipBannerComponent.binding.layoutDescParentLine.setVisibility(View.VISIBLE);

                vipBannerComponent.binding.tvBtn.setVisibility(View.GONE);
            }

        }


    }

    @Override
    public final void onStoreAction(int progress, String from) {

    }

    @Override
    public final void onEvent(EventMessage eventMessage) {
    }



    /**
     * Sets a shared element's alpha to 1 before the base class captures it, so the snapshot is
     * opaque whatever alpha the view had.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static final class TransparentSharedElementCallback extends SnapshotCallbackBase {

        @Override
        public final Parcelable onCaptureSharedElementSnapshot(View view, Matrix matrix, RectF bounds) {
            view.setAlpha(1f);
            return super.onCaptureSharedElementSnapshot(view, matrix, bounds);
        }
    }
}
