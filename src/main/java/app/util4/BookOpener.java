/*
 * Opens books into the reader and reports book events. openBook, openBookFrom and openBookAndLog
 * all call openBookInternal. It checks the ID, records the source and reports an open event, then
 * looks up the book and chapter in the local DB on a pool thread. If either is missing,
 * PayPreloader loads chapter info and ChapterOpenCallback carries on; if the chapter is available,
 * ReaderLaunchTask starts the reader; otherwise the chapter is loaded with payment through
 * UnlockChapterCallback. buildXoFile and getFileProgress turn DB entities and reader settings into
 * XoFile data for the reader.
 */
package app.util4;

import android.text.TextUtils;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.db.DBUtils;
import com.ixtarex.buenovela.db.entity.Book;
import com.ixtarex.buenovela.db.entity.Chapter;
import com.ixtarex.buenovela.log.SensorLog;
import com.ixtarex.buenovela.ui.reader.ReaderActivity;
import com.ixtarex.buenovela.utils.ALog;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.json.JSONObject;

import reader.xo.model.XoFile;

import app.analytics.BigDataReporter;
import app.analytics.EventLogger;
import app.analytics.ReportParams;
import app.chapter.PayPreloader;
import app.network.ThreadPools;
import app.reader.ReaderLaunchTask;
import reader.xo.model.ReaderConfig;
import app.startup.DebugLog;
import app.tasks.MapBuilder;
import global.AppGlobals;
import toast.ToastUtils;

public final class BookOpener {
    /**
     * The pattern multiplies by 100 and keeps two decimals, so 0.1234 formats as "12.34%" and 1 as
     * "100.00%".
     */
    public static final DecimalFormat PERCENT_FORMAT = new DecimalFormat("##0.00%");

