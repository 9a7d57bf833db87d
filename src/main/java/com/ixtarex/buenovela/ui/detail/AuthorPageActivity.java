/*
 * Shows one author's profile page: a header with the author's info, a paged list of their books
 * and a follow/block control. initData reads authorId from the intent, builds the adapter and
 * calls loadPage(true), which requests ten books per page for the view model's current page
 * number. Results come back through the authorData LiveData observed in initListeners, which
 * records the follow and block state and either replaces or extends the adapter's list. Events
 * 10303 and 10302 update following and pullBlack for the same author from elsewhere. A scroll
 * listener fades the title bar to white as the list scrolls down.
 */
package com.ixtarex.buenovela.ui.detail;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.databinding.ActivityAuthorBinding;
import com.ixtarex.buenovela.model.AuthorInfo;
import com.ixtarex.buenovela.model.AuthorInfoModel;
import com.ixtarex.buenovela.model.AuthorModel;
import com.ixtarex.buenovela.model.RecordsBean;
import com.ixtarex.buenovela.ui.setting.EditProfileActivity;
import com.ixtarex.buenovela.view.StatusView;
import com.ixtarex.buenovela.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.analytics.BigDataReporter;
import app.adapter.AuthorPageAdapter;
import app.author.AuthorFollowObserver;
import app.author.AuthorHasMoreObserver;
import app.author.AuthorLoadingObserver;
import app.author.AuthorPageClickDispatcher;
import app.author.AuthorPageNavClickListener;
import app.author.AuthorPageReloader;
import app.author.AuthorBlockObserver;
import app.author.FinishClickListener;
import app.core.ViewStateModel;
import app.network.BookApi;
import app.network.ThreadPools;
import app.tasks.UiUpdateRunnable;
import app.util4.ClickThrottle;
import app.util4.EventMessage;
import app.util4.NetworkUtils2;
import app.util4.ScreenUtils;
import app.util4.TextStyler;
import app.util4.UserPrefs;
import app.util4.WindowUtils;
import app.viewmodel.AuthorObserver;
import app.viewmodel.AuthorViewModel;

import listener.ClickSetListener;

