/*
 * Runs the home bookshelf screen. A ShelfAdapter, wrapped in a HeaderAdapter, feeds a RecyclerView
 * that shows either a three-column grid or a vertical list, chosen from a stored preference. A
 * manager mode swaps the toolbar for a select/cancel bar and shows MainActivity's bottom manager
 * view. Book lists reach the adapter through HomeShelfViewModel LiveData, and an operation banner
 * is placed in the app bar area whenever banner data with books arrives from the view model or
 * from a value preloaded in AppConst. Pendant, float-list and dialog-list values from the
 * activity-scoped CommonViewModel are held in pending flags while the fragment is not resumed,
 * then replayed in onResume.
 */
package com.ixtarex.buenovela.ui.home;

import app.util4.EventMessage;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtarex.buenovela.AppConst;
import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.adapter.ShelfAdapter;
import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.base.BaseFragment;
import com.ixtarex.buenovela.config.Global;
import com.ixtarex.buenovela.databinding.FragmentHomeShelfBinding;
import com.ixtarex.buenovela.db.entity.Book;
import com.ixtarex.buenovela.log.BnLog;
import com.ixtarex.buenovela.log.SensorLog;
import com.ixtarex.buenovela.model.DialogActivityModel;
import com.ixtarex.buenovela.model.IconModel;
import com.ixtarex.buenovela.model.NewShelfBanner;
import com.ixtarex.buenovela.model.NewShelfOperation;
import com.ixtarex.buenovela.net.BnSchedulers;
import com.ixtarex.buenovela.ui.dialog.LanguageDialog;
import com.ixtarex.buenovela.ui.dialog.ListDialog;
import com.ixtarex.buenovela.utils.BusEvent;
import com.ixtarex.buenovela.utils.CheckUtils;
import com.ixtarex.buenovela.utils.DimensionPixelUtil;
import app.util4.LinkOpener;
import com.ixtarex.buenovela.utils.JumpPageUtils;
import app.util4.LanguageUtils;
import app.util4.ListUtils;
import com.ixtarex.buenovela.utils.LogUtils;
import com.ixtarex.buenovela.utils.NetworkUtils;
import com.ixtarex.buenovela.utils.ScreenUtils;
import com.ixtarex.buenovela.utils.SpData;
import com.ixtarex.buenovela.utils.TimeUtils;
import app.callback3.RxBus;
import com.ixtarex.buenovela.view.AppBarStateChangeListener;
import com.ixtarex.buenovela.view.MyFooterView;
import com.ixtarex.buenovela.view.RefreshHeaderView;
import com.ixtarex.buenovela.view.ShelfSearchAndDelete;
import com.ixtarex.buenovela.view.StatusView;
import com.ixtarex.buenovela.view.ToolbarShelf;
import com.ixtarex.buenovela.view.itemdecoration.BookShelfDecoration;
import com.ixtarex.buenovela.view.pulllRecyclerview.HeaderAdapter;
import com.ixtarex.buenovela.view.shelf.ShelfOperationView;
import com.ixtarex.buenovela.view.toast.ToastAlone;
import com.ixtarex.buenovela.viewmodels.CommonViewModel;
import com.ixtarex.buenovela.viewmodels.HomeShelfViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Bookshelf page
 */
