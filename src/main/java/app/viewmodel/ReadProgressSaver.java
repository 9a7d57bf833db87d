/*
 * Records reading progress for the file's chapter. It keeps a "#"-joined list of recent
 * book+chapter keys and a count of distinct reads in preferences, then starts ChapterReadReporter
 * in the background. It marks the book and chapter read in the database, logs a tracking event for
 * some chapters and asks the presenter to load comment bubbles. For eligible books it requests a
 * preload through PayPreloader, starting from the next chapter. It returns early when the book or
 * chapter row is missing.
 */
package app.viewmodel;

import android.content.Context;
import android.text.TextUtils;

import com.ixtarex.buenovela.db.DBUtils;
import com.ixtarex.buenovela.db.entity.Book;
import com.ixtarex.buenovela.db.entity.Chapter;
import com.ixtarex.buenovela.db.manager.BookManager;
import com.ixtarex.buenovela.model.CrossChapterLimitConfig;
import com.ixtarex.buenovela.utils.ALog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import reader.xo.model.XoFile;

import app.adapter.TrackParams;
import app.analytics.EventLogger;
import app.chapter.LocalPreloadCallback;
import app.chapter.PayPreloader;
import app.network.ThreadPools;
import app.util4.AppLogger;
import app.util4.ListUtils;
import app.util4.UserPrefs;

public final class ReadProgressSaver implements Runnable {
    public final ReaderViewModel2 presenter;
    public final XoFile file;
    public final Context context;

    public ReadProgressSaver(ReaderViewModel2 presenter, XoFile file, Context context) {
        this.presenter = presenter;
        this.file = file;
        this.context = context;
    }

