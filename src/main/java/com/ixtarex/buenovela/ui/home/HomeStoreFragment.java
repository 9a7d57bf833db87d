/*
 * Hosts the store tab of the home screen: a collapsing app bar above a tab strip and a ViewPager
 * whose pages come from a StoreNavModel. initData shows the loading state and styles the tabs. It
 * then either pushes a StoreNavModel cached under "navList" into NavViewModel.navData or calls
 * loadStoreNav to request one through BookApi. The navData observer in initView builds or extends
 * StorePagerAdapter, picks the page and shows content. A DialogActivityViewModel from
 * getActivityViewModel feeds pendant and dialog LiveData, and the pending* flags hold work that
 * arrives while the fragment is not resumed until onResume or loadData.
 */
package com.ixtarex.buenovela.ui.home;

import com.ixtarex.buenovela.net.BnSchedulers;
import app.callback.FragmentCallback;

import android.annotation.TargetApi;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Parcelable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import app.adapter.StorePagerAdapter;
import app.core.ViewStateModel;
import app.home.HomeStoreBannerObserver;
import app.home.HomeStoreErrorListener;
import app.home.HomeStorePendantObserver;
import app.home.HomeStoreRetryListener;
import app.home.HomeStoreSearchClickListener;
import app.home.HomeStoreShareClickListener;
import app.home.HomeStoreShelfListObserver;
import app.home.HomeStoreSignClickListener;
import app.home.HomeStoreSignTagRunnable;
import app.mediation.ads.HomeStoreRunnable;
import app.network.BookApi;
import app.network.ThreadPools;
import app.startup.StartupState;
import app.viewmodel.DialogActivityViewModel;
import app.viewmodel.NavViewModel;
import app.viewmodel.StoreNavCallback;

import cache2.MemoryCache;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.base.BaseFragment;
import com.ixtarex.buenovela.databinding.FragmentHomeStoreBinding;
import com.ixtarex.buenovela.model.DialogActivityModel;
import com.ixtarex.buenovela.model.NavItemInfo;
import com.ixtarex.buenovela.model.StoreNavModel;
import com.ixtarex.buenovela.view.AppBarStateChangeListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import transition.SnapshotCallbackBase;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import toast.ToastUtils;

import app.util4.AnimationHelper;
import app.util4.AppLogger;
import app.util4.CommonUtils2;
import app.util4.EventMessage;
import app.util4.LanguageUtils;
import app.util4.LinkOpener;
import app.util4.ListUtils;
import app.util4.NetworkUtils2;
import app.util4.SpanUtils;
import app.util4.TextFormatUtils;
import app.util4.TextStyler;
import app.util4.UserPrefs;
import app.util4.WindowUtils;

import io.reactivex.disposables.Disposable;

public class HomeStoreFragment extends BaseFragment implements FragmentCallback {
    /**
     * Delayed task from BnSchedulers.mainDelay; disposed when scroll state 1 arrives and in
     * onDestroyView, so it runs only if scrolling stays settled for 600 ms.
     */
    public Disposable pendantTimer;
    /**
     * Last app-bar offset seen by onOffsetChanged; lets it skip relaying out ivTopBg when the
     * offset has not moved.
     */
    public int scrollOffset;
    /**
     * Null until the first navData value arrives, and null again after loadStoreNav(true) resets
     * it.
     */
    public StorePagerAdapter navAdapter;
    /**
     * Cleared by event codes 10019 and 410004; when still true in onResume, the current
     * bannerDialog value is shown as the pendant.
     */
    public boolean pendingPendantShow;
    public DialogActivityViewModel homeViewModel;
    /**
     * When true, onResume tracks the bannerDialogList value and then posts null to it, so the same
     * list is not tracked again.
     */
    public boolean pendingDialogResult;
    /**
     * Like pendingDialogResult but for rechargeDialogList, which is not cleared after tracking.
     */
    public boolean pendingRewardResult;
    /**
     * Dialog from event 10017 that arrived while not resumed; a single slot, so a later such event
     * replaces an earlier one before onResume shows it.
     */
    public DialogActivityModel.Info pendingDialogInfo;
    /**
     * Set by event 10039 while not resumed; onResume clears it and reloads the navigation with a
     * reset.
     */
    public boolean pendingBindRefresh = false;
    /**
     * Channel to select on the next navData delivery; consumed once, otherwise page 0 is selected.
     */
    public String pendingTabName;
    /**
     * Consumed by loadData, which plays the wobble animation on the sign view once per set.
     */
    public boolean pendingSignAnimation = false;

