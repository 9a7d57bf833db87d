/*
 * Shows a book's chapter catalog in a pull-to-load-more list and opens the reader at a tapped
 * chapter. initData reads the intent extras, loads the stored book, sets up the list and adapter,
 * asks the view model for stored chapters and requests the catalog from the server from the given
 * chapter on. Each successful load signal requests the page after the last stored chapter while
 * that chapter points to a next one, then reloads stored chapters, which chaptersLiveData passes
 * to setChapters. Taps pass a click throttle and, for grade "PLUS18", a confirmation dialog before
 * openChapter opens the reader or hands off to a background task.
 */
package com.ixtarex.buenovela.ui.detail;

import android.content.Intent;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.databinding.ActivityChapterListBinding;
import com.ixtarex.buenovela.db.DBUtils;
import com.ixtarex.buenovela.db.entity.Book;
import com.ixtarex.buenovela.db.entity.Chapter;
import com.ixtarex.buenovela.db.manager.ChapterManager;
import com.ixtarex.buenovela.log.SensorLog;
import com.ixtarex.buenovela.view.pulllRecyclerview.PullLoadMoreRecyclerView;

import io.reactivex.internal.operators.single.SingleCreate;
import io.reactivex.internal.operators.single.SingleObserveOn;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.adapter.CatalogAdapter;
import app.analytics.BigDataReporter;
import app.author.ChapterListSubscriber;
import app.author.ChapterLoader;
import app.author.ChapterLoginCallback;
import app.author.ChapterScrollRunnable;
import app.author.CrossChapterLimitRunnable;
import w9.HttpConfig;
import app.ui.decoration.LastItemSpacingDecoration;
import app.dialog.ConfirmDialog;
import app.network.BookApi;
import app.network.ThreadPools;
import app.startup.StartupState;
import app.util4.AppLogger;
import app.util4.ClickThrottle;
import app.util4.CommonUtils2;
import app.util4.EventMessage;
import app.util4.ListUtils;
import app.util4.Navigator;
import app.util4.ScreenUtils;
import app.util4.TextStyler;
import app.util4.UserPrefs;
import app.viewmodel.ChapterListObserver3;
import app.viewmodel.ChapterListViewModel2;

public class ChapterListActivity extends BaseActivity<ActivityChapterListBinding, ChapterListViewModel2> {
    /**
     * Chapter the catalog request starts from, read from the "cid" extra; 0 when the extra is
     * absent.
     */
    public long chapterId;
    /**
     * Id of the last chapter in the latest non-empty batch given to setChapters; stays 0 until one
     * arrives.
     */
    public long lastChapterId = 0;
    public CatalogAdapter adapter;
    public String bookId;
    public Book book;
    public String percent;
    public int chapterSize;
    public boolean isAuthor;
    public int promotionType;
    public String grade;
    /**
     * Read by the chapter click listener; starting false means a "PLUS18" book shows the
     * confirmation dialog on a tap.
     */
    public boolean bulkConfirmed = false;

    /**
     * Opens the catalog from a link: the book id, its chapter count and the chapter to start
     * from go under the keys initData reads.
     */
    public static void launch(BaseActivity activity, String bookName, String bookId, int totalChapterCount,
                              boolean isOpenAgain, int autoOpenMenu, String from, long durChapterId) {
        // Only these three extras are set, so initData reads null percent and grade, false
        // isAuthor and DEFAULT_INT promotionType for a launch from here.
        Intent intent = new Intent(activity, ChapterListActivity.class);
        intent.putExtra("bookId", bookId);
        intent.putExtra("chapterSize", totalChapterCount);
        intent.putExtra("cid", durChapterId);
        activity.startActivity(intent);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_chapter_list;
    }

    @Override
    public final int getVariableId() {
        return 7;
    }