    @Override
    public final void run() {
        BookManager bookInstance = DBUtils.getBookInstance();
        Book book = bookInstance.findBookInfo(file.bookId);
        // With no stored book, nothing is recorded at all, not even the recent-read list.
        if (book == null) {
            return;
        }
        // The key is book id and chapter id joined with no separator; for example, book "12" and
        // chapter "345" give "12345".
        String readIds = file.bookId + file.chapterId;
        String savedIds = UserPrefs.getString("sp.read.chapter.ids", "");
        // With no stored list, the counter is bumped and the key alone becomes the stored list.
        if (TextUtils.isEmpty(savedIds)) {
            UserPrefs.setLong("sp.read.chapter.num", UserPrefs.getLong(0, "sp.read.chapter.num") + 1L);
        } else {
            ArrayList<String> ids = new ArrayList<>();
            // A single stored key contains no "#", so it is added whole.
            if (savedIds.contains("#")) {
                ids.addAll(Arrays.asList(savedIds.split("#")));
            } else {
                ids.add(savedIds);
            }
            // The counter grows only for a key not already in the list, so rereading a recent
            // chapter does not count again.
            if (!ids.contains(readIds)) {
                ids.add(readIds);
                UserPrefs.setLong("sp.read.chapter.num", 1L + UserPrefs.getLong(0, "sp.read.chapter.num"));
            }
            // keep only the latest 30 entries
            int start;
            // Keeps the newest 30. With 32 ids, start is 2 and indices 2 to 31 are joined.
            if (ids.size() > 30) {
                start = ids.size() - 30;
            } else {
                start = 0;
            }
            StringBuilder builder = new StringBuilder();
            // The separator is empty before the first element, so the result reads "a#b#c" with no
            // leading "#".
            String separator = "";
            while (start < ids.size()) {
                builder.append(separator);
                builder.append(ids.get(start));
                start++;
                separator = "#";
            }
            readIds = builder.toString();
        }
        UserPrefs.setString("sp.read.chapter.ids", readIds);
        ThreadPools.executeBackground(new ChapterReadReporter(presenter, file, book, context));
        book.hasRead = 1;
        // If chapterId is not numeric, currentCatalogId keeps its old value while hasRead and
        // lastReadTime are still saved.
        try {
            book.currentCatalogId = Long.parseLong(file.chapterId);
        } catch (Exception e) {
            AppLogger.logDebug(e.getMessage());
        }
        // Stored as epoch milliseconds in string form.
        book.lastReadTime = "" + System.currentTimeMillis();
        DBUtils.getBookInstance().updateBook(book);
        Chapter chapter = DBUtils.getChapterInstance().findChapterInfo(file.bookId, file.chapterId);
        // Without a chapter row, the book update above stands, but chapter flags, the event,
        // comment bubbles and preload are all skipped.
        if (chapter == null) {
            return;
        }
        chapter.isRead = "0";
        DBUtils.getChapterInstance().updateChapter(chapter);
        // The book is saved a second time to add chapterIndex from the chapter row.
        book.chapterIndex = chapter.index;
        DBUtils.getBookInstance().updateBook(book);
        HashSet<Integer> reported = EventLogger.reportedIds;
        if (AppLogger.debugEnabled) {
            StringBuilder builder = new StringBuilder("chapterIndex : ").append(chapter.index)
                    .append(", nextChapterId : ").append(chapter.nextChapterId).append(", price : ")
                    .append(chapter.price).append(", writeStatus : ");
            AppLogger.logDebug(builder.append(book.writeStatus).toString());
        }
        String pointType = null;
        // The first match wins: index 2 gives "1", a completed book whose nextChapterId is 0 or
        // less gives "3", and a chapter with price above 0 gives "2". For example, a priced
        // chapter at index 2 still gets "1". With no match, no event is logged.
        if (chapter.index == 2) {
            pointType = "1";
        } else if (TextUtils.equals(book.writeStatus, "Completed") && chapter.nextChapterId <= 0) {
            pointType = "3";
        } else if (chapter.price > 0) {
            pointType = "2";
        }
        if (pointType != null) {
            if (AppLogger.debugEnabled) {
                AppLogger.info("pointType : ".concat(pointType));
            }
            HashMap<String, Object> map = new HashMap<>();
            map.put("bookId", chapter.bookId);
            map.put("chapterId", String.valueOf(chapter.id));
            TrackParams.putParams(book.lengthType, "lengthType", "pointType", pointType, map);
            EventLogger.logEvent("cslybg", map);
        }
        // The comment bubbles load for every book. The preload below runs only when bookfrom is 1 and
        // isCanShow() holds.
        presenter.loadCommentBubbles(file.bookId, file.chapterId);
        if (book.bookfrom != 1) {
            return;
        }
        PayPreloader preloader = PayPreloader.getInstance();
        long chapterId = chapter.id;
        if (book.bookfrom != 1 || !book.isCanShow()) {
            return;
        }
        // The current chapter is looked up again by the numeric chapter id, and its successor
        // becomes the preload start. With no next chapter the method ends.
        Chapter nextChapter = DBUtils.getChapterInstance()
                .findNextChapterInfo(DBUtils.getChapterInstance().findChapterInfo(book.bookId, chapterId));
        if (nextChapter == null) {
            return;
        }
        if (AppLogger.debugEnabled) {
            AppLogger.warn("CrossChapterLimit preLoadWithRetry book.chapterCount : " + book.chapterCount
                    + ", bookName : " + book.bookName);
        }
        // Preload goes ahead when the "sp.cross.chapter.limit" preference is 0, or when
        // CrossChapterLimitConfig allows reading the next chapter.
        if (UserPrefs.getInt("sp.cross.chapter.limit", 0) == 0
                || CrossChapterLimitConfig.canGoRead(book, nextChapter.id)) {
            try {
                // The preload count defaults to 1 when the preference is unset.
                int preloadNum = UserPrefs.getInt("dz_pay_preload_num", 1);
                if (AppLogger.debugEnabled) {
                    AppLogger.info("自有预加载，预加载数量为：" + preloadNum);
                }
                List<Chapter> chapters = DBUtils.getChapterInstance().findPrevLoadChapterInfo(nextChapter, preloadNum);
                if (ListUtils.isEmpty(chapters)) {
                    if (AppLogger.debugEnabled) {
                        AppLogger.info("自有预加载，预加载数量为：" + preloadNum + ",数据库查询出的数量为0章");
                    }
                } else {
                    ArrayList<Long> chapterIds = new ArrayList<>();
                    for (Chapter item : chapters) {
                        chapterIds.add(item.id);
                    }
                    // The per-book auto-pay flag and readerFrom go with the chapter ids;
                    // readerFrom becomes "" when empty or null.
                    boolean autoPay = DBUtils.getBookInstance().isAutoPayByBookId(book.bookId);
                    String readerFrom = book.readerFrom;
                    String from = TextUtils.isEmpty(readerFrom) ? "" : readerFrom;
                    if (AppLogger.debugEnabled) {
                        AppLogger.logDebug("预加载");
                    }
                    preloader.requestChapters(book.bookId, chapterIds.size(), chapterIds, autoPay, false, from,
                            false, true, new LocalPreloadCallback(preloader, book));
                }
            } catch (Exception e) {
                ALog.logException(e);
            }
        }
    }
}
