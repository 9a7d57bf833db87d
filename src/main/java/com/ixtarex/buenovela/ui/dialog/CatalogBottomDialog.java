/*
 * A bottom dialog listing a book's chapters and opening the reader at the chapter the user taps.
 * initData builds the adapter and list, reads the stored Book record, and wires the clicks and
 * load-more. Chapters arrive through onChaptersLoaded, either handed in from outside with isForce
 * set or fetched page by page by loadOtherChapters, which uses lastChapterId as its cursor. A tap
 * waits until the hosting detail activity is ready. It then opens the reader directly, or first
 * runs a cross-chapter limit check off the calling thread, and logs a page event either way.
 * dismiss cancels any pending chapter load.
 */
package com.ixtarex.buenovela.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixtarex.buenovela.AppConst;
import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.adapter.CatalogAdapter;
import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.base.BaseDialog;
import com.ixtarex.buenovela.config.Global;
import com.ixtarex.buenovela.db.DBUtils;
import com.ixtarex.buenovela.db.entity.Book;
import com.ixtarex.buenovela.db.entity.Chapter;
import com.ixtarex.buenovela.db.manager.BookManager;
import com.ixtarex.buenovela.log.BnLog;
import com.ixtarex.buenovela.log.NRTrackLog;
import com.ixtarex.buenovela.log.SensorLog;
import com.ixtarex.buenovela.model.CrossChapterLimitConfig;
import com.ixtarex.buenovela.net.BnSchedulers;
import com.ixtarex.buenovela.ui.detail.BookDetailActivity;
import com.ixtarex.buenovela.utils.CheckDoubleClick;
import com.ixtarex.buenovela.utils.CheckUtils;
import com.ixtarex.buenovela.utils.DimensionPixelUtil;
import com.ixtarex.buenovela.utils.JumpPageUtils;
import app.util4.ListUtils;
import com.ixtarex.buenovela.utils.LogUtils;
import com.ixtarex.buenovela.utils.SpData;
import com.ixtarex.buenovela.utils.TextViewUtils;
import com.ixtarex.buenovela.view.itemdecoration.StorePageDecoration;
import com.ixtarex.buenovela.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.ixtarex.buenovela.view.toast.ToastAlone;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleObserver;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

/**
 * 书籍章节列表
 */
public class CatalogBottomDialog extends BaseDialog {

    public TextView titleView;
    public ImageView closeView;
    public PullLoadMoreRecyclerView recyclerView;

    /**
     * Used only for the episode count in the title, not for paging.
     */
    public int chapterCount;
    public boolean isReverseOrder;
    public String bookName;
    public String bookId;
    public Context context;
    public int sourceType;
    public int lengthType;
    public CatalogAdapter adapter;
    /**
     * The id of the last chapter loaded so far. It starts at 0 before any page arrives and is the
     * cursor handed to findOtherChapters.
     */
    public long lastChapterId = 0;
    /**
     * Holds the subscription of the most recent load so that dismiss can cancel it. Each new load
     * replaces it.
     */
    public Disposable disposable;
    /**
     * Read once in initData and possibly null. When it is null, scrollToCurrentChapter does
     * nothing, and the adapter receives null alongside each page.
     */
    public Book book;

    public CatalogBottomDialog(@NonNull Context context, String bookName, String bookId, int chapterCount,
            boolean orderSort, int sourceType, int lengthType) {
        super(context);
        this.context = context;
        this.bookName = bookName;
        this.bookId = bookId;
        this.chapterCount = chapterCount;
        // The orderSort argument becomes isReverseOrder and is passed to the adapter.
        this.isReverseOrder = orderSort;
        this.sourceType = sourceType;
        this.lengthType = lengthType;
        setContentView(R.layout.item_book_detail_chapter_list);
    }

    @Override public void initView() {

    }