    /**
     * Language passed to LanguageUtils.setLanguage just before the app restarts when loadingData
     * emits true.
     */
    public String languageCode = "";
    /**
     * Stays true until the first scroll state 1 while the pendant is visible; that event slides
     * the pendant out, and only after it does state 0 schedule the timer.
     */
    public boolean pendantFirstShow = true;

    /**
     * Rebuilds a tab label as a size-14 span, dark when selected and in the _20 colour otherwise;
     * the fragment is passed only to read its resources.
     */
    public static SpannableStringBuilder buildTabTitle(HomeStoreFragment fragment, boolean selected, String name) {
        int color;
        if (selected) {
            color = fragment.getResources().getColor(R.color.color_FF23253F);
        } else {
            color = fragment.getResources().getColor(R.color.color_FF23253F_20);
        }
        // 创建 SpannableStringBuilder
        SpanUtils.SpanBuilder builder = SpanUtils.create(name);
        // 文字部分
        builder.textSize = 14;
        builder.foregroundColor = color;
        builder.apply();

        return builder.text;
    }

    /**
     * Exit shared-element callback that sets the captured view to full opacity before the
     * superclass snapshots it, so the snapshot never carries a faded alpha.
     */
    @TargetApi(21)
    public static final class NoAnimTransitionCallback extends SnapshotCallbackBase {
        @Override
        public Parcelable onCaptureSharedElementSnapshot(View context, Matrix matrix, RectF bounds) {
            context.setAlpha(1f);

            return super.onCaptureSharedElementSnapshot(context, matrix, bounds);
        }
    }

    @Override
    public void onPageChanged(int position) {

    }

