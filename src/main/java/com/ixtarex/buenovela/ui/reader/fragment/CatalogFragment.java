/*
 * Shows a book's chapter catalog. initData reads the arguments, builds CatalogAdapter, and starts
 * a Single that runs ChapterLoader on an io thread and delivers the chapters to the view model on
 * the main thread. It also reads the Book record from the database. initView observes the chapters
 * LiveData, replaces the adapter's contents, and posts a scroll to the book's current chapter.
 * Chapter taps go to CatalogItemListener, which opens the reader directly or hands off to
 * CatalogJumpTask on a background thread.
 */
package com.ixtarex.buenovela.ui.reader.fragment;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import androidx.lifecycle.Observer;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.base.BaseFragment;
import com.ixtarex.buenovela.databinding.FragmentCatalogBinding;
import com.ixtarex.buenovela.db.DBUtils;
import com.ixtarex.buenovela.db.entity.Book;
import com.ixtarex.buenovela.ui.reader.ReaderCatalogActivity;

import app.network.ThreadPools;

import gb.CatalogJumpTask;
import gb.CatalogScrollTask;

import io.reactivex.internal.operators.single.SingleCreate;
import io.reactivex.internal.operators.single.SingleObserveOn;

import java.util.ArrayList;
import java.util.List;

import app.adapter.CatalogAdapter;

import app.util4.ListUtils;
import app.util4.AppLogger;
import app.util4.Navigator;
import app.util4.EventMessage;
import app.util4.UserPrefs;

import app.viewmodel.ChapterListViewModel;
import app.viewmodel.ChapterListObserver2;
import app.viewmodel.ChapterLoader;

import app.startup.StartupState;

public class CatalogFragment extends BaseFragment<FragmentCatalogBinding, ChapterListViewModel> {

    public String bookId;
    public CatalogAdapter adapter;
    public Book book;
    public int promotionType;
    public String percent;
    public boolean isAuthor;

    @Override
    public final void initData() {
        // bookId, percent, isAuthor and promotionType all come from arguments and are passed
        // straight into the adapter.
        bookId = getArguments().getString("bookId");
        percent = getArguments().getString("percent");
        isAuthor = getArguments().getBoolean("isAuthor", false);
        // getInt gives 0 and isAuthor falls back to false when the argument is absent.
        promotionType = getArguments().getInt("promotionType");

        adapter = new CatalogAdapter(getActivity(), percent, bookId, isAuthor, promotionType);
        binding.catalogRecycle.setLinearLayout();
        binding.catalogRecycle.setPullRefreshEnable(false);//true可以刷新
        binding.catalogRecycle.setPushRefreshEnable(false);//true可以加载
        binding.catalogRecycle.setAdapter(adapter);
        // Load the book's chapter list in the background and deliver it to the view model
        SingleCreate create = new SingleCreate<>(new ChapterLoader(bookId));
        new SingleObserveOn<>(create, AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new ChapterListObserver2(viewModel));
        // The database lookup runs on the calling thread. book may be null, which the logging
        // below and the scroll in initView both handle.
        book = DBUtils.getBookInstance().findBookInfo(bookId);
        if (AppLogger.debugEnabled) {
            if (book != null) {
                AppLogger.logWarning("CrossChapterLimit CatalogFragment book.chapterCount : " + book.chapterCount + ", bookName : " + book.bookName);
            } else {
                AppLogger.logWarning("CrossChapterLimit CatalogFragment book is null.");
            }
        }
    }

    @Override
    public final void initView() {
        viewModel.chapters.observe(this, new Observer<List>() {
            @Override
            public void onChanged(List chapters) {
                // A null or empty result keeps whatever chapters the adapter already had; the
                // scroll below still runs.
                if (!ListUtils.isEmpty(chapters)) {
                    ArrayList chapterList = adapter.chapterList;
                    chapterList.clear();
                    chapterList.addAll(chapters);
                    adapter.notifyDataSetChanged();
                }
                if (book != null) {
                    String catalogId = String.valueOf(book.currentCatalogId);
                    // post queues the scroll on the view's message queue, so it runs after this
                    // callback and the data refresh return.
                    binding.catalogRecycle.post(new CatalogScrollTask(CatalogFragment.this, catalogId));
                }
            }
        });
    }

    @Override
    public final void initListener() {
        adapter.selectListener = new CatalogItemListener();
    }

    /** The chapter list's click listener; with the cross-chapter limit set, CatalogJumpTask checks the chapter. */
    public final class CatalogItemListener implements CatalogAdapter.OnChapterClickListener {
        /**
         * Exposes the outer fragment to CatalogJumpTask, which receives this listener.
         */
        public final CatalogFragment fragment = CatalogFragment.this;

        @Override
        public void onChapterSelected(long chapterId) {
            // With the preference unset or 0, the reader opens at once; any other value defers the
            // jump to CatalogJumpTask.
            if (UserPrefs.getInt("sp.cross.chapter.limit", 0) == 0) {
                StartupState.installSource = "catalogPage";
                // The cast requires the host activity to be a ReaderCatalogActivity, or it throws
                // ClassCastException.
                Navigator.openReaderAt((ReaderCatalogActivity) getActivity(), bookId, chapterId, true, "ydqml");
            } else {
                ThreadPools.executeBackground(new CatalogJumpTask(this, chapterId));
            }
        }
    }

    @Override
    public final void loadData() {

    }

    @Override
    public final void onEvent(EventMessage event) {

    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_catalog;
    }

    @Override
    public final int getBindingVariableId() {
        return 0;
    }

    @Override
    public final ChapterListViewModel createViewModel() {
        return getFragmentViewModel2(ChapterListViewModel.class);
    }
}