    @Override public void initData() {
        titleView = findViewById(R.id.title);
        closeView = findViewById(R.id.close);
        recyclerView = findViewById(R.id.recyclerView);

        adapter = new CatalogAdapter(context, bookName, bookId, isReverseOrder, sourceType);
        TextViewUtils.setTextWithSTIX(titleView,
                String.format(getContext().getString(R.string.str_episodes), chapterCount));
        recyclerView.setLinearLayout();
        // Pull-to-refresh is off, so only the load-more callback below ever fetches chapters.
        recyclerView.setPullRefreshEnable(false);

        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(
                new StorePageDecoration(DimensionPixelUtil.dip2px(Global.getApplication(), 60), 0));

        // This database read runs on whatever thread calls initData, before any chapters are
        // loaded.
        book = DBUtils.getBookInstance().findBookInfo(bookId);

        if (LogUtils.isDebuggable()) {
            if (book != null) {
                LogUtils.w("CrossChapterLimit CatalogBottomDialog book.chapterCount : " + book.chapterCount + ", bookName : "
                        + book.bookName);
            } else {
                LogUtils.w("CrossChapterLimit CatalogBottomDialog book is null.");
            }
        }

        closeView.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        adapter.setItemClickListener(new CatalogAdapter.OnItemClickListener() {
            @Override public void onItemClick(long chapterId) {
                if (CheckDoubleClick.isFastDoubleClick()) return;
                // The dialog requires its context to be a BookDetailActivity; any other context
                // type fails with ClassCastException here or in the cast just below.
                if (CheckUtils.activityIsDestroy((Activity) getDialogContext(CatalogBottomDialog.this))) {
                    return;
                }
                BookDetailActivity detailActivity = (BookDetailActivity) getDialogContext(CatalogBottomDialog.this);
                if (!detailActivity.isReady()) {
                    // If the activity is not ready yet, opening the chapter is deferred to run
                    // once it is, and the chapter id is captured for that moment.
                    detailActivity.runWhenReady(new Runnable() {
                        @Override public void run() {
                            startReadingFrom(CatalogBottomDialog.this, detailActivity, chapterId);
                        }
                    });
                } else {
                    startReadingFrom(CatalogBottomDialog.this, detailActivity, chapterId);
                }
            }
        });

        recyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.OnPullLoadMoreListener() {
            @Override public void onRefresh() {
            }

            @Override public void onLoadMore() {
                    loadOtherChapters();
            }
        });
    }

    @Override public void initListener() {

    }

    /**
     * 将当前章节滚动到顶端
     */
    public final void scrollToCurrentChapter() {

        // With no stored book there is no current chapter to look for.
        if (book == null) {
            return;
        }

        // Posting delays the scroll until after the current main-thread work, such as the adapter
        // update that came just before.
        recyclerView.post(new Runnable() {

            @Override public void run() {

                // The current chapter id is looked up as a string. A negative or out-of-range
                // index means it is not in the loaded pages, and the list stays where it is.
                final int index = adapter.findChapterPosition(book.currentCatalogId + "");
                if (index < 0 || index >= adapter.getItemCount()) {
                    return;
                }
                recyclerView.scrollToPosition(index);
                LinearLayoutManager manager =
                        (LinearLayoutManager) recyclerView.getLayoutManager();
                if (manager != null) {
                    // scrollToPosition only brings the row into view. The offset of 0 then pins it
                    // to the top edge.
                    manager.scrollToPositionWithOffset(index, 0);
                }
            }
        });
    }

    public void loadOtherChapters() {
        if (TextUtils.isEmpty(bookId)) {
            return;
        }
        // subscribeOn puts the database query on an IO thread wherever it appears in the chain,
        // and observeOn delivers the result on the main thread.
        Single.create(new SingleOnSubscribe<List<Chapter>>() {
                    @Override public void subscribe(SingleEmitter<List<Chapter>> emitter)
                            throws Exception {
                        emitter.onSuccess(
                                DBUtils.getChapterInstance().findOtherChapters(bookId, lastChapterId));
                    }
                }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new SingleObserver<List<Chapter>>() {
                    @Override public void onSubscribe(Disposable d) {
                        // Saved so that dismiss can cancel a query still running.
                        disposable = d;
                    }

                    @Override public void onSuccess(List<Chapter> chapters) {
                        onChaptersLoaded(chapters, false);
                    }

                    @Override public void onError(Throwable e) {
                        // A failed query only ends the loading indicator. lastChapterId stays the
                        // same, so the next load-more retries from the same point.
                        recyclerView.setPullLoadMoreCompleted();
                    }
                });
    }


    public final void openChapter(Activity context, long chapterId) {

        if (CheckUtils.activityIsDestroy(context)) {
            return;
        }

        // When crossing chapters is allowed the reader opens right away. Otherwise the limit
        // check, which reads the book again, runs on a child scheduler.
        if (SpData.canCrossChapter()) {
            // An enter way already recorded elsewhere is kept. "catalogPage" is set only when none
            // is present.
            if (TextUtils.isEmpty(AppConst.getBookEnterWay())) {
                AppConst.setBookEnterWay("catalogPage");
            }
            JumpPageUtils.openReader((BaseActivity) context, bookId, chapterId, false, "xqml");
        } else {
            BnSchedulers.child(() -> openChapterWithLimit(chapterId, context));
        }

        //自采埋点
        HashMap<String, Object> map = new HashMap<>();
        map.put("lengthType", lengthType);
        map.put("bid", bookId);
        String from = "xqml";
        BnLog.getInstance().logPageEvent("sjxq", from, bookId, map);
        //神策埋点
        SensorLog.getInstance().logEvent(from, map);
    }

    public final void openChapterWithLimit(long chapterId, Activity context){
        // Reads the book again instead of using the cached field, so the check sees the current
        // record.
        Book book = BookManager.getInstance().findBookInfo(bookId);
        if (CrossChapterLimitConfig.canGoRead(book, chapterId)) {
            if (TextUtils.isEmpty(AppConst.getBookEnterWay())) {
                AppConst.setBookEnterWay("catalogPage");
            }
            JumpPageUtils.openReader((BaseActivity) context, bookId, chapterId, false, "xqml");
        } else {
            ToastAlone.showShort(R.string.str_no_cross_chapter);
            // A blocked chapter shows a toast and logs the chapter, the book and this dialog's
            // name as the place it happened.
            NRTrackLog.logJZKZToast(bookId, chapterId, book, "CatalogBottomDialog");
        }
    }

    /**
     * A static entry point used by the item-click listener, both at once and in the deferred
     * runnable.
     */
    public static void startReadingFrom(CatalogBottomDialog dialog, Activity activity, long chapterId) {
        dialog.openChapter(activity, chapterId);
    }

    @Override
    public void show() {

        super.show();
    }

    public void onChaptersLoaded(List<Chapter> chapters, boolean isForce) {
        // An empty or null page stops the loading indicator and leaves lastChapterId and the
        // has-more state unchanged.
        if (ListUtils.isEmpty(chapters)) {
            recyclerView.setPullLoadMoreCompleted();
            return;
        }
        adapter.updateChaptersWithBook(chapters, book, isForce);
        if (isForce) {
            // Only a forced load scrolls to the current chapter. Pages added by load-more keep the
            // user's position.
            scrollToCurrentChapter();
        }
        // If the page ends with chapter id 120 whose nextChapterId is 121, hasMore is true and the
        // next page starts after 120. A nextChapterId of 0 ends paging.
        lastChapterId = chapters.get(chapters.size() - 1).id;
        boolean hasMore = chapters.get(chapters.size() - 1).nextChapterId > 0;
        recyclerView.setHasMore(hasMore);
        recyclerView.setPullLoadMoreCompleted();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Cancelling the pending load stops a late result from reaching onChaptersLoaded and
        // touching the list after the dialog has closed.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * Static accessors that give outside code and the anonymous listeners above access to the
     * dialog's fields.
     */
    public static Context getDialogContext(CatalogBottomDialog catalogBottomDialog){
        return catalogBottomDialog.context;
    }

    public static PullLoadMoreRecyclerView getRecyclerView(CatalogBottomDialog catalogBottomDialog){
        return catalogBottomDialog.recyclerView;
    }

    public static Book getBook(CatalogBottomDialog catalogBottomDialog){
        return catalogBottomDialog.book;
    }

    public static CatalogAdapter getAdapter(CatalogBottomDialog catalogBottomDialog){
        return catalogBottomDialog.adapter;
    }

    public static long getLastChapterId(CatalogBottomDialog catalogBottomDialog){
        return catalogBottomDialog.lastChapterId;
    }

    public static String getBookId(CatalogBottomDialog catalogBottomDialog){
        return catalogBottomDialog.bookId;
    }

    public static void setDisposable(CatalogBottomDialog catalogBottomDialog, Disposable disposable){
        catalogBottomDialog.disposable = disposable;
    }
}
