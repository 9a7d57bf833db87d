/*
 * Shows a book's chapter catalog in a bottom dialog and opens the reader at a tapped chapter.
 * initViews builds the adapter from fields that must already be set: host context, source name,
 * book id, lock flag, adapter type and chapter count. Further pages are read on the io scheduler
 * through ChapterListSource and observed on the main thread by CatalogLoadObserver. showChapters
 * then adds them and records the last chapter id as the cursor for the next page. A tap goes
 * through onChapterClick, which either opens the reader at once or hands a limit check to
 * OpenChapterTask.
 */
package app.dialog;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.db.DBUtils;
import com.ixtarex.buenovela.db.entity.Book;
import com.ixtarex.buenovela.db.entity.Chapter;
import com.ixtarex.buenovela.log.SensorLog;
import com.ixtarex.buenovela.ui.detail.BookDetailActivity;
import com.ixtarex.buenovela.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.lihang.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.operators.single.SingleCreate;
import io.reactivex.internal.operators.single.SingleObserveOn;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.adapter.CatalogAdapter;
import app.analytics.BigDataReporter;
import w9.HttpConfig;
import app.core.BaseDialog;
import app.ui.decoration.LastItemSpacingDecoration;
import app.network.ThreadPools;
import app.startup.StartupState;
import app.util4.AppLogger;
import app.util4.ClickThrottle;
import app.util4.CommonUtils2;
import app.util4.ListUtils;
import app.util4.Navigator;
import app.util4.ScreenUtils;
import app.util4.TextStyler;
import app.util4.UserPrefs;

public final class CatalogBottomDialog extends BaseDialog {

    /**
     * Must be a BookDetailActivity, because chapter taps cast it to Activity and then to
     * BookDetailActivity.
     */
    public Context hostContext;
    public TextView titleView;
    public ImageView closeView;
    public PullLoadMoreRecyclerView recyclerView;
    public CatalogAdapter chapterAdapter;

    /**
     * Formatted into the title text; it is read only when initViews runs.
     */
    public int chapterCount;
    public int adapterType;
    public int lengthType;
    public String sourceName;
    public boolean showLock;
    public String bookId;
    /**
     * Looked up by bookId in initViews and may be null, in which case showChapters does not scroll
     * to the current chapter.
     */
    public Book book;
    /**
     * The pending page load, kept so dismiss can dispose it.
     */
    public Disposable subscription;
    /**
     * Id of the last chapter in the list, the cursor that ChapterListSource uses to fetch the next
     * page; showChapters updates it.
     */
    public long lastChapterId;

    public CatalogBottomDialog(Context context) {
        super(context);
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initViews() {
        titleView = findViewById(R.id.title);
        closeView = findViewById(com.ironsource.sdk.mediation.R.id.close);
        recyclerView = findViewById(2131363592);
        // The adapter receives the current field values here, so the fields must be filled before
        // initViews runs.
        chapterAdapter = new CatalogAdapter(this.hostContext, this.sourceName, this.bookId, this.showLock, this.adapterType);
        TextStyler.setFontAndTextIfNotEmptyAltTwo(titleView, String.format(getContext().getString(2131952874), chapterCount));
        recyclerView.setLinearLayout();
        recyclerView.setPullRefreshEnable(false);
        recyclerView.setAdapter(chapterAdapter);
        PullLoadMoreRecyclerView pullLoadMoreRecyclerView = this.recyclerView;
        // The decoration gets 60 dp converted to pixels for the current screen density.
        pullLoadMoreRecyclerView.addItemDecoration(new LastItemSpacingDecoration(ScreenUtils.dpToPx(HttpConfig.context, 60)));
        book = DBUtils.getBookInstance().findBookInfo(bookId);
        // Debug-only log of the stored chapter count and name of the book found, or that no book
        // exists for this id.
        if (AppLogger.debugEnabled) {
            if (book != null) {
                AppLogger.logWarning("CrossChapterLimit CatalogBottomDialog book.chapterCount : " + book.chapterCount + ", bookName : " + book.bookName);
            } else {
                AppLogger.logWarning("CrossChapterLimit CatalogBottomDialog book is null.");
            }
        }
        closeView.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View view) {
                        CatalogBottomDialog.this.dismiss();
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });

