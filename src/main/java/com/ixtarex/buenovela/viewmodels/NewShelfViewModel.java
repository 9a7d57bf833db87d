/*
 * Keeps the bookshelf list from the local book database in a LiveData and syncs that shelf with
 * the server. Deletes remove books locally first, then send the ids to the server, with ids marked
 * "RECOMMENDED" kept apart in removeIds. A sync first snapshots the books that can be synced on a
 * background task, then, if a user id exists, starts a ShelfSyncTask and fetches the shelf
 * operation. The merge step applies a server shelf to the database and posts the refreshed list.
 * The static helpers give code outside the instance access to the private classify and merge steps
 * and to the grouped lists.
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
import com.ixtarex.buenovela.model.ShelfOperation;
import com.ixtarex.buenovela.model.SimpleBook;
import com.ixtarex.buenovela.model.SyncBookShelf;
import com.ixtarex.buenovela.net.BaseObserver;
import com.ixtarex.buenovela.net.BnSchedulers;
import com.ixtarex.buenovela.net.RequestApiLib;
import com.ixtarex.buenovela.net.RequestService;
import com.ixtarex.buenovela.utils.ErrorUtils;
import com.ixtarex.buenovela.utils.JsonUtils;
import app.util4.ListUtils;
import com.ixtarex.buenovela.utils.LogUtils;
import com.ixtarex.buenovela.utils.SpData;
import com.lib.http.HttpGlobal;
import com.lib.http.api.RequestApi;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewShelfViewModel extends BaseViewModel {

    /**
     * Created lazily by observeShelfBooks, so that method must run before reloadShelf or a merge
     * posts into this field.
     */
    public MutableLiveData<List<Book>> shelfBooks;
    public MutableLiveData<ShelfOperation> shelfOperation = new MutableLiveData<>();
    /**
     * Ids of "RECOMMENDED" books from the latest delete call. Each call builds a new list on a
     * background task, and removeBooksRemote sends it next to the plain ids.
     */
    public List<String> removeIds;
    /**
     * Filled by classifySyncBooks: each list holds the syncable books whose initStatus is 1, 2, 3
     * or 4, in that order, and books with any other value are left out.
     */
    public List<SimpleBook> status1Books = new ArrayList<>();
    public List<SimpleBook> status2Books = new ArrayList<>();
    public List<SimpleBook> status3Books = new ArrayList<>();
    public List<SimpleBook> status4Books = new ArrayList<>();
    /**
     * Filled by collectSyncBooks with every non-null syncable book and the id of its last stored
     * chapter, and cleared at the start of each collection.
     */
    public List<SimpleBook> syncSnapshotBooks = new ArrayList<>();

    public NewShelfViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Returns the same instance on every call, so all observers watch one list.
     */
    public LiveData<List<Book>> observeShelfBooks() {
        if (shelfBooks == null) {
            shelfBooks = new MutableLiveData<>();
        }
        return shelfBooks;
    }

    /**
     * Runs the database query on a background task and uses postValue, because setValue is only
     * allowed on the main thread.
     */
    public void reloadShelf() {
        BnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                List<Book> list = DBUtils.getBookInstance().findAllShelfBooks();
                shelfBooks.postValue(list);
            }
        });
    }

    /**
     * Deletes locally, sends the deletion to the server, then reloads the shelf. removeIds is
     * given a list on the calling thread so it is never null before the background task replaces
     * it.
     */
    public void deleteBooks2(final List<Book> books) {
        if (removeIds == null) {
            removeIds = new ArrayList<>();
        }
        BnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                DBUtils.getBookInstance().deleteBooks(books);
                // The lock keeps the swap of removeIds and the removeBooksRemote call that reads
                // it together, so two deletes running at once cannot send each other's recommended
                // ids.
                synchronized (NewShelfViewModel.this) {
                    List<String> recommendIds = new ArrayList<>();
                    List<String> list = new ArrayList<>();
                    if (!ListUtils.isEmpty(books)) {
                        for (Book book : books) {
                            // Example: book A with bookMark "RECOMMENDED" and book B with any
                            // other mark give removeIds [A] and a plain list [B], and both go out
                            // in one request.
                            if ("RECOMMENDED".equals(book.bookMark)) {
                                recommendIds.add(book.bookId);
                            } else {
                                list.add(book.bookId);
                            }
                        }
                    }
                    // Replaced on every call, even when books is null or empty, so recommended ids
                    // from an earlier delete are never sent again.
                    removeIds = recommendIds;
                    if (!ListUtils.isEmpty(books)) {
                        removeBooksRemote(list);
                    }
                }
                // Runs after the local delete, so the posted list no longer holds the removed
                // books, whatever the server later answers.
                reloadShelf();
            }
        });
    }

    /**
     * Single-book form of deleteBooks2. A null book still clears removeIds and reloads the shelf
     * but sends nothing.
     */
    public void deleteBook2(final Book bookToDelete) {
        if (removeIds == null) {
            removeIds = new ArrayList<>();
        }
        BnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                DBUtils.getBookInstance().deleteBook(bookToDelete);
                synchronized (NewShelfViewModel.this) {
                    List<String> recommendIds = new ArrayList<>();
                    List<String> list = new ArrayList<>();
                    if (bookToDelete != null) {
                        if ("RECOMMENDED".equals(bookToDelete.bookMark)) {
                            recommendIds.add(bookToDelete.bookId);
                        } else {
                            list.add(bookToDelete.bookId);
                        }
                    }
                    removeIds = recommendIds;
                    if (bookToDelete != null) {
                        removeBooksRemote(list);
                    }
                }
                reloadShelf();
            }
        });
    }

    /**
     * The parameter hides the field: removeIds is the plain id list and this.removeIds holds the
     * recommended ids. The request is skipped only when both are empty, so [] with [A] is still
     * sent.
     */
    public void removeBooksRemote(final List<String> removeIds) {
        if (ListUtils.isEmpty(removeIds)) {
            if (ListUtils.isEmpty(this.removeIds)) {
                return;
            }
        }
        // A failure only shows a toast, and success is ignored, so local and server state can
        // differ after a failed call.
        RequestApiLib.getInstance().fetchRecommendShare(removeIds, this.removeIds, new BaseObserver<Object>() {
            @Override
            public void onNetError(int code, String msg) {
                ErrorUtils.errorToast(code, msg, "");
            }

            @Override
            public void onSuccess(Object object) {
            }
        });
    }

    /**
     * Downloads the full chapter list and stores it under chapterVersion, which the merge passes
     * as the server's newer version. Failures and empty lists leave the stored chapters unchanged.
     */
    public void requestChapterList(final String bookId, final int chapterVersion) {
        RequestApiLib.getInstance().fetchChapterList(bookId, 0, 0L,
                new BaseObserver<ChapterListInfo>() {
                    @Override
                    public void onNetError(int code, String msg) {
                        //失败时不做处理
                    }

                    @Override
                    public void onSuccess(final ChapterListInfo info) {
                        if (info == null || ListUtils.isEmpty(info.list)) {
                            return;
                        }
                        DBUtils.getChapterInstance().dealAllChapterUpdate(bookId, info.list, chapterVersion);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Registering the subscription with rxManager ties the request to this
                        // view model's tracked disposables.
                        rxManager.add(d);
                    }
                });
    }


    public void syncShelf(Boolean showTips) {
        syncShelfAsync(showTips);
    }

    public void syncShelfAsync(Boolean showTips) {
        // Runs the whole pipeline off the calling thread, because collectSyncBooks reads the
        // database.
        BnSchedulers.child(() -> runSyncPipeline(showTips));
    }

    private void runSyncPipeline(Boolean showTips) {
        // collectSyncBooks always returns true, so the request and the operation fetch always
        // follow the snapshot.
        if (collectSyncBooks()) {
            requestSyncShelf(showTips);
            fetchShelfOperation();
        }
    }

    public void fetchShelfOperation() {
        RequestApi api = HttpGlobal.getApi().novelApp();
        // applyRetry wraps the call in the API's retry handling before subscribing.
        api.applyRetry(api.newService(RequestService.class).getShelfOperation())
                .subscribe(new BaseObserver<ShelfOperation>() {
                    @Override
                    public void onNetError(int code, String msg) {
                        // A failure posts null, so observers drop any earlier operation instead of
                        // keeping an old one.
                        shelfOperation.setValue(null);
                        ErrorUtils.errorToast(code, msg, "");
                    }

                    @Override
                    public void onSuccess(ShelfOperation operation) {
                        shelfOperation.setValue(operation);
                    }
                });
    }




    /**
     * Without a user id (null or empty) no sync runs. Otherwise the sync task runs on a background
     * task of its own.
     */
    public void requestSyncShelf(Boolean showTips) {
        if (TextUtils.isEmpty(SpData.getUserId())) {
            return;
        }
        BnSchedulers.child(new ShelfSyncTask(this, showTips));
    }

    //按加书架方式分组
    private boolean classifySyncBooks() {
        status1Books.clear();
        status2Books.clear();
        status3Books.clear();
        status4Books.clear();
        List<Book> books = DBUtils.getBookInstance().findSyncBookIds();
        if (!ListUtils.isEmpty(books)) {
            for (final Book book : books) {
                if (book == null) {
                    continue;
                }
                SimpleBook book1 = new SimpleBook();
                book1.bookId = book.bookId;
                book1.lastReadTime = book.lastReadTime;
                // hasRead is stored as an int: only 1 counts as read, and any other value counts
                // as unread.
                book1.read = book.hasRead == 1;
                book1.addShelfType = book.initStatus;

                int shelfType = book1.addShelfType;
                if (shelfType != 1) {
                    if (shelfType != 2) {
                        if (shelfType != 3) {
                            if (shelfType == 4) {
                                status4Books.add(book1);
                            }
                        } else {
                            status3Books.add(book1);
                        }
                    } else {
                        status2Books.add(book1);
                    }
                } else {
                    status1Books.add(book1);
                }
            }
        }
        return true;
    }

    /**
     * Static wrappers that give code outside the instance access to the private classify and merge
     * steps and to the grouped lists. They return the live lists, not copies.
     */
    public static boolean runClassifySyncBooks(NewShelfViewModel model) {
        return model.classifySyncBooks();
    }

    public static List<SimpleBook> getStatus1Books(NewShelfViewModel model) {
        return model.status1Books;
    }

    public static List<SimpleBook> getStatus2Books(NewShelfViewModel model) {
        return model.status2Books;
    }

    public static List<SimpleBook> getStatus3Books(NewShelfViewModel model) {
        return model.status3Books;
    }

    public static List<SimpleBook> getStatus4Books(NewShelfViewModel model) {
        return model.status4Books;
    }

    public static List<SimpleBook> getSyncSnapshotBooks(NewShelfViewModel model) {
        return model.syncSnapshotBooks;
    }

    public static void applySyncShelf(NewShelfViewModel model, SyncBookShelf shelf) {
        model.mergeSyncedShelf(shelf);
    }

    /**
     * Applies a server shelf to the database on a background task. A null or empty shelf changes
     * nothing and posts nothing.
     */
    private void mergeSyncedShelf(final SyncBookShelf shelf) {
        if (shelf == null || ListUtils.isEmpty(shelf.list)) {
            return;
        }
        BnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                //删除推荐书籍
                DBUtils.getBookInstance().deleteRecommendBooks();
                // Every recommended book was removed just before this loop, so recommended entries
                // come back only if the server list still holds them.
                for (int i = 0; i < shelf.list.size(); i++) {
                    Book book = shelf.list.get(i);
                    if (book == null) {
                        continue;
                    }
                    String bookMark = book.bookMark;
                    // Server-side removal is logged only when the book exists locally.
                    // "USER_DELETE" deletes without that check.
                    if ("DELETE".equals(book.status)) {//book已被移除
                        Book book1 = DBUtils.getBookInstance().findBookInfo(book.bookId);
                        if (book1 != null) {
                            DBUtils.getBookInstance().deleteBook(book);
                            //上报强制删除书籍
                            NRTrackLog.forceDeleteBook(book.bookId, "xsj", "DELETE");
                        }
                    } else if ("USER_DELETE".equals(book.status)) {//用户已删除
                        DBUtils.getBookInstance().deleteBook(book);
                    } else {//正常和推荐
                        Book book1 = DBUtils.getBookInstance().findBookInfo(book.bookId);
                        // Stays -1 unless a case below sets it. A new book whose bookMark is
                        // neither empty nor "RECOMMENDED" keeps -1 and the default zone values.
                        int recommendIndex = -1;
                        boolean setMember = false;
                        String module_name = "书架";
                        String module_id = "0";
                        String zone_id = "zone_sjtb";
                        String zone_name = "云书架同步";
                        if (book1 == null) {//本地无该书
                            book.isAddBook = 1;
                            // A latestChapterId of 0 leaves the stored chapter position as it is,
                            // here and for existing books.
                            if (book.latestChapterId != 0) {
                                book.currentCatalogId = book.latestChapterId;
                            }
                            if (TextUtils.isEmpty(bookMark)) {//normal
                                book.bookMark = "normal";
                                // For an unmarked book the index is its position in the server
                                // list, so the third entry gets 2.
                                recommendIndex = shelf.list.indexOf(book);
                            } else if (TextUtils.equals("RECOMMENDED", bookMark)) {//推荐
                                // Recommended books get initStatus 3, which classifySyncBooks
                                // later places in status3Books.
                                book.initStatus = 3;
                                module_id = "0";
                                module_name = "书架";
                                zone_id = "sjtjs";
                                zone_name = "书架推荐书";
                                recommendIndex = book.recommendedIndex;
                            }
                            book.readerFrom = GHUtils.getGhInfo("nsj", "nsj", module_name, module_id, zone_id, zone_name, "0", book.bookId, book.bookName, "" + recommendIndex, "READER", book.moduleId, book.getRecommendSource(), book.sessionId, book.experimentId, book.ext).toString();
                            DBUtils.getBookInstance().insertBook(book);
                        } else {
                            //本地有书
                            book1.isAddBook = 1;
                            // A server chapterIndex of 0 or less never overwrites local reading
                            // progress.
                            if (book.chapterIndex > 0) {
                                book1.chapterIndex = book.chapterIndex;
                            }
                            // An empty mark resets the local book to "normal". Any other mark is
                            // copied with its recommended index, and only "RECOMMENDED" also
                            // rebuilds readerFrom.
                            if (TextUtils.isEmpty(bookMark)) {
                                //非推荐
                                book1.bookMark = "normal";
                            } else {
                                //推荐
                                book1.recommendedIndex = book.recommendedIndex;
                                book1.bookMark = book.bookMark;
                                if (TextUtils.equals("RECOMMENDED", bookMark)) {
                                    book1.initStatus = 3;
                                    book1.readerFrom = GHUtils.getGhInfo("nsj", "nsj", module_name, module_id, "sjtjs", "书架推荐书", "0", book.bookId, book.bookName, "" + book.recommendedIndex, "READER", book.moduleId, book.getRecommendSource(), book.sessionId, book.experimentId, book.ext).toString();
                                }
                            }
                            book1.cover = book.cover;
                            book1.writeStatus = book.writeStatus;
                            book1.chapterCount = book.chapterCount;
                            book1.pseudonym = book.pseudonym;
                            book1.promotionInfo = book.promotionInfo;
                            book1.freeBook = book.freeBook;
                            if (book.latestChapterId != 0) {
                                book1.currentCatalogId = book.latestChapterId;
                            }
                            book1.publisher = book.publisher;

                            // The newer chapter list is fetched on its own request. That request
                            // saves chapters, while this loop keeps the old version on the book
                            // and goes on.
                            if (book1.chapterListVersion < book.chapterListVersion) {//章节目录有更新
                                requestChapterList(book1.bookId, book.chapterListVersion);
                            }

                            if (book1.getMember() != book.getMember()) {
                                book1.setMember(book.getMember());
                                setMember = true;
                            }
                            // A changed member value is patched into the existing readerFrom JSON,
                            // not rebuilt, so the other fields stay the same.
                            if (setMember && !TextUtils.isEmpty(book1.readerFrom)) {
                                HashMap<String, Object> from = GHUtils.addReaderFrom(new HashMap<>(), book1.readerFrom);
                                from.put("member", book.getMember());
                                book1.readerFrom = JsonUtils.getJSONObjectFromMap(from);
                            }
                            DBUtils.getBookInstance().updateBook(book1);
                        }
                    }
                }
                // Read after the loop, so the posted list holds the merged result.
                List<Book> books = DBUtils.getBookInstance().findAllShelfBooks();
                //转移SP的取消状态到db
                if (SpData.isNeedChangeAutoPay()) {
                    if (LogUtils.isDebuggable()) {
                        LogUtils.e("[VN]:: start transfer SP");
                    }
                    // The flag is cleared before the transfer, so the move from preferences to the
                    // database happens at most once, even if it later fails.
                    SpData.setNeedChangeAutoPay(false);
                    List<Book> updateList = new ArrayList<>();
                    for (Book book : books) {
                        // Only books still on the shelf are moved over. Flags for other books are
                        // lost when clearCancelMap deletes every matching key.
                        if (SpData.getCancelAutoOrderTag(book.bookId)) {
                            book.manualSetAutoPay = true;
                            updateList.add(book);
                        }
                    }
                    if (!ListUtils.isEmpty(updateList)) {
                        BookManager.getInstance().updateBooks(updateList);
                    }
                    clearCancelMap();
                }

                shelfBooks.postValue(books);
            }
        });
    }

    /**
     * Deletes every preference key with the "sp.change.auto.order." prefix on a background task.
     * Any exception is logged and ignored, so a failure leaves the keys in place without telling
     * the caller.
     */
    public static void clearCancelMap() {
        BnSchedulers.child(() -> {
            try {
                Map<String, ?> map = SpData.getAll();
                List<String> dealList = new ArrayList<>();
                for (Map.Entry<String, ?> entry : map.entrySet()) {
                    String key = entry.getKey();
                    if (key.startsWith("sp.change.auto.order.")) {
                        dealList.add(key);
                    }
                }
                if (!ListUtils.isEmpty(dealList)) {
                    if (LogUtils.isDebuggable()) {
                        LogUtils.d("[VN]:: clearCancelMap:: dealList size = " + dealList.size());
                    }
                    SpData.clearKeys(dealList, false);
                }
            } catch (Exception e) {
                LogUtils.d("Exception:: " + e.getMessage());
            }
        });
    }

    /**
     * Takes a fresh snapshot for the sync request: null books are skipped, and a book with no
     * stored chapter keeps the default chapterId of SimpleBook. Always returns true, so
     * runSyncPipeline never stops here.
     */
    public boolean collectSyncBooks() {
        syncSnapshotBooks.clear();
        List<Book> books = DBUtils.getBookInstance().findSyncBookIds();
        if (!ListUtils.isEmpty(books)) {
            for (final Book book : books) {
                if (book == null) {
                    continue;
                }
                SimpleBook book1 = new SimpleBook();
                book1.bookId = book.bookId;
                book1.read = book.hasRead == 1;
                book1.addShelfType = book.initStatus;
                Chapter chapter = DBUtils.getChapterInstance().findLastChapter(book.bookId);
                if (chapter != null) {
                    book1.chapterId = chapter.id;
                }
                syncSnapshotBooks.add(book1);
            }
        }
        return true;
    }

}
