/*
 * Keeps the local book table behind one shared instance, reading and writing Book rows through the
 * DAO that DaoManager supplies on every call. The shelf is the set of rows with isAddBook equal to
 * 1, ordered by lastReadTime newest first, and rows whose bookMark is "RECOMMENDED" get special
 * treatment: some queries drop them and findAllShelfBooks places them at fixed positions. Most
 * single-field updates share one pattern: load the row with findBookInfo, change a field, write it
 * back, and do nothing if the row is absent. Some updates run on ThreadPools background threads
 * and return before the write happens, and getBook hands its result to an RxJava observer on the
 * main thread.
 */
package com.ixtarex.buenovela.db.manager;

import android.text.TextUtils;

import com.ixtarex.buenovela.db.DBUtils;
import com.ixtarex.buenovela.db.dao.BookDao;
import com.ixtarex.buenovela.db.entity.Book;
import com.ixtarex.buenovela.utils.ALog;

import org.greenrobot.greendao.query.QueryBuilder;

import app.network.ThreadPools;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import com.ixtarex.buenovela.cache.BookObserver;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.util4.ListUtils;
import app.util4.AppLogger;

/**
 * @desc BookDao
 */
public class BookManager extends BaseDaoManager<BookDao> {

    private static BookManager instance;

    /**
     * Creates the instance lazily with a check, a class lock and a second check, so two threads
     * racing on the first call do not each build one.
     */
    public static BookManager getInstance() {
        if (instance == null) {
            synchronized (BookManager.class) {
                if (instance == null) {
                    instance = new BookManager();
                }
            }
        }
        return instance;
    }

    /**
     * 将书籍加入书架
     *
     * @param bookId 书籍ID
     */
    public void addBookShelf(String bookId) {
        // An empty id returns early, before any query runs.
        if (TextUtils.isEmpty(bookId)) {
            return;
        }
        // Only a book that already has a row can be shelved; an unknown id is ignored, so the
        // caller must insert the book first.
        Book book = findBookInfo(bookId);
        if (book != null) {
            book.isAddBook = 1;
            // Sets the mark to "normal", which also takes a recommended row out of the recommended
            // handling used by the shelf queries.
            book.bookMark = "normal";
            getEntityDao().updateInTx(book);

        }
    }

    /**
     * 删除所有的书籍
     */
    public void deleteAllBooK() {
        getEntityDao().deleteAll();
    }

    public void deleteBook(Book book) {
        if (book == null || TextUtils.isEmpty(book.bookId)) {
            return;
        }
        // Deletes the book row first and its chapters second, through the chapter manager from
        // DBUtils.
        getEntityDao().deleteByKey(book.bookId);
        DBUtils.getChapterInstance().deleteChaptersByBookId(book.bookId);
    }

    public void deleteBooks(List<Book> list) {
        if (ListUtils.isEmpty(list)) {
            return;
        }
        // Books without an id are skipped, so a list where no entry has an id deletes nothing.
        ArrayList<String> bookIds = new ArrayList<>();
        for (Book book : list) {
            if (!TextUtils.isEmpty(book.bookId)) {
                bookIds.add(book.bookId);
            }
        }
        deleteBooksByBookId(bookIds);
    }

    public void deleteBooksByBookId(List<String> list) {
        if (ListUtils.isEmpty(list)) {
            return;
        }
        // Chapters go first, then the book rows in one transaction.
        DBUtils.getChapterInstance().deleteChaptersByBooks(list);
        getEntityDao().deleteByKeyInTx(list);
    }

    public void deleteRecommendBooks() {
        // Deletes both the rows and their chapters, whether or not the recommended books are on
        // the shelf.
        List<Book> list = getEntityDao().queryRaw("where bookMark = ?", "RECOMMENDED");
        deleteBooks(list);
    }

    public void detachBook() {
        getEntityDao().detachAll();
    }

