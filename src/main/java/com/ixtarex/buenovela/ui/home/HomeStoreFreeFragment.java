/*
 * Shows the free-book store as a pull-to-refresh list of sections with a header tip, driven by a
 * StoreFreeViewModel whose LiveData streams are observed in initData. The first page is requested
 * in initView. Pull-down and load-more go through loadData(boolean), and the no-argument loadData
 * calls refreshStore. Each request carries refreshDate so a changed server date can reset the
 * list. The isRefresh field is written both by loadData and by the view model's isRefreshLiveData,
 * and it decides what setItems receives for pages whose date has not changed. Other inputs also
 * drive the screen: scroll direction toggles MainActivity's bottom overlays, bus events update the
 * sign badge or reload after login, and a language choice goes through the view model and then
 * LinkOpener.restartApp.
 */
package com.ixtarex.buenovela.ui.home;

import app.util4.EventMessage;

import android.app.Activity;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Parcelable;
import android.view.View;

import androidx.core.app.SharedElementCallback;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtarex.buenovela.AppConst;
import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.adapter.StoreAdapter;
import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.base.BaseFragment;
import com.ixtarex.buenovela.base.BaseViewModel;
import com.ixtarex.buenovela.config.Global;
import com.ixtarex.buenovela.databinding.FragmentStoreFreeBinding;
import com.ixtarex.buenovela.log.BnLog;
import com.ixtarex.buenovela.log.SensorLog;
import com.ixtarex.buenovela.model.BookStoreModel;
import com.ixtarex.buenovela.model.SectionInfo;
import com.ixtarex.buenovela.ui.dialog.LanguageDialog;
import com.ixtarex.buenovela.ui.home.store.FreeStoreHeadView;
import com.ixtarex.buenovela.utils.AnimatorUtils;
import com.ixtarex.buenovela.utils.BusEvent;
import com.ixtarex.buenovela.utils.CheckDoubleClick;
import com.ixtarex.buenovela.utils.CheckUtils;
import com.ixtarex.buenovela.utils.DimensionPixelUtil;
import com.ixtarex.buenovela.utils.ImmersiveUtils;
import app.util4.LinkOpener;
import com.ixtarex.buenovela.utils.JumpPageUtils;
import app.util4.LanguageUtils;
import com.ixtarex.buenovela.utils.LogUtils;
import com.ixtarex.buenovela.utils.NetworkUtils;
import com.ixtarex.buenovela.utils.TimeUtils;
import com.ixtarex.buenovela.view.StatusView;
import com.ixtarex.buenovela.view.itemdecoration.StorePageDecoration;
import com.ixtarex.buenovela.view.pulllRecyclerview.HeaderAdapter;
import com.ixtarex.buenovela.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.ixtarex.buenovela.view.toast.ToastAlone;
import com.ixtarex.buenovela.viewmodels.CommonViewModel;
import com.ixtarex.buenovela.viewmodels.StoreFreeViewModel;
import com.gyf.immersionbar.ImmersionBar;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class HomeStoreFreeFragment extends BaseFragment {
    private FreeStoreHeadView headView;
    private HeaderAdapter headerAdapter;
    private StoreAdapter storeAdapter;
    /**
     * Starts empty, so the first non-null server date always differs and takes the replacing
     * branch in the storeData observer.
     */
    private String refreshDate = "";//防止服务器数据更新缓存还背调缓存
    /**
     * Holds the code picked in the language dialog until languageChangeLiveData reports the
     * result, and is only applied locally on success.
     */
    private String languageCode = "";
    /**
     * The last writer wins, whether that is loadData or isRefreshLiveData, and its value is what
     * setItems receives for a page whose date did not change.
     */
    private boolean isRefresh;
    private CommonViewModel commonViewModel;
    /**
     * Pixel threshold for a single scroll event, converted from 3dp. For example, at density 2.0
     * it is about 6px, so a dy of -4 never changes direction while -7 does.
     */
    private int scrollThreshold;
    /**
     * Set by showSignTag for any nonzero badge count and cleared by shakeSignIcon, so it stays
     * true only while a shake is still owed; loadData() checks it.
     */
    private boolean signAnimationPending = false; // 添加标记
    private int currentPage = 1;

    @Override
    public BaseViewModel createViewModel() {
        return getStoreFreeViewModel();
    }

    public StoreFreeViewModel getStoreFreeViewModel() {
        return (StoreFreeViewModel) getFragmentViewModel2(StoreFreeViewModel.class);
    }

    @Override
    public void initView() {
        scrollThreshold = DimensionPixelUtil.dip2px(Global.getApplication(), 3);
        ((FragmentStoreFreeBinding) binding).recyclerView.setLinearLayout();
        storeAdapter = new StoreAdapter(getContext(), this, "mfsc", "mfsc", "0", 2);
        ((FragmentStoreFreeBinding) binding).recyclerView.addItemDecoration(new StorePageDecoration(DimensionPixelUtil.dip2px(Global.getApplication(), 20), DimensionPixelUtil.dip2px(Global.getApplication(), 12)));
        // The recycler view gets this wrapper rather than storeAdapter, so the head view added
        // next sits above the store sections.
        headerAdapter = new HeaderAdapter(storeAdapter);
        ((FragmentStoreFreeBinding) binding).recyclerView.setAdapter(headerAdapter);
        // Its tip text is filled in later by the storeData observer, and only when a page has
        // records.
        headView = new FreeStoreHeadView(getContext());
        headerAdapter.addHeaderView(headView);
        // The callback is a static class, so it holds no reference to this fragment. The first
        // page request just after it goes out while refreshDate is still empty.
        setExitSharedElementCallback(new TransitionCallBack());
        ((StoreFreeViewModel) viewModel).loadFirstPage("", 0, refreshDate);
        ((FragmentStoreFreeBinding) binding).titleCommonView.setLineVisibility(0);
        ((FragmentStoreFreeBinding) binding).titleCommonView.setCenterText(getResources().getString(R.string.str_free_book));
        ((FragmentStoreFreeBinding) binding).titleCommonView.setCenterFontAltThree();
        ((FragmentStoreFreeBinding) binding).titleCommonView.setTitleTextSize(17);
        // When hosted by MainActivity the back icon is hidden, matching onBackClick, which does
        // nothing there.
        if (getContext() instanceof MainActivity) {
            if (!CheckUtils.activityIsDestroy((Activity) getContext())) {
                ((FragmentStoreFreeBinding) binding).titleCommonView.setLeftIvVisibility(View.INVISIBLE);
            }

        }
        ((FragmentStoreFreeBinding) binding).freeStoreLayout.setPadding(0, ImmersionBar.getStatusBarHeight((Activity) getContext()), 0, 0);
        // show load wait
        showLoading();


        ((FragmentStoreFreeBinding) binding).tvLanguage.setText(LanguageUtils.getLanguageName());
        // Picks one title area: titleBar inside MainActivity, the common title view with its back
        // icon elsewhere.
        if (getActivity() instanceof MainActivity) {
            ((FragmentStoreFreeBinding) binding).titleCommonView.setVisibility(View.GONE);
            ((FragmentStoreFreeBinding) binding).titleBar.setVisibility(View.VISIBLE);
        } else {
            ((FragmentStoreFreeBinding) binding).titleCommonView.setVisibility(View.VISIBLE);
            ((FragmentStoreFreeBinding) binding).titleBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ImmersiveUtils.setFontDark(getActivity(), true, false); // 文本颜色切换
        if (commonViewModel != null && commonViewModel.needRefreshUser()) {
            ((FragmentStoreFreeBinding) binding).statusView.showLoadingView();
            commonViewModel.refreshUser();
        }
    }

    @Override
    public void initData() {
        ((StoreFreeViewModel) viewModel).getStoreData().observe(this, new Observer<BookStoreModel>() {
            @Override
            public void onChanged(BookStoreModel value) {
                // Any emission hides the loading state, even a page with no records.
                showContent();
                List<SectionInfo> listBeanList = value.getRecords();
                // An empty record list leaves the adapter as it was; the empty screen is driven by
                // getIsNoData instead.
                if (listBeanList.size() > 0) {
                    if (null != headView) {
                        headView.setText(value.getFreeStoreTip());
                    }
                    // A new server date means the cached pages are stale. The list is replaced
                    // (true is passed regardless of isRefresh), paging restarts at 1, and the
                    // date is kept so later pages compare equal and take the else branch.
                    if (null != value.getCheckRefreshDate() && null != refreshDate && !refreshDate.equals(value.getCheckRefreshDate())) {
                        //防止服务器更新数缓存数据
                        storeAdapter.setItems(listBeanList, true);
                        ((StoreFreeViewModel) viewModel).pageIndex = 1;
                        refreshDate = value.getCheckRefreshDate();
                    } else {
                        // A matching date, or a null date on either side, passes the shared
                        // isRefresh value through unchanged.
                        storeAdapter.setItems(listBeanList, isRefresh);
                    }
                }
            }
        });
        ((StoreFreeViewModel) viewModel).isRefreshLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean value) {
                // Runs after any loadData call has set the field, so the view model's flag decides
                // the next setItems call.
                isRefresh = value;
            }
        });
        ((StoreFreeViewModel) viewModel).getIsNoData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean value) {
                // Ends any pull or load-more spinner before switching between the empty view and
                // the content.
                stopLoadMore();
                if (value) {
                    showEmptyView();
                } else {
                    showContent();
                }
            }
        });
        ((StoreFreeViewModel) viewModel).getHasMore().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean value) {
                // Passed straight to the list, so load-more is offered only while the view model
                // reports more pages.
                updateHasMore(value);
            }
        });
        ((StoreFreeViewModel) viewModel).languageChangeLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean value) {
                // The result can arrive after the activity is gone, and the steps below need a
                // live BaseActivity.
                if (CheckUtils.activityIsDestroy(getActivity())) {
                    return;
                }
                ((BaseActivity) getActivity()).hideLoadingDialog();
                // True means the switch succeeded. The global flag and the stored languageCode are
                // applied before LinkOpener.restartApp is called.
                if (value) {
                    AppConst.languageChanged = true;
                    LanguageUtils.changeLanguage(getActivity(), languageCode);
                    LinkOpener.restartApp((BaseActivity) getActivity());
                } else {
                    // False is shown as a network failure, and the current language stays in
                    // place.
                    ToastAlone.showFailure(R.string.hw_network_connection_no);
                }
            }
        });
    }

    private void loadData(boolean isRefresh) {
        // Stored before the network check, so isRefresh changes even when no request is made.
        this.isRefresh = isRefresh;
        // Without a network the error view replaces the list and the spinner is stopped; the view
        // model is not called.
        if (!NetworkUtils.getInstance().isNetworkAvailable()) {
            ((FragmentStoreFreeBinding) binding).statusView.showNetError();
            ((FragmentStoreFreeBinding) binding).recyclerView.setVisibility(View.GONE);
            stopLoadMore();
        } else {
            ((FragmentStoreFreeBinding) binding).recyclerView.setVisibility(View.VISIBLE);
            ((StoreFreeViewModel) viewModel).loadStorePage(isRefresh, "", false, refreshDate);
        }
    }

    @Override
    public void onEvent(EventMessage event) {
        if (null == event) {
            return;
        }
        // 10020 carries the badge count. event.data must be an Integer here, or the cast throws.
        if (event.code == 10020) {
            showSignTag((int) event.data);
        } else if (event.code == 10003) {
            // 10003 reloads the store as a full refresh rather than appending a page.
            LogUtils.d("CODE_BIND_DEVICE: 书城");
            //登录刷新数据
            loadData(true);
        }
    }


    @Override
    public void initListener() {
        ((FragmentStoreFreeBinding) binding).storeSearchBar.setOnClickListener(this::onSearchClick);
        ((FragmentStoreFreeBinding) binding).layoutLanguage.setOnClickListener(this::onLanguageClick);
        ((FragmentStoreFreeBinding) binding).signLayout.setOnClickListener(this::onSignClick);
        ((FragmentStoreFreeBinding) binding).titleCommonView.setLeftIcon(R.drawable.icon_back_black);
        ((FragmentStoreFreeBinding) binding).titleCommonView.setOnLeftClickListener(this::onBackClick);
        ((FragmentStoreFreeBinding) binding).statusView.setNetErrorClickListener(new StatusView.NetErrorClickListener() {
            @Override
            public void onNetErrorEvent(View v) {
                // The loading view shows first. When the user must be refreshed, that request runs
                // instead of a store reload.
                showLoading();
                if (commonViewModel != null && commonViewModel.needRefreshUser()) {
                    commonViewModel.refreshUser();
                } else {
                    loadData(true);
                }
            }
        });
        ((FragmentStoreFreeBinding) binding).statusView.setClickSetListener(new StatusView.SetClickListener() {
            @Override
            public void onSetEvent(View v) {
                // Retries with a full refresh, the same as pull-down.
                showLoading();
                loadData(true);
            }
        });
        //刷新
        ((FragmentStoreFreeBinding) binding).recyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.OnPullLoadMoreListener() {
            @Override
            public void onRefresh() {
                loadData(true);
            }

            @Override
            public void onLoadMore() {
                // False makes loadData request the next page instead of restarting.
                loadData(false);
            }

        });
        ((FragmentStoreFreeBinding) binding).recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Negative dy scrolls back toward the top and maps to direction 1; zero or
                // positive dy maps to direction 2.
                if (dy < 0) {
                    // Already moving this way: skip the threshold test, so small jitters cannot
                    // flip the state.
                    if (scrollDirection == 1) {
                        return;
                    }
                    // Only one event larger than the threshold switches direction. Several small
                    // events in a row never add up.
                    if (Math.abs(dy) > scrollThreshold) {
                        setScrollDirection(1);
                    }
                } else {
                    if (scrollDirection == 2) {
                        return;
                    }
                    if (Math.abs(dy) > scrollThreshold) {
                        setScrollDirection(2);
                    }
                }
            }
        });
    }

    private void onSearchClick(View v) {
        //搜索
        JumpPageUtils.openSearch(getContext(), "", ((FragmentStoreFreeBinding) binding).storeSearchBar);
        // The click is reported to SensorLog and also to the Sensors auto-track helper.
        SensorLog.getInstance().buttonAction("sc", 2, "search");
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onLanguageClick(View v) {
        // The dialog calls back changeLanguage with the chosen code.
        new LanguageDialog(getActivity(), "sc", this::changeLanguage).show();
        BnLog.getInstance().logClick("sc", "qhyyan", null, null);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void changeLanguage(String code) {
        // Fast repeated selections are ignored before any dialog or request starts.
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        if (CheckUtils.activityIsDestroy(getActivity())) {
            return;
        }
        ((BaseActivity) getActivity()).showLoadingDialog();
        // Must be stored before switchLanguage, because the languageChangeLiveData observer reads
        // it. That observer also closes the loading dialog opened just above.
        languageCode = code;
        ((StoreFreeViewModel) viewModel).switchLanguage(code);
    }

    private void onSignClick(View v) {
        JumpPageUtils.launchSignPage((BaseActivity) getActivity(), "sc");
        BnLog.getInstance().logItemClick("sc", "2", "sc", "FreeStore", "0", "qd", "Sign", "0", "qd", "Sign", "0", "SIGN_TASK", TimeUtils.getFormatDate(), "", "");
        SensorLog.getInstance().buttonAction("sc", 2, "sign");
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onBackClick(View v) {
        // Only a host other than MainActivity is finished, and only if it is still alive.
        if (!(getContext() instanceof MainActivity)) {
            if (!CheckUtils.activityIsDestroy((Activity) getContext())) {
                ((Activity) getContext()).finish();
            }
        }
    }

    /**
     * Starts at 0, so the first scroll event past the threshold in either direction counts as a
     * change.
     */
    private int scrollDirection = 0; // 1向上 2向下

    private void setScrollDirection(int direction) {
        if (CheckUtils.activityIsDestroy(getActivity())) {
            return;
        }
        // Repeats return early, so updateBottomOverlay runs once per change of direction.
        if (scrollDirection == direction) {
            return;
        }
        scrollDirection = direction;
        if (getActivity() instanceof MainActivity) {
            // Scrolling up (1) shows the bottom overlays, scrolling down (2) hides them.
            ((MainActivity) getActivity()).updateBottomOverlay(direction == 1);
        }
    }

    @Override
    public int getBindingVariableId() {
        return 50;
    }

    @Override
    public void loadData() {
        // Plays a shake that showSignTag deferred while the fragment was not resumed, then
        // refreshes the store with the current refreshDate.
        if (signAnimationPending) {
            shakeSignIcon();
        }
        ((StoreFreeViewModel) viewModel).refreshStore("", refreshDate);
    }

    /**
     * Hides the list while the status view shows its loading state; showContent reverses both.
     */
    private void showLoading() {
        ((FragmentStoreFreeBinding) binding).recyclerView.setVisibility(View.GONE);
        ((FragmentStoreFreeBinding) binding).statusView.showLoadingView();
    }

    private void showContent() {
        ((FragmentStoreFreeBinding) binding).recyclerView.setVisibility(View.VISIBLE);
        ((FragmentStoreFreeBinding) binding).statusView.showSuccess();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_store_free;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Forwards the view model's hasMore flag to the pull-load list.
     */
    private void updateHasMore(boolean hasMore) {
        ((FragmentStoreFreeBinding) binding).recyclerView.setHasMore(hasMore);

    }

    private void stopLoadMore() {
        ((FragmentStoreFreeBinding) binding).recyclerView.setPullLoadMoreCompleted();
    }

    /**
     * The empty view comes with retry text, and the list is hidden behind it.
     */
    private void showEmptyView() {
        ((FragmentStoreFreeBinding) binding).statusView.showEmpty(getString(R.string.str_store_empty), getResources().getString(R.string.str_retry));
        ((FragmentStoreFreeBinding) binding).recyclerView.setVisibility(View.GONE);
    }

    /**
     * The badge work is posted to the sign tag view, so it runs later on the main thread rather
     * than inside onEvent.
     */
    private void showSignTag(int count) {
        ((FragmentStoreFreeBinding) binding).signTag.post(new Runnable() {
            @Override
            public void run() {
                // A count of 0 hides the badge, leaves the pending flag as it was and plays no
                // shake.
                if (count == 0) {
                    ((FragmentStoreFreeBinding) binding).signTag.setVisibility(View.GONE);
                } else {
                    signAnimationPending = true; // 设置标记
                    ((FragmentStoreFreeBinding) binding).signTag.setVisibility(View.VISIBLE);
                    ((FragmentStoreFreeBinding) binding).signTag.setText("+" + count);
                    // When not resumed the flag stays set and the shake waits for loadData.
                    if (resumed) { // 直接检查是否已经resume
                        shakeSignIcon();
                    }
                }
            }
        });
    }

    public void shakeSignIcon() {
        // The flag is cleared before the animation starts, so loadData does not repeat a shake
        // that has already played.
        signAnimationPending = false; // 重置标记
        AnimatorUtils.setShakeAnimator(((FragmentStoreFreeBinding) binding).sign, 1f, 1f, 10, 2000);
    }

    public static class TransitionCallBack extends SharedElementCallback {

        @Override
        public Parcelable onCaptureSharedElementSnapshot(View sharedElement, Matrix viewToGlobalMatrix, RectF screenBounds) {
            // Sets the shared view to full opacity before its snapshot is captured, so the
            // snapshot is taken at alpha 1. The view itself also keeps that alpha afterwards.
            sharedElement.setAlpha(1.0f);
            return super.onCaptureSharedElementSnapshot(sharedElement, viewToGlobalMatrix, screenBounds);
        }

    }
}
