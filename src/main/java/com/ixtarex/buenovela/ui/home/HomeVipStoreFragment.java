/*
 * Shows a members-only store screen: a tab strip over a view pager whose pages come from a member
 * navigation list fetched over the network, plus a floating pendant and activity dialogs. initData
 * starts the request through posterAndRecommendData, and the observers registered in initView turn
 * the view model's output into pages, error views or a language restart. Scroll callbacks restyle
 * the header and tabs around a pixel threshold, and they slide the pendant out and schedule its
 * return. Events and dialog data that arrive while the fragment is not resumed are kept in pending
 * fields, and onResume replays them.
 */
package com.ixtarex.buenovela.ui.home;

import android.annotation.TargetApi;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Parcelable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.ixtarex.buenovela.AppContext;
import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.base.BaseFragment;
import com.ixtarex.buenovela.databinding.FragmentHomeVipStoreBinding;
import com.ixtarex.buenovela.model.DialogActivityModel;
import com.ixtarex.buenovela.model.NavItemInfo;
import com.ixtarex.buenovela.model.StoreNavModel;
import com.google.android.material.tabs.TabLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.adapter.StorePagerAdapter;
import in.ApiClient;
import app.callback.FragmentCallback;
import w9.HttpConfig;
import global.AppGlobals;
import app.core.ViewStateModel;
import app.home.DialogActivityObserver;
import app.home.PendantPostRunnable;
import app.home.SearchClickListener;
import app.home.ShareClickListener;
import app.home.VipStoreCacheObserver;
import app.home.VipStoreDataObserver;
import app.home.ViewReloadListener;
import app.home.ViewRetryListener;
import app.chapter.ApiClientFactory;
import da.MemberManager;
import app.network.BookApi;
import app.network.NovelApiService;
import app.network.ThreadPools;
import task.ScheduledTask;
import app.startup.StartupState;
import toast.ToastUtils;
import transition.SnapshotCallbackBase;
import app.util4.AppLogger;
import app.util4.CommonUtils2;
import app.util4.EventMessage;
import app.util4.LanguageUtils;
import app.util4.LinkOpener;
import app.util4.NetworkUtils2;
import app.util4.SpanUtils;
import app.util4.TextFormatUtils;
import app.util4.UserPrefs;
import app.util4.WindowUtils;
import app.viewmodel.DialogActivityViewModel;
import app.viewmodel.NavObserver;
import app.viewmodel.StoreNavViewModel;

import io.privonor.R;

import java.util.List;

public class HomeVipStoreFragment extends BaseFragment<FragmentHomeVipStoreBinding, StoreNavViewModel> implements FragmentCallback {
    public StorePagerAdapter pagerAdapter;
    /**
     * Header style state: 0 until the first scroll callback, 1 at or above the threshold, 3 past
     * it; onScrollOffset reads it to skip repeated restyling.
     */
    public int viewState;
    public int headerOffset;
    /**
     * Channel key that the next storeNav emission should open; it is cleared after one use.
     */
    public String pendingNavKey;
    /**
     * Deferred-work flags, each set while the fragment is not resumed and cleared by onResume or
     * onEvent.
     */
    public boolean pendingPendantRefresh;
    public boolean pendingPendantShow = false;
    public boolean pendingPaRefresh, pendingSaRefresh;
    public DialogActivityModel.Info pendingDialogInfo;
    public DialogActivityViewModel viewModel2;
    /**
     * Index of the tab drawn in the selected style; restyleTabs reads it.
     */
    public int selectedTab;
    /**
     * Language code that the loading observer applies once the view model reports success.
     */
    public String pendingLanguage = "";
    /**
     * Delayed task that brings the pendant back after scrolling stops; it is held so a new drag or
     * view teardown can cancel it.
     */
    public ScheduledTask pendantTimer;
    /**
     * Stays true until the pendant has slid out once; the delayed return is only scheduled after
     * that.
     */
    public boolean pendantFirstShow = true;


