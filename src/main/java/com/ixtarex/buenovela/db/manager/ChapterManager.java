/*
 * Provides a process-wide singleton over the greenDAO Chapter table that finds, inserts, updates
 * and deletes the chapters of books, mostly through raw SQL clauses ordered by `index`. Most
 * lookups return null, false or 0 for an empty bookId, an empty result or a swallowed exception
 * instead of throwing. Chapter navigation follows the nextChapterId and prevChapterId links,
 * resolving each one through findChapterInfo. dealAllChapterUpdate runs on a thread pool: it
 * deletes stored chapters that are missing from a new list, passes the new list to
 * BasePayController, then records the list version on the book. Deleting by ids also moves the
 * book's reading position when its current chapter is gone.
 */
package com.ixtarex.buenovela.db.manager;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.ixtarex.buenovela.db.DBUtils;
import com.ixtarex.buenovela.db.dao.ChapterDao;
import com.ixtarex.buenovela.db.entity.Book;
import com.ixtarex.buenovela.db.entity.Chapter;

import app.network.ThreadPools;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.startup.DebugLog;

import app.chapter.PayPreloader;
import app.chapter.BasePayController;

import org.greenrobot.greendao.query.QueryBuilder;

import app.util4.ListUtils;
import app.util4.AppLogger;

public class ChapterManager extends BaseDaoManager<ChapterDao> {
    private static ChapterManager instance;

    /**
     * Double-checked creation: the lock is taken only while instance is null, and the second check
     * keeps two threads that both saw null from building two managers.
     */
    public static ChapterManager getInstance() {
        if (instance == null) {
            synchronized (ChapterManager.class) {
                if (instance == null) {
                    instance = new ChapterManager();
                }
            }
        }
        return instance;
    }

    /**
     * 按下载状态判断章节是否可以加载（空、"1"、"-1"）
     */
    private boolean isCanLoad(Chapter chapter) {
        // A null chapter is never loadable, so findPrevLoadChapterInfo skips it.
        if (chapter == null) {
            return false;
        }
        // isDownload is a string flag: null, empty, "1" and "-1" count as loadable, and any other
        // value makes the chapter skipped.
        return TextUtils.isEmpty(chapter.isDownload) || TextUtils.equals(chapter.isDownload, "1")
                || TextUtils.equals(chapter.isDownload, "-1");
    }

    /**
     * 书籍状态有变化， 处理章节列表内容
     * 1.删除
     * 2.更新章节列表
     *
     * @param bookId
     * @param chapterListVersion 章节列表的版本号
     */
    public void dealAllChapterUpdate(final String bookId, final List<Chapter> newChapterList, final int chapterListVersion) {
        // The work runs on ThreadPools, so this method returns before any rows are deleted or the
        // version is written, and callers cannot assume the database has changed on return.
        ThreadPools.execute(new Runnable() {
            @Override
            public void run() {
                if (AppLogger.debugEnabled) {
                    AppLogger.logDebug("dealAllChapterUpdate-开始时间");
                }
                // If the book has no stored chapters, or the query failed and returned null,
                // nothing is done, not even the version update.
                List<Chapter> old = findAllByBookId(bookId);
                if (ListUtils.isEmpty(old)) {
                    return;
                }
                // An empty new list leaves the stored chapters and the version untouched; without
                // this guard, every old chapter would count as stale and be deleted.
                if (ListUtils.isEmpty(newChapterList)) {
                    return;
                }
                //将新的数据set
                Set<Long> set = new HashSet();
                // Collects the new ids into a set so each old chapter is checked in constant time;
                // duplicate ids collapse into one entry.
                for (Chapter chapter : newChapterList) {
                    set.add(chapter.id);
                }
                if (set.size() == 0) {
                    return;
                }
                //收集老的数组中不在新数组里的章节
                List<Long> nochargedChapters = new ArrayList<>();
                // Example: old ids {1, 2, 3} and new ids {2, 3, 4} give [1] to delete; chapter 4
                // is not added here but arrives with the list passed on below.
                for (Chapter chapter : old) {
                    if (!set.contains(chapter.id)) {
                        nochargedChapters.add(chapter.id);
                    }
                }
                //删除多余的章节数据
                deleteChaptersByIds(bookId, nochargedChapters);
                //处理新的章节列表
                PayPreloader.getInstance();
                // Stale rows are deleted before the new list is passed on, and the version is
                // written only after both steps.
                BasePayController.submitListTask(null, bookId, newChapterList);
                //更新章节版本号
                DBUtils.getBookInstance().updateChapterListVersion(bookId, chapterListVersion);
                if (AppLogger.debugEnabled) {
                    AppLogger.logDebug("dealAllChapterUpdate-结束时间");
                }
            }
        });
    }