        chapterAdapter.selectListener =
                new CatalogAdapter.OnChapterClickListener() {
                    @Override
                    public
                    void onChapterSelected(final long chapterId) {
                        // Rapid repeat taps and taps after the host activity is gone are ignored.
                        if (ClickThrottle.isFastClick() || CommonUtils2.isActivityGone((Activity) hostContext)) {
                            return;
                        }
                        final BookDetailActivity detailActivity = (BookDetailActivity) hostContext;
                        // If the detail page reports that the check can be skipped, the chapter
                        // opens at once; otherwise the same open call is handed to
                        // runAfterGradeCheck as a Runnable.
                        if (detailActivity.canSkipGradeConfirm()) {
                            CatalogBottomDialog.onChapterClick(chapterId, detailActivity, CatalogBottomDialog.this);
                        } else {
                            detailActivity.runAfterGradeCheck(
                                    new Runnable() {
                                        @Override
                                        public void run() {
                                            CatalogBottomDialog.onChapterClick(chapterId, detailActivity, CatalogBottomDialog.this);
                                        }
                                    });
                        }
                    }
                };

        recyclerView.setOnPullLoadMoreListener(
                new PullLoadMoreRecyclerView.OnPullLoadMoreListener() {
                    @Override
                    public void onRefresh() {

                    }

                    @Override
                    public void onLoadMore() {
                        // More chapters are requested only when a book id is set.
                        if (!TextUtils.isEmpty(bookId)) {
                            // Loads the chapters after the last shown one from the database
                            ChapterListSource source = new ChapterListSource(CatalogBottomDialog.this);
                            SingleCreate create = new SingleCreate<>(source);
                            Scheduler scheduler = AndroidSchedulers.mainThread();
                            // The query runs on the io scheduler and the result is delivered on
                            // the main thread, where the observer changes the list and the
                            // adapter.
                            new SingleObserveOn<>(create, scheduler)
                                    .subscribeOn(Schedulers.io())
                                    .subscribe(new CatalogLoadObserver(CatalogBottomDialog.this));
                        }
                    }
                });
    }

    @Override
    public final void initListeners() {
    }

    @Override
    public final void dismiss() {
        super.dismiss();
        // Cancels a page load still in flight, so its result does not reach the list after the
        // dialog closes.
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
    }

    /**
     * With isFirst the list is replaced and a scroll to the current chapter is posted; otherwise
     * the chapters are added at the end. An empty or null page only stops the loading indicator
     * and leaves the cursor and hasMore unchanged.
     */
    public final void showChapters(List<Chapter> chapters, boolean isFirst) {
        if (!ListUtils.isEmptyList(chapters)) {
            CatalogAdapter adapter = this.chapterAdapter;
            Book currentBook = this.book;
            ArrayList items = adapter.chapterList;
            if (isFirst) {
                items.clear();
            }
            adapter.book = currentBook;
            items.addAll(chapters);
            adapter.notifyDataSetChanged();
            if (isFirst && book != null) {
                // Posted so the scroll runs after the list has taken in the new items.
                recyclerView.post(new CatalogScrollTask(this));
            }
            lastChapterId = chapters.get(chapters.size() - 1).id;
            // A nextChapterId of 0 or less ends paging: a page whose last chapter has
            // nextChapterId 0 turns load-more off.
            boolean hasMore = chapters.get(chapters.size() - 1).nextChapterId > 0;
            recyclerView.setHasMore(hasMore);
            recyclerView.stopLoading();
        } else {
            recyclerView.stopLoading();
        }
    }

    /**
     * When the stored limit setting is 0 (also its default), the reader opens directly. Otherwise
     * OpenChapterTask runs on a background thread and may refuse. In both cases the tap is logged
     * to both analytics loggers with the length type and book id.
     */
    public static void onChapterClick(long id, Activity activity, CatalogBottomDialog catalogDialog) {
        if (CommonUtils2.isActivityGone(activity)) {
            return;
        }
        int limitConfig = UserPrefs.getInt("sp.cross.chapter.limit", 0);
        if (limitConfig == 0) {
            // The catalog is recorded as the entry source only when no source was set before.
            if (TextUtils.isEmpty(StartupState.installSource)) {
                StartupState.installSource = "catalogPage";
            }
            Navigator.openReader((BaseActivity) activity, catalogDialog.bookId, id, false, "xqml");
        } else {
            ThreadPools.executeBackground(new OpenChapterTask(id, activity, catalogDialog));
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("lengthType", catalogDialog.lengthType);
        map.put("bid", catalogDialog.bookId);
        BigDataReporter.getInstance().logClickEvent("sjxq", "xqml", catalogDialog.bookId, map);
        SensorLog.getInstance().logEvent("xqml", map);
    }
}