    // Keeps the shared element fully opaque when its snapshot is captured.
    @TargetApi(21)
    public static final class AlphaSnapshotCallback extends SnapshotCallbackBase {
        @Override
        public final Parcelable onCaptureSharedElementSnapshot(View view, Matrix matrix, RectF bounds) {
            view.setAlpha(1);
            return super.onCaptureSharedElementSnapshot(view, matrix, bounds);
        }
    }

    @Override
    public final void onScrollOffset(int i) {
        // The early returns restyle only on a change of side. With headerOffset 120, an offset of
        // 80 sets state 1 and restyles, 90 returns at once, and 200 sets state 3 and restyles. The
        // first call always restyles because viewState starts at 0.
        if (i <= headerOffset) {
            if (viewState == 1) return;
            viewState = 1;
        } else {
            if (viewState == 3) return;
            viewState = 3;
        }
        if (viewState == 1 || viewState == 2) {
            binding.storeBgMask.setBackground(ContextCompat.getDrawable(getContext(), 2131232459));
            binding.tabLayoutLayout.setBackgroundColor(ContextCompat.getColor(HttpConfig.context, 2131101118));
            binding.coordinatorLayout.setBackgroundResource(2131101118);
            binding.line.setBackgroundColor(ContextCompat.getColor(HttpConfig.context, 2131100141));
            // Tabs are rebuilt as well, so the labels match the new header background.
            restyleTabs();
        } else if (viewState == 3) {
            binding.storeBgMask.setBackground(ContextCompat.getDrawable(getContext(), R.color.white));
            binding.tabLayoutLayout.setBackgroundColor(ContextCompat.getColor(HttpConfig.context, 2131100072));
            binding.coordinatorLayout.setBackgroundResource(2131100072);
            binding.line.setBackgroundColor(Color.parseColor("#80E6E6E6"));
            restyleTabs();
        }
    }

    /**
     * Builds a styled label. The selected form is 18 with a two-colour gradient and bold text; the
     * unselected form is 16 in a single colour. apply() must run before builder.text is read, or
     * the spans are not on the returned text.
     */
    public final SpannableStringBuilder styleTabText(String text, boolean selected) {
        SpannableStringBuilder result;
        if (selected) {
            int labelActive = getResources().getColor(2131100679);
            int primaryColor = getResources().getColor(2131099939);
            SpanUtils.SpanBuilder builder = SpanUtils.create(text);
            builder.textSize = 18;
            builder.gradientStartColor = labelActive;
            builder.gradientEndColor = primaryColor;
            builder.bold = true;
            builder.apply();
            result = builder.text;
        } else {
            int color = getResources().getColor(2131099754);
            SpanUtils.SpanBuilder builder = SpanUtils.create(text);
            builder.textSize = 16;
            builder.foregroundColor = color;
            builder.apply();
            result = builder.text;
        }
        return result;
    }

    /**
     * Re-applies the label style to every tab from its current trimmed text, giving the selected
     * style only to the index in selectedTab. Zero tabs returns without work.
     */
    public final void restyleTabs() {
        int count = binding.tabLayout.getTabCount();
        if (count <= 0) return;
        for (int i = 0; i < count; i++) {
            TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
            if (selectedTab == i) {
                tab.setText(styleTabText(tab.getText().toString().trim(), true));
            } else {
                tab.setText(styleTabText(tab.getText().toString().trim(), false));
            }
        }
    }