import io.privonor.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AuthorPageActivity extends BaseActivity {
    // ═══════════════════════════════════════════════════
    // 公开常量
    // ═══════════════════════════════════════════════════
    public static final int startPage = 0;
    /**
     * Sent as "authorType" in the page-visit log, with the same value for both uidType branches.
     */
    public final String authorType = "0";

    // ═══════════════════════════════════════════════════
    // 实例字段
    // ═══════════════════════════════════════════════════
    public int scrollOffset = 0;
    /**
     * Pixels of scroll after which the title bar is fully white: 86dp minus the status bar, e.g.
     * 258px - 72px = 186px at density 3.
     */
    public int titleScrollThreshold;
    /**
     * Added to the title bar's 44dp height and taken off the fade threshold, so the bar covers the
     * status bar area.
     */
    public int statusBarHeight;
    /**
     * Account nickname from the last load; the report listeners put it, URL-encoded, into the
     * report page query.
     */
    public String nickname = "";
    /**
     * Pseudonym for an author who has one, otherwise the nickname; the confirm dialog in
     * ReportMenuListener shows it.
     */
    public String displayName;
    /**
     * Comes from the intent; when it is empty, null or "0", loadPage sends no request.
     */
    public String authorId = "";
    /**
     * Stays null until the first author data arrives, which gates the one-time visit log and the
     * setting button.
     */
    public AuthorInfo authorInfo;
    public AuthorPageAdapter adapter;
    public boolean following;
    /**
     * Server values overwrite these on every load, and matching events overwrite them in between.
     */
    public boolean pullBlack;
    /**
     * Remembers whether the request in flight is a refresh, so the data observer knows whether to
     * replace or append.
     */
    public boolean refreshing;

    // ═══════════════════════════════════════════════════
    // 公开/重写方法
    // ═══════════════════════════════════════════════════
    @Override
    public final int getLayoutId() {
        return 2131558429;
    }

    @Override
    public final ViewStateModel createViewModel() {
        return (AuthorViewModel) super.getViewModel(AuthorViewModel.class);
    }

    @Override
    public final int getVariableId() {
        return 3;
    }

    @Override
    public final void onEvent(EventMessage eventMessage) {
        // Each event's data is a list of two strings: the author id, then "1" or another value for
        // the new state.
        switch (eventMessage.code) {
            case 10303:
                List<String> authorPageFollowData = (List<String>) eventMessage.data;
                if (authorPageFollowData != null) {
                    // Assumes the list holds at least two entries; a shorter list throws at
                    // get(1).
                    String followAuthorId = authorPageFollowData.get(0);
                    String isFollow = authorPageFollowData.get(1);
                    // Events about other authors are ignored, so a change made on another author's
                    // page leaves this one alone.
                    if (!TextUtils.isEmpty(followAuthorId) && followAuthorId.equals(authorId)) {
                        following = TextUtils.equals(isFollow, "1");
                        refreshFollowState();
                    }
                }
                break;
            case 10302:
                List<String> authorPageBlockBean = (List<String>) eventMessage.data;
                if (authorPageBlockBean != null) {
                    String blockAuthorId = authorPageBlockBean.get(0);
                    String isBlock = authorPageBlockBean.get(1);
                    if (!TextUtils.isEmpty(blockAuthorId) && blockAuthorId.equals(authorId)) {
                        // Blocking also clears following; unblocking keeps whatever following was.
                        if (TextUtils.equals(isBlock, "1")) {
                            pullBlack = true;
                            following = false;
                        } else {
                            pullBlack = false;
                        }
                        refreshFollowState();
                    }
                }
                break;
        }
    }

    @Override
    public final void initData() {
        if (getIntent() != null) {
            // May leave authorId null when the extra is missing; TextUtils.isEmpty in loadPage
            // treats that like empty.
            authorId = getIntent().getStringExtra("authorId");
        }

        statusBarHeight = WindowUtils.getStatusBarHeight(this);
        titleScrollThreshold = ScreenUtils.toPx(this, 86) - statusBarHeight;
        ((ActivityAuthorBinding) binding).rlTitleLayout.getLayoutParams().height = ScreenUtils.toPx(this, 44) + statusBarHeight;

        // 设置Adapter
        AuthorPageAdapter pageAdapter = new AuthorPageAdapter();
        pageAdapter.authorId = authorId;
        pageAdapter.activity = this;
        // Starts empty; the authorData observer clears and fills this same list in place.
        pageAdapter.dataList = new ArrayList<>();
        adapter = pageAdapter;
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        ((ActivityAuthorBinding) binding).recyclerView.setLayoutManager(layoutManager);
        ((ActivityAuthorBinding) binding).recyclerView.setAdapter(adapter);

        // 初始加载页面
        ((ActivityAuthorBinding) binding).llContent.setVisibility(View.GONE);
        ((ActivityAuthorBinding) binding).statusView.showLoading();
        ((ActivityAuthorBinding) binding).statusView.setVisibility(View.VISIBLE);
        // The first load counts as a refresh, so the page resets to 1 and a header row is added.
        loadPage(true);
    }

    @Override
    public final void onViewportChanged(int statusBarHeight, int navigationBarHeight) {
        // Can be called before the binding exists, so it returns without touching views.
        if (this.binding == null) return;
        ActivityAuthorBinding bind = (ActivityAuthorBinding) this.binding;
        // Only the navigation bar needs padding here; the title bar height already includes the
        // status bar.
        bind.rootLayout.setPadding(0, 0, 0, navigationBarHeight);
    }

    // ═══════════════════════════════════════════════════
    // 方法区 — 按业务功能分组
    // ═══════════════════════════════════════════════════

    // --- 页面加载 ---

    /**
     * 加载页面
     *
     * @param refreshing 是否为刷新
     */
    public final void loadPage(boolean refreshing) {
        boolean isConnected = NetworkUtils2.getInstance().isConnected();
        // When offline, the error is shown and the method returns before refreshing or the page
        // number change, so a failed load-more does not skip a page.
        if (!isConnected) {
            ((ActivityAuthorBinding) binding).followControlView.setVisibility(View.GONE);
            ((ActivityAuthorBinding) binding).llContent.setVisibility(View.GONE);
            ((ActivityAuthorBinding) binding).statusView.setVisibility(View.VISIBLE);
            ((ActivityAuthorBinding) binding).statusView.showError(getString(2131953062), getResources().getString(2131953211));
            return;
        }
        this.refreshing = refreshing;
        AuthorViewModel authorViewModel = (AuthorViewModel) viewModel;
        // With no usable id, no request is made and the loading state set by initData stays on
        // screen.
        if (!TextUtils.isEmpty(authorId) && !TextUtils.equals(authorId, "0")) {
            // 刷新时从第一页开始，否则翻到下一页
            if (refreshing) {
                // Refresh restarts at page 1, and later load-mores go to 2, 3 and so on; the
                // number is changed before the request is sent.
                authorViewModel.page = 1;
            } else {
                authorViewModel.page++;
            }
            // Asks for pages of 10 books; the response is handed to an AuthorObserver bound to the
            // view model.
            BookApi.getInstance().getAuthorBooks(authorId, authorViewModel.page, 10, new AuthorObserver(authorViewModel));
        }
    }

    // --- 关注状态 ---

    /**
     * 刷新关注状态
     */
    public final void refreshFollowState() {
        String userId = UserPrefs.getNonEmptyString("sp.user.id");
        // On the viewer's own page the follow control is hidden; otherwise it is shown before the
        // main-thread task runs.
        if (TextUtils.equals(authorId, userId)) {
            ((ActivityAuthorBinding) binding).followControlView.setVisibility(View.GONE);
        } else {
            ((ActivityAuthorBinding) binding).followControlView.setVisibility(View.VISIBLE);
        }
        // The rest of the update runs on the main thread as a task with mode 1.
        ThreadPools.executeOnMain(new UiUpdateRunnable(this, 1));
    }

    // --- 错误/异常 ---

    /**
     * 显示错误状态
     */
    public final void showErrorView() {
        ((ActivityAuthorBinding) binding).followControlView.setVisibility(View.GONE);
        ((ActivityAuthorBinding) binding).llContent.setVisibility(View.GONE);
        ((ActivityAuthorBinding) binding).statusView.setVisibility(View.VISIBLE);
        ((ActivityAuthorBinding) binding).statusView.showError(getString(2131953276), "");
    }

    // --- UI初始化 ---

    @Override
    public final void initListeners() {
        ((AuthorViewModel) viewModel).authorData.observe(this, new Observer() {
            @Override
            public final void onChanged(Object p0) {
                AuthorModel authorModel = (AuthorModel) p0;
                AuthorInfo authorInfo = authorModel.getAuthorInfo();
                // Data without author info is ignored entirely, so the list and state stay as they
                // were.
                if (authorInfo != null) {
                    // === 第0层：页面访问日志上报 ===
                    if (AuthorPageActivity.this.authorInfo == null) {
                        HashMap<String, Object> objectObjectHashMap = new HashMap<>();
                        // uidType is "1" when the signed-in user is viewing their own page,
                        // otherwise "0".
                        if (UserPrefs.getNonEmptyString("sp.user.id").equals(authorId)) {
                            objectObjectHashMap.put("uidType", "1");
                            objectObjectHashMap.put("authorType", authorType);
                        } else {
                            objectObjectHashMap.put("uidType", "0");
                            objectObjectHashMap.put("authorType", authorType);
                        }
                        BigDataReporter.getInstance().postLog(getTagName(), objectObjectHashMap);
                    }

                    // === 第1层：拉黑/关注状态解析 + 刷新 ===
                    if ((TextUtils.equals(UserPrefs.getNonEmptyString("sp.user.id"), authorInfo.getId()))
                            && UserPrefs.isLoggedIn()) {
                        ((ActivityAuthorBinding) binding).setting.setVisibility(View.VISIBLE);
                    } else {
                        ((ActivityAuthorBinding) binding).setting.setVisibility(View.GONE);
                    }
                    // Fills a missing email from the stored user email before the info is kept, so
                    // the edit-profile screen receives it.
                    if (TextUtils.isEmpty(authorInfo.getEmail()) && !TextUtils.isEmpty(UserPrefs.getString("sp.user.email", ""))) {
                        authorInfo.setEmail(UserPrefs.getString("sp.user.email", ""));
                    }
                    AuthorPageActivity.this.authorInfo = authorInfo;
                    List<AuthorInfoModel> allData = new ArrayList();
                    pullBlack = authorInfo.isPullBlack();
                    following = authorInfo.getFollow();
                    nickname = authorInfo.getNickname();
                    // Example: an author with pseudonym "Ink" gets "Ink"; a non-author gets the
                    // nickname even if a pseudonym is set.
                    String displayName = (!authorInfo.isAuthor() || TextUtils.isEmpty(authorInfo.getPseudonym())) ? authorInfo.getNickname() : authorInfo.getPseudonym();
                    AuthorPageActivity.this.displayName = displayName;
                    // Runs on every arrival, including load-more pages, so the control follows the
                    // latest server state.
                    refreshFollowState();

                    // === 第2层：头部信息 ===
                    String name;
                    if (authorInfo.isAuthor() && !TextUtils.isEmpty(authorInfo.getPseudonym())) {
                        name = authorInfo.getPseudonym();
                    } else {
                        name = authorInfo.getNickname();
                    }
                    TextStyler.setTextIfNotEmpty(((ActivityAuthorBinding) binding).authorName, name);
                    AuthorInfoModel infoModel = new AuthorInfoModel();
                    infoModel.setAuthorInfo(authorInfo);
                    // The header row is added only on refresh, so it is always the first item, and
                    // paging is re-enabled.
                    if (refreshing) {
                        allData.add(infoModel);
                        ((ActivityAuthorBinding) binding).recyclerView.setHasMore(true);
                    }

                    // === 第3层：数据列表处理 ===
                    AuthorModel.BookListBean bookListBean = authorModel.getBookListBean();
                    // Each book becomes its own row after the header, in server order.
                    if (bookListBean != null && bookListBean.getBooks() != null && !bookListBean.getBooks().isEmpty()) {
                        for (RecordsBean book : bookListBean.getBooks()) {
                            AuthorInfoModel authorInfoModel = new AuthorInfoModel();
                            authorInfoModel.setRecordsBean(book);

                            allData.add(authorInfoModel);
                        }
                    } else {
                        ((ActivityAuthorBinding) binding).recyclerView.setHasMore(false);
                        // An empty first page adds a status row so the page shows an empty state
                        // under the header.
                        if (refreshing) {
                            AuthorInfoModel authorInfoModel = new AuthorInfoModel();
                            authorInfoModel.setShowStatusView(true);
                            allData.add(authorInfoModel);
                        }
                    }
                    // Example: a load-more returning no books leaves allData empty, so the adapter
                    // is not touched; a refresh always has at least the header.
                    if (allData.size() > 0) {
                        ArrayList<AuthorInfoModel> dataList = adapter.dataList;
                        if (refreshing) {
                            // Only a refresh clears the list; a load-more appends, e.g. 10 rows
                            // plus 10 new gives 20.
                            dataList.clear();
                        }
                        dataList.addAll(allData);
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });
        ((AuthorViewModel) viewModel).toastLiveData.observe(this, new Observer() {
            @Override
            public final void onChanged(Object p0) {
                // True shows the error view; false reveals the content. A null value would throw
                // when unboxed.
                Boolean hasError = (Boolean) p0;
                AuthorPageActivity.this.cleanupResources();
                if (hasError) {
                    showErrorView();
                } else {
                    ((ActivityAuthorBinding) binding).llContent.setVisibility(View.VISIBLE);
                    ((ActivityAuthorBinding) binding).statusView.showContent();
                }
            }
        });
        ((AuthorViewModel) viewModel).followState.observe(this, new AuthorFollowObserver(this));
        ((AuthorViewModel) viewModel).subscribeState.observe(this, new AuthorBlockObserver(this));
    }

    @Override
    public final void initExtras() {
        ((ActivityAuthorBinding) binding).ivBack.setOnClickListener(new FinishClickListener(this, 0));
        ((ActivityAuthorBinding) binding).setting.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public final void onClick(View view) {
                // Before the first load there is no info to pass, so the click is only tracked.
                AuthorInfo authorInfo = AuthorPageActivity.this.authorInfo;
                if (authorInfo == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }

                String authorName = authorInfo.getNickname();
                // Uses the stored user id, not authorId; the button is visible only on the
                // signed-in user's own page, where the two match.
                String authorId = String.valueOf(UserPrefs.getNonEmptyString("sp.user.id"));
                String authorAbout = UserPrefs.getString("sp.user.about", null);
                String authorAvatar = UserPrefs.getUserProfilePicture();
                String authorEmail = authorInfo.getEmail();
                String authorPseudonym = authorInfo.getPseudonym();
                String authorLevel = authorInfo.getRole();

                // Quick repeated taps do not open the edit screen twice; tracking still runs on
                // every path.
                if (!ClickThrottle.isFastClick()) {
                    EditProfileActivity.start(AuthorPageActivity.this,
                            authorName, authorId, authorAbout, authorAvatar,
                            authorEmail, authorPseudonym, authorLevel);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        ((ActivityAuthorBinding) binding).statusView.setNetErrorClickListener(new StatusView.StatusViewRetryListener() {
            @Override // com.ixtarex.buenovela.view.StatusView.StatusViewRetryListener
            public final void onRetry() {
                reloadData();
                // Retry always reloads from page 1.
                loadPage(true);
            }
        });
        ((ActivityAuthorBinding) binding).followControlRl.setOnClickListener(new AuthorPageClickDispatcher(this, 0));
        ((ActivityAuthorBinding) binding).followControlMenu.setOnClickListener(new AuthorPageNavClickListener(this, 0));
        ((AuthorViewModel) viewModel).toastLiveData.observe(this, new AuthorLoadingObserver(this));
        ((AuthorViewModel) viewModel).loadingLiveData.observe(this, new AuthorHasMoreObserver(this));
        ((ActivityAuthorBinding) binding).statusView.setNetErrorClickListener(new AuthorPageReloader(this));
        ((ActivityAuthorBinding) binding).statusView.setClickSetListener(new ClickSetListener(this));
        ((ActivityAuthorBinding) binding).recyclerView.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public final void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (recyclerView.getLayoutManager() == null) {
                    return;
                }

                // RecyclerView gives no absolute offset here, so the offset is summed from dy,
                // e.g. scrolls of 50, 40 and -10 give 80.
                if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                    scrollOffset = (int) (scrollOffset + dy);
                    int threshold = AuthorPageActivity.this.titleScrollThreshold;
                    // Back at the top, the original title style returns and the author name is
                    // hidden.
                    if (scrollOffset == 0) {
                        ((ActivityAuthorBinding) binding).rlTitleLayout.setBackgroundColor(getResources().getColor(2131101118));
                        ((ActivityAuthorBinding) binding).rlTitleLayout.setAlpha(1f);
                        ((ActivityAuthorBinding) binding).authorName.setVisibility(View.INVISIBLE);
                        ((ActivityAuthorBinding) binding).ivBack.setImageResource(2131231575);
                        ((ActivityAuthorBinding) binding).setting.setImageResource(2131231921);
                    } else if (Math.abs(scrollOffset) >= threshold) {
                        ((ActivityAuthorBinding) binding).rlTitleLayout.setAlpha(1f);
                        ((ActivityAuthorBinding) binding).rlTitleLayout.setBackgroundColor(getResources().getColor(R.color.white));
                        ((ActivityAuthorBinding) binding).authorName.setVisibility(View.VISIBLE);
                        ((ActivityAuthorBinding) binding).ivBack.setImageResource(2131231255);
                        ((ActivityAuthorBinding) binding).setting.setImageResource(2131231914);
                    } else {
                        ((ActivityAuthorBinding) binding).authorName.setVisibility(View.GONE);
                        // Example: threshold 186, offset 93 gives ratio 0.5; white's alpha 255
                        // becomes 127 after truncation.
                        float scrollRatio = Math.abs(1.0f * scrollOffset) / threshold;
                        int finalColor = getResources().getColor(R.color.white);
                        int red = Color.red(finalColor);
                        int green = Color.green(finalColor);
                        int blue = Color.blue(finalColor);
                        int alpha = Color.alpha(finalColor);
                        int progressAlpha = (int) (scrollRatio * alpha);
                        ((ActivityAuthorBinding) binding).rlTitleLayout.setBackgroundColor(Color.argb(progressAlpha, red, green, blue));
                    }
                }
            }
        });
        ((ActivityAuthorBinding) binding).recyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.OnPullLoadMoreListener() {
            @Override
            public final void onLoadMore() {
                // Pulling up fetches the next page and appends it.
                loadPage(false);
            }

            @Override
            public final void onRefresh() {
                // Pulling down restarts at page 1 and replaces the list.
                loadPage(true);
            }
        });
    }
}