    /**
     * 查询书架BooK
     */
    public List<Book> findAllShelfBooks() {
        // Returns shelf books newest-read first, with recommended books pulled out and reinserted
        // at their own one-based positions.
        List<Book> list = getEntityDao().queryRaw("where isAddBook = ? order by lastReadTime desc", "1");
        if (ListUtils.isEmpty (list)){
            return list;
        }
        List<Book> arrays = new ArrayList<>();
        for (Iterator<Book> iterator = list.iterator(); iterator.hasNext(); ) {
            Book book = iterator.next();
            if ("RECOMMENDED".equals(book.bookMark)) {
                // Removing through the iterator avoids a ConcurrentModificationException while the
                // list is scanned.
                iterator.remove();
                arrays.add(book);
            }
        }

        if (ListUtils.isEmpty (arrays)){
            return list;
        }

        // Ascending recommendedIndex, so lower slots fill first and the positions asked for by
        // later entries are counted after earlier inserts.
        Collections.sort(arrays, new Comparator<Book>() {
            @Override
            public int compare(Book o1, Book o2) {
                return o1.recommendedIndex - o2.recommendedIndex;
            }
        });

        for (Book book : arrays) {
            // Converts the one-based slot to a list index. For example, with [A, B, C] left after
            // removal, a book with recommendedIndex 2 goes to index 1, giving [A, R, B, C]. An
            // index of 10 exceeds the size and is appended, and an index of 0 gives -1 and is also
            // appended.
            int index = book.recommendedIndex - 1;
            if (list.size() >= index && index >= 0){
                list.add(index, book);
            }else{
                list.add(book);
            }
        }
        return list;
    }