    @Override
    public final void initData() {
        // Non-members get no tabs, listener, padding or request, and headerOffset stays 0.
        // onScrollOffset then compares every offset against 0.
        if (!MemberManager.getInstance().isMember()) return;
        int statusBarHeight = WindowUtils.getStatusBarHeightOf(this);
        binding.statusView.showLoading();
        binding.tabLayout.setupWithViewPager(binding.viewpager);
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            @SensorsDataInstrumented
            public final void onTabSelected(TabLayout.Tab tab) {
                // The position is stored before the text checks, so selectedTab follows the
                // selection even when the label is null or blank.
                selectedTab = tab.getPosition();
                CharSequence sequence = tab.getText();
                if (sequence == null) {
                    // The tracking call is made on every exit path, including the early ones.
                    SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
                    return;
                }
                String text = sequence.toString().trim();
                if (TextUtils.isEmpty(text)) {
                    SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
                    return;
                }
                tab.setText(styleTabText(text, true));
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            @Override
            public final void onTabUnselected(TabLayout.Tab tab) {
                // Unselected tabs fall back to the plain style. Null tabs or blank labels are left
                // as they are.
                if (tab == null || tab.getText() == null) return;
                String text = tab.getText().toString().trim();
                if (TextUtils.isEmpty(text)) {
                    return;
                }
                tab.setText(styleTabText(text, false));
            }

            @Override
            public final void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // First load keeps any existing adapter content; clear=false.
        posterAndRecommendData(false);
        // Sets the callback that keeps shared elements opaque when their exit snapshot is
        // captured.
        setExitSharedElementCallback(new AlphaSnapshotCallback());
        // Both layers get a top padding equal to the status bar height, so content starts below
        // it.
        binding.contentLayout.setPadding(0, statusBarHeight, 0, 0);
        binding.storeBgMask.setPadding(0, statusBarHeight, 0, 0);
        // headerOffset is the threshold that onScrollOffset compares scroll offsets against.
        headerOffset = getResources().getDimensionPixelOffset(2131166098);
        binding.tvLanguage.setText(LanguageUtils.getLanguageDisplayName());
    }

    @Override
    public final void initListener() {
        binding.storeSearchBar.setOnClickListener(new SearchClickListener(this));
        binding.statusView.setNetErrorClickListener(new ViewRetryListener(this));
        binding.statusView.setClickSetListener(new ViewReloadListener(this));
        binding.layoutLanguage.setOnClickListener(new ShareClickListener(this));
    }

    @Override
    public final int getLayoutId() {
        return 2131558613;
    }

    @Override
    public final int getBindingVariableId() {
        return 61;
    }

    @Override
    public final StoreNavViewModel createViewModel() {
        // The dialog view model is activity-scoped and is only assigned here as a side effect.
        // onResume guards against it being null, but initView uses it directly.
        viewModel2 = getActivityViewModel(DialogActivityViewModel.class);
        return getFragmentViewModel2(StoreNavViewModel.class);
    }

    @Override
    public final void initView() {
        viewModel.storeNav.observe(this, new Observer<StoreNavModel>() {
            @Override
            public final void onChanged(StoreNavModel model) {
                // The first emission creates the adapter. Its navList and fragments lists are what
                // posterAndRecommendData(true) empties later.
                List<NavItemInfo> navList = model.getNavList();
                if (pagerAdapter == null) {
                    pagerAdapter = new StorePagerAdapter(getChildFragmentManager(), navList, true, HomeVipStoreFragment.this);
                    binding.viewpager.setAdapter(pagerAdapter);
                } else {
                    // Later emissions append to the existing lists. A reload that should replace
                    // the tabs must go through posterAndRecommendData(true), which empties navList and
                    // fragments first; otherwise the new tabs follow the old ones.
                    pagerAdapter.navList.addAll(navList);
                    pagerAdapter.buildFragments();
                    pagerAdapter.notifyDataSetChanged();
                }
                int position;
                // A pending channel key picks the start page once; without one the pager opens on
                // the first page.
                if (!TextFormatUtils.isBlank(pendingNavKey)) {
                    position = pagerAdapter.findChannelIndex(pendingNavKey);
                    pendingNavKey = null;
                } else {
                    position = 0;
                }
                binding.viewpager.setCurrentItem(position, false);
                // The offscreen limit equals the page count, so every channel page stays alive
                // instead of being recreated on swipe.
                binding.viewpager.setOffscreenPageLimit(pagerAdapter.navList.size());
                binding.statusView.showContent();
            }
        });
        viewModel.errorLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean b) {
                // true shows the error view with two string resources; false returns to the
                // content.
                if (b) {
                    binding.statusView.showError(getString(2131953276), getResources().getString(2131953211));
                } else {
                    binding.statusView.showContent();
                }
            }
        });
        viewModel.loading.observe(this, new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean b) {
                // Nothing is done once the host activity is gone, because the branches below cast
                // and use it.
                if (CommonUtils2.isActivityDestroyed(getActivity())) return;
                ((BaseActivity) getActivity()).cleanupResources();
                if (b) {
                    StartupState.reportEnabled = true;
                    // On success pendingLanguage is applied and the app is restarted. On failure only
                    // a toast is shown.
                    LanguageUtils.setLanguage(getActivity(), pendingLanguage);
                    LinkOpener.restartApp((BaseActivity) getActivity());
                } else ToastUtils.showToast(2131951943);
            }
        });
        // Gift and coupon dialog data from the shared view model are handed to dedicated observers
        // that take this fragment.
        viewModel2.giftDialog.observe(this, new DialogActivityObserver(this));
        viewModel2.giftDialogList.observe(this, new VipStoreDataObserver(this));
        viewModel2.couponDialogList.observe(this, new VipStoreCacheObserver(this));
    }

    @Override
    public final void loadData() {

    }

    @Override
    public final void onEvent(EventMessage event) {
        if (event == null) return;
        if (event.code == 410004) {
            // This code dismisses any dialog, cancels a queued pendant refresh and hides the
            // pendant.
            dismissDialog();
            pendingPendantRefresh = false;
            binding.viewPendant.setVisibility(View.GONE);
        } else if (event.code == 10003) {
            if (AppLogger.debugEnabled)
                AppLogger.logDebug("CODE_BIND_DEVICE: 书城");
            // This code reloads with clear=true at once, whether or not the fragment is resumed.
            posterAndRecommendData(true);
        } else if (event.code == 10039) {
            if (resumed) {
                posterAndRecommendData(true);
            } else {
                // Reload is deferred; onResume runs it and resets the flag.
                pendingPendantShow = true;
            }
        } else if (event.code == 100171) {
            // The payload must be a DialogActivityModel.Info; a null payload is ignored.
            DialogActivityModel.Info info = (DialogActivityModel.Info) event.data;
            if (info != null) {
                if (resumed) {
                    if (AppLogger.debugEnabled)
                        AppLogger.logError("弹窗懒加载：VIP收到消息可见 直接创建");
                    showDialog(info, "vipschd");
                } else {
                    if (AppLogger.debugEnabled)
                        AppLogger.logError("弹窗懒加载：VIP收到消息不可见 保存后续创建");
                    // Only the latest deferred dialog is kept; a second one overwrites the first
                    // before onResume shows it.
                    pendingDialogInfo = info;
                }
            }
        } else if (event.code == 100191) {
            if (resumed) {
                loadDialogIfVisible();
                pendingPendantRefresh = false;
                BaseFragment.trackDialogInfo(viewModel2.couponDialog.getValue());
            } else {
                pendingDialogShow = true;
            }
        }
    }

    @Override
    public void onResume() {
        // The deferred dialog is shown and cleared before super.onResume(), so it is shown only
        // once.
        if (pendingDialogInfo != null) {
            if (AppLogger.debugEnabled)
                AppLogger.logError("弹窗懒加载：VIP可见后创建");
            showDialog(pendingDialogInfo, "schd");
            pendingDialogInfo = null;
        }
        if (pendingDialogShow) {
            if (viewModel2 != null) BaseFragment.trackDialogInfo(viewModel2.couponDialog.getValue());
        }
        super.onResume();
        if (pendingPendantShow) {
            pendingPendantShow = false;
            posterAndRecommendData(true);
        }
        if (viewModel2 == null) {
            return;
        }
        // Each flag is reset before its work runs, so one resume handles it once.
        if (pendingPendantRefresh) {
            pendingPendantRefresh = false;
            showPendant(viewModel2.giftDialog.getValue());
        }
        if (pendingPaRefresh) {
            pendingPaRefresh = false;
            BaseFragment.trackDialogInfos(viewModel2.giftDialogList.getValue());
            // The gift list is cleared after it is reported, so the next resume does not report it
            // again. The coupon list below is left in place.
            viewModel2.giftDialogList.postValue(null);
        }
        if (pendingSaRefresh) {
            pendingSaRefresh = false;
            BaseFragment.trackDialogInfos(viewModel2.couponDialogList.getValue());
        }
    }

    @Override
    public final void onScrollStateChanged(int newState) {
        // State 1 cancels any scheduled return, so the pendant does not come back during a new
        // drag.
        if (newState == 1) {
            if (binding.viewPendant.getVisibility() == View.VISIBLE) {
                if (pendantTimer != null && !pendantTimer.isDisposed()) {
                    pendantTimer.dispose();
                }
                // The pendant slides out once, on the first state 1 while it is visible.
                if (pendantFirstShow) {
                    pendantFirstShow = false;
                    binding.viewPendant.slideOut();
                }
            }
        } else if (newState == 0) {
            // State 0 schedules the return 600 ms later, but only after the pendant has slid out
            // once. The task is kept in pendantTimer so the next drag or onDestroyView can cancel
            // it.
            if (binding.viewPendant.getVisibility() == View.VISIBLE && !pendantFirstShow) {
                pendantTimer = ThreadPools.executeDelayed(new PendantPostRunnable(this), 600);
            }
        }
    }

    /**
     * Null info leaves the pendant unchanged. Otherwise it is bound with its source tag, made
     * visible and its id is saved in preferences.
     */
    public final void showPendant(DialogActivityModel.Info info) {
        if (info == null) return;
        binding.viewPendant.show(info, "vipsc");
        binding.viewPendant.setVisibility(View.VISIBLE);
        UserPrefs.setString("sp.vip_store.pendant.id", info.getId());
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (AppLogger.debugEnabled) AppLogger.logDebug("onStop_");
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The pending pendant task is disposed here so it cannot run after the view is destroyed.
        if (pendantTimer != null && !pendantTimer.isDisposed()) {
            pendantTimer.dispose();
        }
    }

    /**
     * Requests the member navigation list. Offline, only the no-network view is shown and no
     * request is made.
     */
    public final void posterAndRecommendData(boolean clear) {
        if (!NetworkUtils2.getInstance().isConnected()) {
            binding.statusView.showNoNetwork();
        } else {
            binding.statusView.showLoading();
            // clear=true empties both adapter lists before the request. The storeNav observer
            // appends to them, so this is what makes the next emission replace the tabs.
            if (clear && pagerAdapter != null) {
                pagerAdapter.fragments.clear();
                pagerAdapter.navList.clear();
                pagerAdapter.notifyDataSetChanged();
            }
            StoreNavViewModel model = viewModel;
            // Without a signed-in user the store shows its error state instead of requesting the tabs
            if (TextUtils.isEmpty(UserPrefs.getStringValue("sp.user.id"))) {
                model.setError(Boolean.TRUE);
            } else {
                BookApi.getInstance();
                NavObserver observer = new NavObserver(model);
                AppContext context = AppGlobals.appContext;
                ApiClient client = ApiClientFactory.getClient();
                // The response is handed to a NavObserver built around the fragment's view model.
                client.request(client.retrofit.create(NovelApiService.class).getMemberNavList()).subscribe(observer);
            }
        }
    }
}
