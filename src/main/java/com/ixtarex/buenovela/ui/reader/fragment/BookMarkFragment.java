/*
 * Shows a book's bookmarks grouped by chapter. initData tints the empty state to match the reader
 * theme and builds the adapter and list. It then starts an RxJava Single that runs BookMarkLoader
 * on the io scheduler and hands the result to BookMarkObserver, which holds the view model, on the
 * main thread. initView observes the view model's bookMarks LiveData and either shows the empty
 * view or rebuilds the chapter groups through initAdapter. initListener writes to adapter, so it
 * relies on initData having already created it.
 */
package com.ixtarex.buenovela.ui.reader.fragment;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.base.BaseFragment;
import com.ixtarex.buenovela.databinding.FragmentBookMarkBinding;
import com.ixtarex.buenovela.db.entity.BookMark;
import com.ixtarex.buenovela.model.BookMarkInfo;
import com.ixtarex.buenovela.model.BookMarkItem;
import com.ixtarex.buenovela.utils.ALog;

import io.reactivex.internal.operators.single.SingleCreate;
import io.reactivex.internal.operators.single.SingleObserveOn;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import recycler.AdapterObservers;

import app.adapter.BookMarkAdapter;

import app.util4.ListUtils;
import app.util4.EventMessage;

import app.viewmodel.BookMarkObserver;
import app.viewmodel.BookMarkLoader;
import app.viewmodel.BookMarkViewModel;

import reader.xo.model.ReaderConfig;

public class BookMarkFragment extends BaseFragment<FragmentBookMarkBinding, BookMarkViewModel> {

    /**
     * Chapter groups built by initAdapter, one per distinct chapter id, then copied into the
     * adapter's bookMarks list.
     */
    public ArrayList<BookMarkInfo> bookMarkInfos;
    public BookMarkAdapter adapter;
    /**
     * Read from the "bookId" argument and passed to BookMarkLoader to choose which book's
     * bookmarks are loaded.
     */
    public String bookId;

    @Override
    public final void initData() {
        new ArrayList<>();
        // Night mode wins over the color style. Otherwise style 1 picks the green icon, 2 the
        // yellow one, and any other value the default icon and text color.
        if ((ReaderConfig.getInstance().isNightMode())) {
            binding.emptyIcon.setBackgroundResource(R.drawable.icon_empty_dark);
            binding.tvEmpty.setTextColor(getResources().getColor(R.color.ff6a6a71));
        } else {
            int colorStyle = ReaderConfig.getInstance().getColorStyle();
            switch (colorStyle) {
                case 1:
                    binding.emptyIcon.setBackgroundResource(R.drawable.icon_empty_green);
                    binding.tvEmpty.setTextColor(getResources().getColor(R.color.ff2B5730));
                    break;
                case 2:
                    binding.emptyIcon.setBackgroundResource(R.drawable.icon_empty_yellow);
                    binding.tvEmpty.setTextColor(getResources().getColor(R.color.c_2B2B2B));
                    break;
                default:
                    binding.emptyIcon.setBackgroundResource(R.drawable.icon_empty_default);
                    binding.tvEmpty.setTextColor(getResources().getColor(R.color.c_2B2B2B));
                    break;
            }
        }

        // getArguments() must be non-null and carry "bookId", or this line throws or passes a null
        // id to the loader.
        bookId = getArguments().getString("bookId");
        bookMarkInfos = new ArrayList<>();
        FragmentActivity activity = getActivity();
        // Fields are set directly on the adapter, and groups and bookMarks start empty, so the
        // list shows nothing until initAdapter fills bookMarks.
        BookMarkAdapter bookMarkAdapter = new BookMarkAdapter();
        bookMarkAdapter.groups = new ArrayList<>();
        bookMarkAdapter.context = activity;
        bookMarkAdapter.registerAdapterDataObserver(new AdapterObservers.DataObserver(bookMarkAdapter));
        bookMarkAdapter.activity = activity;
        bookMarkAdapter.bookMarks = new ArrayList<>();
        adapter = bookMarkAdapter;
        // BookMarkLayoutManager makes each row fill the list's width.
        LinearLayoutManager layoutManager = new BookMarkLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.markRecycle.setLayoutManager(layoutManager);
        binding.markRecycle.setAdapter(adapter);
        // Load the book's bookmarks in the background and deliver them to the view model
        SingleCreate create = new SingleCreate<>(new BookMarkLoader(bookId));
        // subscribeOn moves the loader onto an io thread, while SingleObserveOn delivers its
        // result on the main thread, where LiveData can be updated.
        new SingleObserveOn<>(create, AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new BookMarkObserver(viewModel));
    }