    /**
     * A null or empty list, or a position past its end, counts as channel type 0; for example,
     * position 3 with two items gets the FAFAFA background with the top line visible. Only type 5
     * gets FFF8F6F2 and hides the line.
     */
    public void updateBackgroundForPage(int position) {
        ArrayList<NavItemInfo> items = navAdapter.navList;
        int channelType = ListUtils.isEmpty(items) || position >= items.size() ?
                0 : items.get(position).getChannelType();
        if (channelType == 5) {
            ((FragmentHomeStoreBinding) binding).coordinatorLayout.setBackgroundColor(getResources().getColor(R.color.color_FFF8F6F2));
            ((FragmentHomeStoreBinding) binding).statusViewTopLine.setVisibility(View.GONE);
        } else {
            ((FragmentHomeStoreBinding) binding).coordinatorLayout.setBackgroundColor(getResources().getColor(R.color.color_FAFAFA));
            ((FragmentHomeStoreBinding) binding).statusViewTopLine.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initData() {
        // Used both as the app bar's top padding and as extra height on ivTopBg, so the background
        // reaches under the status bar.
        int statusBar = WindowUtils.getStatusBarHeightOf(this);

        ((FragmentHomeStoreBinding) binding).statusView.showLoading();
        ((FragmentHomeStoreBinding) binding).tabLayout.setupWithViewPager(((FragmentHomeStoreBinding) binding).viewpager);
        // Child 1 of the tab view is cast to TextView; any exception is caught and ignored, so
        // initialisation continues if the tab layout differs.
        try {
            TabLayout.Tab tab = ((FragmentHomeStoreBinding) binding).tabLayout.getTabAt(0);
            if (tab != null) {
                TextView textView = (TextView) tab.view.getChildAt(1);
                TextStyler.setFontOnly(textView);
            }
        } catch (Exception e) {

        }

        ((FragmentHomeStoreBinding) binding).tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // The label is rebuilt from its trimmed plain text in the unselected colour with
                // the regular font; tabs with blank text are left as they are.
                if (tab != null && tab.getText() != null) {
                    String tabName = tab.getText().toString().trim();
                    if (TextUtils.isEmpty(tabName)) {
                        return;
                    }
                    tab.setText(buildTabTitle(HomeStoreFragment.this, false, tabName));
                    try {
                        TextStyler.setFontOnly((TextView) tab.view.getChildAt(1));
                    } catch (Exception e) {
                    }

                }
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tab.getPosition();
                // Mirrors onTabUnselected, but uses the selected colour and setFontAlt.
                if (tab.getText() != null) {
                    String tabName = tab.getText().toString().trim();
                    if (TextUtils.isEmpty(tabName)) {
                        return;
                    }

                    tab.setText(buildTabTitle(HomeStoreFragment.this, true, tabName));
                    try {
                        TextStyler.setFontAlt((TextView) tab.view.getChildAt(1));
                    } catch (Exception e) {
                    }

                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // A cached StoreNavModel goes straight to navData, so pages are built without a request.
        // With no cached value, loadStoreNav(false) runs. A cached value of any other type does
        // neither and leaves the loading view showing.
        Object cached = MemoryCache.get("navList");
        if (cached == null) {
            loadStoreNav(false);
        } else if (cached instanceof StoreNavModel) {
            StoreNavModel bean = (StoreNavModel) cached;
            ((NavViewModel) viewModel).navData.setValue(bean);
        }
        setExitSharedElementCallback(new NoAnimTransitionCallback());


        ((FragmentHomeStoreBinding) binding).appBarLayout.setPadding(0, statusBar, 0, 0);
        ((FragmentHomeStoreBinding) binding).ivTopBg.getLayoutParams().height = statusBar + (int) getResources().getDimension(R.dimen.dimen_300);

        String currentLanguage = LanguageUtils.getCurrentLanguage();
        // The "e" fallback gives substring(0, 1) a character to take; the badge shows the first
        // letter upper-cased in the default locale, so "es" shows "E".
        if (TextUtils.isEmpty(currentLanguage)) {
            currentLanguage = "e";
        }
        ((FragmentHomeStoreBinding) binding).tvCurrentLanguage.setText(currentLanguage.substring(0,
                1).toUpperCase(Locale.getDefault()));
        ((FragmentHomeStoreBinding) binding).tvLanguage.setText(LanguageUtils.getLanguageDisplayName());
    }

    @Override
    public void initListener() {
        ((FragmentHomeStoreBinding) binding).viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the page background in step with the visible page after each swipe.
                updateBackgroundForPage(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
        });

        ((FragmentHomeStoreBinding) binding).storeSearchBar.setOnClickListener(new HomeStoreSearchClickListener(this));
        ((FragmentHomeStoreBinding) binding).signLayout.setOnClickListener(new HomeStoreSignClickListener(this));
        ((FragmentHomeStoreBinding) binding).statusView.setNetErrorClickListener(new HomeStoreRetryListener(this));
        ((FragmentHomeStoreBinding) binding).statusView.setClickSetListener(new HomeStoreErrorListener(this));
        ((FragmentHomeStoreBinding) binding).layoutLanguage.setOnClickListener(new HomeStoreShareClickListener(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_store;
    }

    @Override
    public void onScrollStateChanged(int scrollState) {
        // On state 1 with the pendant visible, any pending timer is cancelled, and the first such
        // event also slides the pendant out. On state 0, HomeStoreRunnable with argument 1 is
        // scheduled after 600 ms, but only once pendantFirstShow is false and the pendant is still
        // visible.
        if (scrollState == 1) {
            if (((FragmentHomeStoreBinding) binding).viewPendant.getVisibility() == View.VISIBLE) {
                //停止定时器
                if (pendantTimer != null && !pendantTimer.isDisposed()) {
                    pendantTimer.dispose();
                }
                // 第一次初始化 隐藏
                if (pendantFirstShow) {
                    pendantFirstShow = false;
                    ((FragmentHomeStoreBinding) binding).viewPendant.slideOut();
                }
            }
        } else if (scrollState == 0) {

            if (((FragmentHomeStoreBinding) binding).viewPendant.getVisibility() == View.VISIBLE && !pendantFirstShow) {
                // The Disposable is kept so the next state 1 can cancel this task before it fires.
                pendantTimer = BnSchedulers.mainDelay(new HomeStoreRunnable(this, 1), 600L);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the delayed task from running once the view is destroyed.
        if (pendantTimer != null && !pendantTimer.isDisposed()) {
            pendantTimer.dispose();
        }
    }

    @Override
    public void onResume() {
        // A dialog deferred by event 10017 is shown now with tag "schd" and then cleared, so it
        // appears only once.
        if (pendingDialogInfo != null) {
            if (AppLogger.debugEnabled) {
                AppLogger.logError("弹窗懒加载：可见后创建");
            }
            showDialog(pendingDialogInfo, "schd");
            pendingDialogInfo = null;
        }

        // Set by event 10019 while the fragment was not resumed; this block does not reset it.
        if (pendingDialogShow) {
            if (homeViewModel != null) {
                trackDialogInfo(homeViewModel.rechargeDialog.getValue());
            }
        }
        super.onResume();
        // Deferred reload from event 10039, done with a reset so channels are not appended to
        // stale ones.
        if (pendingBindRefresh) {
            pendingBindRefresh = false;
            loadStoreNav(true);
        }
        if (homeViewModel != null) {
            // Shows the loading view and reloads bootstrap data whenever
            // DialogActivityViewModel.needsRefresh() reports true.
            if (DialogActivityViewModel.needsRefresh()) {
                ((FragmentHomeStoreBinding) binding).statusView.showLoading();
                homeViewModel.loadBootstrap();
            }
            if (pendingPendantShow) {
                pendingPendantShow = false;
                showPendant(homeViewModel.bannerDialog.getValue());
            }
            if (pendingDialogResult) {
                pendingDialogResult = false;
                trackDialogInfos(homeViewModel.bannerDialogList.getValue());
                homeViewModel.bannerDialogList.postValue(null);
            }

            if (pendingRewardResult) {
                pendingRewardResult = false;
                trackDialogInfos(homeViewModel.rechargeDialogList.getValue());
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (AppLogger.debugEnabled) {
            AppLogger.logDebug("onStop_");
        }
    }

    @Override
    public void initView() {
        ((NavViewModel) viewModel).navData.observe(this, new Observer<StoreNavModel>() {
            @Override
            public void onChanged(StoreNavModel data) {
                // The first delivery creates the adapter. Later deliveries append to its navList
                // and rebuild its fragments, so without a prior reset channels accumulate: two
                // deliveries of three items give six pages.
                List<NavItemInfo> nav = data.getNavList();
                // 刷新导航栏
                if (navAdapter == null) {
                    navAdapter = new StorePagerAdapter(getChildFragmentManager(), nav, false, HomeStoreFragment.this);
                    ((FragmentHomeStoreBinding) binding).viewpager.setAdapter(navAdapter);
                } else {
                    navAdapter.navList.addAll(nav);
                    navAdapter.buildFragments();
                    navAdapter.notifyDataSetChanged();
                }

                // pendingTabName is resolved through findChannelIndex and cleared; without it,
                // page 0 is selected.
                int pos = 0;
                if (!TextFormatUtils.isBlank(pendingTabName)) {
                    pos = navAdapter.findChannelIndex(pendingTabName);
                    pendingTabName = null;
                }
                ((FragmentHomeStoreBinding) binding).viewpager.setCurrentItem(pos, false);

                ((FragmentHomeStoreBinding) binding).viewpager.setOffscreenPageLimit(nav.size());

                // ViewPager does not call onPageSelected when the item is already current, as on
                // page 0 of a new adapter, so the background is set directly here.
                updateBackgroundForPage(pos);

                ((FragmentHomeStoreBinding) binding).statusView.showContent();
            }
        });
        ((NavViewModel) viewModel).toastLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean empty) {
                // True comes from loadStoreNav when no user id is stored and shows the empty state
                // with a refresh action; false shows the content.
                if (empty) {
                    ((FragmentHomeStoreBinding) binding).statusView.setDefaultBgColor(ContextCompat.getColor(requireContext(), R.color.color_FFFAFAFA));
                    ((FragmentHomeStoreBinding) binding).statusView.showEmpty(getString(R.string.p_searchnoresult), getResources().getString(R.string.p_refresh));
                } else {
                    ((FragmentHomeStoreBinding) binding).statusView.showContent();
                }
            }
        });
        ((NavViewModel) viewModel).loadingData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean b) {
                // Skipped when the activity is destroyed; otherwise the host must be a
                // BaseActivity. cleanupResources runs in both branches before either restarting
                // with languageCode or showing the network-error toast.
                if (!CommonUtils2.isActivityDestroyed(getActivity())) {
                    ((BaseActivity) getActivity()).cleanupResources();
                    if (b) {
                        StartupState.reportEnabled = true;
                        LanguageUtils.setLanguage(getActivity(), languageCode);
                        LinkOpener.restartApp((BaseActivity) getActivity());
                    } else {
                        ToastUtils.showToast(R.string.network_error);
                    }
                }
            }
        });

        ((FragmentHomeStoreBinding) binding).appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // Pins the title bar to full opacity when the bar is fully expanded and hides it
                // when it is fully collapsed.
                if (state == State.EXPANDED) {//展开状态
                    ((FragmentHomeStoreBinding) binding).titleBar.setAlpha(1f);
                } else if (state == State.COLLAPSED) {//折叠状态
                    ((FragmentHomeStoreBinding) binding).titleBar.setAlpha(0f);
                }
            }

            @Override
            public void onOffsetChanged(int offset, int maxScroll) {
                // Alpha falls linearly with the offset: offset 0 gives 1, and offset -150 with
                // maxScroll 300 gives 1 - 150/300 = 0.5.
                float alpha = 1.0f - (Math.abs(offset * 1.0f) / maxScroll);
                ((FragmentHomeStoreBinding) binding).titleBar.setAlpha(alpha);
                // ivTopBg's top margin follows the offset so the background slides up with the
                // collapsing bar; a relayout happens only when the offset changes.
                if (scrollOffset != offset) {
                    if (AppLogger.debugEnabled) {
                        AppLogger.logDebug("offset : " + offset);
                    }
                    scrollOffset = offset;
                    CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) ((FragmentHomeStoreBinding) binding).ivTopBg.getLayoutParams();
                    layoutParams.topMargin = offset;
                    ((FragmentHomeStoreBinding) binding).ivTopBg.setLayoutParams(layoutParams);
                }
            }
        });
        // homeViewModel is assigned only in createViewModel, so that must run before initView for
        // these observers to register.
        homeViewModel.bannerDialog.observe(this, new HomeStorePendantObserver(this));
        homeViewModel.bannerDialogList.observe(this, new HomeStoreShelfListObserver(this));
        homeViewModel.rechargeDialogList.observe(this, new HomeStoreBannerObserver(this));
    }

    @Override
    public void onEvent(EventMessage event) {
        if (event == null)
            return;
        int code = event.code;
        // Code 410004 dismisses the dialog, cancels a pendant deferred to onResume and hides the
        // pendant view.
        if (code == 410004) {
            //关闭弹窗
            dismissDialog();
            pendingPendantShow = false;
            ((FragmentHomeStoreBinding) binding).viewPendant.setVisibility(View.GONE);
        } else if (code == 10017) {
            //通知弹窗
            //指定日程开启弹窗
            DialogActivityModel.Info info = (DialogActivityModel.Info) event.data;
            // Code 10017 carries a DialogActivityModel.Info; a null one is ignored, and a non-null
            // one is shown now when resumed or kept for onResume.
            if (info == null) {
                return;
            }
            if (resumed) {
                if (AppLogger.debugEnabled) {
                    AppLogger.logError("弹窗懒加载：收到消息可见 直接创建");
                }
                showDialog(info, "schd");
            } else {
                if (AppLogger.debugEnabled) {
                    AppLogger.logError("弹窗懒加载：收到消息不可见 保存后续创建");
                }
                //当前页面不可见 保存info
                pendingDialogInfo = info;
            }
        } else if (code == 10020) {
            // Code 10020's data is unboxed to int; the update is posted to signTag's queue rather
            // than applied inline.
            int signStatus = (int) event.data;
            ((FragmentHomeStoreBinding) binding).signTag.post(new HomeStoreSignTagRunnable(this, signStatus));
        } else if (code == 10019) {
            // Code 10019: when resumed, the dialog is loaded and the recharge dialog tracked;
            // otherwise onResume does the tracking later.
            if (resumed) {
                loadDialogIfVisible();
                pendingPendantShow = false;
                trackDialogInfo(homeViewModel.rechargeDialog.getValue());
            } else {
                pendingDialogShow = true;
            }
        } else if (code == 10003) {
            //绑定成功刷新书城
            if (AppLogger.debugEnabled) {
                AppLogger.logDebug("CODE_BIND_DEVICE: 书城");
            }
            // Code 10003 reloads with a reset even when the fragment is not resumed, unlike code
            // 10039, which defers.
            loadStoreNav(true);
        } else if (code == 10039) {
            if (resumed) {
                loadStoreNav(true);
            } else {
                pendingBindRefresh = true;

            }
        }
    }

    @Override
    public void loadData() {
        // The wobble plays only when pendingSignAnimation was set, and the flag is cleared first
        // so it plays once.
        if (pendingSignAnimation) {
            pendingSignAnimation = false;
            AnimationHelper.startWobbleAnimation(((FragmentHomeStoreBinding) binding).sign);
        }
    }

    @Override
    public int getBindingVariableId() {
        return 57;
    }

    @Override
    public ViewStateModel createViewModel() {
        // homeViewModel is set here as a side effect; the NavViewModel returned matches the casts
        // of viewModel throughout this class.
        homeViewModel = (DialogActivityViewModel) getActivityViewModel(DialogActivityViewModel.class);
        return (ViewStateModel) getFragmentViewModel2(NavViewModel.class);
    }

    public void showPendant(DialogActivityModel.Info data) {
        // A null Info is ignored; otherwise the pendant is shown with tag "sc", made visible, and
        // its id saved under "sp.STORE.pendant.id".
        if (data == null) {
            return;
        }
        ((FragmentHomeStoreBinding) binding).viewPendant.show(data, "sc");
        ((FragmentHomeStoreBinding) binding).viewPendant.setVisibility(View.VISIBLE);
        UserPrefs.setString("sp.STORE.pendant.id", data.getId());
    }

    //刷新书城 并清空原数据
    public void loadStoreNav(boolean needReset) {
        // When offline, only the net-error view is shown: the adapter is not reset and nothing is
        // requested.
        if (!NetworkUtils2.getInstance().isConnected()) {
            ((FragmentHomeStoreBinding) binding).statusView.setDefaultBgColor(ContextCompat.getColor(requireContext(), R.color.color_FFFAFAFA));
            ((FragmentHomeStoreBinding) binding).statusView.showNetError();
        } else {
            ((FragmentHomeStoreBinding) binding).statusView.showLoading();
            // The adapter is detached from the pager before its lists are cleared, and nulled so
            // the next navData value builds a fresh adapter instead of appending.
            if (needReset && navAdapter != null) {
                ((FragmentHomeStoreBinding) binding).viewpager.setAdapter(null);
                navAdapter.fragments.clear();
                navAdapter.navList.clear();
                navAdapter.notifyDataSetChanged();
                navAdapter = null;
            }
            NavViewModel navViewModel = (NavViewModel) viewModel;
            // 未登录用户不请求导航数据
            if (TextUtils.isEmpty(UserPrefs.getStringValue("sp.user.id"))) {
                // With no stored user id, the empty state is raised through toastLiveData instead
                // of making a request.
                navViewModel.setToast(Boolean.TRUE);
            } else {
                // StoreNavCallback receives the response for navViewModel, whose navData observer
                // builds the pages.
                BookApi.getInstance().requestStoreNav(new StoreNavCallback(navViewModel));
            }
        }
    }
}
