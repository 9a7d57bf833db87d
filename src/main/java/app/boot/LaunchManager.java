/*
 * Runs launch handling and opens a book named in the launch data. processLaunch runs
 * LaunchParamsTask on the io scheduler under a timeout and delivers its result or error on the
 * main thread. That task calls the static openBook. openBook rejects the request, reuses a book
 * already in the local database, defers the open until a user id exists, or asks
 * AttributionManager to load it. Both methods share launch state through StartupState fields.
 */
package app.boot;

import android.os.Bundle;
import android.text.TextUtils;

import app.analytics.BigDataReporter;
import app.analytics.ReportParams;
import app.attribution.AttributionManager;
import app.callback3.RxBus;
import app.startup.StartupState;
import handlers.LaunchResultConsumer;

import com.ixtarex.buenovela.db.DBUtils;
import com.ixtarex.buenovela.db.entity.Book;
import com.ixtarex.buenovela.log.SensorLog;
import com.ixtarex.buenovela.utils.ALog;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.internal.operators.single.SingleFromCallable;
import io.reactivex.internal.operators.single.SingleObserveOn;
import io.reactivex.internal.operators.single.SingleSubscribeOn;
import io.reactivex.internal.operators.single.SingleTimeout;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import app.util4.AppLogger;
import app.util4.SpHelper;

public final class LaunchManager {
    /**
     * Volatile so the double-checked locking in getInstance cannot publish a reference before the
     * constructor's writes are visible to another thread.
     */
    public static volatile LaunchManager instance;
    /**
     * Holds the observer from processLaunch, so disposing the composite cancels a launch still
     * running along with its timeout timer.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    public static LaunchManager getInstance() {
        if (instance == null) {
            synchronized (LaunchManager.class) {
                if (instance == null) {
                    instance = new LaunchManager();
                }
            }
        }
        return instance;
    }

    public static void openBook(String bookId, String chapterId, boolean fromClip) {
        // A request is rejected with report code "20" when the id is empty, equals "0", or
        // StartupState.splashShown is already set.
        if (TextUtils.isEmpty(bookId) || TextUtils.equals(bookId, "0") || StartupState.splashShown) {
            if (ALog.debugEnabled) {
                ALog.logError("bookId is null");
            }

            BigDataReporter.getInstance().reportBookOpen(bookId, "20", "");
            return;
        }
        // The chapter falls back to 0: a missing id, a non-numeric one such as "abc" (logged) and
        // a negative one such as "-3" all end as 0.
        long chapter = 0L;
        try {
            if (!TextUtils.isEmpty(chapterId)) {
                chapter = Long.parseLong(chapterId);
            }
        } catch (NumberFormatException e) {
            AppLogger.logError(e.getMessage());
        }
        if (chapter < 0) {
            chapter = 0;
        }
        String tag = "dbnzs";
        if (fromClip) {
            tag = "jqbnzs";
        }
        // Set before the lookup, so the tag is recorded even when the code below returns early or
        // throws.
        StartupState.tag = tag;
        try {
            Book book = DBUtils.getBookInstance().findBookInfo(bookId);
            // A locally stored book is not reloaded: its read-from JSON is rewritten with this tag
            // and the event is posted at once. The parsed chapter is not used on this path.
            if (book != null) {
                String trackParam = ReportParams.buildEventJson(tag, tag, "单本书", "zone_nzs", "单本书", "0", bookId, book.bookName, "0", "BOOK", "", "", "", "", "").toString();
                DBUtils.getBookInstance().updateDBBookReadFrom(bookId, trackParam, 0, 0);
                if (ALog.debugEnabled) {
                    ALog.logError("old book is exist！");
                }

                BigDataReporter.getInstance().reportBookOpen(bookId, "8", "");
                SensorLog.getInstance().hwdbs(bookId, "3", StartupState.referrer);
                RxBus.Holder.INSTANCE.postSticky(10014, "adjust_open_book");
                return;
            }

            String uid = SpHelper.getNonEmptyString("sp.user.id");
            // Deferral happens once: if pendingOpenBook is already true, a later request without a
            // user id falls to the else branch and loads immediately.
            if (TextUtils.isEmpty(uid) && !StartupState.pendingOpenBook) {
                // no user yet: remember the request and open it later
                if (AppLogger.debugEnabled) {
                    AppLogger.logDebug("XXX====> uid is null");
                }
                StartupState.pendingOpenBook = true;
                StartupState.pendingChapterId = chapter;
            } else {
                // The sticky event is posted only when AttributionManager calls back; loadedBookId
                // is ignored.
                AttributionManager.getInstance().loadBook(bookId, chapter, tag, new AttributionManager.ResultCallback() {
                    @Override
                    public final void onResult(String loadedBookId) {
                        RxBus.Holder.INSTANCE.postSticky(10014, "adjust_open_book");
                    }
                });
            }
        } catch (Exception e) {
            ALog.logException(e);
        }
    }

    public final void processLaunch(Bundle bundle) {
        LaunchParamsTask task = new LaunchParamsTask(this, bundle);
        // The chain is built inside out, so the timeout wraps the main-thread hop as well as the
        // task.
        SingleSubscribeOn subscribeOn = new SingleSubscribeOn<>(new SingleFromCallable<>(task), Schedulers.io());
        Scheduler mainScheduler = AndroidSchedulers.mainThread();
        SingleObserveOn observeOn = new SingleObserveOn<>(subscribeOn, mainScheduler);
        TimeUnit unit = TimeUnit.SECONDS;
        Scheduler timeoutScheduler = Schedulers.computation();
        ObjectHelper.requireNonNull(unit, "unit is null");
        ObjectHelper.requireNonNull(timeoutScheduler, "scheduler is null");
        // The launch task gets 600 seconds, as NRDBSManager gives it.
        Single single = new SingleTimeout<>(observeOn, 600L, unit, timeoutScheduler, null);
        LaunchResultConsumer resultConsumer = new LaunchResultConsumer(this);
        DbInitFailureHandler failureHandler = new DbInitFailureHandler(this);
        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(resultConsumer, failureHandler);
        single.subscribe(observer);
        // If the composite was already disposed, add disposes this observer at once.
        disposables.add(observer);
    }
}