    @Override
    public final void initView() {
        // Observer is tied to the fragment's lifecycle; a null or empty list hides the recycler
        // and shows the empty view.
        viewModel.bookMarks.observe(this, new Observer<List<BookMark>>() {
            @Override
            public void onChanged(List<BookMark> bookMarkList) {
                if (ListUtils.isEmpty(bookMarkList)) {
                    binding.emptyView.setVisibility(View.VISIBLE);
                    binding.markRecycle.setVisibility(View.GONE);
                } else {
                    // The whole list is only logged when debug logging is on.
                    if (ALog.isDebug) {
                        ALog.e(bookMarkList.toString());
                    }
                    // The adapter is filled before the list is made visible, so it never shows
                    // stale rows.
                    initAdapter(bookMarkList);
                    binding.emptyView.setVisibility(View.GONE);
                    binding.markRecycle.setVisibility(View.VISIBLE);
                }

            }
        });
    }

    /**
     * Two passes. The first turns each BookMark into a BookMarkItem and opens a BookMarkInfo group
     * the first time a chapter id appears, so groups keep the order of first appearance. The
     * second attaches each item to the group with the same id, taking items × groups comparisons.
     * Example: chapter ids 5, 5, 7 give groups [5, 7], with two items in group 5 and one in group
     * 7.
     */
    private void initAdapter(List<BookMark> bookMarkList) {

        Set<String> set = new HashSet<>();

        ArrayList<BookMarkItem> bookMarkItems = new ArrayList<>();

        for (int i = 0; i < bookMarkList.size(); i++) {
            bookMarkItems.add(new BookMarkItem(String.valueOf(bookMarkList.get(i).chapterId), bookMarkList.get(i).showText, bookMarkList.get(i).markTime, bookMarkList.get(i).startPos));
            // HashSet.add returns false for an id already seen, so later bookmarks in the same
            // chapter don't open a new group.
            if (set.add(String.valueOf(bookMarkList.get(i).chapterId))) {
                BookMarkInfo info = new BookMarkInfo();
                String chapterName = bookMarkList.get(i).getChapterName();
                String chapterId = String.valueOf(bookMarkList.get(i).getChapterId());
                String bookId = bookMarkList.get(i).getBookId();
                info.setChapterName(chapterName);
                info.setChapterId(chapterId);
                info.setBookId(bookId);
                bookMarkInfos.add(info);
            }
        }

        for (int i = 0; i < bookMarkItems.size(); i++) {
            for (int j = 0; j < bookMarkInfos.size(); j++) {
                // Both ids come from String.valueOf, so equal numeric chapter ids match as
                // strings.
                if (bookMarkItems.get(i).getChapterId().equals(bookMarkInfos.get(j).getChapterId())) {
                    bookMarkInfos.get(j).list.add(bookMarkItems.get(i));
                }
            }
        }
        // The list the adapter already holds is cleared and refilled in place rather than
        // replaced, and structureChanged is set before the full refresh.
        ArrayList<BookMarkInfo> dataList = adapter.bookMarks;
        if (dataList.size() > 0) {
            dataList.clear();
        }
        dataList.addAll(bookMarkInfos);
        adapter.structureChanged = true;
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void initListener() {
        // Needs adapter from initData, or this throws a NullPointerException.
        adapter.listener = new BookMarkListener(this);
    }

    @Override
    public final void loadData() {

    }

    @Override
    public final void onEvent(EventMessage event) {

    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_book_mark;
    }

    @Override
    public final int getBindingVariableId() {
        return 0;
    }

    @Override
    public final BookMarkViewModel createViewModel() {
        return getFragmentViewModel2(BookMarkViewModel.class);
    }
}