    public void deleteAllChapter() {
        // Removes the chapters of every book, not just one.
        getEntityDao().deleteAll();
    }

    /**
     * 按章节ID删除
     */
    public void deleteChapter(long id) {
        getEntityDao().deleteByKey(id);
    }

    /**
     * 删除章节
     */
    public void deleteChapter(Chapter chapter) {
        if (chapter != null) {
            // A null chapter is ignored without error.
            getEntityDao().deleteByKey(chapter.id);
        }
    }

    /**
     * 删除章节
     *
     * @param chapters 需要删除的章节列表
     */
    public void deleteChapters(List<Chapter> chapters) {
        if (ListUtils.isEmpty(chapters)) {
            return;
        }
        List<Long> ids = new ArrayList<>();
        for (Chapter chapter : chapters) {
            ids.add(chapter.id);
        }
        if (ListUtils.isEmpty(ids)) {
            return;
        }
        // All keys are deleted in a single transaction.
        getEntityDao().deleteByKeyInTx(ids);
    }

    /**
     * 删除书籍全部章节
     *
     * @param bookId
     */
    public void deleteChaptersByBookId(String bookId) {
        // An empty bookId makes this a no-op instead of running a delete.
        if (TextUtils.isEmpty(bookId)) {
            return;
        }
        QueryBuilder<Chapter> build = getEntityDao().queryBuilder();
        build.where(ChapterDao.Properties.BookId.eq(bookId));
        // Rows are deleted in SQL, but entities already cached in the session stay attached, so a
        // cached object may still be returned until detachAll is called.
        build.buildDelete().executeDeleteWithoutDetachingEntities();
    }

    /**
     * 删除书籍全部章节
     *
     * @param bookIds
     */
    public void deleteChaptersByBooks(List<String> bookIds) {
        if (ListUtils.isEmpty(bookIds)) {
            return;
        }
        QueryBuilder<Chapter> build = getEntityDao().queryBuilder();
        // Matches any of the given book ids, so chapters of several books go in one statement.
        build.where(ChapterDao.Properties.BookId.in(bookIds));
        build.buildDelete().executeDeleteWithoutDetachingEntities();
    }

    /**
     * 删除书籍章节列表
     *
     * @param bookId   书籍ID
     * @param chapterIds 需要删除的章节ID列表
     */
    public void deleteChaptersByIds(String bookId, List<Long> chapterIds) {
        // An empty id list skips both the delete and the reading-position repair.
        if (ListUtils.isEmpty(chapterIds)) {
            return;
        }
        // Deletes by key alone; bookId is used only to repair the book's position afterwards.
        getEntityDao().deleteByKeyInTx(chapterIds);
        if (AppLogger.debugEnabled)
            AppLogger.logDebug("时间 删除章节list大小： " + chapterIds.size());
        // If the book's current chapter was deleted, its position moves to the highest-index
        // remaining chapter. Example: chapters with index 1 to 10, reading index 7, ids for 6 to
        // 10 deleted, so the position becomes chapter index 5.
        Book book = DBUtils.getBookInstance().findBookInfo(bookId);
        if (book != null) {
            //阅读进度的章节不存在的时候，将阅读进度降为最后一章
            Chapter chapter = DBUtils.getChapterInstance().findChapterInfo(bookId, book.currentCatalogId);
            if (chapter == null) {
                // If no chapters remain, findLastChapter returns null and the book is left
                // unchanged.
                chapter = DBUtils.getChapterInstance().findLastChapter(bookId);
                if (chapter != null) {
                    book.chapterIndex = chapter.index;
                    book.currentCatalogId = chapter.id;
                    DBUtils.getBookInstance().updateBook(book);
                }
            }
        }
        if (AppLogger.debugEnabled)
            DebugLog.log("结束时间：书籍ID：", bookId);
    }