    @Override
    public final void initData() {
        bookId = getIntent().getStringExtra("bookId");
        percent = getIntent().getStringExtra("percent");
        chapterSize = getIntent().getIntExtra("chapterSize", 0);
        promotionType = getIntent().getIntExtra("promotionType", DEFAULT_INT);
        isAuthor = getIntent().getBooleanExtra("isAuthor", false);
        grade = getIntent().getStringExtra("grade");

        chapterId = getIntent().getLongExtra("cid", 0);

        // May be null when the book is not stored; setChapters then skips the scroll and
        // openChapter skips its reporting.
        book = DBUtils.getBookInstance().findBookInfo(bookId);
        binding.recyclerView.setLinearLayout();
        binding.recyclerView.setPullRefreshEnable(false);
        // Leaves 60 dp, converted to pixels, below the last item.
        binding.recyclerView.addItemDecoration(new LastItemSpacingDecoration(ScreenUtils.dpToPixels(HttpConfig.appContext, 60)));
        adapter = new CatalogAdapter(this, percent, bookId, isAuthor, promotionType);
        binding.recyclerView.setAdapter(adapter);
        viewModel.loadChapters(bookId);
        // Request the catalog starting at the chapter passed in
        if (AppLogger.debugEnabled) {
            AppLogger.log("DETAIL: \u52a0\u8f7d\u7ae0\u8282\u76ee\u5f55");
        }
        // The observer is handed the view model and book id, so the response is tied to this
        // book's catalog.
        BookApi.getInstance().getChapterCatalog(0, chapterId, new ChapterListObserver3(viewModel, bookId), bookId);

        // The title shows chapterSize, so a missing "chapterSize" extra shows 0.
        TextStyler.setFontAndTextAltFive(binding.title, String.format(getString(R.string.all_chapters_title), chapterSize));
    }

    @Override
    public final ChapterListViewModel2 createViewModel() {
        return getViewModel(ChapterListViewModel2.class);
    }

    @Override
    public final void initListeners() {
        // A false signal only runs cleanupResources; a true one also checks the last stored
        // chapter, and nextChapterId 0 or a missing chapter ends the server paging while the
        // stored list is still reloaded.
        viewModel.chapterLoadDone.observe(this, chaptersLoaded -> {
            cleanupResources();
            if (chaptersLoaded) {
                Chapter lastChapter = ChapterManager.getInstance().findLastChapter(bookId);
                if (lastChapter != null && lastChapter.nextChapterId > 0) {
                    // Continue fetching the catalog after the last stored chapter
                    if (AppLogger.debugEnabled) {
                        AppLogger.log("DETAIL: \u52a0\u8f7d\u7ae0\u8282\u76ee\u5f55");
                    }
                    BookApi.getInstance().getChapterCatalog(0, lastChapter.id, new ChapterListObserver3(viewModel, bookId), bookId);
                }
                viewModel.loadChapters(bookId);
            }
        });
        viewModel.chaptersLiveData.observe(this, chapters -> {
            // Skipped for an empty book id or an empty list; otherwise the batch replaces the
            // adapter's list, since scrollToLast is true.
            if (!TextUtils.isEmpty(bookId) && !ListUtils.isEmpty(chapters)) {
                setChapters(chapters, true);
            }
        });
    }
    @Override
    public final void onViewportChanged(int left, int right) {
        if (binding != null) {
            // Applies the two viewport values as top and bottom padding of the root layout.
            binding.rootLayout.setPadding(0, left, 0, right);
        }
    }


    /**
     * With scrollToLast true the adapter's list is cleared before adding, otherwise the batch is
     * appended. The scroll is posted so it runs after the list has laid out the new data, and only
     * when a book is stored.
     */
    public final void setChapters(List<Chapter> chapters, boolean scrollToLast) {
        if (!ListUtils.isEmpty(chapters)) {
            ArrayList<Chapter> chapterList = adapter.chapterList;
            if (scrollToLast) {
                chapterList.clear();
            }
            adapter.book = book;
            chapterList.addAll(chapters);
            adapter.notifyDataSetChanged();
            if (scrollToLast && book != null) {
                binding.recyclerView.post(new ChapterScrollRunnable(this));
            }

            // Paging state comes from the batch's last chapter: nextChapterId 0 turns off
            // load-more, any positive id keeps it on.
            lastChapterId = chapters.get(chapters.size() - 1).id;
            boolean hasMore = chapters.get(chapters.size() - 1).nextChapterId > 0;
            binding.recyclerView.setHasMore(hasMore);
        }
        // Runs for empty input as well, so the loading indicator stops either way.
        binding.recyclerView.stopLoading();
    }

