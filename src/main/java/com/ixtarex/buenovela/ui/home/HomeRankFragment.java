/*
 * Shows ranking lists as genre tabs over a ViewPager2, with a collapsing header whose title bar
 * fades and whose background image scrolls along with the app bar. Every load goes through
 * loadRankData, which resets the header, can drop the old pager adapter, and then requests rank
 * tabs with a callback bound to RankViewModel. When rankList changes, the observer in initView
 * builds a new adapter and a new TabLayoutMediator, then styles each tab. Events and onResume
 * decide when to reload. A reload that arrives while the fragment is not resumed is held in
 * needRefreshRank and runs on the next onResume.
 */
package com.ixtarex.buenovela.ui.home;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.Observer;

import app.adapter.RankPagerAdapter;
import app.chapter.ApiClientFactory;
import com.ixtarex.buenovela.BR;
import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.base.BaseFragment;
import com.ixtarex.buenovela.databinding.FragmentHomeRankBinding;
import com.ixtarex.buenovela.model.AlgorithmRankPopularBean;
import com.ixtarex.buenovela.model.RankGenresModel;
import com.ixtarex.buenovela.model.RankListModel;
import com.ixtarex.buenovela.view.AppBarStateChangeListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.core.ViewStateModel;

import app.home.HomeRankBackClickListener;
import app.home.HomeRankLoadingObserver;
import app.home.HomeRankLoginObserver;
import app.home.HomeRankRetryListener;
import app.home.HomeRankSearchClickListener;
import app.home.HomeRankShareClickListener;
import app.home.HomeRankStatusListener;

import in.ApiClient;

import java.util.ArrayList;
import java.util.HashMap;

import valrivex.LogHelper;

import app.network.BookApi;
import app.network.NovelApiService;


import transition.SnapshotCallbackBase;

import app.util4.AppLogger;
import app.util4.CommonUtils2;
import app.util4.EventMessage;
import app.util4.LanguageUtils;
import app.util4.ListUtils;
import app.util4.ScreenUtils;
import app.util4.TextStyler;
import app.util4.UserPrefs;
import app.util4.WindowUtils;

import app.viewmodel.DialogActivityViewModel;
import app.viewmodel.RankListCallback;
import app.viewmodel.RankViewModel;

