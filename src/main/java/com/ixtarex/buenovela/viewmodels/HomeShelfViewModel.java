/*
 * Keeps the home bookshelf in step with the server and with the local book database. A sync starts
 * at requestSync or syncWhenReady, which queue buildSyncBooks and then startSync on
 * BnSchedulers.child. startSync runs a ShelfSyncTask, which calls classifyShelfBooks and sends the
 * public lists to syncBookShelf. The reply comes back through ShelfSyncObserver to
 * scheduleShelfApply, and syncBooksFromServer merges it into the database and posts the whole
 * shelf to shelfBooks. Deletions go the other way: rows are removed locally, their IDs are
 * uploaded, and the shelf is reloaded. The list fields are shared mutable state, refilled on each
 * pass and read by the task.
 */
package com.ixtarex.buenovela.viewmodels;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ixtarex.buenovela.base.BaseViewModel;
import com.ixtarex.buenovela.db.DBUtils;
import com.ixtarex.buenovela.db.entity.Book;
import com.ixtarex.buenovela.db.entity.Chapter;
import com.ixtarex.buenovela.db.manager.BookManager;
import com.ixtarex.buenovela.log.GHUtils;
import com.ixtarex.buenovela.log.NRTrackLog;
import com.ixtarex.buenovela.model.ChapterListInfo;
import com.ixtarex.buenovela.model.NewShelfOperation;
import com.ixtarex.buenovela.model.SimpleBook;
import com.ixtarex.buenovela.model.SyncBookShelf;
import com.ixtarex.buenovela.net.BaseObserver;
import com.ixtarex.buenovela.net.BnSchedulers;
import com.ixtarex.buenovela.net.RequestApiLib;
import com.ixtarex.buenovela.utils.ErrorUtils;
import com.ixtarex.buenovela.utils.JsonUtils;
import app.util4.ListUtils;
import com.ixtarex.buenovela.utils.LogUtils;
import com.ixtarex.buenovela.utils.SpData;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeShelfViewModel extends BaseViewModel {
    /**
     * Null until getShelfLiveData creates it. reloadShelf and syncBooksFromServer post the full
     * shelf list here from worker tasks.
     */
    public MutableLiveData<List<Book>> shelfBooks;
    /**
     * Replaced with a fresh list by every deleteBooksAndSync or deleteBookAndSync call. The public
     * one-argument uploadShelfChanges sends whatever list it last points to.
     */
    public List<String> recommendedIds;
    public MutableLiveData<NewShelfOperation> shelfOperation = new MutableLiveData<>();
    public MutableLiveData<Boolean> syncSuccess = new MutableLiveData<>();
    /**
     * localBooks, cloudBooks, recommendBooks and finishedBooks are cleared and refilled by
     * classifyShelfBooks. ShelfSyncTask then sends them as the four status groups.
     */
    public List<SimpleBook> localBooks = new ArrayList<>();
    public List<SimpleBook> cloudBooks = new ArrayList<>();
    public List<SimpleBook> recommendBooks = new ArrayList<>();
    public List<SimpleBook> finishedBooks = new ArrayList<>();
    /**
     * Filled by buildSyncBooks with each book's last chapter ID. ShelfSyncTask sends it alongside
     * the four status lists.
     */
    public List<SimpleBook> syncBooks = new ArrayList<>();

    public HomeShelfViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Builds a SimpleBook from each non-null row of findSyncBookIds and drops it into one of four
     * lists. It returns true on every path, so ShelfSyncTask always goes on to send its request.
     */
    public final boolean classifyShelfBooks() {
        List<Book> dbBooks = DBUtils.getBookInstance().findSyncBookIds();
        // All four lists are cleared first, so a repeated call never accumulates entries. A book
        // whose initStatus is outside 1 to 4 ends up in no list.
        localBooks.clear();
        cloudBooks.clear();
        recommendBooks.clear();
        finishedBooks.clear();
        if (!ListUtils.isEmpty(dbBooks)) {
            for (Book dbBook : dbBooks) {
                if (dbBook != null) {
                    SimpleBook simpleBook = new SimpleBook();
                    simpleBook.bookId = dbBook.bookId;
                    simpleBook.lastReadTime = dbBook.lastReadTime;
                    // Only hasRead equal to 1 counts as read. For example, 0 or 2 both give false.
                    simpleBook.read = dbBook.hasRead == 1;
                    simpleBook.addShelfType = dbBook.initStatus;
                    // group the books by their initStatus (1..4)
                    switch (dbBook.initStatus) {
                        case 1:
                            localBooks.add(simpleBook);
                            break;
                        case 2:
                            cloudBooks.add(simpleBook);
                            break;
                        case 3:
                            recommendBooks.add(simpleBook);
                            break;
                        case 4:
                            finishedBooks.add(simpleBook);
                            break;
                    }
                }
            }
        }
        return true;
    }

    /**
     * Uploads using the recommendedIds field set by the last delete call, which may be null.
     */
    public void uploadShelfChanges(List<String> toCloudIds) {
        uploadShelfChanges(toCloudIds, recommendedIds);
    }

    private void uploadShelfChanges(List<String> toCloudIds, List<String> recommendedIds) {
        // The request is skipped only when both lists are null or empty. One non-empty list is
        // enough to send.
        if (ListUtils.isEmpty(toCloudIds) && ListUtils.isEmpty(recommendedIds))
            return;
        RequestApiLib.getInstance().fetchRecommendShare(toCloudIds, recommendedIds,
                new BaseObserver<Object>() {

                    @Override
                    public void onSuccess(Object okInfo) {
                    }

                    @Override
                    public void onNetError(int code, String msg) {
                        ErrorUtils.errorToast(code, msg, "");
                    }
                });
    }

    /**
     * The response body is discarded. syncSuccess only reports whether fetchLanguageConfig for
     * this scene succeeded.
     */
    public void queryBookState(String scene) {
        RequestApiLib.getInstance().fetchLanguageConfig(scene, new BaseObserver() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // Hands the subscription to rxManager from BaseViewModel so it can be tracked
                // along with the model's other requests.
                rxManager.add(d);
            }

            @Override
            public void onSuccess(Object result) {
                syncSuccess.setValue(true);
            }

            @Override
            public void onNetError(int code, String msg) {
                syncSuccess.setValue(false);
            }
        });
    }


    /**
     * Deletes the books on a worker task, splits their IDs for upload by bookMark, then reloads
     * the shelf. The order matters: the reload reads the table after the delete.
     */
    public void deleteBooksAndSync(List<Book> books) {
        final List<String> ids = new ArrayList<>();
        // The local list and the field share one instance, so IDs added inside the task are also
        // what a later uploadShelfChanges(toCloudIds) sends.
        recommendedIds = ids;
        BnSchedulers.child(new Runnable() {

            @Override
            public void run() {
                //清除已删除的表  （真正的删除）
                DBUtils.getBookInstance().deleteBooks(books);
                //同步书架
                if (!ListUtils.isEmpty(books)) {
                    List<String> toCloudIds = new ArrayList<>();
                    for (Book book : books) {
                        // Worked example: book A marked "RECOMMENDED" and book B marked "normal"
                        // give ids=[A] and toCloudIds=[B].
                        if ("RECOMMENDED".equals(book.bookMark)) {
                            ids.add(book.bookId);
                        } else {
                            toCloudIds.add(book.bookId);
                        }
                    }
                    uploadShelfChanges(toCloudIds, ids);
                }
                // Runs whether or not books was empty, so the shelf LiveData is refreshed after
                // every delete request.
                reloadShelf();
            }
        });
    }

    /**
     * Forwards to loadChapterList. The network call is asynchronous, so the chapter update lands
     * after this method returns.
     */
    public final void updateChapterList(String bookId, int version) {
        loadChapterList(bookId, version);
    }

    /**
     * Single-book form of deleteBooksAndSync. It follows the same delete, upload and reload order,
     * and skips the upload when book is null.
     */
    public void deleteBookAndSync(Book book) {
        final List<String> ids = new ArrayList<>();
        recommendedIds = ids;
        BnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                //清除已删除的表 （真正的删除）
                DBUtils.getBookInstance().deleteBook(book);
                //同步书架
                if (book != null) {
                    List<String> toCloudIds = new ArrayList<>();
                    if ("RECOMMENDED".equals(book.bookMark)) {
                        ids.add(book.bookId);
                    } else {
                        toCloudIds.add(book.bookId);
                    }
                    uploadShelfChanges(toCloudIds, ids);
                }

                reloadShelf();
            }
        });
    }

    /**
     * Reads every shelf book on a worker task. It uses postValue because the read does not run on
     * the main thread.
     */
    public void reloadShelf() {
        BnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                List<Book> result = DBUtils.getBookInstance().findAllShelfBooks();
                shelfBooks.postValue(result);
            }
        });
    }

    /**
     * Creates the LiveData on first call. It must be called before reloadShelf or
     * syncBooksFromServer post to shelfBooks.
     */
    public LiveData<List<Book>> getShelfLiveData() {
        if (shelfBooks == null) {
            shelfBooks = new MutableLiveData<>();
        }
        return shelfBooks;
    }

    /**
     * Prepares syncBooks, then starts the sync. buildSyncBooks always returns true, so startSync
     * is always reached.
     */
    public final void syncWhenReady(Boolean isShowLoading) {
        if (buildSyncBooks()) {
            startSync(isShowLoading);
        }
    }

    /**
     * A null response or an empty list is ignored. Otherwise the merge runs later on a worker
     * task, not on the caller's thread.
     */
    public final void scheduleShelfApply(SyncBookShelf result) {
        if (result != null && !ListUtils.isEmpty(result.list)) {
            BnSchedulers.child(() -> syncBooksFromServer(result));
        }
    }

    /**
     * 拿着云端书架的书到本地书架对比，若有，补充到本地书架。
     *
     * @param result 云端SyncBookShelf接口返回的书籍
     */
    public final void syncBooksFromServer(SyncBookShelf result) {
        if (LogUtils.isDebuggable()) {
            LogUtils.d("[SQL] start sync");
        }
        // Runs before the loop, so every findBookInfo lookup below sees the table after
        // deleteRecommendBooks has acted.
        DBUtils.getBookInstance().deleteRecommendBooks();
        List<String> deleteBooks = new ArrayList<>();
        List<Book> insertBooks = new ArrayList<>();
        List<Book> updateBooks = new ArrayList<>();
        for (Book onlineBook : result.list) {
            if (onlineBook == null) {
                continue;
            }
            String bookMark = onlineBook.bookMark;

            // A server DELETE only queues a removal when a local row exists. Either way the entry
            // is skipped for insert and update.
            if ("DELETE".equals(onlineBook.status)) {
                if (DBUtils.getBookInstance().findBookInfo(onlineBook.bookId) != null) {
                    deleteBooks.add(onlineBook.bookId);
                    NRTrackLog.forceDeleteBook(onlineBook.bookId,"sj", "DELETE");
                }
                continue;
            } else if ("USER_DELETE".equals(onlineBook.status)) {
                DBUtils.getBookInstance().removeFromShelf(onlineBook.bookId);
                continue;
            }

            Book localBook = DBUtils.getBookInstance().findBookInfo(onlineBook.bookId);
            if (null == localBook) {
                // Book not stored locally: it is marked as added and inserted with a readerFrom
                // record built below.
                onlineBook.isAddBook = 1;
                if (onlineBook.latestChapterId != 0) {
                    onlineBook.currentCatalogId = onlineBook.latestChapterId;
                }
                // Example of the position sent: an unmarked book that is the third entry of
                // result.list gives index 2 and "2". A RECOMMENDED book uses its recommendedIndex.
                // Any other non-empty bookMark keeps -1 and sends "-1".
                int index = -1;
                String zoneId = "zone_sjtb";
                String zoneName = "\u4e91\u4e66\u67b6\u540c\u6b65";
                if (TextUtils.isEmpty(bookMark)) {
                    onlineBook.bookMark = "normal";
                    index = result.list.indexOf(onlineBook);
                } else if (TextUtils.equals("RECOMMENDED", bookMark)) {
                    // RECOMMENDED books are stored with initStatus 3, which classifyShelfBooks
                    // later puts in recommendBooks.
                    onlineBook.initStatus = 3;
                    index = onlineBook.recommendedIndex;
                    zoneId = "sjtjs";
                    zoneName = "\u4e66\u67b6\u63a8\u8350\u4e66";
                }
                onlineBook.readerFrom = GHUtils.getGhInfo("sj", "sj",
                        "\u4e66\u67b6", "0", zoneId, zoneName,
                        "0", onlineBook.bookId, onlineBook.bookName, index + "", "READER",
                        onlineBook.moduleId, onlineBook.getRecommendSource(), onlineBook.sessionId, onlineBook.experimentId, onlineBook.ext).toString();
                insertBooks.add(onlineBook);
            } else {
                localBook.isAddBook = 1;
                // The server chapterIndex overwrites the local one only when it is positive, so 0
                // keeps the local reading position.
                if (onlineBook.chapterIndex > 0) {
                    localBook.chapterIndex = onlineBook.chapterIndex;
                }
                // A non-empty server mark replaces the local mark and recommendedIndex. An empty
                // one resets the mark to "normal".
                if (!TextUtils.isEmpty(bookMark)) {
                    localBook.recommendedIndex = onlineBook.recommendedIndex;
                    localBook.bookMark = onlineBook.bookMark;
                    if (TextUtils.equals("RECOMMENDED", bookMark)) {
                        localBook.initStatus = 3;
                        localBook.readerFrom = GHUtils.getGhInfo("sj", "sj",
                                "\u4e66\u67b6", "0", "sjtjs",
                                "\u4e66\u67b6\u63a8\u8350\u4e66",
                                "0", onlineBook.bookId, onlineBook.bookName, onlineBook.recommendedIndex + "", "READER",
                                onlineBook.moduleId, onlineBook.getRecommendSource(), onlineBook.sessionId, onlineBook.experimentId, onlineBook.ext).toString();
                    }
                } else {
                    localBook.bookMark = "normal";
                }
                localBook.cover = onlineBook.cover;
                localBook.writeStatus = onlineBook.writeStatus;
                localBook.chapterCount = onlineBook.chapterCount;
                localBook.unit = onlineBook.unit;
                if (LogUtils.isDebuggable()) {
                    LogUtils.w("CrossChapterLimit sync book.chapterCount : " + onlineBook.chapterCount
                            + ", bookName : " + onlineBook.bookName + ", unit : " + onlineBook.unit);
                }
                localBook.pseudonym = onlineBook.pseudonym;
                localBook.promotionInfo = onlineBook.promotionInfo;
                localBook.freeBook = onlineBook.freeBook;
                if (onlineBook.latestChapterId != 0) {
                    localBook.currentCatalogId = onlineBook.latestChapterId;
                }
                localBook.publisher = onlineBook.publisher;
                // 本地缓存的chapterListVersion小于云端版本，需要手动去请求目录。
                if (localBook.chapterListVersion < onlineBook.chapterListVersion) {
                    // The fetch is asynchronous. loadChapterList's callback later stores the new
                    // chapters with onlineBook.chapterListVersion.
                    updateChapterList(localBook.bookId, onlineBook.chapterListVersion);
                }
                // When membership changes, the stored readerFrom JSON is rebuilt with a "member"
                // key so it matches the new state. An empty readerFrom is left as it is.
                if (localBook.getMember() != onlineBook.getMember()) {
                    localBook.setMember(onlineBook.getMember());
                    if (!TextUtils.isEmpty(localBook.readerFrom)) {
                        HashMap<String, Object> readerFroMap = GHUtils.addReaderFrom(new HashMap<>(), localBook.readerFrom);
                        readerFroMap.put("member", onlineBook.getMember());
                        localBook.readerFrom = JsonUtils.getJSONObjectFromMap(readerFroMap);
                    }
                }
                updateBooks.add(localBook);
            }
        }

        // The batches apply after the loop: deletions first, then inserts, then updates.
        BookManager.getInstance().deleteBooksByBookId(deleteBooks);
        BookManager.getInstance().insertBooks(insertBooks);
        BookManager.getInstance().updateBooks(updateBooks);

        // Re-reads the shelf after the batch writes, so the posted list reflects the merge.
        List<Book> tableDatas = DBUtils.getBookInstance().findAllShelfBooks();
        if (SpData.isNeedChangeAutoPay()) {
            if (LogUtils.isDebuggable()) {
                LogUtils.e("[VN]:: start transfer SP");
            }
            // The flag is cleared before the loop, so this conversion of auto-pay cancel tags runs
            // once.
            SpData.setNeedChangeAutoPay(false);
            List<Book> dealList = new ArrayList<>();
            for (Book b : tableDatas) {
                // Books with a stored cancel-auto-order tag get manualSetAutoPay=true and are
                // written back in one batch.
                if (SpData.getCancelAutoOrderTag(b.bookId)) {
                    b.manualSetAutoPay = true;
                    dealList.add(b);
                }
            }

            if (!ListUtils.isEmpty(dealList)) {
                BookManager.getInstance().updateBooks(dealList);
            }
            // Removes the cancel tags after they have been copied onto the book rows.
            clearCancelMap();

        }
        shelfBooks.postValue(tableDatas);
        if (LogUtils.isDebuggable()) {
            LogUtils.d("[SQL]  sync end");
        }
    }

    /**
     * Scans every SpData key on a worker task and clears those with the "sp.change.auto.order."
     * prefix, logging how many it removed. Nothing is cleared or logged when no key matches.
     */
    public static void clearCancelMap() {
        BnSchedulers.child(() -> {
            try {
                Map<String, ?> allKeys = SpData.getAll();
                List<String> dealList = new ArrayList<>();
                for (Map.Entry<String, ?> objectEntry : allKeys.entrySet()) {
                    String key = objectEntry.getKey();
                    if (key.startsWith("sp.change.auto.order.")) {
                        dealList.add(key);
                    }
                }
                if (LogUtils.isDebuggable()) {
                    LogUtils.d("[VN]:: clearCancelMap:: dealList size = " + dealList.size());
                }
                if (!ListUtils.isEmpty(dealList)) {
                    SpData.clearKeys(dealList, false);
                    NRTrackLog.logClearPayMap(dealList.size());
                }
            } catch (Exception e) {
                LogUtils.d("Exception:: " + e.getMessage());
            }
        });

    }


    /**
     * Does nothing without a user ID. Otherwise the ShelfSyncTask runs on its own worker task,
     * separate from any caller's.
     */
    public void startSync(Boolean isShowLoading) {
        if (TextUtils.isEmpty(SpData.getUserId())) {
            return;
        }
        BnSchedulers.child(new ShelfSyncTask(this, isShowLoading));
    }

    public void requestSync(Boolean isShowLoading) {
        scheduleShelfSync(isShowLoading);
    }

    /**
     * Moves buildSyncBooks, and the database reads it does, off the caller's thread.
     */
    public void scheduleShelfSync(Boolean isShowLoading) {
        BnSchedulers.child(() -> syncWhenReady(isShowLoading));
    }

    /**
     * Reads the filter IDs on a worker task, then requests the page. On error shelfOperation is
     * set to null so observers can clear the section.
     */
    public void loadNewShelfOperation(int page, int size) {
        BnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                List<String> filterBookIdLimit20 = DBUtils.getBookInstance().findFilterBookIdLimit20();
                RequestApiLib.getInstance().fetchShelfOperation(page, size, filterBookIdLimit20,
                        new BaseObserver<NewShelfOperation>() {
                            @Override
                            public void onSubscribe(final Disposable d) {
                                super.onSubscribe(d);
                                rxManager.add(d);
                            }

                            @Override
                            public void onSuccess(final NewShelfOperation result) {
                                shelfOperation.setValue(result);
                            }

                            @Override
                            public void onNetError(int code, String msg) {
                                shelfOperation.setValue(null);
                                ErrorUtils.errorToast(code, msg, "");
                            }
                        });
            }
        });
    }

    /**
     * The request itself always asks with 0 and 0L. version is only passed to
     * dealAllChapterUpdate. An empty or null list and network errors leave the database unchanged.
     */
    public void loadChapterList(String bookId, int version) {
        RequestApiLib.getInstance().fetchChapterList(bookId, 0, 0L, new BaseObserver<ChapterListInfo>() {
            @Override
            public void onSubscribe(final Disposable d) {
                super.onSubscribe(d);
                rxManager.add(d);
            }

            @Override
            public void onSuccess(final ChapterListInfo result) {
                if (result == null || ListUtils.isEmpty(result.list)) {
                    return;
                }
                DBUtils.getChapterInstance().dealAllChapterUpdate(bookId, result.list, version);
            }

            @Override
            public void onNetError(int code, String msg) {

            }
        });
    }

    /**
     * Rebuilds syncBooks from findSyncBookIds and adds each book's last stored chapter ID.
     * chapterId keeps its default when a book has no chapter. It always returns true.
     */
    public boolean buildSyncBooks() {
        syncBooks.clear();
        List<Book> dbBooks = DBUtils.getBookInstance().findSyncBookIds();
        if (!ListUtils.isEmpty(dbBooks)) {
            for (Book dbBook : dbBooks) {
                if (dbBook != null) {
                    SimpleBook simpleBook = new SimpleBook();
                    simpleBook.bookId = dbBook.bookId;
                    simpleBook.read = dbBook.hasRead == 1;
                    simpleBook.addShelfType = dbBook.initStatus;
                    Chapter chapter = DBUtils.getChapterInstance().findLastChapter(dbBook.bookId);
                    if (chapter != null) {
                        simpleBook.chapterId = chapter.id;
                    }
                    syncBooks.add(simpleBook);
                }
            }
        }
        return true;
    }

}