    @Override
    public final void initExtras() {
        binding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        adapter.selectListener = new CatalogAdapter.OnChapterClickListener() {
            @Override
            public void onChapterSelected(long chapterId) {
                // Repeated taps within the throttle window and taps after the activity is
                // destroyed are ignored.
                if (ClickThrottle.isThrottled()) {
                    return;
                }
                if (CommonUtils2.isActivityDestroyed(ChapterListActivity.this)) {
                    return;
                }

                // Adult-rated books open only after the user confirmed
                boolean canStartReader = true;
                // Only the grade "PLUS18" is gated; bulkConfirmed decides whether such a book opens
                // without the confirmation dialog.
                if (grade != null && TextUtils.equals(grade, "PLUS18")) {
                    canStartReader = bulkConfirmed;
                }

                if (canStartReader) {
                    openChapter(chapterId,ChapterListActivity.this,ChapterListActivity.this);
                    return;
                }

                // Shared by the dialog callback so a confirmed tap opens the same chapter as an
                // ungated one.
                Runnable onUnlockSuccess = new Runnable() {
                    @Override
                    public void run() {
                        openChapter(chapterId,ChapterListActivity.this,ChapterListActivity.this);
                    }
                };

                if (grade != null) {
                    if (!TextUtils.equals(grade, "PLUS18")) {
                        onUnlockSuccess.run();
                    } else {
                        // The callback receives this activity and onUnlockSuccess; each text is
                        // set only when the string is not empty.
                        ConfirmDialog dialog = new ConfirmDialog(ChapterListActivity.this);
                        dialog.pageName = "GradeDialog";
                        dialog.listener = new ChapterLoginCallback(ChapterListActivity.this, onUnlockSuccess);
                        String title = ChapterListActivity.this.getString(R.string.all_18_dialog_title);
                        String msg = ChapterListActivity.this.getString(R.string.all_18_dialog_msg);
                        String cancel = ChapterListActivity.this.getString(R.string.all_18_read_cancel);
                        String ok = ChapterListActivity.this.getString(R.string.all_18_read_ok);

                        TextStyler.setTextIfNotEmpty(dialog.titleView, title);
                        TextStyler.setTextIfNotEmpty(dialog.messageView, msg);
                        TextStyler.setTextIfNotEmpty(dialog.cancelButton, cancel);
                        TextStyler.setTextIfNotEmpty(dialog.confirmButton, ok);

                        dialog.show();
                    }
                }
            }
        };
        binding.recyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.OnPullLoadMoreListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                if (!TextUtils.isEmpty(bookId)) {
                    // ChapterLoader runs on the io scheduler and its result is delivered on the
                    // main thread to ChapterListSubscriber; with an empty book id no load starts.
                    new SingleObserveOn<>(new SingleCreate<>(new ChapterLoader(ChapterListActivity.this)), AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe(new ChapterListSubscriber(ChapterListActivity.this));
                }
            }
        });
    }

    @Override
    public final void onEvent(EventMessage msg) {
    }

    /**
     * Fallback for absent int extras and for an unset cross-chapter limit preference.
     */
    public static final int DEFAULT_INT = 0;

    /**
     * A stored limit of 0 opens the reader directly, first setting installSource to "catalogPage"
     * only if it is empty; any other value hands the chapter to CrossChapterLimitRunnable on a
     * background thread. The cast needs activity to be a BaseActivity, and the report below runs
     * in both branches.
     */
    public static void openChapter(long chapterId1,Activity activity,ChapterListActivity chapterListActivity) {
        if (CommonUtils2.isActivityDestroyed(activity)) {
            return;
        }
        int limitCount = UserPrefs.getInt("sp.cross.chapter.limit", DEFAULT_INT);
        if (limitCount == 0) {
            if (TextUtils.isEmpty(StartupState.installSource)) {
                StartupState.installSource = "catalogPage";
            }
            Navigator.openReaderAt((BaseActivity) activity, chapterListActivity.bookId, chapterId1, false, "xqml");
        } else {
            ThreadPools.executeBackground(new CrossChapterLimitRunnable(chapterId1, activity,chapterListActivity));
        }
        Book book1 = chapterListActivity.book;
        if (book1 != null) {
            // Holds the book's lengthType and id, sent with the "xqml" page name to both loggers.
            HashMap<String, Object> map = new HashMap<>();
            map.put("lengthType", book1.lengthType);
            map.put("bid", chapterListActivity.bookId);
            BigDataReporter.getInstance().logEnterReader("sjxq", "xqml", chapterListActivity.bookId, map);
            SensorLog.getInstance().logEvent("xqml", map);
        }
    }




}