    public void detachAll() {
        // Clears the DAO's entity cache so later queries reload rows from the database, which
        // matters after the deletes above that do not detach entities.
        getEntityDao().detachAll();
    }

    /**
     * @param bookId 书籍ID
     * @return 查询书籍对应的所有章节
     */
    public List<Chapter> findAllByBookId(String bookId) {
        // An empty bookId yields null rather than an empty list.
        if (TextUtils.isEmpty(bookId)) {
            return null;
        }
        List<Chapter> chapters = null;
        try {
            // queryRaw appends this clause to a SELECT over the Chapter table, and `index` is
            // backquoted because it is an SQL keyword. Any exception is swallowed, so callers must
            // handle null as well as an empty list.
            chapters = getEntityDao().queryRaw("where bookId = ? order by `index`", bookId);
        } catch (Throwable e) {
        }
        return chapters;

    }

    /**
     * @param buyWay 购买方式
     * @return 通用查询某类型章节
     */
    public List<Chapter> findChapterByConsumeType(String buyWay) {
        // Not limited to one book: chapters of every book with this buyWay are returned, ordered
        // only by index, so books interleave.
        List<Chapter> chapters = null;
        try {
            chapters = getEntityDao().queryRaw("where buyWay = ? order by `index`", buyWay);
        } catch (Throwable e) {
        }
        return chapters;

    }