public class HomeRankFragment extends BaseFragment {
    /**
     * Replaced on each rankList change and set to null when loadRankData resets the UI, so it is
     * null before the first list arrives.
     */
    public RankPagerAdapter rankAdapter = null;
    /**
     * Set by event 10039 while the fragment is not resumed; onResume clears it and reloads, so the
     * deferred refresh runs once.
     */
    public boolean needRefreshRank = false;
    /** 记住上次的 offset,避免重复写入 */
    public int scrollOffset = 0;
    public String language = LanguageUtils.getCurrentLanguage();
    /**
     * Activity-scoped view model assigned in createViewModel; onResume checks it for null before
     * asking it to reload its bootstrap data.
     */
    public DialogActivityViewModel rankRefresher;
    /**
     * Kept so the previous mediator can be detached before a new one is attached to the same
     * TabLayout and pager.
     */
    private TabLayoutMediator tabMediator;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_home_rank;
    }

    @Override
    public final int getBindingVariableId() {
        return BR.rankViewModel;
    }

    @Override
    public final ViewStateModel createViewModel() {
        // Fetches the activity-scoped model here as a side effect; only the returned RankViewModel
        // becomes this fragment's viewModel, which every later cast relies on.
        rankRefresher = (DialogActivityViewModel) getActivityViewModel(DialogActivityViewModel.class);
        return (RankViewModel) getFragmentViewModel2(RankViewModel.class);
    }

    @Override
    public final void initView() {
        ((RankViewModel) viewModel).loading.observe(this, new HomeRankLoginObserver(this));
        ((RankViewModel) viewModel).toastLiveData.observe(this, new HomeRankLoadingObserver(this));
        // 排行榜数据返回后展示界面
        ((RankViewModel) viewModel).rankList.observe(this, new Observer<RankListModel>() {
            @Override
            public void onChanged(RankListModel rankListModel) {
                // A null list is ignored and the current pages stay as they are. Otherwise only
                // genres whose rank types pass ListUtils.isRankTypeValid become pages and tabs.
                if (rankListModel != null) {
                    ArrayList genres = new ArrayList();
                    for (int i = 0; i < rankListModel.getGenres().size(); i++) {
                        RankGenresModel genre = rankListModel.getGenres().get(i);
                        if (ListUtils.isRankTypeValid(genre.getRankTypes())) {
                            genres.add(genre);
                        }
                    }
                    if (AppLogger.debugEnabled) {
                        AppLogger.logDebug("Home-Rank onChanged showRankList.");
                    }
                    // The adapter gets its own copy of the filtered list, while the mediator below
                    // keeps the local list. Clearing the adapter's list in loadRankData therefore
                    // leaves the tab titles' list untouched.
                    RankPagerAdapter adapter = new RankPagerAdapter(HomeRankFragment.this);
                    (adapter.genres = new ArrayList<>()).addAll(genres);
                    HomeRankFragment.this.rankAdapter = adapter;
                    ((FragmentHomeRankBinding) HomeRankFragment.this.binding).viewpager.setAdapter(adapter);
                    // Detaching first stops the old mediator from acting on the same TabLayout and
                    // pager once the new one is attached.
                    if (HomeRankFragment.this.tabMediator != null) {
                        HomeRankFragment.this.tabMediator.detach();
                    }
                    // The adapter must already be on the pager here, because attach() builds the
                    // tabs from the pager's adapter.
                    HomeRankFragment.this.tabMediator = new TabLayoutMediator(
                            ((FragmentHomeRankBinding) HomeRankFragment.this.binding).tabLayout, ((FragmentHomeRankBinding) HomeRankFragment.this.binding).viewpager, new RankTabConfigurator(genres)
                    );
                    HomeRankFragment.this.tabMediator.attach();
                    // Custom tab views can only be set after attach(), since the tabs exist only
                    // from that point. Position 0 gets the selected colour and font because the
                    // pager is moved to item 0 below.
                    for (int i = 0; i < genres.size(); i++) {
                        RankGenresModel genre = (RankGenresModel) genres.get(i);
                        TabLayout.Tab tab = ((FragmentHomeRankBinding) HomeRankFragment.this.binding).tabLayout.getTabAt(i);
                        if (tab != null) {
                            tab.setCustomView(R.layout.layout_tab_home_rank_item);
                            View customView = tab.getCustomView();
                            if (customView != null) {
                                TextView textView = (TextView) customView.findViewById(R.id.text_tab);
                                TextStyler.setTextSizeSp(textView, 14);
                                if (i == 0) {
                                    textView.setTextColor(HomeRankFragment.this.getResources().getColor(R.color.color_1A1A1A));
                                    TextStyler.setFontAlt(textView);
                                    textView.setText(genre.getTitle());
                                } else {
                                    textView.setTextColor(HomeRankFragment.this.getResources().getColor(R.color.color_999999));
                                    TextStyler.setFontOnly(textView);
                                    textView.setText(genre.getTitle());
                                }
                            }
                        }
                    }
                    ((FragmentHomeRankBinding) HomeRankFragment.this.binding).viewpager.setCurrentItem(0, false);
                    ((FragmentHomeRankBinding) HomeRankFragment.this.binding).viewpager.setOffscreenPageLimit(Math.max(1, genres.size()));
                }
            }
        });
    }

    @Override
    public final void loadData() {

    }

    @Override
    public final void onEvent(EventMessage eventMessage) {
        if (eventMessage == null) {
            return;
        }
        int code = eventMessage.code;
        // Hides the back button, and checks binding first because events can arrive before the
        // view exists or after it is gone.
        if (code == 10116) {
            if (this.binding != null && ((FragmentHomeRankBinding) this.binding).ivBack.getVisibility() != View.GONE) {
                ((FragmentHomeRankBinding) this.binding).ivBack.setVisibility(View.GONE);
            }
        } else if (code == 410048) {
            Object data = eventMessage.data;
            // Only an AlgorithmRankPopularBean payload counts. It shows the back button and
            // reloads in popular-mix mode with that bean handed to the callback.
            if (data instanceof AlgorithmRankPopularBean) {
                if (this.binding != null){
                    ((FragmentHomeRankBinding) this.binding).ivBack.setVisibility(View.VISIBLE);
                }
                loadRankData(true, true,(AlgorithmRankPopularBean) data);
            }
        } else if (code == 10039) {
            // If the fragment is in the background, the reload is postponed to onResume instead of
            // being started now.
            if (!this.resumed) {
                this.needRefreshRank = true;
            } else {
                loadRank(true);
            }
        } else if (code == 10003) {
            // 绑定设备回调
            if (AppLogger.debugEnabled) {
                AppLogger.logDebug("CODE_BIND_DEVICE: 排行榜");
            }
            // Reloads without resetting the UI, so the current adapter and pages remain visible
            // until the new list arrives.
            loadRank(false);
        }
    }

    @Override
    public final void initData() {
        // 状态栏高度
        int statusBarHeight = WindowUtils.getStatusBarHeightOf(this);
        // 顶部banner高度
        ((FragmentHomeRankBinding) this.binding).ivTopBg.getLayoutParams().height = ScreenUtils.dpToPxInt(getContext(), 88) + statusBarHeight;
        // AppBarLayout paddingTop = statusBarHeight
        ((FragmentHomeRankBinding) this.binding).appBarLayout.setPadding(0, statusBarHeight, 0, 0);
        ((FragmentHomeRankBinding) this.binding).tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            // The two callbacks toggle a tab between the unselected style (color_999999, regular
            // font) and the selected one (color_1A1A1A, alt font), matching the styles set when
            // the tabs were built.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab == null || tab.getCustomView() == null) {
                    return;
                }
                TextView textView = (TextView) tab.getCustomView().findViewById(R.id.text_tab);
                textView.setTextColor(HomeRankFragment.this.getResources().getColor(R.color.color_999999));
                TextStyler.setFontOnly(textView);
            }

            @Override
            @SensorsDataInstrumented
            public void onTabSelected(TabLayout.Tab tab) {
                // The tracking call is made on both paths, so a tab without a custom view is still
                // reported as selected.
                if (tab == null || tab.getCustomView() == null) {
                    SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
                    return;
                }
                TextView textView = (TextView) tab.getCustomView().findViewById(R.id.text_tab);
                textView.setTextColor(HomeRankFragment.this.getResources().getColor(R.color.color_1A1A1A));
                TextStyler.setFontAlt(textView);
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Installs the callback that restores a shared element's alpha before its exit-transition
        // snapshot, since the title bar can be partly faded.
        setExitSharedElementCallback(new ExitSnapshotCallback());
        String currentLanguage = LanguageUtils.getCurrentLanguage();
        if (TextUtils.isEmpty(currentLanguage)) {
            // An empty language code falls back to "e", so the badge shows "E". Otherwise, for
            // example, "es" is shown as "E".
            currentLanguage = "e";
        }
        ((FragmentHomeRankBinding) this.binding).tvCurrentLanguage.setText(currentLanguage.substring(0, 1).toUpperCase());
        ((FragmentHomeRankBinding) this.binding).tvLanguage.setText(LanguageUtils.getLanguageDisplayName());
        // Runs the first load with a UI reset. Because rankAdapter is still null at this point,
        // nothing is torn down.
        loadRank(true);
    }

    @Override
    public final void initListener() {
        ((FragmentHomeRankBinding) this.binding).statusView.setNetErrorClickListener(new HomeRankRetryListener(this));
        ((FragmentHomeRankBinding) this.binding).statusView.setClickSetListener(new HomeRankStatusListener(this));
        ((FragmentHomeRankBinding) this.binding).storeSearchBar.setOnClickListener(new HomeRankSearchClickListener(this));
        // 监听 AppBarLayout 状态改变
        ((FragmentHomeRankBinding) this.binding).appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // When fully expanded, the offset is forced to 0, so the background image is back
                // in its original place even if the last offset callback stopped short of zero.
                if (state == State.EXPANDED) {
                    ((FragmentHomeRankBinding) HomeRankFragment.this.binding).titleBar.setAlpha(1.0f);
                    applyScrollOffset(HomeRankFragment.this, 0);
                } else if (state == State.COLLAPSED) {
                    ((FragmentHomeRankBinding) HomeRankFragment.this.binding).titleBar.setAlpha(0.0f);
                }
            }

            @Override
            public void onOffsetChanged(int offset, int scrollRange) {
                // AppBarLayout offsets are 0 or negative. For example, offset -60 with scrollRange
                // 120 gives alpha 1 - 60/120 = 0.5, and at -120 the title bar is fully
                // transparent.
                float alpha = 1.0f - (Math.abs(offset * 1.0f) / scrollRange);
                ((FragmentHomeRankBinding) HomeRankFragment.this.binding).titleBar.setAlpha(alpha);
                applyScrollOffset(HomeRankFragment.this, offset);
            }
        });
        // 切换语种
        ((FragmentHomeRankBinding) this.binding).layoutLanguage.setOnClickListener(new HomeRankShareClickListener(this));
        // 返回
        ((FragmentHomeRankBinding) this.binding).ivBack.setOnClickListener(new HomeRankBackClickListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading indicator and light status-bar icons are applied only while the activity is not
        // finishing.
        if (!CommonUtils2.isActivityFinished(getActivity())) {
            showActivityLoading();
            if (getActivity() instanceof BaseActivity) {
                ((BaseActivity) getActivity()).setStatusBarLightMode(true);
            }
        }
        if (AppLogger.debugEnabled) {
            AppLogger.logDebug("Home-Rank needRefreshRank : " + needRefreshRank);
        }
        // A pending refresh takes priority. Otherwise, a visible network-error status view is
        // hidden and the load is retried automatically.
        if (this.needRefreshRank) {
            needRefreshRank = false;
            loadRank(true);
        } else if (((FragmentHomeRankBinding) this.binding).statusView.getVisibility() == View.VISIBLE && ((FragmentHomeRankBinding) this.binding).statusView.isNetError()) {
            ((FragmentHomeRankBinding) this.binding).statusView.hideStatus();
            loadRank(true);
        }
        if (rankRefresher != null && DialogActivityViewModel.needsRefresh()) {
            rankRefresher.loadBootstrap();
        }
    }

    /**
     * Default entry point: not popular-mix mode and no algorithm bean.
     */
    public final void loadRank(boolean loading) {
        loadRankData(loading, false, null);
    }

    /**
     * 统一的排名数据加载入口。
     *
     * @param resetUi              是否重置 UI（清空旧数据）
     * @param usePopularMixPopular true 用于 popular 模式，false 用于普通模式
     * @param popularBean          非空表示携带算法排名数据
     */
    public final void loadRankData(boolean resetUi, boolean usePopularMixPopular, AlgorithmRankPopularBean popularBean) {
        if (AppLogger.debugEnabled) {
            StringBuilder builder = new StringBuilder("Home-Rank isRefresh : ").append(resetUi).append(", mixPopular : ")
                    .append(usePopularMixPopular).append(", rankPopularBean : ");
            LogHelper.appendAndLog(popularBean != null ? popularBean.toString() : "null", builder);
        }

        // The header is reset before the user check, so it is reset even when no request is sent.
        resetTitleState();

        // 刷新时销毁旧 adapter
        if (resetUi && rankAdapter != null) {
            ((FragmentHomeRankBinding) this.binding).viewpager.setAdapter(null);
            RankPagerAdapter oldAdapter = rankAdapter;
            oldAdapter.genres.clear();
            oldAdapter.notifyDataSetChanged();
            rankAdapter = null;
        }

        RankViewModel rvm = ((RankViewModel) this.viewModel);
        String uid = UserPrefs.getNonEmptyString("sp.user.id");
        // Without a stored user id no request is made. The view model is only told to show its
        // toast, and any pages left over from before stay cleared if a reset just happened.
        if (TextUtils.isEmpty(uid)) {
            rvm.setToast(Boolean.TRUE);
            return;
        }
        BookApi.getInstance();
        // The callback holds the view model and the optional bean, so the response is delivered
        // through RankViewModel rather than directly to this fragment.
        RankListCallback callback = new RankListCallback(rvm, popularBean);
        HashMap<String, Object> params = new HashMap<>();
        params.put("mixPopular", usePopularMixPopular);
        ApiClient client = ApiClientFactory.getClient();
        client.schedule(client.retrofit.create(NovelApiService.class).getRankTabs(params)).subscribe(callback);
    }

    public final void resetTitleState() {
        setTitleBarScrollable(false);
        ((FragmentHomeRankBinding) this.binding).statusView.hideStatus();
        ((FragmentHomeRankBinding) this.binding).statusViewTopLine.setVisibility(View.GONE);
    }

    /**
     * Flag 5 is the AppBarLayout scroll flag combined with enterAlways. Flag 0 pins the title bar
     * so that it does not scroll.
     */
    public final void setTitleBarScrollable(boolean isHasScroll) {
        AppBarLayout.LayoutParams titleBarParams = (AppBarLayout.LayoutParams) ((FragmentHomeRankBinding) this.binding).titleBar.getLayoutParams();
        if (isHasScroll) {
            titleBarParams.setScrollFlags(5);
        } else {
            titleBarParams.setScrollFlags(0);
        }
        ((FragmentHomeRankBinding) this.binding).titleBar.setLayoutParams(titleBarParams);
    }

    /**
     * Mirrors the app-bar offset into the background image's top margin. For example, offset -40
     * moves the image 40 px up, in step with the collapsing header. Repeated equal offsets return
     * early.
     */
    public static void applyScrollOffset(HomeRankFragment fragment, int offset) {
        if (fragment.scrollOffset == offset) return;
        if (AppLogger.debugEnabled) {
            AppLogger.logDebug("offset : $offset");
        }
        fragment.scrollOffset = offset;
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) ((FragmentHomeRankBinding) fragment
                .binding).ivTopBg.getLayoutParams();
        params.topMargin = offset;
        ((FragmentHomeRankBinding) fragment.binding).ivTopBg.setLayoutParams(params);
    }

    /**
     * Used as the exit shared-element callback. It makes sure a faded view is captured at full
     * opacity.
     */
    public static final class ExitSnapshotCallback extends SnapshotCallbackBase {
        @Override
        public final Parcelable onCaptureSharedElementSnapshot(View sharedElement, Matrix viewToGlobalMatrix, RectF screenBounds) {
            // 截取快照前恢复共享元素的透明度
            sharedElement.setAlpha(1.0f);
            return super.onCaptureSharedElementSnapshot(sharedElement, viewToGlobalMatrix, screenBounds);
        }
    }
}