public class HomeShelfFragment extends BaseFragment<FragmentHomeShelfBinding, HomeShelfViewModel> {
    /**
     * Activity-scoped view model filled in createViewModel; initView observes its float,
     * float-list and dialog-list data, and onResume reads it to refresh the user and replay
     * pending values.
     */
    public CommonViewModel commonViewModel;
    /**
     * Created in initData. initListener assigns this adapter's listener fields directly, so it
     * needs initData to have run first or it would throw NullPointerException.
     */
    public ShelfAdapter shelfAdapter;
    /**
     * Created lazily by the first showShelfOperation call that has banner books, then reused.
     * Entering manager mode removes it from relOperation and leaving manager mode adds it back.
     */
    public ShelfOperationView shelfOperationView;
    /**
     * Set by shelfLoadSuccess when a dialog list arrives while the fragment is not resumed;
     * onResume clears it and tracks the list then.
     */
    public boolean pendingDialogList;
    /**
     * Passed to BookShelfDecoration.setHeader; initData sets it to true before the first
     * decoration is added.
     */
    public boolean decorationEnabled;
    /**
     * Latest operation that had banner books, or null when there is no banner. Together with
     * shelfOperationView it decides whether an empty update keeps the banner on screen.
     */
    public NewShelfOperation shelfOperation;
    /**
     * This wrapper, not shelfAdapter, is the adapter set on the RecyclerView, and in grid mode its
     * view type at position 0 decides that item's span size.
     */
    public HeaderAdapter headerAdapter;
    /**
     * Pending 600 ms delay that slides the pendant back in after scrolling stops. A new drag
     * disposes it, and so does onDestroyView.
     */
    public Disposable pendantDisposable;
    /**
     * Set by shelfSynSuccess when a float list arrives while the fragment is not resumed; onResume
     * tracks the list and then clears it from the LiveData.
     */
    public boolean pendingFloatList;
    public BookShelfDecoration bookShelfDecoration;
    /**
     * Set by showPendant when pendant info arrives while the fragment is not resumed; onResume
     * shows the stored floatInfo then. Event 410004 and a resumed event 10018 clear it.
     */
    public boolean pendingPendant;
    /** Set when event 10018 arrives while the page is not shown; onResume then shows the home dialog. */
    public boolean needRefresh;
    /**
     * Last value sent to MainActivity.updateBottomOverlay. onScrolled compares against it so the
     * activity is only called when the direction actually flips.
     */
    public boolean bottomBarShown;
    /**
     * 3 dp converted to pixels in initData. The dy of one scroll callback must exceed it before
     * the bottom bar is toggled.
     */
    public int scrollThreshold;
    /**
     * Mirrors the load-more state last given to the refresh layout.
     */
    public boolean loadMoreEnabled;
    /**
     * Language picked in the language dialog. It is kept until the syncSuccess observer reports
     * true and is then applied before the app restarts.
     */
    public String selectedLanguage = "";
    /**
     * Whether the pendant is currently slid in. It starts true, a drag sets it false, and the
     * delayed slide-in sets it true again.
     */
    public boolean pendantShown = true;
    /**
     * Sent as the second argument of loadNewShelfOperation; this class only reads it.
     */
    public int operationIndex = -1;
    /**
     * 1 when the app bar is expanded, 2 when collapsed, 0 in between. onResume re-enables banner
     * scrolling unless this is 2.
     */
    public int appBarState = 0;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_shelf;
    }

    /**
     * Also fills commonViewModel as a side step, so later observers can use it; the fragment's own
     * view model is returned.
     */
    @Override
    public HomeShelfViewModel createViewModel() {
        commonViewModel = getActivityViewModel(CommonViewModel.class);
        return getFragmentViewModel2(HomeShelfViewModel.class);
    }

    /**
     * Null events and unknown codes are ignored. Each known code runs only the work listed for it,
     * so adding a code means adding a case here.
     */
    @Override
    public void onEvent(EventMessage event) {
        if (event == null) {
            return;
        }

        switch (event.code) {
            case 10008:
                // Reloads the local shelf before starting a sync.
                viewModel.reloadShelf();
                viewModel.startSync(false);
                break;
            case 10003:
            case 10072:
                if (LogUtils.isDebuggable()) {
                    LogUtils.d("CODE_BIND_DEVICE: 书架");
                }
                viewModel.startSync(false);
                break;
            // Hides the pendant and clears pendingPendant, so onResume will not bring it back.
            case 410004:
                dismissDialog();
                pendingPendant = false;
                binding.viewPendant.setVisibility(View.GONE);
                break;
            case 10016:
                // Only a non-null payload opens a dialog.
                DialogActivityModel.Info data = (DialogActivityModel.Info) event.data;
                if (data != null) {
                    showDialog(data, "sjhd");
                }
                break;
            case 10018:
                // While resumed the dialog is loaded and tracked at once. Otherwise needRefresh
                // defers the same work to onResume.
                if (resumed) {
                    loadDialogIfVisible();
                    pendingPendant = false;
                    trackDialogInfo(commonViewModel.dialogInfo.getValue());
                } else {
                    needRefresh = true;
                }
                break;

            case 10020:
                // The payload is cast to Integer and unboxed into the alpha for the toolbar.
                intToolbar((Integer) event.data);
                break;
        }
    }

    public final void intToolbar(int alpha) {
        binding.toolbar.updateAlpha(alpha);
    }

    /**
     * Decides whether the banner area may scroll away. It measures the list at WRAP_CONTENT to get
     * its content height, sets MATCH_PARENT back, and compares list plus app bar plus 70 px
     * against the shelf height. Nothing happens while the list is hidden.
     */
    public void adjustRecyclerLayout() {
        if (binding.recyclerView.getVisibility() == View.VISIBLE) {
            // Without a context, no measuring is done: the list fills its parent and app bar
            // scrolling stays on.
            if (getContext() == null) {
                CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) binding.recyclerView.getLayoutParams();
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                binding.recyclerView.setLayoutParams(layoutParams);
                setAppBarScrollEnabled(true);
                return;
            }
            // Measure the content, then let the app bar scroll only if the books do not fit on screen
            binding.shelf.post(new Runnable() {
                @Override
                public void run() {
                    // Read inside post so the shelf has been laid out before its height is taken.
                    int shelfHeight = binding.shelf.getHeight();
                    CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) binding.recyclerView.getLayoutParams();
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    // WRAP_CONTENT makes the next layout pass report the height of the books
                    // themselves.
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    binding.recyclerView.setLayoutParams(layoutParams);
                    // Posting again waits for that layout pass before reading the height.
                    binding.recyclerView.post(new Runnable() {
                        @Override
                        public void run() {
                            int recyclerHeight = binding.recyclerView.getHeight();
                            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) binding.recyclerView.getLayoutParams();
                            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                            // MATCH_PARENT goes back on so the list fills the area again; only the
                            // measured number is kept.
                            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                            binding.recyclerView.setLayoutParams(layoutParams);
                            binding.appBarLayout.post(new Runnable() {
                                @Override
                                public void run() {
                                    int appBarHeight = binding.appBarLayout.getHeight();
                                    // Heights of 100 or less are treated as not yet laid out, and
                                    // the scroll flag is left as it was.
                                    if (shelfHeight > 100 && recyclerHeight > 100) {
                                        // Example: shelf 1800, app bar 500, list 1300 gives 1870 >
                                        // 1800, so scrolling is enabled. With a list of 1000 the
                                        // sum is 1570, which fits, so the app bar is pinned.
                                        if ((recyclerHeight + appBarHeight + 70) > shelfHeight) {
                                            setAppBarScrollEnabled(true);
                                        } else {
                                            setAppBarScrollEnabled(false);
                                        }
                                    }
                                }
                            });
                        }
                    });
                }
            });
        }

    }

    /**
     * SCROLL_FLAG_SCROLL lets relOperation scroll off screen with the list, and flag 0 pins it.
     * Besides the measuring above, an empty shelf and a missing banner also call this with false.
     */
    public void setAppBarScrollEnabled(boolean scrollEnabled) {
        if (scrollEnabled) {
            AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) binding.relOperation.getLayoutParams();
            params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL);
            binding.relOperation.setLayoutParams(params);
        } else {
            AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) binding.relOperation.getLayoutParams();
            params.setScrollFlags(0);
            binding.relOperation.setLayoutParams(params);
        }
    }

    public final void setStatusBarColor(@ColorRes int color) {
    }

    /**
     * Order matters here. The toolbar is pushed below the status bar, the refresh header and
     * footer are set, the adapter is built and wrapped, then the decoration and the layout manager
     * are added. The layout manager setup already triggers adjustRecyclerLayout. Only after that
     * is a sync requested.
     */
    @Override
    public void initData() {
        // For example, at a density of 3.0 this is about 9 px.
        scrollThreshold = DimensionPixelUtil.dip2px(Global.getApplication(), 3);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.toolbar.getLayoutParams();
        // The toolbar's top margin equals the status bar height, so the toolbar sits below the
        // status bar.
        layoutParams.topMargin = ScreenUtils.getStatusBarHeight(this);

        setRefresh();
        setLoadMoreEnabled(false);
        shelfAdapter = new ShelfAdapter((BaseActivity) getActivity());
        headerAdapter = new HeaderAdapter(shelfAdapter);
        binding.recyclerView.setAdapter(headerAdapter);
        // Must be set before addShelfDecoration, which reads it.
        decorationEnabled = true;
        addShelfDecoration(0);
        setupLayoutManager();
        viewModel.requestSync(Boolean.TRUE);
    }

    /**
     * Adds the item decoration for the shelf list
     *
     * @param headerCount
     */
    public final void addShelfDecoration(int headerCount) {
        // Both spacing values are scaled through DimensionPixelUtil.getDisValue. Each call adds
        // another decoration to the RecyclerView, and the field keeps the latest one.
        bookShelfDecoration = new BookShelfDecoration(DimensionPixelUtil.getDisValue(16), DimensionPixelUtil.getDisValue(8));
        bookShelfDecoration.setHeader(headerCount, decorationEnabled);
        binding.recyclerView.addItemDecoration(bookShelfDecoration);
    }

    @Override
    public void initListener() {
        // The app bar state is stored in appBarState and drives banner scrolling. Expanded turns
        // it on and collapsed turns it off. In between, it is re-enabled only if the banner
        // already reports scrolling as enabled.
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state, int verticalOffset) {
                if (state == State.EXPANDED) {
                    appBarState = 1;
                    if (shelfOperationView != null) shelfOperationView.setEnabledScroll(true);
                } else if (state == State.COLLAPSED) {
                    appBarState = 2;
                    if (shelfOperationView != null) shelfOperationView.setEnabledScroll(false);
                } else {
                    appBarState = 0;
                    if (shelfOperationView != null && shelfOperationView.scrollEnabled) {
                        shelfOperationView.setEnabledScroll(true);
                    }
                }
            }
        });
        // Builds a four-entry menu. The fourth entry offers the mode that is not current: cover
        // mode while in list mode, list mode while in grid mode.
        binding.toolbar.setOnMenuClickListener(new ToolbarShelf.OnToolbarClickListener() {
            @Override
            public void onClick(View view) {
                ListDialog listDialog = new ListDialog(getActivity());
                List<IconModel> iconModels = new ArrayList<>();
                iconModels.add(new IconModel(R.mipmap.ic_language, getString(R.string.str_language_setting2)));
                iconModels.add(new IconModel(R.mipmap.ic_viewed, getString(R.string.str_viewed)));
                iconModels.add(new IconModel(R.mipmap.ic_edit, getString(R.string.str_edit_books)));
                if (SpData.isShelfList()) {
                    iconModels.add(new IconModel(R.mipmap.ic_cover, getString(R.string.str_cover_mode)));
                } else {
                    iconModels.add(new IconModel(R.mipmap.ic_list, getString(R.string.str_list_mode)));
                }
                listDialog.showList(iconModels, new ListDialog.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        String slot = "";
                        // The positions follow the order of the entries added above, so reordering
                        // the list means reordering these cases. The slot stays "" for any other
                        // position.
                        switch (position) {
                            case 0:
                                slot = "menuLanguage";
                                new LanguageDialog(getActivity(), "sj",
                                        this::onLanguageSelected
                                ).show();
                                BnLog.getInstance().logClick("sj", "qhyyan", null, null);
                                break;
                            case 1:
                                slot = "menuHistory";
                                JumpPageUtils.openReadRecord(getActivity());
                                break;
                            case 2:
                                slot = "menuEdit";
                                // Manager mode needs at least one book; with none, only a toast
                                // appears.
                                if (shelfAdapter.getBookCount() == 0) {
                                    ToastAlone.showShort(getString(R.string.str_no_book));
                                } else {
                                    shelfAdapter.enterManagerMode();
                                }
                                break;
                            case 3:
                                slot = "menuMode";
                                // Flips the stored mode first, because setupLayoutManager reads
                                // the preference to choose the manager.
                                SpData.setSpShelfList(!SpData.isShelfList());
                                setupLayoutManager();
                                break;
                        }
                        SensorLog.getInstance().buttonAction("sj", 2, slot);
                        listDialog.dismiss();
                    }

                    // Does nothing if the activity is gone. Otherwise it shows loading, stores the
                    // language and queries book state. The syncSuccess observer in initView later
                    // hides loading and, on true, applies selectedLanguage and restarts.
                    private void onLanguageSelected(String string) {
                        if (CheckUtils.activityIsDestroy(getActivity())) {
                            return;
                        }

                        ((BaseActivity) getActivity()).showLoading();
                        selectedLanguage = string;
                        viewModel.queryBookState(string);
                    }
                });
                SensorLog.getInstance().buttonAction("sj", 2, "shelfMenu");
            }
        });
        // ToolbarShelf's filter tap opens the sign page for this fragment and reports the click.
        binding.toolbar.setOnFilterClickListener(new ShelfFilterListener(this));
        binding.toolbar.setOnSearchClickListener(new ToolbarShelf.OnToolbarClickListener() {
            @Override
            public void onClick(View view) {
                JumpPageUtils.openSearch(getContext(), "", view);
                BnLog.getInstance().logClick("sj", "sjss", null, null);
                SensorLog.getInstance().buttonAction("sj", 2, "search");
            }
        });
        // Exit undoes what enter changes: content margins, pull refresh, the toolbar in place of
        // shelfTop, the list background, the bottom bar and the banner.
        shelfAdapter.selectionModeListener = new ShelfAdapter.SelectionModeListener() {
            @Override
            public void onSelectionModeExit() {
                LinearLayout.LayoutParams topParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                topParams.topMargin = DimensionPixelUtil.dip2px(getActivity(), 0);
                binding.shelfContentTop.setLayoutParams(topParams);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.smartRefreshLayout.getLayoutParams();
                // Restores the dp_9 top margin that onSelectionModeEnter set to dp_0.
                params.topMargin = (int) getResources().getDimension(R.dimen.dp_9);
                binding.smartRefreshLayout.setLayoutParams(params);
                binding.smartRefreshLayout.setEnableRefresh(true);
                binding.recyclerView.setEnabled(true);
                binding.shelfTop.setVisibility(View.GONE);
                binding.toolbar.setVisibility(View.VISIBLE);
                binding.recyclerView.setBackgroundResource(R.drawable.shelf_recyclerview_bg);
                ((MainActivity) getActivity()).binding.shelfManagerBottomView.setVisibility(View.GONE);

                if (!CheckUtils.activityIsDestroy(getActivity()) && getActivity() instanceof MainActivity) {
                    MainActivity mainActivity = (MainActivity) getActivity();
                    bottomBarShown = true;
                    mainActivity.updateBottomOverlay(true);
                }
                // The banner is added back only if an operation is held and relOperation is empty.
                // It uses the same dp_155 status margin and dp_280 background height as
                // showShelfOperation.
                if (shelfOperationView != null && shelfOperation != null) {
                    if (binding.relOperation.getChildCount() == 0) {
                        binding.relOperation.addView(shelfOperationView);
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.statusView.getLayoutParams();
                        layoutParams.topMargin = (int) getResources().getDimension(R.dimen.dp_155);
                        binding.statusView.setLayoutParams(layoutParams);
                        RelativeLayout.LayoutParams imgParam = (RelativeLayout.LayoutParams) binding.imgBg.getLayoutParams();
                        imgParam.height = (int) getResources().getDimension(R.dimen.dp_280);
                        binding.imgBg.setLayoutParams(imgParam);
                    }
                }

            }

            @Override
            public void onSelectionModeEnter() {
                // Pull refresh is off while selecting, and the banner is removed with the
                // background shrunk to dp_200.
                binding.smartRefreshLayout.setEnableRefresh(false);
                binding.shelfTop.setVisibility(View.VISIBLE);
                binding.toolbar.setVisibility(View.GONE);
                binding.recyclerView.setBackgroundResource(R.color.color_100_ffffff);
                ((MainActivity) getActivity()).binding.shelfManagerBottomView.setVisibility(View.VISIBLE);

                if (!CheckUtils.activityIsDestroy(getActivity()) && getActivity() instanceof MainActivity) {
                    MainActivity mainActivity = (MainActivity) getActivity();
                    bottomBarShown = false;
                    mainActivity.updateBottomOverlay(false);
                }

                if (shelfOperationView != null) {
                    binding.relOperation.removeAllViews();
                    RelativeLayout.LayoutParams imgParam = (RelativeLayout.LayoutParams) binding.imgBg.getLayoutParams();
                    imgParam.height = (int) getResources().getDimension(R.dimen.dp_200);
                    binding.imgBg.setLayoutParams(imgParam);
                }

                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.smartRefreshLayout.getLayoutParams();
                params.topMargin = (int) getResources().getDimension(R.dimen.dp_0);
                binding.smartRefreshLayout.setLayoutParams(params);

            }
        };
        binding.shelfTop.setOnCancelListener(new ShelfSearchAndDelete.OnCancelClickListener() {
            @Override
            public void onClick(View view) {
                shelfAdapter.exitManagerMode();
            }
        });

        binding.shelfTop.setOnSelectAllListener(new ShelfSearchAndDelete.OnSelectAllListener() {
            @Override
            public void onClick(View view) {
                shelfAdapter.selectAll(true);
            }
        });
        // Pushes the selected count to both the top bar and the activity's bottom view; a null or
        // empty selection shows 0.
        shelfAdapter.selectionChangeListener = new ShelfAdapter.SelectionChangeListener() {
            @Override
            public void onSelectionChanged() {
                List<Book> books = shelfAdapter.getSelectedBooks();
                if (!ListUtils.isEmpty(books)) {
                    binding.shelfTop.setSelectBook(books.size());
                    ((MainActivity) getActivity()).binding.shelfManagerBottomView.setSelectNumb(books.size());
                } else {
                    binding.shelfTop.setSelectBook(0);
                    ((MainActivity) getActivity()).binding.shelfManagerBottomView.setSelectNumb(0);
                }
            }
        };
        shelfAdapter.itemActionListener = new ShelfAdapter.ItemActionListener() {

            @Override
            public void onItemClick(Book book) {
                // A book reported through this callback is deleted via the view model, which also
                // syncs.
                viewModel.deleteBookAndSync(book);
            }

            @Override
            public void onListEmpty() {
                // getString and getResources need an attached fragment, so a detached fragment
                // returns early.
                if (!isAdded() || getActivity() == null) {
                    return;
                }
                binding.recyclerView.setVisibility(View.GONE);
                // The empty state replaces the list, pull refresh is disabled and the app bar is
                // pinned.
                binding.statusView.showEmpty(getString(R.string.str_shelf_empty), getResources().getColor(R.color.color_100_999999), getString(R.string.add_books), ContextCompat.getDrawable(getActivity(), R.drawable.icon_search_empty_bg), (int) getResources().getDimension(R.dimen.dp_140));
                binding.statusView.setTextSize(12);
                binding.statusView.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.shelf_recyclerview_bg));
                binding.smartRefreshLayout.setEnableRefresh(false);
                setAppBarScrollEnabled(false);
            }

            @Override
            public void onListNotEmpty() {
                // The reverse of onListEmpty, ending with a re-measure to decide whether the app
                // bar may scroll.
                binding.statusView.hideStatus();
                binding.recyclerView.setVisibility(View.VISIBLE);
                binding.smartRefreshLayout.setEnableRefresh(true);
                adjustRecyclerLayout();
            }


        };
        binding.statusView.setClickSetListener(new StatusView.SetClickListener() {
            @Override
            public void onSetEvent(View view) {
                // The empty-state action posts bus event 10004 on RxBus.
                RxBus.getDefault().post(new BusEvent(10004, null));
            }
        });
        binding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Without a network the refresh animation just stops and nothing is loaded.
                if (!NetworkUtils.getInstance().isNetworkAvailable()) {
                    finishRefreshing();
                } else {
                    // Resetting the stored time to 0 makes refreshBanner load even inside its
                    // 10-second window. onRefreshFailed schedules a shelf sync and ends the
                    // animation.
                    SpData.setShelfBannerLastRefreshTime(0);
                    onRefreshFailed();
                    refreshBanner();
                }
            }
        });
        // The pendant slides out when a drag starts and back in 600 ms after scrolling goes idle.
        // The activity's bottom bar follows the scroll direction.
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            private void postScrollSettle() {
                binding.viewPendant.post(() -> scheduleScrollSettle());
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING && binding.viewPendant.getVisibility() == View.VISIBLE) {
                    // Cancels a pending slide-in so the pendant does not reappear during a new
                    // drag.
                    if (pendantDisposable != null && !pendantDisposable.isDisposed()) {
                        pendantDisposable.dispose();
                    }
                    if (pendantShown) {
                        pendantShown = false;
                        binding.viewPendant.slideOut();
                    }
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE && binding.viewPendant.getVisibility() == View.VISIBLE && !pendantShown) {
                    // After 600 ms the work is posted to the pendant view, which runs
                    // scheduleScrollSettle on the UI thread.
                    pendantDisposable = BnSchedulers.childDelay(() -> postScrollSettle(), 600);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // A negative dy means scrolling up, which shows the bar. Example with a 9 px
                // threshold and the bar shown: dy = 20 hides it, while dy = 5 is ignored.
                boolean scrollingUp = dy < 0;
                if (bottomBarShown != scrollingUp && Math.abs(dy) > scrollThreshold) {
                    bottomBarShown = scrollingUp;
                    if (!CheckUtils.activityIsDestroy(getActivity()) && getActivity() instanceof MainActivity) {
                        ((MainActivity) getActivity()).updateBottomOverlay(bottomBarShown);
                    }
                }
            }

            // Marks the pendant as shown and slides it in; only reached through the delayed post
            // above.
            private void scheduleScrollSettle() {
                pendantShown = true;
                binding.viewPendant.slideIn();
            }
        });

    }

    /**
     * Grid mode uses 3 spans and gives the adapter layout mode 1. List mode uses a vertical
     * LinearLayoutManager and mode 2. The list is then re-measured, because item heights differ
     * between the modes.
     */
    private void setupLayoutManager() {
        if (!SpData.isShelfList()) {
            GridLayoutManager manage = new GridLayoutManager(getContext(), 3);
            manage.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Only position 0 can span the full row: header view types 1 and 3 take one
                    // span, and any other type there takes all 3. Every later item takes one span.
                    if (position == 0) {
                        int viewType = headerAdapter.getItemViewType(position);
                        switch (viewType) {
                            case 1:
                            case 3:
                                return 1;
                            default:
                                return 3;
                        }
                    }
                    return 1;
                }
            });
            binding.recyclerView.setLayoutManager(manage);
            shelfAdapter.setLayoutMode(1);
        } else {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            binding.recyclerView.setLayoutManager(linearLayoutManager);
            shelfAdapter.setLayoutMode(2);
        }
        adjustRecyclerLayout();
    }

    /**
     * Deletes the selected books
     */
    public void deleteSelectedBooks() {
        // Does nothing before initData has created the adapter. Otherwise the selected books are
        // passed to the view model, and refreshAdapter leaves manager mode.
        if (shelfAdapter == null) {
            return;
        }
        viewModel.deleteBooksAndSync(shelfAdapter.getSelectedBooks());
        refreshAdapter();
    }

    @Override
    public void loadData() {

    }

    @Override
    public void initView() {
        // All observers use this fragment as lifecycle owner; shelf book lists go straight into
        // the adapter.
        viewModel.getShelfLiveData().observe(this, new Observer<List<Book>>() {
            @Override
            public void onChanged(List<Book> books) {
                setShelfBooks(books);
            }
        });

        viewModel.shelfOperation.observe(this, new Observer<NewShelfOperation>() {
            @Override
            public void onChanged(NewShelfOperation operation) {
                showShelfOperation(operation);
            }
        });
        // Reports the outcome of the language switch. On true, AppConst.languageChanged is set,
        // the language is applied and the app restarts; on false a network failure toast appears.
        viewModel.syncSuccess.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (CheckUtils.activityIsDestroy(getActivity())) {
                    return;
                }
                ((BaseActivity) getActivity()).dismissLoading();
                if (aBoolean) {
                    AppConst.languageChanged = true;
                    LanguageUtils.changeLanguage(getActivity(), selectedLanguage);
                    LinkOpener.restartApp((BaseActivity) getActivity());
                } else {
                    ToastAlone.showFailure(R.string.hw_network_connection_no);
                }
            }
        });
        commonViewModel.floatInfo.observe(this, new Observer<DialogActivityModel.Info>() {
            @Override
            public void onChanged(DialogActivityModel.Info info) {
                showPendant(info);
            }
        });
        // Both lists go through the resumed check and pending flags in shelfSynSuccess and
        // shelfLoadSuccess.
        commonViewModel.floatList.observe(this, list -> shelfSynSuccess(list));
        commonViewModel.dialogList.observe(this, list -> shelfLoadSuccess(list));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing stops a delayed slide-in from touching the pendant after the view is
        // destroyed.
        if (pendantDisposable != null && !pendantDisposable.isDisposed()) {
            pendantDisposable.dispose();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Banner scrolling is stopped while the page is hidden; onResume turns it back on unless
        // the app bar is collapsed.
        if (shelfOperationView != null) {
            shelfOperationView.setEnabledScroll(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Carries out event 10018 if it arrived while the page was not resumed.
        if (needRefresh) {
            needRefresh = false;
            loadDialogIfVisible();
            if (commonViewModel != null)
                trackDialogInfo(commonViewModel.dialogInfo.getValue());
        }
        if (shelfOperationView != null) {
            if (appBarState != 2) {
                shelfOperationView.setEnabledScroll(true);
            }
        }
        // The shelf is reloaded on every resume.
        viewModel.reloadShelf();

        setStatusBarColor(R.color.white);
        if (commonViewModel != null) {
            if (commonViewModel.needRefreshUser()) {
                commonViewModel.refreshUser();
            }
            // Each pending flag is cleared before its value is replayed, so one arrival is handled
            // once.
            if (pendingPendant) {
                pendingPendant = false;
                showPendantView(commonViewModel.floatInfo.getValue());
            }
            if (pendingFloatList) {
                pendingFloatList = false;
                trackShelfDialog(commonViewModel.floatList.getValue());
                // Clearing the LiveData stops the same float list from being tracked again. The
                // observer's call with null returns early on the empty check.
                commonViewModel.floatList.postValue(null);
            }
            if (pendingDialogList) {
                pendingDialogList = false;
                trackShelfDialog(commonViewModel.dialogList.getValue());
            }

        }

        // A preloaded operation is used once and then cleared, so later resumes fetch through
        // refreshBanner. A preload with an empty list is dropped without being shown.
        if (AppConst.getPreLoadShelfOperation() == null) {
            // Network request loading
            refreshBanner();

            AppConst.shelfOperationPreloaded = false;
        } else {
            // Use the preloaded operation data
            NewShelfOperation newShelfOperation = AppConst.getPreLoadShelfOperation();
            if (newShelfOperation != null && !ListUtils.isEmpty(newShelfOperation.getList())) {
                showShelfOperation(newShelfOperation);
                if (LogUtils.isDebuggable()) LogUtils.e("运营位预加载测试 Main banner");
            }
            AppConst.setPreLoadShelfOperation(null);
        }
    }

    /**
     * A stored time of 0 forces a load. Example: last refresh at 100000 ms, now 105000 means 5000
     * ms have passed, so the call is skipped. At 111000, 11000 ms have passed, so it loads and
     * stores 111000. The time is stored only when a load happens.
     */
    public void refreshBanner() {
        // Refresh at most once every 10 seconds
        long time = System.currentTimeMillis();

        if (SpData.getShelfBannerLastRefreshTime() == 0) {
            viewModel.loadNewShelfOperation(0, operationIndex);
            SpData.setShelfBannerLastRefreshTime(time);
        } else if ((time - SpData.getShelfBannerLastRefreshTime()) > (10 * 1000)) {
            viewModel.loadNewShelfOperation(0, operationIndex);
            SpData.setShelfBannerLastRefreshTime(time);
        }
    }

    /**
     * Returns true, consuming the back press, only while the adapter is in manager mode, which it
     * leaves.
     */
    @Override
    public boolean onBackPressed() {
        if (shelfAdapter != null && !shelfAdapter.isNormalMode()) {
            shelfAdapter.exitManagerMode();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Leaves manager mode; does nothing before the adapter exists.
     */
    public void refreshAdapter() {
        if (shelfAdapter == null) {
            return;
        }
        shelfAdapter.exitManagerMode();
    }

    /**
     * Set up Smartlayout Refresh
     */
    public void setRefresh() {
        // Custom header and footer views are set; load more stays off even though auto load more
        // is enabled.
        binding.smartRefreshLayout.setRefreshHeader(new RefreshHeaderView(getActivity()));
        binding.smartRefreshLayout.setRefreshFooter(new MyFooterView(getActivity()));
        setLoadMoreEnabled(false);
        binding.smartRefreshLayout.setEnableAutoLoadMore(true);
    }

    public void setLoadMoreEnabled(boolean loadMoreEnabled) {
        this.loadMoreEnabled = loadMoreEnabled;
        if (loadMoreEnabled) {
            binding.smartRefreshLayout.setEnableLoadMore(true);
        } else {
            binding.smartRefreshLayout.setEnableLoadMore(false);
        }
    }

    /**
     * Refresh over
     */
    public void finishRefreshing() {
        // Ends both the load-more and refresh animations, whichever is running.
        binding.smartRefreshLayout.finishLoadMore();
        binding.smartRefreshLayout.finishRefresh();
    }

    /**
     * Set up the bookshelf data (set the adapter data)
     *
     * @param bookList
     */
    public void setShelfBooks(List<Book> bookList) {
        // Lists that arrive before initData creates the adapter are dropped.
        if (shelfAdapter == null) {
            return;
        }
        shelfAdapter.setBooks(bookList);
    }

    public void onRefreshFailed() {
        // Schedules a shelf sync with FALSE and stops the animation; onRefresh also calls this
        // when the network is available.
        viewModel.scheduleShelfSync(Boolean.FALSE);
        finishRefreshing();
    }

    /**
     * Null is ignored. If the first list entry, cast to NewShelfBanner, has books, the view is
     * created once, stored, added if relOperation is empty (dp_155 status margin, dp_280
     * background), filled, and the list is re-measured. AppConst.shelfOperationIndex is reset to 0
     * each time.
     */
    public final void showShelfOperation(NewShelfOperation operation) {
        if (operation == null) {
            return;
        }

        if (ListUtils.isEmpty(operation.getList()) || ListUtils.isEmpty(((NewShelfBanner) operation.getList().get(0)).getBooks())) {
            // Without new data an already shown operation view is kept
            if (shelfOperationView == null || shelfOperation == null) {
                // With no banner shown, the banner space is removed: status margin dp_82,
                // background dp_200, app bar pinned.
                shelfOperation = null;
                binding.relOperation.removeAllViews();
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.statusView.getLayoutParams();
                layoutParams.topMargin = (int) getResources().getDimension(R.dimen.dp_82);
                binding.statusView.setLayoutParams(layoutParams);
                RelativeLayout.LayoutParams imgParam = (RelativeLayout.LayoutParams) binding.imgBg.getLayoutParams();
                imgParam.height = (int) getResources().getDimension(R.dimen.dp_200);
                binding.imgBg.setLayoutParams(imgParam);
                setAppBarScrollEnabled(false);
            }
            return;
        }
        if (shelfOperationView == null) {
            shelfOperationView = new ShelfOperationView(getActivity());
        }
        shelfOperation = operation;
        AppConst.shelfOperationIndex = 0;
        if (binding.relOperation.getChildCount() == 0) {
            binding.relOperation.addView(shelfOperationView);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.statusView.getLayoutParams();
            layoutParams.topMargin = (int) getResources().getDimension(R.dimen.dp_155);
            binding.statusView.setLayoutParams(layoutParams);
            RelativeLayout.LayoutParams imgParam = (RelativeLayout.LayoutParams) binding.imgBg.getLayoutParams();
            imgParam.height = (int) getResources().getDimension(R.dimen.dp_280);
            binding.imgBg.setLayoutParams(imgParam);
        }


        shelfOperationView.setOperation(operation);
        adjustRecyclerLayout();
    }

    @Override
    public int getBindingVariableId() {
        return 47;
    }

    /**
     * Null info hides the pendant. When not resumed, the info is only marked pending for onResume.
     */
    public final void showPendant(DialogActivityModel.Info info) {
        if (info == null) {
            binding.viewPendant.setVisibility(View.GONE);
            return;
        }
        if (!resumed) {
            pendingPendant = true;
            return;
        }

        showPendantView(info);
    }

    /**
     * After showing, the pendant id is saved through SpData.setLastShelfPendantId.
     */
    public final void showPendantView(DialogActivityModel.Info info) {
        if (info == null) {
            return;
        }
        binding.viewPendant.show(info, "sj");
        binding.viewPendant.setVisibility(View.VISIBLE);
        SpData.setLastShelfPendantId(info.getId());
    }

    /**
     * Null or empty lists are ignored. When not resumed, the list is marked pending; otherwise it
     * is tracked and then cleared from floatList.
     */
    public final void shelfSynSuccess(List bookList) {
        if (ListUtils.isEmpty(bookList)) {
            return;
        }
        if (!resumed) {
            pendingFloatList = true;
            return;
        }
        trackShelfDialog(bookList);
        commonViewModel.floatList.postValue(null);
    }

    /**
     * Works like shelfSynSuccess, but the dialog list is left in its LiveData after tracking.
     */
    public final void shelfLoadSuccess(List bookList) {
        if (ListUtils.isEmpty(bookList)) {
            return;
        }
        if (!resumed) {
            pendingDialogList = true;
            return;
        }
        trackShelfDialog(bookList);
    }

    /** The shelf's filter listener; ToolbarShelf reads the fragment it was made for. */
    public static final class ShelfFilterListener implements ToolbarShelf.OnFilterClickListener {
        /**
         * Fragment given at construction; initListener passes this shelf fragment.
         */
        public final Fragment outer;

        public ShelfFilterListener(Fragment outer) {
            this.outer = outer;
        }
    }
}
