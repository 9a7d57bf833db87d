/*
 * Shows the user's bookshelf in a pull-to-refresh list inside a parent shelf fragment. A
 * ShelfAdapter is wrapped in a HeaderAdapter so that an optional operation banner can sit above
 * the books. initData builds the adapters, spacing and layout manager and starts a background
 * sync. The observers in initView take the view model's book list and shelf-operation LiveData and
 * use them to update the adapter, switch the decoration and add or remove the banner header.
 * Background tasks on ThreadPools load, sync and delete books through the view model. Adapter
 * callbacks tie selection mode to the parent fragment's toolbar and the activity's bars, and
 * scrolling drives the parent's pendant and the activity's bottom overlay.
 */
package com.ixtarex.buenovela.ui.home.shelf;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.adapter.ShelfAdapter;
import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.base.BaseFragment;
import com.ixtarex.buenovela.databinding.FragmentNewShelfBinding;
import com.ixtarex.buenovela.db.entity.Book;
import com.ixtarex.buenovela.model.NewShelfBanner;
import com.ixtarex.buenovela.ui.home.MainActivity;
import com.ixtarex.buenovela.ui.home.NewHomeShelfFragment;
import com.ixtarex.buenovela.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.ixtarex.buenovela.view.shelf.ShelfOperationView;

import app.network.ThreadPools;

import java.util.ArrayList;

import w9.HttpConfig;

import app.ui.decoration.GridSpacingDecoration;

import com.ixtarex.buenovela.view.pulllRecyclerview.HeaderAdapter;

import app.home.SwitchRunnable;

import shelf.ShelfSpanSizeLookup;

import app.util4.ListUtils;
import app.util4.AppLogger;
import app.util4.NetworkUtils2;
import app.util4.EventMessage;
import app.util4.CommonUtils2;
import app.util4.ScreenUtils;
import app.util4.UserPrefs;

import app.viewmodel.BookShelfSyncTask;
import app.viewmodel.BookDeleteTask2;
import app.viewmodel.SingleBookDeleteTask;
import app.viewmodel.ShelfBooksLoader2;
import app.viewmodel.BookShelfViewModel;

public class NewShelfFragment extends BaseFragment<FragmentNewShelfBinding, BookShelfViewModel> {