    /**
     * 查询书籍
     *
     * @param bookId 书籍ID
     */
    public Book findBookInfo(String bookId) {
        if (TextUtils.isEmpty(bookId)) {
            return null;
        }
        try {
            // Takes the first match and returns null for no match. Any exception from the query is
            // printed and also gives null.
            List<Book> list = getEntityDao().queryRaw("where bookId = ? ", bookId);
            if (!ListUtils.isEmpty(list)) {
                return list.get(0);
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }
        return null;
    }

    //查出前20本有效书籍的bookid
    public List<String> findFilterBookIdLimit20() {
        List<String> bookIds = new ArrayList<>();
        // Reads 21 rows, then drops recommended ones and keeps at most 20 ids. If several of the
        // 21 are recommended, fewer than 20 ids come back.
        List<Book> list = getEntityDao().queryRaw("where isAddBook = ? order by lastReadTime desc limit 21", "1");

        if (ListUtils.isEmpty (list)){
            return bookIds;
        }
        for (Iterator<Book> iterator = list.iterator(); iterator.hasNext(); ) {
            Book book = iterator.next();
            if ("RECOMMENDED".equals(book.bookMark)) {
                iterator.remove();
            }
        }

        for (Book book : list) {
            if (bookIds.size() < 20){
                bookIds.add(book.bookId);
            }
        }
        return bookIds;
    }

    //从前24本中查出最多20本有效书籍的bookid
    public List<String> findFilterBookIdLimit24() {
        List<String> bookIds = new ArrayList<>();
        // Same as the 21-row variant but reads 24 rows, leaving room for up to four recommended
        // rows to be dropped while still returning 20 ids.
        List<Book> list = getEntityDao().queryRaw("where isAddBook = ? order by lastReadTime desc limit 24", "1");

        if (ListUtils.isEmpty (list)){
            return bookIds;
        }
        for (Iterator<Book> iterator = list.iterator(); iterator.hasNext(); ) {
            Book book = iterator.next();
            if ("RECOMMENDED".equals(book.bookMark)) {
                iterator.remove();
            }
        }

        for (Book book : list) {
            if (bookIds.size() < 20){
                bookIds.add(book.bookId);
            }
        }
        return bookIds;
    }

    public Book findShelfBookByBookId(String bookId){
        QueryBuilder<Book> builder = getEntityDao().queryBuilder();
        // greenDAO joins these conditions with AND, so a book that is stored but not on the shelf
        // returns null.
        builder.where(
                BookDao.Properties.BookId.eq(bookId),
                BookDao.Properties.IsAddBook.eq(1));

        List<Book> list = builder.list();
        if (!ListUtils.isEmpty(list)) {
            return list.get(0);
        }
        return null;
    }

    public List<String> findShelfBookIdLimit20(){
        List<String> bookIds = new ArrayList<>();
        // Unlike the filtered variants, recommended books are kept here.
        List<Book> list = getEntityDao().queryRaw("where isAddBook = ? order by lastReadTime desc limit 20", "1");
        if (ListUtils.isEmpty (list)){
            return bookIds;
        }
        for (Book book : list) {
            bookIds.add(book.bookId);
        }

        return  bookIds;
    }

    /**
     * Selects recently read, non-recommended books that still have enough unread chapters to offer
     * in a continue-reading bar. A lengthType of -1 means any length. Returns null when the query
     * throws.
     */
    public List<Book> findShelfBooksForContinueReadingBar(int lengthType, long checkReadingTime, int maxCountBooks, int minChapterIndex, int maxUnReadChapterCount) {
        if (AppLogger.debugEnabled) {
            AppLogger.logInfo("ContinueBar lengthType : " + lengthType + ", checkReadingTime : " + checkReadingTime
                    + ", maxCountBooks : " + maxCountBooks + ", minChapterIndex : " + minChapterIndex + ", maxUnReadChapterCount : " + maxUnReadChapterCount);
        }
        List<Book> list = null;
        try {
            long curTimeMillis = System.currentTimeMillis();
            // checkReadingTime is in hours. For example, 24 hours is 24 × 3,600,000 = 86,400,000
            // ms before now.
            long lastReadTime = curTimeMillis - (checkReadingTime * 60 * 60 * 1000L);
            if (lengthType == -1) {
                // The "or bookMark is null" part is needed because in SQL a comparison with !=
                // against NULL is not true, so it would drop rows with no mark. For example, with
                // chapterIndex 5 and maxUnReadChapterCount 3, a book needs a chapterCount of at
                // least 9 to qualify. All arguments are bound as strings.
                list = getEntityDao().queryRaw ("where lastReadTime > ? and (bookMark != ? or bookMark is null) and hasRead = 1 and chapterIndex >= ? and (chapterIndex + 1 + ?) <= chapterCount order by lastReadTime desc limit ?",
                        "" + lastReadTime,
                        "RECOMMENDED",
                        "" + minChapterIndex,
                        "" + maxUnReadChapterCount,
                        "" + maxCountBooks);
            } else {
                list = getEntityDao().queryRaw("where lastReadTime > ? and (bookMark != ? or bookMark is null) and hasRead = 1 and lengthType = ? and chapterIndex >= ? and (chapterIndex + 1 + ?) <= chapterCount order by lastReadTime desc limit ?",
                        "" + lastReadTime,
                        "RECOMMENDED",
                        "" + lengthType,
                        "" + minChapterIndex,
                        "" + maxUnReadChapterCount,
                        "" + maxCountBooks);
            }
            if (AppLogger.debugEnabled) {
                if (ListUtils.isNotEmpty(list)) {
                    AppLogger.logInfo("ContinueBar bookList : " + list.size());
                    for (Book book : list) {
                        AppLogger.logInfo("ContinueBar chapterIndex : " + book.chapterIndex + ", chapterCount : " + book.chapterCount + ", bookName : " + book.bookName);
                    }
                } else {
                    if (AppLogger.debugEnabled) {
                        AppLogger.logError("ContinueBar bookList is null.");
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (AppLogger.debugEnabled) {
                AppLogger.logInfo("ContinueBar exception : " + e);
            }
        }
        return list;
    }

    public List<Book> findSyncBookIds(){
        List<Book> allShelfBooks = new ArrayList<>();
        // Returns a new list holding up to 20 shelf books, recommended ones included. It is empty
        // rather than the raw result when nothing matches.
        List<Book> books = getEntityDao().queryRaw("where isAddBook = ? order by lastReadTime desc limit 20", "1");
        if (ListUtils.isEmpty (books)){
            return allShelfBooks;
        }

        allShelfBooks.addAll(books);

        return allShelfBooks;
    }

    public List<Book> findTCLExpandBooks() {
        // Up to 20 shelf books, newest read first, excluding recommended ones; the null check
        // keeps unmarked rows.
        return getEntityDao().queryRaw("where isAddBook = ? and (bookMark != ? or bookMark is null) order by lastReadTime desc limit 20", "1", "RECOMMENDED");
    }

    /**
     * 获取书籍
     *
     * @param bookId          书籍ID
     * @param bookObserver 返回对象
     */
    public void getBook(String bookId, BookObserver bookObserver) {
        // The lookup runs on the IO scheduler and the result is delivered on the main thread. A
        // missing book reaches the observer as onError with a NullPointerException rather than as
        // an empty completion.
        Observable.<Book>create(emitter -> {
                    Book book = findBookInfo(bookId);
                    if (book != null) {
                        emitter.onNext(book);
                        emitter.onComplete();
                    } else {
                        emitter.onError(new NullPointerException());
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bookObserver);
    }

    public boolean insertBook(Book book) {
        if (book == null || TextUtils.isEmpty(book.bookId)) {
            return false;
        }
        // Every insert stamps lastReadTime with the current time, so the inserted book sorts first
        // in the shelf queries. An existing row with the same key is replaced.
        book.lastReadTime = String.valueOf(System.currentTimeMillis());
        long result = getEntityDao().insertOrReplace(book);
        if (ALog.enabled) {
            ALog.logError("insert boolean = " + result + ";bid=" + book.bookId);
        }
        // Returns true whenever the insert was attempted; false only means the book or its id was
        // missing.
        return true;
    }

    public void insertBooks(List<Book> list) {
        getEntityDao().insertOrReplaceInTx(list);
    }

    public boolean isAutoPayByBookId(String bookId){
        if (TextUtils.isEmpty(bookId)){
            return false;
        }
        Book book = findBookInfo(bookId);
        if (book !=null){
            return book.autoPay;
        }
        return false;

    }

    public void putBookCatalogSize(String bookId, int catalogSize) {
        Book book = findBookInfo(bookId);
        if (book != null) {
            book.totalCatalog = catalogSize;
            // Plain update outside an explicit transaction, unlike the updateInTx calls used
            // elsewhere here.
            getEntityDao().update(book);
        }
    }

    public void putBookIndex(String bookId, int index) {
        Book book = findBookInfo(bookId);
        if (book != null) {
            book.chapterIndex = index;
            getEntityDao().update(book);
        }
    }

    /**
     * 将书籍移出书架
     *
     * @param bookId 书籍ID
     */
    public void removeFromShelf(String bookId) {
        if (TextUtils.isEmpty(bookId)) {
            return;
        }
        // Returns at once; the lookup and write happen later on a background thread.
        ThreadPools.executeBackground(() -> removeFromShelfTask(this, bookId));
    }

    /** The background step of removeFromShelf, which DispatchTask also runs. */
    public static void removeFromShelfTask(BookManager manager, String bookId) {
        Book book = manager.findBookInfo(bookId);
        // Writes only when the book is currently shelved, so calling this for a book off the shelf
        // causes no update.
        if (book != null && book.isAddBook == 1) {
            book.isAddBook = 0;
            manager.getEntityDao().updateInTx(book);
        }
    }

    public void updateBook(Book book) {
        if (book == null) {
            return;
        }
        // Writes all fields of the given object, so stale fields in it overwrite the stored ones.
        getEntityDao().updateInTx(book);
    }

    public void updateBooks(List<Book> list) {
        if (ListUtils.isEmpty(list)) {
            return;
        }
        getEntityDao().updateInTx(list);
    }

    public void updateChapterContentVersion(String bookId, int version) {
        Book book = findBookInfo(bookId);
        if (book != null) {
            book.chapterContentVersion = version;
            getEntityDao().update(book);
        }
    }

    public void updateChapterListVersion(String bookId, int version) {
        Book book = findBookInfo(bookId);
        if (book != null) {
            book.chapterListVersion = version;
            getEntityDao().update(book);
        }
    }

    /**
     * 更新书籍是否自动买单
     */
    public void setAutoPay(String bookId, boolean autoPay) {
        if (TextUtils.isEmpty(bookId)) {
            return;
        }
        Book book = findBookInfo(bookId);
        if (book != null) {
            book.autoPay = autoPay;
            getEntityDao().updateInTx(book);
        }
    }

    //修改自动买单时，同时设置为手动修改
    public void setAutoPayAndManualSetAutoPay(String bookId, boolean autoPay) {
        if (TextUtils.isEmpty(bookId)) {
            return;
        }
        Book book = findBookInfo(bookId);
        if (book != null) {
            book.autoPay = autoPay;
            book.manualSetAutoPay = true;
            getEntityDao().updateInTx(book);
        }

    }

    public void updateBookChapterCount(String bookId, int chapterCount) {
        // Zero or negative counts are ignored before any background work is scheduled.
        if (chapterCount <= 0) {
            return;
        }
        ThreadPools.executeBackground(() -> {
            try {
                Book book = findBookInfo(bookId);
                if (book != null) {
                    book.chapterCount = chapterCount;
                    getEntityDao().update(book);
                }
            } catch (Throwable e) {
            }
        });
    }

    public void updateBookUnit(String bookId, String unit) {
        ThreadPools.executeBackground(() -> {
            try {
                Book book = findBookInfo(bookId);
                if (book != null) {
                    book.unit = unit;
                    getEntityDao().update(book);
                }
            } catch (Throwable e) {
            }
        });
    }

    public void updateBookUnitAndChapterCount(String bookId, String unit, int serverChapterCount) {
        ThreadPools.executeBackground(() -> {
            try {
                Book book = findBookInfo(bookId);
                if (book != null) {
                    book.unit = unit;
                    if (AppLogger.debugEnabled) {
                        AppLogger.logWarning("CrossChapterLimit DetailServerData book.chapterCount : " + book.chapterCount + ", serverChapterCount : " + serverChapterCount);
                    }
                    // The unit is always written, but the chapter count changes only when the
                    // server value is positive and differs from the stored one.
                    if (serverChapterCount > 0 && book.chapterCount != serverChapterCount) {
                        book.chapterCount = serverChapterCount;
                    }
                    getEntityDao().update(book);
                }
            } catch (Throwable e) {
            }
        });
    }

    public void updateDBBookReadFrom(String bookId, String from, long catalogId, int index){
        Book book = findBookInfo(bookId);
        if (book !=null){
            book.readerFrom = from;
            book.initStatus = 4;
            book.isAddBook = 1;
            // The reading position is moved only for a positive catalog id; otherwise the old
            // position stays while the source, status and shelf flag still change.
            if(catalogId>0){
                book.currentCatalogId = catalogId;
                book.chapterIndex = index;
            }
            getEntityDao().update(book);
        }
    }

    public void updateReadFromAddShelf(String bookId,String from){
        Book book = findBookInfo(bookId);
        if (book !=null){
            book.readerFrom = from;
            book.isAddBook = 1;
            getEntityDao().update(book);
        }
    }

    public void upDataReaderIntro(final String bookId, final int sw, final String text) {
        if (TextUtils.isEmpty(bookId)) {
            return;
        }
        // Updates the intro switch and text together in one write on a background thread; an empty
        // id schedules nothing.
        ThreadPools.executeBackground(new Runnable() {
            @Override
            public void run() {
                Book book = findBookInfo(bookId);
                if (book != null) {
                    book.readingIntroductionSwitch = sw;
                    book.readingIntroduction = text;
                    getEntityDao().updateInTx(book);
                }
            }
        });
    }

    @Override
    public BookDao getEntityDao() {
        // Fetched from DaoManager on each call instead of kept in a field.
        return DaoManager.getInstance().getBookDao();
    }

}
