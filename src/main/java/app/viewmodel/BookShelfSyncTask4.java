/*
 * Applies a cloud bookshelf snapshot to the local book database, then publishes the resulting
 * shelf. run first removes recommendation books, then sorts each incoming Book into three batches:
 * ids to delete, new rows to insert and existing rows to update. It writes the batches through
 * BookManager in that order. Existing rows whose chapter list version is behind the server's start
 * a chapter list request handled by a ChapterListObserver. After the writes, a one-time preference
 * flag can mark books for manual auto-pay, and the full shelf list is posted to the view model's
 * shelfBooks LiveData.
 */
package app.viewmodel;

import android.text.TextUtils;

import com.ixtarex.buenovela.db.DBUtils;
import com.ixtarex.buenovela.db.entity.Book;
import com.ixtarex.buenovela.db.manager.BookManager;
import com.ixtarex.buenovela.model.SyncBookShelf;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import app.analytics.EventLogger;
import app.analytics.ReportParams;
import app.network.BookApi;
import app.network.ThreadPools;
import app.util4.AppLogger;
import app.util4.JsonUtils2;
import app.util4.ListUtils;
import app.util4.SpHelper;
import app.util4.UserPrefs;
import format.PromotionTypeFormatter;
import exposure.ExposureBuilder;

/**
 * 处理云书架同步数据任务
 */
public final class BookShelfSyncTask4 implements Runnable {
    /**
     * Receives the final shelf list and is handed to each ChapterListObserver started during the
     * sync.
     */
    public final ShelfSyncViewModel controller;
    /**
     * The server's shelf; its list is walked in order, and a book's position in it becomes the
     * report index for unmarked new books.
     */
    public final SyncBookShelf shelf;

    public BookShelfSyncTask4(ShelfSyncViewModel controller, SyncBookShelf shelf) {
        this.controller = controller;
        this.shelf = shelf;
    }