    /**
     * Last scroll direction sent to MainActivity's bottom overlay, where true means scrolling up;
     * entering selection mode sets it false and leaving sets it back to true.
     */
    public boolean scrollUp = true;
    public ShelfAdapter shelfAdapter;
    public HeaderAdapter operationHeaderAdapter;
    public ShelfOperationView shelfOperationView;
    /**
     * Holds the banner while one with a positive id is shown, so leaving selection mode knows
     * whether to bring the header back.
     */
    public NewShelfBanner shelfBanner;
    /**
     * Smallest absolute dy, in pixels, that can count as a change of scroll direction; it is set
     * to 3dp in initData.
     */
    public int scrollThreshold;
    /**
     * True for the default layout and false once a banner of style 3 arrives; it is copied into
     * the decoration's includeEdges.
     */
    public boolean gridMode;
    /**
     * The one spacing decoration now attached; it must be removed before a new one is added, or
     * the spacing stacks.
     */
    public GridSpacingDecoration itemDecoration;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_new_shelf;
    }

    @Override
    public int getBindingVariableId() {
        return 34;
    }

    @Override
    public boolean isLazyLoad() {
        // When the adapter's mode is not 1, exitManageMode is called and true is returned;
        // otherwise false is returned, including before initData has created the adapter.
        if (shelfAdapter != null && shelfAdapter.mode != 1) {
            shelfAdapter.exitManageMode();
            return true;
        }
        return false;
    }

    @Override
    public void initView() {
        // Creates the LiveData when the view model has none yet, so observe is never called on
        // null.
        if (viewModel.shelfBooks == null) {
            viewModel.shelfBooks = new MutableLiveData<>();
        }
        viewModel.shelfBooks.observe(this, books -> {
            if (shelfAdapter != null) {
                shelfAdapter.updateBooks(books);
            }
        });
        // operationHeaderAdapter is used without a null check, so initData must have run before
        // any shelf-operation value is delivered.
        viewModel.shelfOperation.observe(this, shelfOperation -> {
            if (shelfOperation != null) {
                // Style 3 switches to the non-grid decoration, and any other response, including a
                // null banner, switches to the grid one; a branch rebuilds only on a real change.
                // Example: with gridMode true and style 3, the old decoration is removed, gridMode
                // becomes false, and a new decoration with includeEdges false is added.
                if (shelfOperation.shelfBannerResponse != null && shelfOperation.shelfBannerResponse.getStyle() == 3) {
                    if (gridMode) {
                        if (itemDecoration != null)
                            binding.recyclerView.recyclerView.removeItemDecoration(itemDecoration);
                        itemDecoration = null;
                        gridMode = false;
                        setupItemDecoration();
                    }
                } else {
                    if (!gridMode) {
                        if (itemDecoration != null)
                            binding.recyclerView.recyclerView.removeItemDecoration(itemDecoration);
                        itemDecoration = null;
                        gridMode = true;
                        setupItemDecoration();
                    }
                }
                // The banner view is created once and reused for every add and remove.
                if (shelfOperationView == null) {
                    shelfOperationView = new ShelfOperationView(getActivity());
                }
                // A banner with an id above zero is shown, and hasHeader stops repeated values
                // from adding it twice; any other value clears the banner and removes the header.
                if (shelfOperation.shelfBannerResponse != null && shelfOperation.shelfBannerResponse.getId() > 0) {
                    shelfBanner = shelfOperation.shelfBannerResponse;
                    if (!operationHeaderAdapter.hasHeader(shelfOperationView)) {
                        operationHeaderAdapter.addHeader(shelfOperationView);
                    }
                } else {
                    shelfBanner = null;
                    if (operationHeaderAdapter.hasHeader(shelfOperationView)) {
                        operationHeaderAdapter.removeHeader(shelfOperationView);
                    }
                }
            }
        });
    }

    @Override
    public void initData() {
        // Converts 3dp to pixels so that small jitters in dy don't flip the scroll direction.
        scrollThreshold = ScreenUtils.dip2px(HttpConfig.appContext, 3);
        binding.recyclerView.setHasMore(false);
        // The adapter must exist before setupLayoutManager runs, because that method writes its
        // listViewType.
        shelfAdapter = new ShelfAdapter((BaseActivity) getActivity());
        operationHeaderAdapter = new HeaderAdapter(shelfAdapter);
        binding.recyclerView.setAdapter(operationHeaderAdapter);

        // gridMode is set before setupItemDecoration so the first decoration gets includeEdges
        // true.
        gridMode = true;
        setupItemDecoration();
        setupLayoutManager();
        // The first sync passes TRUE; pull-to-refresh passes FALSE.
        ThreadPools.execute(new BookShelfSyncTask(viewModel, Boolean.TRUE));
    }

    @Override
    public void initListener() {

        binding.statusView.setClickSetListener(new ShelfStatusRefreshListener());
        binding.recyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.OnPullLoadMoreListener() {
            @Override
            public void onLoadMore() {

            }

            @Override
            public void onRefresh() {
                // Selection mode turns pull refresh off; a gesture that still reaches here only
                // closes the indicator.
                if (!binding.recyclerView.getPullRefreshEnable()) {
                    binding.recyclerView.finishRefresh();
                    return;
                }
                if (!NetworkUtils2.getInstance().isConnected()) {
                    binding.recyclerView.stopLoading();
                    return;
                }
                // The sync runs in the background, and the indicator is stopped at once without
                // waiting for it to finish.
                ThreadPools.execute(new BookShelfSyncTask(viewModel, Boolean.FALSE));
                binding.recyclerView.stopLoading();
            }
        });
        binding.recyclerView.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The cast assumes the parent is a NewHomeShelfFragment and fails otherwise.
                NewHomeShelfFragment parentFragment = (NewHomeShelfFragment) getParentFragment();
                // Dragging while the pendant is visible cancels any pending switch task; a
                // refreshed pendant also slides out and its flag is reset. When scrolling stops
                // with the pendant visible but not refreshed, SwitchRunnable is scheduled to run
                // 600 ms later.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING
                        && parentFragment.binding.viewPendant.getVisibility() == View.VISIBLE) {
                    if (parentFragment.pendantTask != null && !parentFragment.pendantTask.isDisposed()) {
                        parentFragment.pendantTask.dispose();
                    }
                    if (parentFragment.pendantRefreshed) {
                        parentFragment.pendantRefreshed = false;
                        parentFragment.binding.viewPendant.slideOut();
                    }
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (parentFragment.binding.viewPendant.getVisibility() == View.VISIBLE && !parentFragment.pendantRefreshed) {
                        parentFragment.pendantTask = ThreadPools.schedule(new SwitchRunnable(parentFragment, 0), 600L);
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // A negative dy means the list is moving toward its top. With a 9px threshold and
                // scrollUp false, dy -12 flips scrollUp to true and updates the overlay, while dy
                // -5 is ignored.
                boolean shouldScrollUp = dy < 0;
                if (scrollUp != shouldScrollUp && Math.abs(dy) > scrollThreshold) {
                    scrollUp = shouldScrollUp;
                    if (!CommonUtils2.isActivityDestroyed(getActivity()) && getActivity() instanceof MainActivity) {
                        ((MainActivity) getActivity()).updateBottomOverlay(scrollUp);
                    }
                }
            }
        });

        shelfAdapter.selectionModeListener = new ShelfAdapter.SelectionModeListener() {
            @Override
            public void onSelectionModeExit() {
                // Undoes onSelectionModeEnter: refresh comes back and the parent's toolbar returns.
                binding.recyclerView.setPullRefreshEnable(true);
                binding.recyclerView.setRefreshing(false);
                binding.recyclerView.setEnabled(true);
                binding.recyclerView.setBackgroundResource(R.color.white);

                NewHomeShelfFragment newHomeShelfFragment = (NewHomeShelfFragment) getParentFragment();
                newHomeShelfFragment.binding.tbNewHomeShelf.setVisibility(View.VISIBLE);
                newHomeShelfFragment.binding.shelfTop.setVisibility(View.GONE);
                ((MainActivity) newHomeShelfFragment.getActivity()).binding.shelfManagerBottomView.setVisibility(View.GONE);

                if (!CommonUtils2.isActivityDestroyed(getActivity()) && getActivity() instanceof MainActivity) {
                    scrollUp = true;
                    ((MainActivity) getActivity()).updateTabOverlays(false);
                }
                // The banner header comes back only if a banner was stored while one was active.
                if (shelfOperationView != null && shelfBanner != null) {
                    if (!operationHeaderAdapter.hasHeader(shelfOperationView)) {
                        operationHeaderAdapter.addHeader(shelfOperationView);
                    }
                }
            }

            @Override
            public void onSelectionModeEnter() {
                // Pull refresh is turned off so that a pull gesture can't start a sync while books
                // are being selected.
                binding.recyclerView.setPullRefreshEnable(false);

                NewHomeShelfFragment newHomeShelfFragment = (NewHomeShelfFragment) getParentFragment();
                // INVISIBLE keeps the toolbar's space while shelfTop takes its place, starting at
                // zero selected.
                newHomeShelfFragment.binding.tbNewHomeShelf.setVisibility(View.INVISIBLE);
                newHomeShelfFragment.binding.shelfTop.setVisibility(View.VISIBLE);
                newHomeShelfFragment.binding.shelfTop.setSelectBook(0);
                ((MainActivity) newHomeShelfFragment.getActivity()).binding.shelfManagerBottomView.setVisibility(View.VISIBLE);

                if (!CommonUtils2.isActivityDestroyed(getActivity()) && getActivity() instanceof MainActivity) {
                    scrollUp = false;
                    ((MainActivity) getActivity()).updateBottomOverlay(false);
                }
                // The banner header is removed so only books are shown while selecting.
                if (shelfOperationView != null) {
                    if (operationHeaderAdapter.hasHeader(shelfOperationView)) {
                        operationHeaderAdapter.removeHeader(shelfOperationView);
                    }
                }
            }
        };

        shelfAdapter.selectionChangeListener = new ShelfAdapter.SelectionChangeListener() {
            @Override
            public void onSelectionChanged() {
                // Both selection counters are set to the number of checked books, or to 0 when
                // nothing is checked.
                ArrayList<Book> shelfDatas = shelfAdapter.getCheckedBooks();

                if (!ListUtils.isEmpty(shelfDatas)) {
                    ((NewHomeShelfFragment) getParentFragment()).binding.shelfTop.setSelectBook(shelfDatas.size());
                    ((MainActivity) getActivity()).binding.shelfManagerBottomView.setSelectNumb(shelfDatas.size());
                } else {
                    ((NewHomeShelfFragment) getParentFragment()).binding.shelfTop.setSelectBook(0);
                    ((MainActivity) getActivity()).binding.shelfManagerBottomView.setSelectNumb(0);
                }
            }
        };

        shelfAdapter.itemActionListener = new ShelfAdapter.ItemActionListener() {
            @Override
            public void onItemClick(Book book) {
                // deletedBooks is emptied or created before each delete task, so the task starts
                // with an empty list.
                if (viewModel.deletedBooks == null) {
                    viewModel.deletedBooks = new ArrayList<>();
                } else {
                    viewModel.deletedBooks.clear();
                }
                // Although this is the item click callback, it runs a background delete of that
                // one book.
                ThreadPools.execute(new SingleBookDeleteTask(viewModel, book));
            }

            @Override
            public void onListNotEmpty() {
                binding.statusView.showSuccess();
                binding.recyclerView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onListEmpty() {
                // getString and getResources need an attached fragment, so an empty list reported
                // after detaching is ignored.
                if (!isAdded() || getActivity() == null) {
                    return;
                }

                // Hides the list and shows the status view's empty state, built from fixed
                // resources with a 16dp size.
                binding.recyclerView.setVisibility(View.GONE);
                binding.statusView.showEmpty(getString(2131953236),
                        getResources().getColor(2131100190),
                        getString(2131951691),
                        ContextCompat.getDrawable(getActivity(), 2131231662),
                        ScreenUtils.dip2px(getActivity(), 16));
                binding.statusView.setBackground(ContextCompat.getColor(getActivity(), 2131100204));
            }
        };

        binding.statusView.setClickSetListener(new ShelfStatusRefreshListener2());
        binding.recyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.OnPullLoadMoreListener() {
            @Override
            public void onLoadMore() {
            }

            @Override
            public void onRefresh() {
                if (!binding.recyclerView.getPullRefreshEnable()) {
                    binding.recyclerView.finishRefresh();
                    return;
                }
                if (!NetworkUtils2.getInstance().isConnected()) {
                    binding.recyclerView.stopLoading();
                    return;
                }
                ThreadPools.execute(new BookShelfSyncTask(viewModel, Boolean.FALSE));
                binding.recyclerView.stopLoading();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the shelf books each time the fragment resumes.
        ThreadPools.execute(new ShelfBooksLoader2(viewModel));
    }

    @Override
    public void loadData() {

    }

    @Override
    public BookShelfViewModel createViewModel() {
        return getFragmentViewModel2(BookShelfViewModel.class);
    }

    @Override
    public void onEvent(EventMessage msg) {
        if (msg == null) {
            return;
        }
        // Code 10008 reloads the local books and also syncs; codes 10003 and 10072 only sync.
        if (msg.code == 10008) {
            ThreadPools.execute(new ShelfBooksLoader2(viewModel));
            viewModel.syncShelf(false);
        } else if (msg.code == 10003 || msg.code == 10072) {
            if (AppLogger.debugEnabled) {
                AppLogger.log("CODE_BIND_DEVICE: 书架");
            }
            viewModel.syncShelf(false);
        }
    }

    public void exitEditMode() {
        if (shelfAdapter == null) {
            return;
        }
        // The checked books are read before exitManageMode is called, so the delete task gets the
        // selection as it stood.
        ArrayList<Book> books = shelfAdapter.getCheckedBooks();
        if (viewModel.deletedBooks == null) {
            viewModel.deletedBooks = new ArrayList<>();
        } else {
            viewModel.deletedBooks.clear();
        }
        // Deletes the checked books in the background, then leaves manage mode and restores the
        // parent toolbar and bottom bar.
        ThreadPools.execute(new BookDeleteTask2(viewModel, books));
        shelfAdapter.exitManageMode();

        NewHomeShelfFragment newHomeShelfFragment = (NewHomeShelfFragment) getParentFragment();
        newHomeShelfFragment.binding.tbNewHomeShelf.setVisibility(View.VISIBLE);
        newHomeShelfFragment.binding.shelfTop.setVisibility(View.GONE);
        ((MainActivity) newHomeShelfFragment.getActivity()).binding.shelfManagerBottomView.setVisibility(View.GONE);
    }

    public void setupLayoutManager() {
        // With no saved list preference, the shelf is a 3-column grid with a custom span lookup
        // and listViewType 1; otherwise it is a vertical list with listViewType 2.
        if (!UserPrefs.hasShelfList()) {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
            gridLayoutManager.setSpanSizeLookup(new ShelfSpanSizeLookup(this));
            binding.recyclerView.setLayoutManager(gridLayoutManager);
            shelfAdapter.listViewType = 1;
        } else {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            binding.recyclerView.setLayoutManager(linearLayoutManager);
            shelfAdapter.listViewType = 2;
        }
    }

    public void setupItemDecoration() {
        // Spacing is 16dp and 8dp. Callers must remove any earlier decoration first, as initView
        // does.
        itemDecoration = new GridSpacingDecoration(
                ScreenUtils.dp2px(16),
                ScreenUtils.dp2px(8)
        );
        itemDecoration.includeEdges = gridMode;

        binding.recyclerView.addItemDecoration(itemDecoration);
    }
}