    /**
     * @param bookId     书籍ID
     * @param chapterId 章节ID
     * @return 查询具体章节
     */
    public Chapter findChapterInfo(String bookId, String chapterId) {
        // Only bookId is checked; chapterId goes to the query unchanged.
        if (TextUtils.isEmpty(bookId)) {
            return null;
        }
        try {
            // If several rows match, the first one returned by the query wins.
            List<Chapter> list = getEntityDao().queryRaw("where bookId = ? and chapterId = ?", bookId, chapterId);
            if (!ListUtils.isEmpty(list)) {
                return list.get(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 章节sql根据编号
     *
     * @param bookId
     * @param chapterId
     * @return
     */
    public Chapter findChapterInfo(String bookId, long chapterId) {
        // The long is turned into its decimal string, for example 1024 becomes "1024", to match
        // the string query.
        return findChapterInfo(bookId, chapterId + "");
    }


    /**
     * 查询当前章节下一章
     */
    public Chapter findNextChapterInfo(String bookId, String id) {
        // Two lookups: first the current chapter, then the chapter its nextChapterId names; null
        // if either one is missing.
        Chapter chapter = findChapterInfo(bookId, id);
        if (chapter != null) {
            return findChapterInfo(bookId, chapter.nextChapterId);
        } else {
            return null;
        }
    }

    /**
     * 查询当前章节下一章
     */
    public Chapter findNextChapterInfo(Chapter chapter) {
        if (chapter != null) {
            // Uses the link stored on the given object without re-reading that chapter from the
            // database.
            return findChapterInfo(chapter.bookId, chapter.nextChapterId);
        } else {
            return null;
        }

    }

    /**
     * 查询当前章节上一章
     */
    public Chapter findPrevChapterInfo(Chapter chapter) {
        if (chapter != null) {
            // Same as the forward lookup, but follows prevChapterId.
            return findChapterInfo(chapter.bookId, chapter.prevChapterId);
        } else {
            return null;
        }
    }

    /**
     * 查询当前章节上一章
     */
    public Chapter findPrevChapterInfo(String bookId, String id) {
        Chapter chapter = findChapterInfo(bookId, id);
        if (chapter != null) {
            return findChapterInfo(bookId, chapter.prevChapterId);
        } else {
            return null;
        }
    }

    /**
     * 从当前章节起向后收集可加载的章节，最多 limit 章
     *
     * @param chapter
     */
    public List<Chapter> findPrevLoadChapterInfo(Chapter chapter, int limit) {
        // Walks forward along nextChapterId. limit counts steps, including the start chapter, not
        // chapters returned: with limit 3 and chapters A (loadable), B (other isDownload value), C
        // (loadable), the result is [A, C]. A limit of 1 or less returns at most the start
        // chapter.
        if (chapter != null) {
            List<Chapter> chapters = new ArrayList<>();
            if (isCanLoad(chapter)) {
                chapters.add(chapter);
            }
            // i starts at 1 because the start chapter used the first step.
            for (int i = 1; i < limit; i++) {
                chapter = findNextChapterInfo(chapter);
                // Stops early at the end of the chain, or when a next link does not resolve to a
                // stored chapter.
                if (chapter == null) {
                    //已经是最后一章
                    break;
                }
                if (isCanLoad(chapter)) {
                    chapters.add(chapter);
                }
            }
            return chapters;
        } else {
            return null;
        }
    }

    /**
     * @param bookId    书籍ID
     * @param chapterId 章节ID
     * @return 查询该章节之后的所有章节
     */
    public List<Chapter> findOtherChapters(String bookId, long chapterId) {
        if (TextUtils.isEmpty(bookId)) {
            return null;
        }
        // The anchor chapter supplies the index to compare against; the result is null if the
        // anchor isn't stored.
        Chapter chapter = findChapterInfo(bookId, "" + chapterId);
        if (chapter == null) {
            return null;
        }
        try {
            // The strict greater-than leaves out the anchor itself. Example: anchor index 5 gives
            // chapters 6, 7 and so on in index order.
            return getEntityDao().queryRaw("where bookId = ? and `index` > ? order by `index` ", bookId, "" + chapter.index);
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * @param bookId 书籍ID
     * @return 查询第一章节
     */
    public Chapter findFirstChapter(String bookId) {
        // Exceptions are printed and null is returned.
        try {
            if (!TextUtils.isEmpty(bookId)) {
                List<Chapter> list = getEntityDao().queryRaw("where bookId = ? order by `index` limit 1", bookId);
                if (!ListUtils.isEmpty(list)) {
                    return list.get(0);
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * @param bookId 书籍ID
     * @return 查询第一个后面不连续的章节（下一序号的章节不存在），都连续时即最后一章
     */
    public Chapter findFirstDiscontinuousOrLastChapter(String bookId) {
        if (TextUtils.isEmpty(bookId)) {
            return null;
        }
        try {
            // Self-join: for each chapter T of the book, it looks for a chapter b of the same book
            // at T.index + 1. Rows with no such b are gaps or the end, and ordering by T.index
            // takes the first. Example: indexes 0, 1, 2, 4, 5 return index 2, while a contiguous 0
            // to 5 returns 5. bookId is bound twice, once in the join and once in WHERE.
            List<Chapter> list = getEntityDao()
                    .queryRaw("LEFT JOIN Chapter b ON T.\"bookId\" = b.\"bookId\" AND T.\"index\" + 1 = b.\"index\" AND b.\"bookId\" = ? WHERE T.\"bookId\" = ? AND b.\"index\" IS NULL ORDER BY T.\"index\"LIMIT 1",
                    bookId, bookId);
            if (list != null && !list.isEmpty()) {
                return list.get(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * @param bookId 书籍ID
     * @return 查询第一个未下载章节
     */
    public Chapter findFirstNoDownloadChapter(String bookId) {
        try {
            if (!TextUtils.isEmpty(bookId)) {
                // Matches only isDownload equal to "1"; rows with null or "-1", which isCanLoad
                // also treats as loadable, are not returned.
                List<Chapter> list = getEntityDao().queryRaw("where bookId = ? and isDownload=? order by `index` limit 1", bookId, "1");
                if (!ListUtils.isEmpty(list)) {
                    return list.get(0);
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * @param bookId 书籍ID
     * @return 查询首个未收费章节
     */
    public Chapter findFirstNochargedChapter(String bookId) {
        if (TextUtils.isEmpty(bookId)) {
            return null;
        }
        try {
            // The first paid chapter (price > 0) whose charged is not 1; in SQL a NULL charged
            // makes the comparison NULL, so such rows are not matched. Errors are swallowed
            // silently.
            List<Chapter> list = getEntityDao().queryRaw("where bookId = ? and price > 0 and charged != 1 order by `index` limit 1", bookId);
            if (ListUtils.isEmpty(list)) {
                return null;
            }
            return list.get(0);
        } catch (Throwable e) {
        }
        return null;

    }

    /**
     * @param bookId 书籍ID
     * @return 查询首个收费章节
     */
    public Chapter findFirstTollChapter(String bookId) {
        if (TextUtils.isEmpty(bookId)) {
            return null;
        }
        try {
            // The first paid chapter by index, whether or not it has been bought.
            List<Chapter> list = getEntityDao().queryRaw("where bookId = ? and price > 0 order by `index` limit 1", bookId);
            if (ListUtils.isEmpty(list)) {
                return null;
            }
            return list.get(0);
        } catch (Throwable e) {
        }
        return null;

    }

    /**
     * @param bookId 书籍ID
     * @return 是否已购买过收费章节
     */
    public boolean findIsHadPay(String bookId) {
        if (TextUtils.isEmpty(bookId)) {
            return false;
        }
        try {
            // True if at least one paid chapter has charged = 1; the order and limit only cap the
            // result at one row.
            List<Chapter> list = getEntityDao().queryRaw("where bookId = ? and price > 0 and charged = 1 order by `index` limit 1", bookId);
            return !ListUtils.isEmpty(list);
        } catch (Throwable e) {
        }
        return false;

    }

    /**
     * @param bookId 书籍ID
     * @return 获取最后一章节
     */
    public Chapter findLastChapter(String bookId) {
        if (TextUtils.isEmpty(bookId)) {
            return null;
        }
        try {
            // Descending order returns the highest index; deleteChaptersByIds relies on this to
            // reset the reading position.
            List<Chapter> list = getEntityDao().queryRaw("where bookId = ? order by `index` desc limit 1", bookId);
            if (ListUtils.isEmpty(list)) {
                return null;
            }
            return list.get(0);
        } catch (Throwable e) {
        }
        return null;

    }

    /**
     * @param bookId 书籍ID
     * @return 查询当前阅读最后一章
     */
    public Chapter findIsCompleteReading(String bookId) {
        if (TextUtils.isEmpty(bookId)) {
            return null;
        }
        try {
            // Returns the highest-index chapter whose isRead equals the bound argument; a NULL
            // isRead never compares equal.
            List<Chapter> list = getEntityDao().queryRaw("where bookId = ? and isRead = ? order by `index`  desc limit 1", bookId, "");
            if (ListUtils.isEmpty(list)) {
                return null;
            }
            return list.get(0);
        } catch (Throwable e) {
        }
        return null;
    }

    /**
     * @param chapterId 章节ID
     * @return 查询对应章节
     */
    @Nullable
    public Chapter getChapter(long chapterId) {
        // Ids of zero or less are rejected without querying.
        if (chapterId <= 0) {
            return null;
        }
        Chapter chapter = null;
        try {
            // Not filtered by book; if the same chapterId exists in several books, the first row
            // returned wins.
            List<Chapter> list = getEntityDao().queryRaw("where chapterId = ?", chapterId + "");
            if (!ListUtils.isEmpty(list)) {
                chapter = list.get(0);
            }
        } catch (Throwable e) {
        }
        return chapter;
    }

    /**
     * @param bookId 书籍ID
     * @return 书籍的章节数
     */
    public long getChapterCount(String bookId) {
        if (TextUtils.isEmpty(bookId)) {
            return 0;
        }
        try {
            QueryBuilder<Chapter> qb = getEntityDao().queryBuilder();
            qb.where(ChapterDao.Properties.BookId.eq(bookId));
            // count() runs a COUNT query without loading any rows.
            return qb.count();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public boolean insertChapter(Chapter chapter) {
        if (chapter != null) {
            // Replaces any row with the same key. It returns true whenever the chapter is
            // non-null; the write's outcome is not checked, and exceptions propagate.
            getEntityDao().insertOrReplaceInTx(chapter);
            return true;
        }
        return false;

    }

    /**
     * 插入章节列表缓存存入数
     *
     * @param books 需要缓存的章节列表
     */
    public void insertChapters(List<Chapter> books) {
        if (!ListUtils.isEmpty(books)) {
            // The whole list is written in one transaction, and existing keys are replaced.
            getEntityDao().insertOrReplaceInTx(books);
        }
    }

    /**
     * 更新章节列表
     *
     * @param chapters 需要更新的章节列表
     */
    public void updateChapters(List<Chapter> chapters) {
        if (ListUtils.isEmpty(chapters)) {
            return;
        }
        // Updates rows by key in one transaction; chapters that aren't stored are not inserted.
        getEntityDao().updateInTx(chapters);
    }

    /**
     * 更新章节数据
     *
     * @param chapter 需要更新的章节
     */
    public void updateChapter(Chapter chapter) {
        if (chapter != null) {
            getEntityDao().updateInTx(chapter);
        }
    }

    /**
     * 更新章节阅读进度
     *
     * @param bookId
     * @param chapterId
     * @param progress
     */
    public void updateReaderProgress(String bookId, String chapterId, int progress) {
        // If the chapter isn't found, null reaches updateChapter, which ignores it, so an unknown
        // chapter is a no-op.
        Chapter chapter = findChapterInfo(bookId, chapterId);
        if (chapter != null) {
            chapter.progress = progress;
        }
        updateChapter(chapter);

    }

    /**
     * 更新章节阅读时间
     *
     * @param bookId
     * @param chapterId
     * @param readTime
     */
    public void updateReaderTime(String bookId, String chapterId, long readTime) {
        // Same flow as updateReaderProgress: an unknown chapter passes null to updateChapter and
        // nothing is written.
        Chapter chapter = findChapterInfo(bookId, chapterId);
        if (chapter != null) {
            chapter.readTime = readTime;
        }
        updateChapter(chapter);

    }

    /**
     * 更新想法的点赞信息
     *
     * @param bookId
     * @param chapterId
     * @param notePraiseCount
     */
    public void updateNoteNoteInfo(final String bookId, final String chapterId, final long notePraiseCount, final boolean praise) {
        // Runs asynchronously; praise and notePraiseCount are overwritten together in a single
        // update.
        ThreadPools.execute(new Runnable() {
            @Override
            public void run() {
                Chapter chapter = findChapterInfo(bookId, chapterId + "");
                if (chapter != null) {
                    chapter.praise = praise;
                    chapter.notePraiseCount = notePraiseCount;
                    updateChapter(chapter);
                }
            }
        });

    }

    @Override
    public ChapterDao getEntityDao() {
        // Resolved on every call, so after DaoManager.closeConnection the next call gets the DAO
        // of a freshly opened session.
        return DaoManager.getInstance().getChapterDao();
    }

}