    /**
     * 书籍事件统计上报
     */
    public static void logBookEvent(int type, long chapterId, String bookId, String bookName, String params) {
        // The same five fields go to two sinks: this map to BigDataReporter and a JSONObject to
        // SensorLog.
        HashMap cHashMap = MapBuilder.of("", bookId, "bookName", bookName);
        cHashMap.put("", chapterId);
        cHashMap.put("desc", params);
        cHashMap.put("type", type);
        BigDataReporter.getInstance().logEvent("", cHashMap);

        // Only the JSON part is guarded, so a JSON failure is logged while the BigDataReporter
        // report above has already gone out.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("", bookId);
            jsonObject.put("bookName", bookName);
            jsonObject.put("", chapterId);
            jsonObject.put("desc", params);
            jsonObject.put("type", type);
            SensorLog.getInstance().logEvent("", jsonObject);
        } catch (Exception e) {
            AppLogger.logError("JSONException");
        }
    }

    /**
     * 开启一本书
     *
     * @param bookId   书ID
     */
    public static void openBook(final BaseActivity activity,
                                final String bookId) {
        // A chapter ID of -1 makes openBookInternal fall back to the book's currentCatalogId.
        // Progress -1, isSwipeClose true and an empty source are passed through.
        openBookInternal(activity, bookId, -1, -1, false, true, "");
    }


    /**
     * 根据阅读设置获取 XoFile 的进度信息
     *
     * @return XoFile 的进度信息
     */
    public static int getFileProgress(XoFile fi) {
        if (fi == null) return 0;
        // Page mode 0 reads progress and any other mode reads alternateProgress; a null file gives
        // 0.
        return ReaderConfig.getInstance().getPageMode() == 0 ? fi.progress : fi.alternateProgress;
    }

    /** The current page's start, as getFileProgress gives it. */
    public static int getStartPosition(XoFile fi) {
        return getFileProgress(fi);
    }

    /**
     * 打开一本书
     *
     * @param isAutoRead 是否是自动阅读，自动阅读时不记录阅读来源
     * @param from       来源
     */
    public static void openBookFrom(final BaseActivity activity,
                                    final String bookId,
                                    final boolean isAutoRead,
                                    final String from) {
        // Same as openBook, but isSwipeClose is false and the caller chooses the auto-read flag
        // and the source.
        openBookInternal(activity, bookId, -1, -1, isAutoRead, false, from);
    }

    public static boolean isNormalBook(final String bookId) {
        if (TextUtils.isEmpty(bookId)) {
            return false;
        } else {
            Book book = DBUtils.getBookInstance().findBookInfo(bookId);
            // True only when a local record exists, isAddBook is 1 and bookMark is exactly
            // "normal"; an empty ID skips the DB lookup.
            return book != null && 1 == book.isAddBook && "normal".equals(book.bookMark);
        }
    }

    public static void saveReaderFrom(Book book, boolean isAutoRead) {
        // Auto-read opens keep the stored source. Nothing is written when the shared
        // ReportParams.adEventParams is null.
        if (book != null && !isAutoRead) {
            JSONObject from = ReportParams.adEventParams;
            if (from != null) {
                // Stores the JSON text of the shared ad event params on the book and saves it to
                // the DB.
                book.readerFrom = from.toString();
                DBUtils.getBookInstance().updateBook(book);
                if (AppLogger.debugEnabled) {
                    DebugLog.log("", book.readerFrom);
                }
            }
        }
    }

    /**
     * 上报阅读内容失败
     */
    public static void reportReadContent(String desc, XoFile fi) {
        // Defaults let a null file still be reported, with empty book fields and chapter ID "0".
        String bookId = "";
        String bookName = "";
        String chapterName = "";
        String chapterId = "0";
        if (fi != null) {
            bookId = fi.bookId;
            bookName = fi.bookName;
            chapterName = fi.chapterName;
            chapterId = fi.chapterId;
        }
        EventLogger.logOpenChapterFail(bookId, bookName, chapterId, chapterName, "readContent", desc);
    }

    /**
     * 创建一个新的 XoFile 对象，根据给定的书籍和章节来填充属性。
     *
     * 此方法从给定的 Book 和 Chapter 对象中获取大量信息，并将其存储在一个新的 XoFile 对象中。
     * 如果 Book 或 Chapter 对象为空，则方法将返回空。
     *
     * @param book 用于数据填充的 Book 对象
     * @param chapter 用于数据填充的 Chapter 对象
     * @param progress 当前的进度，如果为负数，将使用 Chapter 自身的进度
     * @return 创建的 XoFile 对象，如果提供了空的 Book 或 Chapter 则返回空
     */
    public static XoFile buildXoFile(Book book, Chapter chapter, int progress) {
        XoFile fileInfo = null;
        if (book != null && chapter != null) {
            fileInfo = new XoFile();
            fileInfo.bookId = book.bookId;
            fileInfo.bookName = book.bookName;
            // The numeric chapter id is stored as a string by concatenation.
            fileInfo.chapterId = chapter.id + "";
            fileInfo.chapterName = chapter.chapterName;
            fileInfo.author = book.pseudonym;
            fileInfo.path = chapter.filePath;
            if (progress >= 0) {
                fileInfo.progress = progress;
            } else {
                fileInfo.progress = chapter.progress;
            }
            // Only chapter index 0 sets the first-chapter and start flags; every other index
            // clears both.
            fileInfo.isFirstChapter = chapter.index == 0;
            fileInfo.isStart = chapter.index == 0;
            fileInfo.showTitle = true;
            fileInfo.wordBreak = true;
            // Encrypted only when formatType is exactly "NR"; a null formatType gives false.
            fileInfo.isEncrypted = TextUtils.equals("NR", chapter.formatType);
            fileInfo.language = book.language;
            fileInfo.lengthType = book.lengthType;
            fileInfo.readingIntroduction = book.readingIntroduction;
            fileInfo.readingIntroductionSwitch = book.readingIntroductionSwitch;
        }
        return fileInfo;
    }

    /**
     * 打开书籍并记录日志
     * @param activity 活动
     * @param bookId 书ID
     */
    public static void openBookAndLog(final BaseActivity activity, final String bookId){
        if (ALog.isDebug){
            ALog.print("" + bookId);
        }
        // Same arguments as openBook except isSwipeClose false; the debug print only logs the ID.
        openBookInternal(activity, bookId, -1, -1, false, false, "");
    }

    /**
     * 打开一本书
     *
     * @param activity     活动 Activity
     * @param bookId       书ID
     * @param chapterId    打开的章节ID
     * @param progress     进度
     * @param isAutoRead   是否自动阅读
     * @param isSwipeClose 传给阅读器的开关
     * @param from         来源
     */
    public static void openBookInternal(final BaseActivity activity,
                                        final String bookId,
                                        final long chapterId,
                                        final int progress,
                                        final boolean isAutoRead,
                                        final boolean isSwipeClose,
                                        final String from) {
        // A null or empty ID shows a toast and returns before any global is set or any event is
        // reported.
        if (TextUtils.isEmpty(bookId)) {
            ToastUtils.showResToast(R.string.book_id_empty);
            return;
        }
        // The source goes into AppGlobals on the caller's thread before the background lookup, and
        // auto-read opens set it too.
        AppGlobals.readerFrom = from;
        HashSet<Integer> reportedTypes = EventLogger.reportedTypes;

        // 上传开始阅读
        HashMap openMap = MapBuilder.of("book_id", bookId);
        openMap.put("chapter_id", chapterId);
        openMap.put("from", from);
        // The open event is reported before any lookup, so it is sent even when the later steps
        // find nothing or fail.
        EventLogger.report("open_book", openMap);

        // The rest runs on a pool thread, so this method returns before the book is opened.
        ThreadPools.runTask(() -> {
            Book book = DBUtils.getBookInstance().findBookInfo(bookId);

            // If the book is not stored locally, chapter info is fetched with the raw chapterId,
            // which may be -1. With a null activity nothing further happens.
            if (book == null) {
                if (activity != null) {
                    PayPreloader.getInstance().loadChapterInfo(chapterId, bookId,
                            new ChapterOpenCallback(activity, isAutoRead, isSwipeClose, bookId));
                }
                return;
            }

            long id;
            // For example, chapterId 57 opens chapter 57, while 0 or -1 opens
            // book.currentCatalogId.
            if (chapterId > 0) {
                id = chapterId;
            } else {
                id = book.currentCatalogId;
            }


            Chapter chapterInfo = DBUtils.getChapterInstance().findChapterInfo(book.bookId, id);
            // Unlike the branch above, this fetch uses the resolved id, not the raw chapterId.
            if (chapterInfo == null) {
                if (AppLogger.debugEnabled) {
                    AppLogger.logDebug(" null == chapterInfo 本地没有章节信息 进行快速打开");
                }
                if (activity != null) {
                    PayPreloader.getInstance().loadChapterInfo(id, bookId,
                            new ChapterOpenCallback(activity, isAutoRead, isSwipeClose, bookId));
                }
                return;
            }

            // The reading source is saved only when both the book and the chapter are found
            // locally.
            saveReaderFrom(book, isAutoRead);
            if (chapterInfo.isAvailable()) {
                AppLogger.logDebug("");
                long openChapterId = chapterInfo.id;
                ArrayList shownEndAdKeys = ReaderActivity.shownEndAdKeys;
                // The reader is launched on the background executor with the stored chapter id and
                // the caller's progress value.
                ThreadPools.executeBackground(new ReaderLaunchTask(activity, bookId, openChapterId, progress, isSwipeClose));
            } else {
                AppLogger.logDebug(" chapterInfo.isUnvailable 先进行下载，再进入阅读器");
                if (activity != null) {
                    // An unavailable chapter goes to the paying loader with both flags false;
                    // UnlockChapterCallback gets the book and chapter to continue.
                    PayPreloader.getInstance().loadChapterWithPay(book, chapterInfo, false, false,
                            new UnlockChapterCallback(activity, book, chapterInfo));
                }
            }

            // Runs after either branch, so the chapter index is stored while the launch or
            // download may still be pending.
            int index = chapterInfo.index;
            DBUtils.getBookInstance().putBookIndex(bookId, index);
        });
    }
}