    @Override
    public void run() {
        ShelfSyncViewModel controller = this.controller;
        controller.getClass();
        if (AppLogger.debugEnabled) AppLogger.logDebug("[SQL] start sync");
        // This runs before the loop, so each findBookInfo lookup below sees the table after the
        // removal.
        DBUtils.getBookInstance().deleteRecommendBooks();

        // The three batches are only collected in the loop and written after it, as three bulk
        // calls.
        ArrayList<String> deleteBookIds = new ArrayList<String>();
        ArrayList<Book> insertBooks = new ArrayList<Book>();
        ArrayList<Book> updateBooks = new ArrayList<Book>();

        for (Book book : shelf.list) {
            if (book == null) continue;
            String bookMark = book.bookMark;
            String status = book.status;
            // "DELETE" queues a delete only when the book exists locally, so the forced-delete
            // event is logged only for books present on this device.
            if ("DELETE".equals(status)) {
                Book dbBook = DBUtils.getBookInstance().findBookInfo(book.bookId);
                if (dbBook != null) {
                    deleteBookIds.add(book.bookId);
                    EventLogger.logForceDeleteBook(book.bookId, "sj");
                }
            } else if ("USER_DELETE".equals(status)) {
                // "USER_DELETE" is applied immediately, not batched, and without a lookup.
                DBUtils.getBookInstance().removeFromShelf(book.bookId);
            } else {
                Book dbBook = DBUtils.getBookInstance().findBookInfo(book.bookId);
                if (dbBook == null) {
                    book.isAddBook = 1;
                    // A non-zero latestChapterId becomes the new book's currentCatalogId; zero
                    // leaves the incoming value.
                    if (book.latestChapterId != 0) {
                        book.currentCatalogId = book.latestChapterId;
                    }
                    boolean bookMarkEmpty = TextUtils.isEmpty(bookMark);
                    // Defaults are report index -1 and the sync entrance. A "RECOMMENDED" mark
                    // switches to the recommendation entrance, with the server's recommendedIndex
                    // and initStatus 3. An empty mark becomes "normal" and uses the book's list
                    // position, so the third entry gets index 2. Any other non-empty mark keeps
                    // -1, the sync entrance and its own mark.
                    int index = -1;
                    String entrance = "zone_sjtb";
                    String entranceName = "云书架同步";

                    if (!bookMarkEmpty) {
                        if (TextUtils.equals("RECOMMENDED", bookMark)) {
                            book.initStatus = 3;
                            index = book.recommendedIndex;
                            entrance = "sjtjs";
                            entranceName = "书架推荐书";
                        }
                    } else {
                        book.bookMark = "normal";
                        index = shelf.list.indexOf(book);
                    }

                    JSONObject readerFromJson = ReportParams.buildEventJson("sj", "sj", "书架",
                            entrance, entranceName, "0", book.bookId, book.bookName,
                            PromotionTypeFormatter.format(index, ""), "READER",
                            book.moduleId, book.getRecommendSource(), book.sessionId,
                            book.experimentId, book.ext);
                    // The report parameters are stored on the book as a JSON string in readerFrom.
                    book.readerFrom = readerFromJson.toString();

                    insertBooks.add(book);
                } else {
                    // For a known book, the local row is the one updated and queued; the server
                    // entry only supplies fields. A chapterIndex of zero or below keeps the local
                    // reading position.
                    dbBook.isAddBook = 1;
                    if (book.chapterIndex > 0) {
                        dbBook.chapterIndex = book.chapterIndex;
                    }
                    // An empty mark resets to "normal" and leaves recommendedIndex alone. A
                    // non-empty mark copies both the mark and the index. "RECOMMENDED" also
                    // rebuilds readerFrom, with the index formatted by ExposureBuilder instead of
                    // PromotionTypeFormatter.
                    if (TextUtils.isEmpty(bookMark)) {
                        dbBook.bookMark = "normal";
                    } else {
                        dbBook.recommendedIndex = book.recommendedIndex;
                        dbBook.bookMark = book.bookMark;
                        if (TextUtils.equals("RECOMMENDED", bookMark)) {
                            dbBook.initStatus = 3;
                            JSONObject readerFromJson = ReportParams.buildEventJson("sj", "sj", "书架",
                                    "sjtjs", "书架推荐书", "0", book.bookId, book.bookName,
                                    ExposureBuilder.build(book.recommendedIndex, "", new StringBuilder()),
                                    "READER", book.moduleId, book.getRecommendSource(),
                                    book.sessionId, book.experimentId, book.ext);
                            dbBook.readerFrom = readerFromJson.toString();
                        }
                    }
                    // These display and pricing fields are copied from the server entry as they
                    // are, without checks.
                    dbBook.cover = book.cover;
                    dbBook.writeStatus = book.writeStatus;
                    dbBook.chapterCount = book.chapterCount;
                    dbBook.unit = book.unit;
                    if (AppLogger.debugEnabled) {
                        AppLogger.logWarning("CrossChapterLimit sync book.chapterCount : " + book.chapterCount + ", bookName : " + book.bookName + ", unit : " + book.unit);
                    }
                    dbBook.pseudonym = book.pseudonym;
                    dbBook.promotionInfo = book.promotionInfo;
                    dbBook.freeBook = book.freeBook;

                    if (book.latestChapterId != 0) {
                        dbBook.currentCatalogId = book.latestChapterId;
                    }
                    dbBook.publisher = book.publisher;
                    int newChapterVersion = book.chapterListVersion;
                    int localChapterVersion = dbBook.chapterListVersion;
                    // Only a strictly newer server version fetches the chapter list: local 4 and
                    // server 5 fetches, while equal or lower does nothing. The request is
                    // asynchronous, and dbBook is queued below without waiting for it.
                    if (localChapterVersion < newChapterVersion) {
                        String bid = dbBook.bookId;
                        BookApi.getInstance().updateBookChapterInfo(0, 0, new ChapterListObserver(controller, bid, newChapterVersion), bid);
                    }
                    if (dbBook.getMember() != book.getMember()) {
                        dbBook.setMember(book.getMember());
                        // On a membership change, readerFrom is merged into a map, its "member"
                        // key is replaced and the map is serialized back. An empty readerFrom
                        // stays empty.
                        if (!TextUtils.isEmpty(dbBook.readerFrom)) {
                            HashMap<String, Object> jsonMap = new HashMap<String, Object>();
                            HashMap<String, Object> newJsonMap = ReportParams.mergeJsonParams(dbBook.readerFrom, jsonMap);
                            newJsonMap.put("member", book.getMember());
                            dbBook.readerFrom = JsonUtils2.mapToJsonString(newJsonMap);
                        }
                    }

                    updateBooks.add(dbBook);
                }
            }
        }

        // Deletes, inserts and updates run before findAllShelfBooks, so the list read next
        // reflects all three.
        BookManager.getInstance().deleteBooksByBookId(deleteBookIds);
        BookManager.getInstance().insertBooks(insertBooks);
        BookManager.getInstance().updateBooks(updateBooks);

        List<Book> shelfBooks = DBUtils.getBookInstance().findAllShelfBooks();
        boolean spChangePay = UserPrefs.getBoolean("sp.change.pay", false);

        // The flag is cleared before the migration. Each shelf book whose per-book key is true,
        // for example "sp.change.auto.order.123" for book id "123", gets manualSetAutoPay and is
        // updated in one batch. AutoOrderCacheCleaner then runs on the thread pool.
        if (spChangePay) {
            if (AppLogger.debugEnabled) {
                AppLogger.logError("[VN]:: start transfer SP");
            }
            SpHelper.getInstance().putBoolean("sp.change.pay", false, true);

            String orderKey = "sp.change.auto.order";
            ArrayList<Book> modifiedBooks = new ArrayList<Book>();
            for (Book book : shelfBooks) {
                if (UserPrefs.getBoolean(orderKey + "." + book.bookId, false)) {
                    // These are the same objects as in shelfBooks, so the list posted below
                    // carries the changed flag.
                    book.manualSetAutoPay = true;
                    modifiedBooks.add(book);
                }
            }
            if (!ListUtils.isEmpty(modifiedBooks)) {
                BookManager.getInstance().updateBooks(modifiedBooks);
            }
            ThreadPools.execute(new AutoOrderCacheCleaner());
        }

        // postValue delivers to observers on the main thread, whichever thread runs this task.
        controller.shelfBooks.postValue(shelfBooks);
        if (AppLogger.debugEnabled) AppLogger.logDebug("[SQL]  sync end");
    }
}
